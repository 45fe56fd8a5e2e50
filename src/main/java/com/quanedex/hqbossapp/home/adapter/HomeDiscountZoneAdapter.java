/*
 * Binds each discounted gift-package card: an image carousel, name and price texts, and a
 * countdown shown only when DateMoneyUtil.isExpiringWithinDay is true for the share window. Every
 * bound countdown view is stored in countTimers under its layout position. cancelAllTimers walks
 * that map and stops every stored countdown. A tap on any carousel page goes to recommendListener
 * with the package and shop ids.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.BannerLoader;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 说明:　更多专享适配器
 */
public class HomeDiscountZoneAdapter extends BaseQuickAdapter<RecommenBean, BaseViewHolder> {

    /**
     * Receives carousel taps; while it is null, taps do nothing.
     */
    public HomeRecommendAdapter.OnSharePackageClickListener recommendListener;

    public HomeDiscountZoneAdapter() {
        super(R.layout.item_sort_package_item);
    }

    // 保存所有计时器
    public SparseArray<CountTimeTextView> countTimers = new SparseArray<>();

    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        if (countTimers == null) {
            return;
        }
        // Resolves each key by index and stops the view stored there. Entries stay in the map
        // afterwards, so the views remain referenced.
        int size = countTimers.size();
        for (int i = 0; i < size; i++) {
            final CountTimeTextView mTimer = countTimers.get(countTimers.keyAt(i));
            if (mTimer != null) {
                mTimer.stopCountDown();
            }
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommenBean item) {
        // A null item leaves the recycled view showing its previous content and registers no
        // timer.
        if (item == null) {
            return;
        }
        Banner picBanner = helper.getView(R.id.banner);
        List<String> imgs;
        // With no image list, the carousel falls back to a one-element list holding the single
        // cover image from getSharePackageImg().
        if (item.getSharePackageImgs() == null || item.getSharePackageImgs().isEmpty()) {
            imgs = new ArrayList<String>();
            imgs.add(item.getSharePackageImg());
        } else {
            imgs = item.getSharePackageImgs();
        }
        BannerLoader.loadImageUrls(getContext(), picBanner, imgs, 5);
        // Every page reports the same package and shop ids, and the page index is not used.
        picBanner.setOnBannerListener(position -> {
            if (recommendListener != null) {
                recommendListener.onSharePackageClick(item.getSharePackageId(), item.getOfflineShopId());
            }
        });
        helper.setText(R.id.ac_tv_discount,item.getDiscount()+"折");
        // A seckill type of "1" prefixes the name with 【尊享版】 and shows the gift value line. Any
        // other value, including null, shows the plain name and hides that line.
        if ("1".equals(item.getSeckillType())){
            helper.setText(R.id.ac_tv_name,"【尊享版】"+item.getSharePackageName());
            helper.setText(R.id.ac_tv_package,"到店消费即赠价值¥"+BigDecimalUtil.trimZeroDecimal(item.getPackagePrice())+"礼包");
            helper.setVisible(R.id.ac_tv_package,true);
        }else {
            helper.setText(R.id.ac_tv_name,item.getSharePackageName());
            helper.setText(R.id.ac_tv_package,"");
            helper.setGone(R.id.ac_tv_package,true);
        }
        helper.setGone(R.id.cl_address_info_root, true); // 一直隐藏
        helper.setText(R.id.ac_tv_describe,item.getPackageInfo());
        helper.setText(R.id.ac_tv_price, SpanStringUtils.createBoldSuffixSpan("¥", BigDecimalUtil.trimZeroDecimal(item.getSharePackagePrice()), 13, 0));
        helper.setText(R.id.ac_tv_old_price_title, "门市价："); // 一直不变
        helper.setText(R.id.ac_tv_sale_price, "¥"+item.getSharePackageOldPrice());
        AppCompatTextView shopOldPrice = helper.getView(R.id.ac_tv_old_price);
        shopOldPrice.setText("¥" + item.getSharePackageMarketPrice());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the market
        // price is drawn crossed out.
        shopOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String string = getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, "¥" + item.getCreditAmount());
        helper.setText(R.id.ac_tv_deduction, string);
        CountTimeTextView countTimeTextView = helper.getView(R.id.ctc_sec_kill_time);
        // When the check is true, the countdown starts from the remaining seconds of the share
        // window and the label reads 即将下架. Otherwise the countdown view is hidden and the label
        // reads 抢购中. In both cases the view is then stored in countTimers under this row's layout
        // position.
        if (DateMoneyUtil.isExpiringWithinDay(item.getShareStartTime(), item.getShareEndTime())) {
            countTimeTextView.startCountDown(
                    DateMoneyUtil.remainingSeconds(item.getShareStartTime(), item.getShareEndTime())
            );
            helper.setVisible(R.id.ctc_sec_kill_time, true);
            helper.setText(R.id.ac_tv_discount_describe, "即将下架");
        } else {
            helper.setGone(R.id.ctc_sec_kill_time, true);
            helper.setText(R.id.ac_tv_discount_describe, "抢购中");
        }
        // 存储计时器
        countTimers.put(helper.getLayoutPosition(), countTimeTextView);
    }
}
