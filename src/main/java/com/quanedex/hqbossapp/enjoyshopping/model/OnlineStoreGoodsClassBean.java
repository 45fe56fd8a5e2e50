/*
 * Carries a category's code, name and level and makes them Parcelable so a selected category can
 * be passed between Android components.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineStoreGoodsClassBean implements Parcelable {

    /**
     * goodsClassCode : 1
     * goodsClassLevel : 1
     * goodsClassName : 商品大类
     */
    public String goodsClassCode;
    public String goodsClassName;
    public String goodsClassLevel;

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public String getGoodsClassLevel() {
        return goodsClassLevel;
    }

    public void setGoodsClassLevel(String goodsClassLevel) {
        this.goodsClassLevel = goodsClassLevel;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads code, name, level in exactly this order, which follows
        // field declaration and not getter order; both sides must change together.
        dest.writeString(this.goodsClassCode);
        dest.writeString(this.goodsClassName);
        dest.writeString(this.goodsClassLevel);
    }

    /**
     * The no-argument constructor leaves all three fields null, to be filled through the setters
     * or the public fields.
     */
    public OnlineStoreGoodsClassBean() {
    }

    public OnlineStoreGoodsClassBean(Parcel in) {
        this.goodsClassCode = in.readString();
        this.goodsClassName = in.readString();
        this.goodsClassLevel = in.readString();
    }

    /**
     * Android rebuilds instances only through a public static field named CREATOR; newArray just
     * allocates, leaving each slot null.
     */
    public static final Parcelable.Creator<OnlineStoreGoodsClassBean> CREATOR = new Parcelable.Creator<OnlineStoreGoodsClassBean>() {
        @Override
        public OnlineStoreGoodsClassBean createFromParcel(Parcel source) {
            return new OnlineStoreGoodsClassBean(source);
        }

        @Override
        public OnlineStoreGoodsClassBean[] newArray(int size) {
            return new OnlineStoreGoodsClassBean[size];
        }
    };
}
