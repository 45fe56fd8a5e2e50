/*
 * Binds offline shop search results: a rounded image loaded without a placeholder, the shop name,
 * and a star rating. The average star value is formatted once with formatOneDecimal. That one
 * string feeds both the rating bar and the score text with a "分" suffix, so the two always show
 * the same value.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;

/**
 * 功能：搜索预约线下结果adapter
 */

public class SearchBusinessResultAdapter extends BaseQuickAdapter<SearcInfoBean.ShopData, BaseViewHolder> {

    public SearchBusinessResultAdapter() {
        super(R.layout.recycle_search_business_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.ShopData item) {
        AppCompatImageView acIvImage = (AppCompatImageView) helper.getView(R.id.ac_iv_image);
        ImageLoaders.loadRoundedNoPlaceholder(getContext(), item.getOfflineImg(), acIvImage);

        helper.setText(R.id.ac_tv_business_name, item.getOfflineShopName());//商户名称

        FloatRatingBar frbGrade = helper.getView(R.id.frb_business_grade);
        // Formatting once here keeps the bar and the score text on the same one-decimal string.
        String grade = BigDecimalUtil.formatOneDecimal(item.getAvgStarNumber());
        frbGrade.setRate(grade);

        helper.setText(R.id.ac_tv_business_score, grade + "分");


    }
}
