/*
 * Binds offline shop rows: logo, name, address, shop type, and a level area whose look depends on
 * the shop's level code. convert fills the text fields and writes the invitation value text. It
 * then hands the level icon, rating bar and invitation view to updateLevelView. That method resets
 * visibility on every bind and picks the level icon by code; level "04" shows the invitation value
 * in place of the star rating.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import com.bumptech.glide.Glide;
import app.image.ImageLoaders;

/**
 * 功能：线下商家
 */

public class SearchShopTwoAdapter extends BaseQuickAdapter<SearcInfoBean.ShopData, BaseViewHolder> {

    public SearchShopTwoAdapter() {
        super(R.layout.recycle_offline_store_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.ShopData item) {
        AppCompatImageView acIvStoreLogo = (AppCompatImageView) helper.getView(R.id.ac_iv_store_logo);
        // The logo is loaded with a placeholder via loadPlaceholder.
        ImageLoaders.loadPlaceholder(getContext(), item.getOfflineImg(), acIvStoreLogo);
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName()) //商家名称
                .setText(R.id.ac_tv_store_address, item.getAddress()) //商家地址
                .setText(R.id.ac_tv_store_label, item.getShopType()); //商圈

        AppCompatImageView acIvStoreLevel = (AppCompatImageView) helper.getView(R.id.ac_iv_store_level);
        FloatRatingBar frbStoreGrade = (FloatRatingBar) helper.getView(R.id.frb_store_grade);
        AppCompatTextView acTvStoreInviteValue = (AppCompatTextView) helper.getView(R.id.ac_tv_store_invite_value);
        // This text is written for every level, but the view stays hidden unless updateLevelView
        // meets level "04". That case writes the same text again.
        acTvStoreInviteValue.setText("邀约值" + item.getInvitationCount());
        updateLevelView(acIvStoreLevel, frbStoreGrade, acTvStoreInviteValue,
                item.getShopLevel(),
                item.getAvgStarNumber(),
                item.getInvitationCount());


    }

    /**
     * 加载星星评分布局
     */
    public final void updateLevelView(AppCompatImageView imageView, FloatRatingBar ratingBar, AppCompatTextView invitationValue, String level, final String grade, final String invitationNumber) {
        // Each bind resets to rating shown and invitation value hidden, so a recycled row does not
        // keep the "04" layout. Level "04" swaps the two. A level outside "01"–"04" leaves the
        // level icon as the view last held it, and so does a null level.
        ratingBar.setVisibility(View.VISIBLE);
        // The rating is applied even when the bar will be hidden, so the bar always holds this
        // shop's grade.
        ratingBar.setRate(grade);
        invitationValue.setVisibility(View.GONE);
        // Mapping null to "" keeps the string switch from throwing NullPointerException; ""
        // matches no case.
        switch (level == null ? "" : level) {
            case "01"://已认证
                // Glide is given the drawable resource id boxed as an Integer, the same way for
                // each level icon.
                Glide.with(getContext()).load(Integer.valueOf(R.mipmap.ic_store_has_auth_small)).into(imageView);
                break;
            case "02"://享家
                Glide.with(getContext()).load(Integer.valueOf(R.mipmap.ic_store_enjoy_level_small)).into(imageView);
                break;
            case "03"://VIP
                Glide.with(getContext()).load(Integer.valueOf(R.mipmap.ic_store_vip_level_small)).into(imageView);
                break;
            case "04": // 待认证
                ratingBar.setVisibility(View.GONE);
                invitationValue.setVisibility(View.VISIBLE);
                invitationValue.setText("邀约值" + invitationNumber);
                Glide.with(getContext()).load(Integer.valueOf(R.mipmap.ic_store_wait_auth)).into(imageView);
                break;
        }

    }
}
