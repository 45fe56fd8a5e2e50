/*
 * Binds comment images using an item layout chosen by the caller through the constructor. A lone
 * image loads with no placeholder. When there are two or more images, each one loads with the
 * shared placeholderThree placeholder.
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
 * 评论详情图片
 */
public class EvaluationImageAdapter extends BaseQuickAdapter<InterestingEvaluationDetailBean.CommentImgBean, BaseViewHolder> {
    public EvaluationImageAdapter(int item) {
        super(item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, InterestingEvaluationDetailBean.CommentImgBean item) {
        AppCompatImageView acIvPreviewImg = baseViewHolder.getView(R.id.ac_iv_image);
        // The list size is read at bind time, so rows bound before the size changed keep their old
        // loading style until they are rebound.
        if (getData().size() == 1){
            ImageLoaders.loadBitmapOnly(getContext(), item.getImgUrl(), acIvPreviewImg);
        }else {
            ImageLoaders.loadWithPlaceholder(getContext(), item.getImgUrl(), acIvPreviewImg, ImageLoaders.placeholderThree);
        }
    }
}
