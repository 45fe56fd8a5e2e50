/*
 * Shows each invited store as a row with its name and its logo loaded as a circular image. No
 * child click views are registered, so the host can react only to whole-row item clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.InviteBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 推荐门店列表 适配器
 **/
public class RecommendStoreAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {

    public RecommendStoreAdapter() {
        super(R.layout.recycle_recommend_store_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InviteBean item) {
        helper.setText(R.id.ac_tv_store_name, item.getName());
        AppCompatImageView avatarIv = helper.getView(R.id.ac_iv_store_avatar);
        // The logo value goes to the loader unchanged, with no host prefix added.
        ImageLoaders.loadCircle(getContext(), item.getOfflineshopLogo(), avatarIv);
    }
}
