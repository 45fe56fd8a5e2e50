/*
 * Binds a list of RecommenShopBean stores into the same nearby-store row layout that
 * SortReserveAdapter uses for its type 5 rows. Each row shows a rounded logo, name, star rating,
 * distance, visit count, shop type, discount and a level badge. Taps on the logo go to the child
 * click listener.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.image.ImageLoaders;

/**
 * 门店列表
 */
public class StoreClassAdapter extends BaseQuickAdapter<RecommenShopBean, BaseViewHolder> {

    /**
     * One layout serves every row, and the data list is supplied later through the base adapter.
     */
    public StoreClassAdapter() {
        super(R.layout.recycle_home_store_nearby_item);
        // 注册子控件点击
        addChildClickViewIds(R.id.ac_iv_store_logo);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommenShopBean item) {
        AppCompatImageView appCompatImageLogo = helper.getView(R.id.ac_iv_store_logo);
        ImageLoaders.loadRoundedRadius(getContext(), item.getOfflineImg(), appCompatImageLogo, 5);
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        FloatRatingBar ratingBar = helper.getView(R.id.frb_store_grade);
        // The rating bar takes the average star value as it is, with no rounding here.
        ratingBar.setRate(item.getAvgStarNumber());
        helper.setText(R.id.ac_tv_store_distance, item.getDistanceText());
        helper.setText(R.id.ac_tv_arrive_people_num, item.getBeenNumText());
        helper.setText(R.id.ac_tv_store_label, item.getShopType());
        // The discount value is turned into a string and passed to trimZeroDecimal before it is
        // shown.
        helper.setText(R.id.ac_tv_discount, BigDecimalUtil.trimZeroDecimal(item.getDiscount().toString()));
        AppCompatTextView appCompatTextViewBg = helper.getView(R.id.ac_iv_discount_bg);

        // The discounted case shows the discount group over a 36dp background; otherwise the group
        // is gone and the background is 56dp with the second image, so both branches reset the
        // height for recycled rows.
        if (item.getDiscountBoolen()) {
            helper.setVisible(R.id.group_discount,true);
            ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) appCompatTextViewBg.getLayoutParams();
            l.height = DensityUtils.dpToPx(getContext(), 36.0F);
            appCompatTextViewBg.setLayoutParams(l);
            appCompatTextViewBg.setBackgroundResource(R.mipmap.bg_discount_info);
        } else {
            helper.setGone(R.id.group_discount,true);
            ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) appCompatTextViewBg.getLayoutParams();
            l.height = DensityUtils.dpToPx(getContext(), 56.0F);
            appCompatTextViewBg.setLayoutParams(l);
            appCompatTextViewBg.setBackgroundResource(R.mipmap.bg_discount_info2);
        }
        // The divider group shows only when the value is exactly "0", and is hidden for any other
        // value, null included.
        if ("0".equals(item.getIsReserve())) {
            helper.setVisible(R.id.group_divider, true);
        } else {
            helper.setGone(R.id.group_divider, true);
        }
        AppCompatImageView homeStoreLevel = helper.getView(R.id.ac_iv_store_level);
        // A null shop level is treated as unlisted. An unlisted code clears the image, like "04".
        switch (item.getShopLevel() == null ? "" : item.getShopLevel()) {
            case "01":
                homeStoreLevel.setImageResource(R.mipmap.ic_store_has_auth_small);
                break;
            case "02":
                // 悦
                homeStoreLevel.setImageResource(R.mipmap.ic_store_enjoy_level_small);
                break;
            case "03":
                homeStoreLevel.setImageResource(R.mipmap.ic_store_vip_level_small);
                // VIP
                break;
            case "04":
                homeStoreLevel.setImageResource(0);
                // 无
                break;
            default:
                homeStoreLevel.setImageResource(0);
                break;
        }
    }
}
