/*
 * Wraps a list of GoodsBean under one item type chosen by the caller, set through the constructor
 * or setItemType.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class ShopHomeBean implements SpanSizeMultiItemEntity {
    public List<GoodsBean> mData;
    public int mItemType;

    @Override
    public int getItemType() {
        return this.mItemType;
    }

    @Override
    public int getSpanSize() {
        // Always 6, whatever the item type.
        return 6;
    }

    public ShopHomeBean(int mItemType) {
        this.mItemType = mItemType;
    }

    public List<GoodsBean> getData() {
        return mData;
    }

    public void setData(List<GoodsBean> mData) {
        this.mData = mData;
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

}
