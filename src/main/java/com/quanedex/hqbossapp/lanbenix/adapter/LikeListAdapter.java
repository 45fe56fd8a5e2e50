/*
 * Lists the members who liked an evaluation, one row each, with a round avatar, name and time
 * taken from an EvaluationLikeItemBean. Unlike LikeAvatarImageAdapter, every row shows an avatar
 * and no slot is swapped for a "more" icon.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeItemBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * <p>
 * 点赞列表
 */
public class LikeListAdapter extends BaseQuickAdapter<EvaluationLikeItemBean, BaseViewHolder> {
    public LikeListAdapter() {
        super(R.layout.recycle_like_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, EvaluationLikeItemBean item) {
        // The avatar uses the same fallback loader as the avatar strip, so both lists show missing
        // images the same way.
        AppCompatImageView acIvLikeAvatar = baseViewHolder.getView(R.id.ac_iv_like_avatar);
        ImageLoaders.loadCircleFallback(getContext(), item.getMemberImg(), acIvLikeAvatar);
        baseViewHolder.setText(R.id.ac_tv_like_name, item.getMemberName());
        baseViewHolder.setText(R.id.ac_tv_like_time, item.getTime());
    }
}
