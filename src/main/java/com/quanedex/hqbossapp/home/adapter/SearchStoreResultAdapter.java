/*
 * Binds each store entry of a search result into a row with the store logo and name, using the row
 * layout passed to BaseQuickAdapter in the constructor.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

public class SearchStoreResultAdapter extends BaseQuickAdapter<SearcInfoBean.StoreData, BaseViewHolder> {

    public SearchStoreResultAdapter() {
        super(R.layout.recycle_search_store_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearcInfoBean.StoreData data) {

        AppCompatImageView mAcIvImage = holder.getView(R.id.ac_iv_image);
        ImageLoaders.loadSimple(getContext(), data.getOnlineshopLoGo(), mAcIvImage);

        // The name is set on every bind, so a recycled row never shows the previous store's name.
        holder.setText(R.id.ac_tv_store_name, data.getOnlineshopName());


    }
}
