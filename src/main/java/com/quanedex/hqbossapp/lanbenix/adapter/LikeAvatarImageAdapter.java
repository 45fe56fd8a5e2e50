/*
 * Shows a strip of round avatars for members who liked an evaluation. The caller sets totalCount
 * through setTotalCount before binding. When the list holds exactly that many items, the last slot
 * shows the ic_more_like icon instead of an avatar.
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
 * 点赞列表
 */
public class LikeAvatarImageAdapter extends BaseQuickAdapter<InterestingEvaluationDetailBean.LikeListBean, BaseViewHolder> {
    /**
     * Compared with the data size on every bind; if it stays 0, no non-empty list matches, so
     * every slot shows an avatar.
     */
    public int totalCount;

    public LikeAvatarImageAdapter() {
        super(R.layout.recycle_evaluation_like_avatar_image_item);
    }

    public void setTotalCount(int total) {
        this.totalCount = total;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, InterestingEvaluationDetailBean.LikeListBean item) {
        // the last slot of a full list shows a "more" icon instead of an avatar
        if (getData().size() == totalCount && baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            baseViewHolder.setImageResource(R.id.ac_iv_like_avatar, R.mipmap.ic_more_like);
        } else {
            AppCompatImageView acIvLikeAvatar = baseViewHolder.getView(R.id.ac_iv_like_avatar);
            ImageLoaders.loadCircleFallback(getContext(), item.getMemberImg(), acIvLikeAvatar);
        }
    }
}
