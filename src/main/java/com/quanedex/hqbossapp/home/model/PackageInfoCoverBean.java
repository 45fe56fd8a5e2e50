/*
 * Wraps one SharePackageBean as a list entry whose view type is the value given to the constructor
 * or to setItemType. Its span is fixed.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * <p>
 * 套餐信息
 */
public class PackageInfoCoverBean implements SortMultiItemEntity {
    public int mItemType;

    public SharePackageBean sharePackage;

    @Override
    public int getItemType() {
        return mItemType;
    }

    public PackageInfoCoverBean(int itemType, SharePackageBean sharePackage) {
        this.mItemType = itemType;
        this.sharePackage = sharePackage;
    }

    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public SharePackageBean getSharePackage() {
        return sharePackage;
    }

    public void setSharePackage(SharePackageBean sharePackage) {
        this.sharePackage = sharePackage;
    }

    /**
     * Returns 1 whatever mItemType holds, so changing the item type never changes how much span a
     * cover takes.
     */
    @Override
    public int getSpanSize() {
        return 1;
    }
}
