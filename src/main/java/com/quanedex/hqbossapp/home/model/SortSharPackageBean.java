/*
 * Wraps a list of RecommenBean as the TYPE_RECOMMEND (1) entry with span 1. The list type matches
 * sharePackageList in StoreInfoBean, and the list given is stored as it is.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

public class SortSharPackageBean implements SortMultiItemEntity {

    public List<RecommenBean> sharePackageList;

    public SortSharPackageBean() {
    }

    public List<RecommenBean> getSharePackageList() {
        return sharePackageList;
    }

    public void setSharePackageList(List<RecommenBean> sharePackageList) {
        this.sharePackageList = sharePackageList;
    }

    public SortSharPackageBean(List<RecommenBean> sharePackageList) {
        this.sharePackageList = sharePackageList;
    }

    @Override
    public int getItemType() {
        return TYPE_RECOMMEND;
    }

    @Override
    public int getSpanSize() {
        return SPEAN_SIZE_1;
    }
}
