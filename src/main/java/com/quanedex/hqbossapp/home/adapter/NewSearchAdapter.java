/*
 * Binds each nearby-store bean into one search result row: logo, name, star rating, distance,
 * visitor count, type label, discount value, a discount or cash-back badge, a divider group and a
 * level icon. Both branches of each choice rewrite the same views, so a row recycled from a
 * different store does not keep stale text, badge size or visibility. The one exception is the
 * level icon when the level code is unknown.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.image.ImageLoaders;

public class NewSearchAdapter extends BaseQuickAdapter<NearbyStoresShopBean, BaseViewHolder> {

    public NewSearchAdapter() {
        super(R.layout.recycle_home_store_item);
    }

    @Override
    public void convert(BaseViewHolder helper, NearbyStoresShopBean item) {
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_store_logo);
        // Loads the logo with rounded corners of radius 5 through the shared image helper.
        ImageLoaders.loadRoundedRadius(getContext(), item.getOfflineImg(), imageView,5);
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        FloatRatingBar mFrbStoreGrade = helper.getView(R.id.frb_store_grade);
        // The rating bar takes the bean's average star value as it is; any parsing or clamping
        // happens inside FloatRatingBar.
        mFrbStoreGrade.setRate(item.getAvgStarNumber());

        helper.setText(R.id.ac_tv_store_distance, item.getDistanceText());
        helper.setText(R.id.ac_tv_arrive_people_num, item.getBeenNumText());
        helper.setText(R.id.ac_tv_store_label, item.getShopType());

        // The discount text is written on every bind, even when the discount group is then hidden
        // for a cash-back store.
        helper.setText(R.id.ac_tv_discount, BigDecimalUtil.toPlainOneDecimal(item.getDiscount()));

        AppCompatImageView imageDiscount = helper.getView(R.id.ac_iv_discount_icon);
        AppCompatTextView tvDiscount = helper.getView(R.id.ac_tv_discount_title);
        // A discount store shows the discount group and a wide, short badge of 82 x 35 dp with a 3
        // dp right margin. A cash-back store hides the group and uses a narrow, tall badge of 49 x
        // 56 dp with a 20 dp right margin.
        if (item.getDiscountBoolen()) {
            //开启优惠买单
            helper.setVisible(R.id.group_discount, true);
            tvDiscount.setText("循循会员到店消费享");
            // The cast assumes the badge's parent is a ConstraintLayout; any other parent makes
            // this throw ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageDiscount.getLayoutParams();

            layoutParams.rightMargin = DensityUtils.dpToPx(3.0F);
            layoutParams.height = DensityUtils.dpToPx(35.0F);
            layoutParams.width = DensityUtils.dpToPx(82.0F);
            // Both branches set all three layout values and reapply them with setLayoutParams, so
            // a recycled badge takes the size of the current branch.
            imageDiscount.setLayoutParams(layoutParams);

            imageDiscount.setImageResource(R.mipmap.ic_home_item_discount);
        } else {
            //返现
            helper.setGone(R.id.group_discount, true);
            tvDiscount.setText("循循会员到店消费可返");
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageDiscount.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dpToPx(20.0F);
            layoutParams.height = DensityUtils.dpToPx(56.0F);
            layoutParams.width = DensityUtils.dpToPx(49.0F);
            imageDiscount.setLayoutParams(layoutParams);
            imageDiscount.setImageResource(R.mipmap.ic_home_item_cash);
        }


        // Only an isReserve value of exactly "0" shows the divider group. Calling equals on the
        // literal also sends a null value to the hidden branch without throwing.
        if ("0".equals(item.getIsReserve())) {
            helper.setVisible(R.id.group_divider, true);
        } else {

            helper.setGone(R.id.group_divider, true);
        }
        // A null getShopLevel() is treated as an unknown code, since a switch on a null String
        // throws NullPointerException. For an unknown code no branch runs, and the level icon keeps
        // its previous image.
        AppCompatImageView mIvStoreLevel = helper.getView(R.id.ac_iv_store_level);
        /**
         * 级别、级别名称
         * 01、认证商家
         * 02、循循汇享商家
         * 03、循循汇享VIP商家
         * 04、待认证商家
         */
        switch (item.getShopLevel() == null ? "" : item.getShopLevel()) {
            case "01":
                //认证商家
                mIvStoreLevel.setImageResource(R.mipmap.ic_store_has_auth_small);
                break;
            case "02":
                //循循汇享商家
                mIvStoreLevel.setImageResource(R.mipmap.ic_store_enjoy_level_small);
                break;
            case "03":
                //循循汇享VIP商家
                mIvStoreLevel.setImageResource(R.mipmap.ic_store_vip_level_small);

                break;
            case "04":
                //待认证商家
                mIvStoreLevel.setImageResource(0);
                break;
            default:
                break;
        }
    }
}
