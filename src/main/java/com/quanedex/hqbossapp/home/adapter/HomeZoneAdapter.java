/*
 * Binds time-limited packages to rows that show an image, name, limited price, struck-through
 * market price, credit deduction text, shop name, price after credit and a running countdown. Each
 * countdown view is kept in countTimeViews under its layout position. stopCountTimers walks that
 * map so that the owner can halt every timer with one call.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.views.CountTimeControls;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

/**
 * 限时专区 列表
 */

public class HomeZoneAdapter extends BaseQuickAdapter<RecommenBean, BaseViewHolder> {

    /**
     * 记录所有的倒计时控件
     */
    public SparseArray<CountTimeControls> countTimeViews;

    /**
     * The map is created here, so it is non-null unless outside code replaces the public field.
     */
    public HomeZoneAdapter() {
        super(R.layout.recycle_time_limit_item);
        countTimeViews = new SparseArray<>();
    }

    //停止所有倒计时控件的计时
    public void stopCountTimers() {
        // The map can only be null if the public field was set to null from outside.
        if (null == countTimeViews) {
            return;
        }
        int codeCount = countTimeViews.size();
        // Entries are read by index through keyAt, and null entries are skipped, so each stored
        // view gets stopCountDown once for each key it sits under.
        for (int i = 0; i < codeCount; i++) {
            CountTimeControls countView = countTimeViews.get(countTimeViews.keyAt(i));
            if (countView != null) {
                countView.stopCountDown();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, RecommenBean item) {
        ImageView imageView = helper.getView(R.id.ac_iv_image);
        ImageLoaders.loadSimple(getContext(), item.getSharePackageImg(), imageView);

        helper.setText(R.id.ac_tv_goods_name, item.getSharePackageName());
        // The large limited price comes from the old-price field, with trailing zeros trimmed.
        CharSequence currPrice = SpanStringUtils.createSizedDecimalSpan("¥", BigDecimalUtil.trimZeroDecimal(item.getSharePackageOldPrice()), 8, 0);
        helper.setText(R.id.ac_tv_time_limit_price, currPrice);
        TextView textView = helper.getView(R.id.ac_tv_original_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getSharePackageMarketPrice()));
        helper.setText(R.id.ac_tv_store_label, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                BigDecimalUtil.trimZeroDecimal(item.getCreditAmount())));
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        // The price after credit is the old price minus the credit amount, computed by
        // subtractStrings and then trimmed.
        CharSequence favorablePrice = SpanStringUtils.createBoldSuffixSpan("¥ ", BigDecimalUtil.trimZeroDecimal(BigDecimalUtil.subtractStrings(item.getSharePackageOldPrice(), item.getCreditAmount())),
                13, 0);
        helper.setText(R.id.ac_tv_favorable_price, favorablePrice);

        CountTimeControls timeView = helper.getView(R.id.ac_tv_time);
        // The countdown starts again on every bind, so a reused view switches to this item's
        // remaining seconds.
        timeView.startCountDown(DateMoneyUtil.remainingSeconds(item.getShareStartTime(), item.getShareEndTime()));
        countTimeViews.put(helper.getLayoutPosition(), timeView);
    }
}
