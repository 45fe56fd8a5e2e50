/*
 * Binds one shortcut category cell by loading the class image with rounded corners and showing the
 * class name. ShopOtherHomeAdapter places it in its five-column grid and handles the item clicks.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 快捷采购item
 */
public class ShopShortCutAdapter extends BaseQuickAdapter<HomeClassBean, BaseViewHolder> {

    public ShopShortCutAdapter() {
        super(R.layout.recycle_shop_shortcut_content_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeClassBean bean) {
        AppCompatImageView shortCutImage = holder.getView(R.id.ac_iv_shortcut_icon);
        // No placeholder is passed here, unlike the goods adapters that pass placeholderThree.
        ImageLoaders.loadRoundedCorners(this.getContext(), bean.getGoodsClassImg(), shortCutImage);
        holder.setText(R.id.ac_iv_shortcut_name, bean.getGoodsClassName());
    }
}
