/*
 * Binds each recommended package to one row: an image banner, name, discount, shop, prices, credit
 * deduction text and an optional countdown. A click on any banner page sends the package id and
 * shop id to the OnSharePackageClickListener, which is held in a public field and can also be set
 * through setListener. Each bound countdown view is stored in countTimeViews under its layout
 * position, so outside code can reach the running timers. Implementing LoadMoreModule opts the
 * adapter into the list library's load-more support.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.widget.BannerLoader;

/**
 * 首页推荐套餐列表适配器
 */
public class HomeRecommendAdapter extends BaseQuickAdapter<RecommenBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * 记录所有的倒计时控件
     */
    public SparseArray<CountTimeTextView> countTimeViews = new SparseArray<>();

    /**
     * 套餐条目点击监听
     */
    public OnSharePackageClickListener listener;

    /**
     * Every item uses this one layout, so convert must set or reset each field on every bind.
     */
    public HomeRecommendAdapter() {
        super(R.layout.item_sort_package_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final RecommenBean item) {
        // A null item binds nothing, so the reused view keeps whatever the previous item put
        // there.
        if (item != null) {
            Banner banner = helper.getView(R.id.banner);
            List<String> images;
            // When the gallery list is null or empty, the single cover image is wrapped in a list
            // of its own, so the banner always gets at least one entry.
            if (item.getSharePackageImgs() == null || item.getSharePackageImgs().isEmpty()) {
                images = new ArrayList<>();
                images.add(item.getSharePackageImg());
            } else {
                images = item.getSharePackageImgs();
            }

            BannerLoader.loadBanner(getContext(), banner, images, 5f);
            // Every page of the banner reports the same package and shop ids, and the clicked
            // position is ignored. The field is read when the click happens, so a listener set
            // after binding still receives clicks.
            banner.setOnBannerListener(position -> {

                if (listener != null) {
                    listener.onSharePackageClick(item.getSharePackageId(), item.getOfflineShopId());
                }
            });
            helper.setText(R.id.ac_tv_discount, item.getDiscount() + "折");
            helper.setText(R.id.ac_tv_address, item.getOfflineShopName());
            // Only seckill type "1" adds the prefix and the gift line with the trimmed package
            // price. Any other value, including null, uses the plain name and clears and hides the
            // gift line.
            if ("1".equals(item.getSeckillType())) {
                helper.setText(R.id.ac_tv_name, "【尊享版】" + item.getSharePackageName());
                helper.setText(R.id.ac_tv_package, "到店消费即赠价值¥" + BigDecimalUtil.trimZeroDecimal(item.getPackagePrice()) + "礼包");
                helper.setVisible(R.id.ac_tv_package, true);
            } else {
                helper.setText(R.id.ac_tv_name, item.getSharePackageName());
                helper.setText(R.id.ac_tv_package, "");
                helper.setGone(R.id.ac_tv_package, true);
            }


            helper.setText(R.id.ac_tv_distance, item.getDistanceText());
            helper.setText(R.id.ac_tv_describe, item.getPackageInfo());
            CharSequence priceString = SpanStringUtils.createBoldSuffixSpan("¥", BigDecimalUtil.trimZeroDecimal(item.getSharePackagePrice()), 13, 0);
            helper.setText(R.id.ac_tv_price, priceString);
            helper.setText(R.id.ac_tv_old_price_title, "门市价：");
            // The sale-price view shows the old price as is. The struck-through view below it
            // shows the market price, also without trimming.
            helper.setText(R.id.ac_tv_sale_price, "¥" + item.getSharePackageOldPrice());
            AppCompatTextView oldPrice = helper.getView(R.id.ac_tv_old_price);
            oldPrice.setText("¥" + item.getSharePackageMarketPrice());
            // setFlags replaces every paint flag, so only strike-through and anti-aliasing stay
            // set.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.ac_tv_deduction, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, "¥" + item.getCreditAmount()));
            CountTimeTextView countTimeTextView = helper.getView(R.id.ctc_sec_kill_time);
            // The countdown only runs and shows when the share window ends within a day, and the
            // label then switches to "即将下架". Otherwise the timer view is hidden and the label
            // reads "抢购中".
            if (DateMoneyUtil.isExpiringWithinDay(item.getShareStartTime(), item.getShareEndTime())) {
                countTimeTextView.startCountDown(DateMoneyUtil.remainingSeconds(item.getShareStartTime(), item.getShareEndTime()));
                helper.setVisible(R.id.ctc_sec_kill_time, true);
                helper.setText(R.id.ac_tv_discount_describe, "即将下架");
            } else {
                helper.setGone(R.id.ctc_sec_kill_time, true);
                helper.setText(R.id.ac_tv_discount_describe, "抢购中");
            }

            // Keys are layout positions, and this adapter never removes an entry. A reused view
            // bound at a new position is therefore also kept under its old key.
            countTimeViews.put(helper.getLayoutPosition(), countTimeTextView);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops banner clicks from being reported.
     */
    public void setListener(OnSharePackageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the package id first and the offline shop id second.
     */
    public interface OnSharePackageClickListener {

        void onSharePackageClick(String id, String offlineShopId);
    }
}
