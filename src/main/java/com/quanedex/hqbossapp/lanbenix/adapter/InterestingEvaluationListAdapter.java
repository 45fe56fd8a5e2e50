/*
 * Renders each comment of an evaluation detail as a row with the commenter's name, time and text,
 * plus a round avatar. Each field is copied straight from the CommentListBean, so any formatting,
 * such as the time string, must be done before the data is set.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * <p>
 * 评论列表
 */
public class InterestingEvaluationListAdapter extends BaseQuickAdapter<InterestingEvaluationDetailBean.CommentListBean, BaseViewHolder> {
    public InterestingEvaluationListAdapter() {
        super(R.layout.recycle_evaluation_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, InterestingEvaluationDetailBean.CommentListBean item) {
        baseViewHolder.setText(R.id.ac_tv_evaluators_name, item.getMemberName());
        baseViewHolder.setText(R.id.ac_tv_evaluation_time, item.getTime());
        baseViewHolder.setText(R.id.ac_tv_evaluation_content, item.getComment());
        AppCompatImageView acIV = baseViewHolder.getView(R.id.ac_iv_evaluators_avatar);
        // Rows are recycled, so the avatar is loaded on every bind; skipping it could leave a
        // previous row's image in place.
        ImageLoaders.loadCircleWithRes(getContext(), item.getMemberImg(), acIV, R.mipmap.bg_me_photo);
    }
}
