/*
 * Shows the same time-limited rows as an endless loop. getDefItemCount reports Integer.MAX_VALUE
 * whenever there is data, and getItem folds each position back into the list with a modulo.
 * getItemViewType wraps positions in the same way before asking the base class. Because positions
 * never repeat while scrolling, each reused countdown view is moved to its newest position key
 * rather than kept under its old one.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
 * 限时专区 无限循环列表
 */

public class HomeZoneInfiniteAdapter extends BaseQuickAdapter<RecommenBean, BaseViewHolder> {

    //记录所有的倒计时控件
    public SparseArray<CountTimeControls> countTimeViews;

    public HomeZoneInfiniteAdapter() {
        super(R.layout.recycle_time_limit_item);
        countTimeViews = new SparseArray<>();
    }

    @Override
    public int getItemViewType(int position) {
        // This wraps by header count plus data size, while getItem wraps by data size alone. With
        // no header and 5 items, position 12 takes the type of position 2. A count of zero wraps
        // by 1, so every position maps to 0.
        int itemCount = getHeaderLayoutCount() + getData().size();
        return super.getItemViewType(position % (itemCount > 0 ? itemCount : 1));
    }

    @Override
    public void convert(BaseViewHolder helper, RecommenBean item) {
        ImageView imageView = helper.getView(R.id.ac_iv_image);
        ImageLoaders.loadSimple(getContext(), item.getSharePackageImg(), imageView);

        helper.setText(R.id.ac_tv_goods_name, item.getSharePackageName());
        CharSequence currPrice = SpanStringUtils.createSizedDecimalSpan("¥", BigDecimalUtil.trimZeroDecimal(item.getSharePackageOldPrice()), 8, 0);
        helper.setText(R.id.ac_tv_time_limit_price, currPrice);
        TextView textView = helper.getView(R.id.ac_tv_original_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getSharePackageMarketPrice()));
        helper.setText(R.id.ac_tv_store_label, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                BigDecimalUtil.trimZeroDecimal(item.getCreditAmount())));
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        CharSequence favorablePrice = SpanStringUtils.createBoldSuffixSpan("¥ ", BigDecimalUtil.trimZeroDecimal(BigDecimalUtil.subtractStrings(item.getSharePackageOldPrice(), item.getCreditAmount())),
                13, 0);
        helper.setText(R.id.ac_tv_favorable_price, favorablePrice);

        CountTimeControls timeView = helper.getView(R.id.ac_tv_time);
        timeView.startCountDown(DateMoneyUtil.remainingSeconds(item.getShareStartTime(), item.getShareEndTime()));
        // Because positions keep growing while scrolling, a recycled view's old position key is
        // dropped before it is stored under the newly bound position.
        int oldIndex = countTimeViews.indexOfValue(timeView);
        // indexOfValue compares by identity with a linear scan, so the same view object is found
        // under its earlier key.
        if (oldIndex >= 0) {
            countTimeViews.removeAt(oldIndex);
        }
        countTimeViews.put(helper.getLayoutPosition(), timeView);
    }

    @Nullable
    @Override
    public RecommenBean getItem(int position) {
        // Empty data returns null instead of dividing by zero. With 3 items, position 7 gives
        // index 1, so the list repeats 0,1,2,0,1,2.
        int itemCount = getData().size();
        if (itemCount == 0) {
            return null;
        }
        int index = position % itemCount;
        return getData().get(index);
    }

    /**
     * Overridden to return Integer.MAX_VALUE, or 0 while there is no data.
     */
    @Override
    public int getDefItemCount() {
        // Because the count is so large, list positions run far beyond the data size, and every
        // lookup must go through the modulo above.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
