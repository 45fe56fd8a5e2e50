/*
 * Wraps a single content string and makes it parcelable: writeToParcel writes that one string, and
 * both the Parcel constructor used by CREATOR and readFromParcel read it back. ShopPriductBean
 * nests it as its status-change record.
 */
package com.quanedex.hqbossapp.shop.product.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopPriductErrorBean implements Parcelable {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    /**
     * Replaces content in place with the next string in the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
    }

    /**
     * Leaves content null, so readers of getContent must allow for that.
     */
    public ShopPriductErrorBean() {
    }

    public ShopPriductErrorBean(Parcel in) {
        this.content = in.readString();
    }

    public static final Creator<ShopPriductErrorBean> CREATOR = new Creator<ShopPriductErrorBean>() {
        @Override
        public ShopPriductErrorBean createFromParcel(Parcel source) {
            return new ShopPriductErrorBean(source);
        }

        @Override
        public ShopPriductErrorBean[] newArray(int size) {
            return new ShopPriductErrorBean[size];
        }
    };
}
