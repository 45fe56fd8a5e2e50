/*
 * Holds a product type id and name plus an int sharePackageType; unlike the sort beans, it is not
 * a multi-item entity.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

public class SortProductBaen {
    /**
     * Type 名称
     */
    public String productTypeName;
    /**
     * 是否是分享包
     */
    public int sharePackageType;
    /**
     * Type Id
     */
    public String productTypeId;

    public SortProductBaen(String productTypeId, String productTypeName) {
        this.productTypeId = productTypeId;
        this.productTypeName = productTypeName;
    }

    public String getProductTypeId() {
        // Null and empty ids both come back as an empty string, so callers never get null; the
        // (name, sharePackageType) constructor leaves the id null and relies on this.
        if (TextUtils.isEmpty(productTypeId)){
            return "";
        }
        return productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public int getSharePackageType() {
        return sharePackageType;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setSharePackageType(int sharePackageType) {
        this.sharePackageType = sharePackageType;
    }



    /**
     * Sets only the name and sharePackageType; the other constructor leaves sharePackageType at 0.
     */
    public SortProductBaen(String productTypeName, int sharePackageType) {
        this.productTypeName = productTypeName;
        this.sharePackageType = sharePackageType;
    }
}
