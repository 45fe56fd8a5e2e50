/*
 * Binds a shop's product entries into rows showing the product image and the product name.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ShopProductBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

public class BusinessVarietyAdapter extends BaseQuickAdapter<ShopProductBean.DtoBean, BaseViewHolder> {

    public BusinessVarietyAdapter() {
        super(R.layout.recycle_busin_data_variety);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopProductBean.DtoBean item) {
        ImageView iv = helper.getView(R.id.iv_business_active_image);

        // ImageLoaders.placeholderThree is passed as the placeholder for the product image.
        ImageLoaders.loadWithPlaceholder(getContext(), item.getProductImg(), iv, ImageLoaders.placeholderThree);

        helper.setText(R.id.tv_home_discount_zone_name, item.getProductName());
    }
}
