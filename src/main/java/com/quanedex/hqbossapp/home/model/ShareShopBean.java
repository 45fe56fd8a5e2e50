/*
 * Carries a shop card as six string fields and moves it between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle all six fields in the same order, so a rebuilt
 * copy matches the original field for field. Only getStar reshapes its value.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShareShopBean implements Parcelable {

    public String info;
    public String qrcodeUrl;
    public String shopImg;
    public String shopName;
    public String star;
    public String shopid;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStar() {
        // A null or empty star value comes back as "0", so callers that parse or show it always
        // get a number string. The parcel still writes the raw field.
        if (TextUtils.isEmpty(star)) {
            return "0";
        }
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public ShareShopBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order has to match the reads in ShareShopBean(Parcel) one for one. Inserting a
        // field on only one side would shift every later value.
        dest.writeString(this.info);
        dest.writeString(this.qrcodeUrl);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeString(this.star);
        dest.writeString(this.shopid);
    }

    public ShareShopBean(Parcel in) {
        this.info = in.readString();
        this.qrcodeUrl = in.readString();
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.star = in.readString();
        this.shopid = in.readString();
    }

    public static final Parcelable.Creator<ShareShopBean> CREATOR = new Parcelable.Creator<ShareShopBean>() {
        @Override
        public ShareShopBean createFromParcel(Parcel source) {
            return new ShareShopBean(source);
        }

        @Override
        public ShareShopBean[] newArray(int size) {
            return new ShareShopBean[size];
        }
    };
}
