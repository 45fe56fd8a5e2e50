/*
 * Lists followed stores, each row filled from the store's nested shop DTO: a rounded logo image
 * with a placeholder, the shop name and the address.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ConcernStoreBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 注释：关注门店
 */
public class ConcernStoreAdapter extends BaseQuickAdapter<ConcernStoreBean, BaseViewHolder> {

    public ConcernStoreAdapter() {
        super(R.layout.recycle_concern_store_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConcernStoreBean item) {
        // 显示图标
        ImageView logoView = holder.getView(R.id.tv_search_business_image);
        // Each item must carry a non-null shop DTO, since the logo, name and address getters are
        // all called on it directly without a check.
        ConcernStoreBean.OpofflineShopDtoBean opofflineShopDto =
            item.getOpofflineShopDto();
        String url = opofflineShopDto.getOfflineImg();
        ImageLoaders.loadRoundedCornersRes(getContext(),
            url,
            logoView,
            ImageLoaders.placeholderTwo);

        // 门店名称
        holder.setText(R.id.tv_search_business_name,
            opofflineShopDto.getOfflineShopName());

        // 门店地址
        holder.setText(R.id.tv_search_business_address, opofflineShopDto.getAddress());
    }
}
