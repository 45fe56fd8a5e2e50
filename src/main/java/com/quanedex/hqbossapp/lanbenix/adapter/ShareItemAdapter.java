/*
 * Lists share targets, each row showing a platform name and an icon from a ShareItemBean.
 * getPlatformImage must return a drawable resource id, since it goes straight to setImageResource.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.ShareItemBean;
import com.logic.huaqi.R;

/**
 * <p>
 * 分享
 */
public class ShareItemAdapter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {
    public ShareItemAdapter() {
        super(R.layout.recycle_share_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ShareItemBean item) {
        baseViewHolder.setText(R.id.ac_tv_platform_name, item.getPlatform());
        baseViewHolder.setImageResource(R.id.ac_iv_platform_icon, item.getPlatformImage());
    }
}
