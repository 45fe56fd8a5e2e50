/*
 * Fills a list with five row kinds. Type 9 is a top layout with nothing bound, and types 10 and 12
 * share one title layout with different images. Type 8 is a nearby-store card built from a
 * NearbyStoresShopBean, and type 11 is a limited-time package card built from a
 * LimitTimePackageBean, with an image banner and a countdown. Every type-11 bind records its
 * countdown view in countTimeViews under the row's layout position, and clearCountTimers stops
 * each recorded countdown. A banner tap forwards the package and shop ids to shopClickListener
 * when one is set.
 */
package com.quanedex.hqbossapp.order.adapter;

import android.graphics.Paint;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;
import app.ui.widget.BannerLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.adapter.HomeRecommendAdapter;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.order.model.LimitTimePackageBean;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ReservationOrderListEmptyAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Keyed by layout position. A later bind at the same position overwrites the entry, and
     * nothing in this class removes entries, so clearCountTimers can reach views that have since
     * been recycled for other rows.
     */
    public SparseArray<CountTimeTextView> countTimeViews = new SparseArray<>();

    /**
     * May stay null; the banner click reads it at tap time, so it can be assigned after rows are
     * bound.
     */
    public HomeRecommendAdapter.OnSharePackageClickListener shopClickListener;

    public ReservationOrderListEmptyAdapter() {
        // Types 10 and 12 map to the same layout, and convert tells them apart only by the image
        // it sets.
        addItemType(9, R.layout.recycle_order_list_empty_top_item);
        addItemType(10,
                R.layout.recycle_reservation_order_list_title);
        addItemType(11,
                R.layout.item_sort_package_item);
        addItemType(12,
                R.layout.recycle_reservation_order_list_title);
        addItemType(8, R.layout.recycle_home_store_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 9:

                break;
            case 10:

                helper.setImageResource(R.id.ac_iv_title_image, R.mipmap.ic_limit_time_title_image);

                break;
            case 12:

                helper.setImageResource(R.id.ac_iv_title_image, R.mipmap.ic_around_the_store_recommend_title_image);

                break;
            case 8:
                // A type-8 item must be a NearbyStoresShopBean, or this cast throws
                // ClassCastException.
                NearbyStoresShopBean nearbyStoresShopBean = (NearbyStoresShopBean) item;

                AppCompatImageView acIvStoreLogo = helper.getView(R.id.ac_iv_store_logo);
                ImageLoaders.loadRoundedRadius(getContext(), nearbyStoresShopBean.getOfflineImg(), acIvStoreLogo, 5);
                helper.setText(R.id.ac_tv_store_name, nearbyStoresShopBean.getOfflineShopName());
                FloatRatingBar frb_store_grade = helper.getView(R.id.frb_store_grade);
                frb_store_grade.setRate(nearbyStoresShopBean.getAvgStarNumber());
                helper.setText(R.id.ac_tv_store_distance, nearbyStoresShopBean.getDistanceText());
                helper.setText(R.id.ac_tv_arrive_people_num,
                        nearbyStoresShopBean.getBeenNumText());
                helper.setText(R.id.ac_tv_store_label, nearbyStoresShopBean.getShopType());

                helper.setText(R.id.ac_tv_discount, BigDecimalUtil.toPlainOneDecimal(nearbyStoresShopBean.getDiscount()));

                //折扣
                AppCompatImageView ac_iv_discount_icon = helper.getView(R.id.ac_iv_discount_icon);
                AppCompatTextView ac_tv_discount_title = helper.getView(R.id.ac_tv_discount_title);
                // Both branches set the margin, height, width and image together because row views
                // are recycled; leaving one out would carry over the other branch's values.
                // Discount rows get an 82×35 dp icon with a 3 dp right margin, and cash rows get
                // 49×56 dp with a 20 dp margin.
                if (nearbyStoresShopBean.getDiscountBoolen()) {
                    helper.setVisible(R.id.group_discount, true);
                    ac_tv_discount_title.setText("循循会员到店消费享");

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ac_iv_discount_icon.getLayoutParams();
                    layoutParams.rightMargin = DensityUtils.dpToPx(3.0F);
                    layoutParams.height = DensityUtils.dpToPx(35.0F);
                    layoutParams.width = DensityUtils.dpToPx(82.0F);
                    ac_iv_discount_icon.setLayoutParams(layoutParams);

                    ac_iv_discount_icon.setImageResource(R.mipmap.ic_home_item_discount);

                } else {
                    helper.setGone(R.id.group_discount, true);
                    ac_tv_discount_title.setText("循循会员到店消费可返");

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ac_iv_discount_icon.getLayoutParams();
                    layoutParams.rightMargin = DensityUtils.dpToPx(20.0F);
                    layoutParams.height = DensityUtils.dpToPx(56.0F);
                    layoutParams.width = DensityUtils.dpToPx(49.0F);
                    ac_iv_discount_icon.setLayoutParams(layoutParams);

                    ac_iv_discount_icon.setImageResource(R.mipmap.ic_home_item_cash);
                }

                //分割线
                if ("0".equals(nearbyStoresShopBean.getIsReserve())) {
                    // The divider shows only when getIsReserve() is exactly "0"; null or any other
                    // value hides it. Calling equals on the literal keeps a null value from
                    // throwing.
                    helper.setVisible(R.id.group_divider, true);
                } else {
                    helper.setGone(R.id.group_divider, true);
                }

                AppCompatImageView ac_iv_store_level = helper.getView(R.id.ac_iv_store_level);
                // A null getShopLevel() is treated as an unlisted value, since switching on a null
                // String throws NullPointerException. "04" clears the image with resource 0. Any
                // other value clears it as well.
                switch (nearbyStoresShopBean.getShopLevel() == null ? "" : nearbyStoresShopBean.getShopLevel()) {
                    case "01":
                        ac_iv_store_level.setImageResource(R.mipmap.ic_store_has_auth_small);
                        break;
                    case "02":
                        ac_iv_store_level.setImageResource(R.mipmap.ic_store_enjoy_level_small);
                        break;
                    case "03":
                        ac_iv_store_level.setImageResource(R.mipmap.ic_store_vip_level_small);
                        break;
                    case "04":

                        ac_iv_store_level.setImageResource(0);
                        break;
                    default:
                        ac_iv_store_level.setImageResource(0);
                        break;
                }

                break;

            case 11:

                // The null check runs after the cast and returns from convert entirely, so a null
                // item leaves the row's views as they were from earlier binds.
                LimitTimePackageBean limitTimePackageBean = (LimitTimePackageBean) item;
                if (limitTimePackageBean == null) {
                    return;
                }

                Banner banner = helper.getView(R.id.banner);
                List<String> images;
                // A null or empty image list falls back to a one-element list holding
                // getSharePackageImg(), so the banner always receives at least one entry.
                if (limitTimePackageBean.getSharePackageImgs() != null && !limitTimePackageBean.getSharePackageImgs().isEmpty()) {
                    images = limitTimePackageBean.getSharePackageImgs();
                } else {
                    images = new ArrayList<>();
                    images.add(limitTimePackageBean.getSharePackageImg());
                }
                BannerLoader.loadBanner(getContext(), banner, images, 5.0F);

                // The lambda captures this bind's limitTimePackageBean, so a tap reports the ids
                // of the package bound most recently into this banner.
                banner.setOnBannerListener(position -> {

                    if (shopClickListener != null) {

                        shopClickListener.onSharePackageClick(limitTimePackageBean.getSharePackageId(),
                                limitTimePackageBean.getOfflineshopId());
                    }

                });

                //折扣
                helper.setText(R.id.ac_tv_discount, limitTimePackageBean.getDiscount() + "折");
                // Only seckillType "1" prefixes the name and shows the gift-package line with the
                // trimmed package price. Any other value, including null, clears and hides that
                // line, and the reset matters because views are recycled.
                if ("1".equals(limitTimePackageBean.getSeckillType())) {

                    helper.setText(R.id.ac_tv_name, "【尊享版】" + limitTimePackageBean.getSharePackageName());
                    helper.setText(R.id.ac_tv_package, "到店消费即赠价值¥" + BigDecimalUtil.trimZeroDecimal(limitTimePackageBean.getPackagePrice()) + "礼包");
                    helper.setVisible(R.id.ac_tv_package, true);
                } else {

                    helper.setText(R.id.ac_tv_name, limitTimePackageBean.getSharePackageName());
                    helper.setText(R.id.ac_tv_package, "");
                    helper.setGone(R.id.ac_tv_package, true);
                }

                //地址
                helper.setGone(R.id.cl_address_info_root, true);

                helper.setText(R.id.ac_tv_describe, limitTimePackageBean.getPackageInfo());
                helper.setText(R.id.ac_tv_price, SpanStringUtils.createBoldSuffixSpan("¥", BigDecimalUtil.trimZeroDecimal(limitTimePackageBean.getSharePackagePrice()), 13, 0));

                //门市价
                helper.setText(R.id.ac_tv_old_price_title, "门市价：");
                helper.setText(R.id.ac_tv_sale_price, "¥" + limitTimePackageBean.getSharePackageOldPrice());
                AppCompatTextView ac_tv_old_price = helper.getView(R.id.ac_tv_old_price);
                ac_tv_old_price.setText("¥" + limitTimePackageBean.getSharePackageMarketPrice());
                // setFlags replaces the paint's whole flag set with strike-through plus
                // anti-alias.
                ac_tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                //可抵扣
                helper.setText(R.id.ac_tv_deduction, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, "¥" + limitTimePackageBean.getCreditAmount()));

                //抢购
                CountTimeTextView countTimeTextView = helper.getView(R.id.ctc_sec_kill_time);
                // When DateMoneyUtil.isExpiringWithinDay returns true for the start and end times,
                // the countdown starts from remainingSeconds for the same pair and the label reads
                // "即将下架". Otherwise the countdown view is hidden and the label reads "抢购中".
                if (DateMoneyUtil.isExpiringWithinDay(limitTimePackageBean.getShareStartTime(), limitTimePackageBean.getShareEndTime())) {
                    countTimeTextView.startCountDown(DateMoneyUtil.remainingSeconds(limitTimePackageBean.getShareStartTime(), limitTimePackageBean.getShareEndTime()));
                    helper.setVisible(R.id.ctc_sec_kill_time, true);
                    //折扣文字
                    helper.setText(R.id.ac_tv_discount_describe, "即将下架");
                } else {
                    helper.setGone(R.id.ctc_sec_kill_time, true);
                    helper.setText(R.id.ac_tv_discount_describe, "抢购中");
                }

                // Runs after both branches, so the view is recorded even when its countdown is
                // hidden. A recycled view rebound at a new position is stored under that key too.
                countTimeViews.put(helper.getLayoutPosition(), countTimeTextView);

                break;
        }
    }


    /**
     * 清空倒计时
     */
    public void clearCountTimers() {
        // The map is created at declaration, but the public field can be set to null from outside.
        if (countTimeViews == null) {
            return;
        }
        // The size is read once, and the loop only reads the array, so the bound stays valid.
        int size = countTimeViews.size();

        for (int i = 0; i < size; i++) {

            // get(keyAt(i)) returns the same view as valueAt(i). Entries remain after stopping, so
            // a later call stops the same views again.
            CountTimeTextView countTimeTextView = countTimeViews.get(countTimeViews.keyAt(i));
            if (countTimeTextView != null) {
                countTimeTextView.stopCountDown();
            }
        }
    }
}
