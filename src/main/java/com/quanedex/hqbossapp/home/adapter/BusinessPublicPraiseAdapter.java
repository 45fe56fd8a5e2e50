/*
 * Binds reviews into rows with the reviewer's name, the formatted date, the comment text, a
 * circular avatar and at most one comment picture. The caller picks the layout through the
 * constructor, and that layout must contain every id read in convert.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.DateMoneyUtil;

/**
 * 描述：商家详情公共评论
 */
public class BusinessPublicPraiseAdapter extends BaseQuickAdapter<ReviewsModel, BaseViewHolder> {
    public BusinessPublicPraiseAdapter(int layoutResId, @Nullable List<ReviewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReviewsModel item) {

        helper.setText(R.id.tv_business_public_praise_phone, item.getUserName());

        helper.setText(R.id.tv_business_public_praise_time, DateMoneyUtil.formatDate(item.getDate()));

        helper.setText(R.id.tv_business_public_praise_content, item.getCommentContent());

        ImageView iv = helper.getView(R.id.iv_business_public_praise_head);
        ImageLoaders.loadCircleFallback(getContext(), item.getUserImage(), iv);

        ImageView iv2 = helper.getView(R.id.iv_business_public_praise_Image);
        // A null or empty picture list hides the picture view. Otherwise only the first URL is
        // shown, with corner radius 5, and the view is made visible again because a recycled row
        // may have hidden it.
        if (item.getCommentUrl() == null || item.getCommentUrl().size() == 0) {
            iv2.setVisibility(View.GONE);
        } else {
            iv2.setVisibility(View.VISIBLE);
            ImageLoaders.loadRoundedRadius(getContext(), item.getCommentUrl().get(0), iv2, 5);
        }
    }

}
