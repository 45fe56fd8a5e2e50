/*
 * A package detail view that groups a share package, the shop, a simple shop product, nearby shops
 * and limited-time offers. It implements Parcelable so it can be passed between Android
 * components. Only the three single objects are written to and read from the Parcel. The two lists
 * are not written, so they come back null after unparcelling.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackageInfoBean implements Parcelable {

    public List<PeripheryShopBean> periphery;

    public SharePackageBean sharePackage;//套餐
    public List<RecommenBean> limitedTimeBuying;
    public ShopInfoBean OffLineShop;
    public ShopProductBean simpleShopProduct;

    public List<RecommenBean> getLimitedTimeBuying() {
        return limitedTimeBuying;
    }

    public ShopInfoBean getOffLineShop() {
        return OffLineShop;
    }

    public List<PeripheryShopBean> getPeriphery() {
        return periphery;
    }

    public SharePackageBean getSharePackage() {
        return sharePackage;
    }

    public ShopProductBean getSimpleShopProduct() {
        return simpleShopProduct;
    }

    public void setLimitedTimeBuying(List<RecommenBean> limitedTimeBuying) {
        this.limitedTimeBuying = limitedTimeBuying;
    }

    public void setOffLineShop(ShopInfoBean offLineShop) {
        OffLineShop = offLineShop;
    }

    public void setPeriphery(List<PeripheryShopBean> periphery) {
        this.periphery = periphery;
    }

    public void setSharePackage(SharePackageBean sharePackage) {
        this.sharePackage = sharePackage;
    }

    public void setSimpleShopProduct(ShopProductBean simpleShopProduct) {
        this.simpleShopProduct = simpleShopProduct;
    }

    /**
     * Used for plain construction. The Parcel constructor below serves CREATOR.
     */
    public PackageInfoBean() {
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PackageInfoBean> CREATOR = new Creator<PackageInfoBean>() {
        @Override
        public PackageInfoBean createFromParcel(Parcel in) {
            return new PackageInfoBean(in);
        }

        @Override
        public PackageInfoBean[] newArray(int size) {
            return new PackageInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor (share package,
        // simple shop product, shop). Reordering one side without the other would read values into
        // the wrong fields.
        parcel.writeParcelable(sharePackage, i);
        parcel.writeParcelable(simpleShopProduct, i);
        parcel.writeParcelable(OffLineShop, i);
    }

    public PackageInfoBean(Parcel in) {
        // Each read passes the target class's class loader so the nested Parcelable type can be
        // found.
        sharePackage = in.readParcelable(SharePackageBean.class.getClassLoader());
        simpleShopProduct = in.readParcelable(ShopProductBean.class.getClassLoader());
        OffLineShop = in.readParcelable(ShopInfoBean.class.getClassLoader());
    }

}
