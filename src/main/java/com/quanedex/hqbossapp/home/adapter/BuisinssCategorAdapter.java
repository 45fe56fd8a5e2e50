/*
 * Binds each shop category tile on the home page to its image and name.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 首页门店种类
 */
public class BuisinssCategorAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {

    public BuisinssCategorAdapter() {
        super(R.layout.item_home_business_categorys);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BusinessTypeBean item) {
        ImageView imageView = helper.getView(R.id.im_busin_category_image);
        // The given drawable is passed as the placeholder for the category image, keeping the tile
        // filled until the image arrives.
        ImageLoaders.loadWithPlaceholder(getContext(), item.getOfflineShopTypeImg(), imageView, R.drawable.shape_fff0f0_ffffff_vertical_solid_bg_r5);
        helper.setText(R.id.tv_busin_category_name, item.getOfflineShopTypeName());
    }
}
