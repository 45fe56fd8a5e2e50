/*
 * Binds recommended shops to rows that show a rounded logo, name, type label, level badge and star
 * rating. convert collects the row's views and passes them to bindStoreLevel. bindStoreLevel is
 * public and final, so other code can reuse the same badge and rating rules with its own views.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import com.bumptech.glide.Glide;

public class HomeRecommendedBusinessesAdapter extends BaseQuickAdapter<RecommenShopBean, BaseViewHolder> {

    public HomeRecommendedBusinessesAdapter() {
        super(R.layout.recycle_offline_store_item);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final RecommenShopBean item) {
        AppCompatImageView storeImageView = holder.getView(R.id.ac_iv_store_logo);
        // Loads the logo with rounded corners and uses placeholderThree while it loads or when it
        // is missing.
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getOfflineImg(), storeImageView, ImageLoaders.placeholderThree);
        holder.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        holder.setText(R.id.ac_tv_store_label, item.getShopType());
        AppCompatImageView shopStarLevel = holder.getView(R.id.ac_iv_store_level);
        FloatRatingBar rateView = holder.getView(R.id.frb_store_grade);
        View viewInterval = holder.getView(R.id.ac_view_interval);
        bindStoreLevel(shopStarLevel, rateView, item.getShopLevel(), item.getAvgStarNumber(), item.getInvitationCount(), viewInterval);
    }

    /**
     * The rating bar and divider are first made visible again, because a reused row may still have
     * them GONE from an earlier "04" shop. After that the rating is set from the raw average-star
     * string.
     */
    public final void bindStoreLevel(AppCompatImageView shopStarLevel, FloatRatingBar shopGradeView, String shopLevel, String avgStarNumber, String onGoingOrderNum, View viewInterval) {
        shopGradeView.setVisibility(View.VISIBLE);
        viewInterval.setVisibility(View.VISIBLE);
        shopGradeView.setRate(avgStarNumber);
        // A null shopLevel is treated as an unknown level, since a switch on a null String throws.
        // A level outside "01" to "04" sets no badge here.
        switch (shopLevel == null ? "" : shopLevel) {
            // Each badge is loaded as a mipmap resource id through Glide, tied to the adapter's
            // context.
            case "01":
                // 已认证
                Glide.with(getContext())
                        .load(Integer.valueOf(R.mipmap.ic_store_has_auth_small))
                        .into(shopStarLevel);
                break;
            case "02":
                Glide.with(getContext())
                        .load(Integer.valueOf(R.mipmap.ic_store_enjoy_level_small))
                        .into(shopStarLevel);
                break;
            case "03":
                Glide.with(getContext())
                        .load(Integer.valueOf(R.mipmap.ic_store_vip_level_small))
                        .into(shopStarLevel);
                break;
            // "04" is the only case that hides the rating and divider. It shows the
            // waiting-for-review badge in their place.
            case "04":
                // 待审核状态
                shopGradeView.setVisibility(View.GONE);
                viewInterval.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(Integer.valueOf(R.mipmap.ic_store_wait_auth))
                        .into(shopStarLevel);
                break;
        }
    }
}
