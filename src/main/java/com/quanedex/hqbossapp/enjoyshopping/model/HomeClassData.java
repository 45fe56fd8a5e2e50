/*
 * Wraps a list of categories as one entry of a multi-type list, reporting item type 0 and span
 * size 10 through SpanSizeMultiItemEntity.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class HomeClassData implements SpanSizeMultiItemEntity {

    public List<HomeClassBean> mData;

    public List<HomeClassBean> getData() {
        return mData;
    }

    public void setData(List<HomeClassBean> mData) {
        this.mData = mData;
    }
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 10;
    }

}
