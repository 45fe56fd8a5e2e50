/*
 * Binds the avatars of liking members as circular images. The row at layout position 11 always
 * shows a fixed "more" icon instead of that member's picture.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import com.bumptech.glide.Glide;

/**
 * 邀约头像图片
 */
public class InviteAvatarImageAdapter extends BaseQuickAdapter<InterestingEvaluationDetailBean.LikeListBean, BaseViewHolder> {

    public InviteAvatarImageAdapter() {
        super(R.layout.recycle_invite_avatar_image_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InterestingEvaluationDetailBean.LikeListBean item) {
        AppCompatImageView avatarImg = helper.getView(R.id.ac_iv_like_avatar);
        int position = helper.getLayoutPosition();
        // Position 11, the twelfth row, gets the icon whatever its item holds, and the return
        // skips the avatar load. Every other row loads getMemberImg with a circular crop and a
        // fallback image.
        if (position == 11) {
            Glide.with(getContext())
                    .load(Integer.valueOf(R.mipmap.ic_more_like2))
                    .into(avatarImg);
            return;
        }
        ImageLoaders.loadCircleFallback(getContext(), item.getMemberImg(), avatarImg);
    }
}
