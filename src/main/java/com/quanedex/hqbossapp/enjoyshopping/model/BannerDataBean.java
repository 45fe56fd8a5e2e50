/*
 * Wraps a list of BannerBean entries with an item type and a span size, and reports those two
 * values through the SpanSizeMultiItemEntity methods.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.ArrayList;
import java.util.List;

public class BannerDataBean implements SpanSizeMultiItemEntity {
    public int mItemType;
    public int mSpanSize;
    public List<BannerBean> mData;

    /**
     * Sets only the type and span, so mData stays null until setData is called.
     */
    public BannerDataBean(int itemType, int spanSize) {
        this.mItemType = itemType;
        this.mSpanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    @Override
    public int getSpanSize() {
        return mSpanSize;
    }

    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.mSpanSize = spanSize;
    }

    public List<BannerBean> getData() {
        return mData;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getData.
     */
    public void setData(List<BannerBean> data) {
        this.mData = data;
    }

    public ArrayList<String> getList() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stringArrayList.add("https://images.example/p/gallery/git/raw/master/image8.jpg");
        }
        return stringArrayList;
    }

}
