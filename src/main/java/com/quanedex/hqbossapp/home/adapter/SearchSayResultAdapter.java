/*
 * Binds a compact "say" search result: the member's avatar loaded as a circle through
 * loadCircleFallback, and the comment content as the title. No state is kept; each bind reads only
 * the item.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 功能：搜索说说结果adapter
 */

public class SearchSayResultAdapter extends BaseQuickAdapter<SearcInfoBean.SayData, BaseViewHolder> {

    public SearchSayResultAdapter() {
        super(R.layout.recycle_search_say_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.SayData item) {
        AppCompatImageView acIvImage = (AppCompatImageView) helper.getView(R.id.ac_iv_image);
        ImageLoaders.loadCircleFallback(getContext(), item.getMemberImg(), acIvImage);

        helper.setText(R.id.ac_tv_title, item.getCommentContent());
    }
}
