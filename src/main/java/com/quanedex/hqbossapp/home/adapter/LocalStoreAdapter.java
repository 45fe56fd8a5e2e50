/*
 * Binds local shops to rows that show a rounded logo, the invitation count after "邀约值", name,
 * address and shop type. Unlike the recommended-businesses list, it shows no level badge or
 * rating.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

public class LocalStoreAdapter extends BaseQuickAdapter<RecommenShopBean, BaseViewHolder> {

    public LocalStoreAdapter() {
        super(R.layout.recycle_local_store_item);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommenShopBean item) {
        AppCompatImageView storeImgView = helper.getView(R.id.ac_iv_store_logo);
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getOfflineImg(), storeImgView, ImageLoaders.placeholderThree);
        // This is plain string concatenation, so a null count is shown as "邀约值null".
        helper.setText(R.id.ac_tv_store_invite_value, "邀约值" + item.getInvitationCount());
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        helper.setText(R.id.ac_tv_store_address, item.getAddress());
        helper.setText(R.id.ac_tv_store_label, item.getShopType());
    }

}
