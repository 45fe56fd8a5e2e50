/*
 * A multi-item adapter whose convert binds nothing, so any row it shows keeps its layout's default
 * content.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopLogisticsDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

    }
}
