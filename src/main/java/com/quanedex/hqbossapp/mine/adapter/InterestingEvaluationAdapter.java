/*
 * Shows interesting comments as staggered cards with image, title, author, avatar, like state and
 * a more button. A full bind sizes the image from the item's reported dimensions before loading
 * it; a partial bind with the item model as payload refreshes only the like view, so a like does
 * not reload the image. Both paths treat isLike "0" as selected. Like and more taps are reported
 * to the host as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationItemModel;
import com.quanedex.hqbossapp.widget.StaggeredScaleImageView;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SelectCountHelper;
import app.image.ImageLoaders;

/**
 * 注释：有趣的评论
 */
@SuppressWarnings("ConstantConditions")
public class InterestingEvaluationAdapter
    extends BaseQuickAdapter<InterestingEvaluationItemModel, BaseViewHolder> {

    public InterestingEvaluationAdapter() {
        super(R.layout.recycle_interesting_evaluation_item);
        addChildClickViewIds(R.id.ac_tv_like, R.id.ac_tv_more);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,
        int position,
        @NonNull List<Object> payloads) {
        // No payloads means a regular bind through the two-argument overload, which reaches
        // convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        else {
            // Model payloads update only like state and count; every other payload causes a whole
            // rebind, once per such payload.
            for (Object object : payloads) {
                if (object instanceof InterestingEvaluationItemModel) {
                    InterestingEvaluationItemModel commentsBean =
                        (InterestingEvaluationItemModel) object;
                    // 点赞
                    TextView likeView = (TextView) holder.getView(R.id.ac_tv_like);
                    String isLike = commentsBean.getIsLike();
                    likeView.setSelected("0".equals(isLike));
                    likeView.setText(
                        SelectCountHelper.formatCountString(100,
                            commentsBean.getLikes()));
                }
                else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
        InterestingEvaluationItemModel item) {

        // 图片
        StaggeredScaleImageView imageView =
            holder.getView(R.id.ssiv_image);
        String imgWidth = item.getImgWidth();
        String imgHeight = item.getImgHeight();
        // When either size is missing, the ratio is 0.0, 0.0. A non-numeric size is only logged,
        // and setAspectRatio is skipped.
        try {
            if (imgWidth == null || imgHeight == null) {
                imageView.setAspectRatio(0.0, 0.0);
            }
            else {
                // Both values are parsed before the call, so "750" and "1334" give
                // setAspectRatio(750.0, 1334.0).
                imageView.setAspectRatio(Double.parseDouble(imgWidth),
                    Double.parseDouble(imgHeight));
            }
        }
        catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ImageLoaders.loadSimple(getContext(), item.getCommentImg(), imageView);
        // 标题
        holder.setText(R.id.ac_tv_title, item.getTitle());
        // 姓名
        holder.setText(R.id.ac_tv_reviewers_name, item.getMemberName());
        // 头像
        AppCompatImageView imageHead =
            holder.getView(R.id.ac_tv_reviewers_avatar);
        ImageLoaders.loadCircleObject(getContext(), item.getMemberImg(), imageHead);
        // 点赞
        AppCompatTextView likeView = holder.getView(R.id.ac_tv_like);
        String isLike = item.getIsLike();
        // Same rule as the payload path: "0" selects the like view, while any other value, null
        // included, leaves it unselected.
        likeView.setSelected("0".equals(isLike));
        likeView.setText(SelectCountHelper.formatCountString(100, item.getLikes()));
        // 查看更多
        holder.setGone(R.id.ac_tv_more, false);
    }

}
