/*
 * Binds recommended shops into the first-level business row. Each row shows the shop image, name,
 * address, a score text ending in "分" and a FloatRatingBar set from the same average star number.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 描述：商家一级适配器
 */
public class BusinessOneClassAdapter extends BaseQuickAdapter<RecommenShopBean, BaseViewHolder> {
    public BusinessOneClassAdapter() {
        super(R.layout.item_home_recommended_business_one);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommenShopBean item) {

        ImageView iv = helper.getView(R.id.tv_search_business_image);

        // The image goes through ImageLoaders.loadSimple with no placeholder argument, unlike the
        // variety adapter, which passes one.
        ImageLoaders.loadSimple(getContext(),item.getOfflineImg(),iv);
        helper.setText(R.id.tv_search_business_name,item.getOfflineShopName());
        helper.setText(R.id.tv_search_business_address,item.getAddress());
        helper.setText(R.id.tv_recommended_business_grade,item.getAvgStarNumber()+"分");

        FloatRatingBar recommended_business_grade=helper.getView(R.id.frb_recommended_business_grade);

        recommended_business_grade.setRate(item.getAvgStarNumber());


    }
}
