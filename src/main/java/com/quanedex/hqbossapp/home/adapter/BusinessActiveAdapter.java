/*
 * Binds home-page package activities with image, name, prices, credit text and a countdown, and
 * records each countdown view so cancelAllTimers can stop them all. countdownViews is created in
 * the constructor, before any convert runs. Every bind starts the row's countdown again from the
 * seconds left between start and end times.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.views.CountTimeControls;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;

/**
 * 首页商家活动
 */
public class BusinessActiveAdapter extends BaseQuickAdapter<RecommenBean, BaseViewHolder> {


    public List<CountTimeControls> countdownViews;

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommenBean item) {
        ImageView imageView = helper.getView(R.id.iv_business_active_image);
        ImageLoaders.loadRoundedCorners(getContext(), item.getSharePackageImg(), imageView);
        helper.setText(R.id.tv_home_discount_zone_name, item.getSharePackageName());
        helper.setText(R.id.tv_business_active_name, "¥ " + BigDecimalUtil.trimZeroDecimal(item.getSharePackageOldPrice()));
        helper.setText(R.id.tv_home_discount_zone_original_price, "¥" + item.getSharePackageMarketPrice());
        TextView mTvMarketPrice = helper.getView(R.id.tv_home_discount_zone_original_price);
        // setFlags replaces the paint's flags with strike-through and anti-aliasing, crossing out
        // the market price.
        mTvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_discount_original_info, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text, BigDecimalUtil.trimZeroDecimal(item.getCreditAmount())));
        CountTimeControls countTimeControls = helper.getView(R.id.ctc_sec_kill_time);
        countTimeControls.startCountDown(DateMoneyUtil.remainingSeconds(item.getShareStartTime(), item.getShareEndTime()));
        //倒计时不能重复添加
        if (countdownViews.size() != getData().size()) {
            // Views are recorded only until the list matches the data size, and only in position
            // order: with three items, binding 0, 1, 2 adds three views, while a rebind of 0 with
            // one view recorded returns early.
            if (countdownViews.size() > helper.getLayoutPosition()) {
                // The return comes after startCountDown, so it only skips recording, not the
                // countdown.
                return;
            }
            countdownViews.add(countTimeControls);
        }
    }

    public BusinessActiveAdapter(int layoutResId, List<RecommenBean> data) {
        super(layoutResId, data);
        countdownViews = new ArrayList<>();
    }

    /**
     * Stops every countdown recorded in convert.
     */
    public void cancelAllTimers() {
        for (CountTimeControls countdownView : countdownViews) {
            countdownView.stopCountDown();
        }
    }
}
