/*
 * Binds a list of user reviews of goods: the reviewer's name and circular avatar, the comment
 * text, a star rating on a FloatRatingBar, and at most one attached comment image.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsEvaluationBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

//用户的商品评价界面
public class UserGoodEvaluationAdapter extends BaseQuickAdapter<GoodsEvaluationBean, BaseViewHolder> {

    public UserGoodEvaluationAdapter() {
        super(R.layout.recycle_user_good_evaluation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsEvaluationBean item) {
        helper.setText(R.id.ac_tv_reviewers_name, item.getMemberName());
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_reviewers_logo);
        ImageLoaders.loadCircleFallback(getContext(), item.getMemberImg(), imageView);
        helper.setText(R.id.ac_tv_evaluation_content, item.getCommentContent());
        FloatRatingBar floatRatingBar = helper.getView(R.id.frb_goods_grade);
        floatRatingBar.setRate(item.getStarNumber());
        AppCompatImageView imageView2 = helper.getView(R.id.ac_iv_evaluation_img);
        // The image view is hidden when the list is null or empty, and is set visible again
        // otherwise, because a recycled row may still be GONE from an earlier item. Only index 0
        // is loaded, so a review with three images shows just the first.
        if (item.getCommentImgs() == null || item.getCommentImgs().size() == 0) {
            imageView2.setVisibility(View.GONE);
        } else {
            imageView2.setVisibility(View.VISIBLE);
            ImageLoaders.loadRoundedRadius(getContext(), item.getCommentImgs().get(0).getImgUrl(), imageView2, 5);
        }
    }

}
