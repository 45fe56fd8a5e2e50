/*
 * Shows the user's followed comments as a staggered card list that supports a like-only refresh. A
 * full bind in convert picks the card image, sizes it from the reported width and height, and sets
 * avatar, text and like state. A partial bind, with the bean itself as payload, touches only the
 * like view, so the image is not reloaded. Taps on the like view are reported as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ConcernEvaluationBean;
import com.quanedex.hqbossapp.widget.StaggeredScaleImageView;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SelectCountHelper;
import app.image.ImageLoaders;

/**
 * 注释：我关注的评论
 */
public class ConcernEvaluationAdapter
    extends BaseQuickAdapter<ConcernEvaluationBean.AttentionEvaBean, BaseViewHolder> {

    public ConcernEvaluationAdapter() {
        super(R.layout.recycle_concern_evaluation_item);
        // Registers the like view for child clicks, so taps on it reach the host's child click
        // listener rather than the row click.
        addChildClickViewIds(R.id.ac_tv_like);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,
        int position,
        @NonNull List<Object> payloads) {
        // An empty payload list means a normal bind, handled by the two-argument overload, which
        // ends in convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        else {
            // Each bean payload re-applies only the like state and count; each payload of any
            // other type triggers a whole rebind, once per such payload.
            for (Object object : payloads) {
                if (object instanceof ConcernEvaluationBean.AttentionEvaBean) {
                    ConcernEvaluationBean.AttentionEvaBean bean = (ConcernEvaluationBean.AttentionEvaBean) object;
                    // 点赞
                    TextView likeView = (TextView) holder.getView(R.id.ac_tv_like);
                    likeView.setSelected(bean.isSelect());
                    likeView.setText(
                        SelectCountHelper.formatCount(100,
                            bean.getLikeCount()));
                }
                else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
        ConcernEvaluationBean.AttentionEvaBean item) {

        // 图片
        StaggeredScaleImageView imageView =
            holder.getView(R.id.ssiv_image);
        String url;
        // The first comment image wins, e.g. urls [a, b] load a; when the list is null or empty
        // the item's first image is used instead.
        if (item.getCommentUrl() != null && !item.getCommentUrl()
            .isEmpty()) {
            url = item.getCommentUrl()
                .get(0);
        }
        else {
            url = item.getFistImg();
        }

        String imgWidth = item.getImgWidth();
        String imgHeight = item.getImgHeight();
        try {
            // When either size is missing, the ratio is passed as 0.0, 0.0.
            if (imgWidth == null || imgHeight == null) {
                imageView.setAspectRatio(0.0,
                    0.0);
            }
            else {
                // Both strings are parsed before the call, so if either is non-numeric no ratio is
                // set for this bind; "750" and "1334" give setAspectRatio(750.0, 1334.0).
                imageView.setAspectRatio(Double.parseDouble(imgWidth),
                    Double.parseDouble(imgHeight));
            }
        }
        catch (NumberFormatException e) {
            e.printStackTrace();
        }

        ImageLoaders.loadWithPlaceholder(getContext(),
            url,
            imageView,
            ImageLoaders.placeholderThree);

        // 头像
        AppCompatImageView imageHead =
            holder.getView(R.id.ac_tv_reviewers_avatar);
        ImageLoaders.loadCircle(getContext(), item.getUserImage(), imageHead);
        // 评语
        holder.setText(R.id.ac_tv_title, item.getCommentContent());
        // 姓名
        holder.setText(R.id.ac_tv_reviewers_name, item.getUserName());
        // 点赞数量
        AppCompatTextView likeView = holder.getView(R.id.ac_tv_like);
        likeView.setSelected(item.isSelect());
        // Same formatter and arguments as the payload path, so a partial refresh renders the count
        // exactly like a full bind.
        likeView.setText(
            SelectCountHelper.formatCount(100, item.getLikeCount()));
    }
}
