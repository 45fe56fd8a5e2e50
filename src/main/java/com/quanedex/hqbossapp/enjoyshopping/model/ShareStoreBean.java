/*
 * Describes a shop share card, with background image, logo, QR code URL, shop name and a list of
 * goods with image and prices, as a Parcelable so it can be handed between Android components. The
 * nested GoodsDtoListBean is Parcelable too, which lets the outer bean write its goods as a typed
 * list and read them back through the nested CREATOR. Each class's writeToParcel and Parcel
 * constructor must keep the same field order.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareStoreBean implements Parcelable {

    public String backgroundImg;
    public String logo;
    public String qrcodeUrl;
    public String shopName;
    public List<GoodsDtoListBean> goodsDtoList;

    public ShareStoreBean(Parcel in) {
        this.backgroundImg = in.readString();
        this.logo = in.readString();
        this.qrcodeUrl = in.readString();
        this.shopName = in.readString();
        // createTypedArrayList pairs with writeTypedList in writeToParcel and rebuilds each
        // element with GoodsDtoListBean.CREATOR; a list written as null comes back as null, and an
        // empty one comes back empty.
        this.goodsDtoList = in.createTypedArrayList(GoodsDtoListBean.CREATOR);
    }

    /**
     * Leaves every field null, goodsDtoList included, so callers of getGoodsDtoList must allow for
     * null.
     */
    public ShareStoreBean() {
    }

    public static final Creator<ShareStoreBean> CREATOR = new Creator<ShareStoreBean>() {
        @Override
        public ShareStoreBean createFromParcel(Parcel in) {
            return new ShareStoreBean(in);
        }

        @Override
        public ShareStoreBean[] newArray(int size) {
            return new ShareStoreBean[size];
        }
    };

    public List<GoodsDtoListBean> getGoodsDtoList() {
        return goodsDtoList;
    }

    public void setGoodsDtoList(List<GoodsDtoListBean> goodsDtoList) {
        this.goodsDtoList = goodsDtoList;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.backgroundImg);
        parcel.writeString(this.logo);
        parcel.writeString(this.qrcodeUrl);
        parcel.writeString(this.shopName);
        // Must stay last to match the constructor, which reads the list after the four strings.
        parcel.writeTypedList(this.goodsDtoList);
    }


    /**
     * One goods entry of the shared shop; its prices are strings, so callers display or parse them
     * and nothing here rounds them.
     */
    public static class GoodsDtoListBean implements Parcelable {
        /**
         * goodsMarketPrice : 200.0000
         * goodsSalePrice : 200.0000
         */
        public String goodsImg;
        public String goodsMarketPrice;
        public String goodsSalePrice;

        public GoodsDtoListBean() {
        }

        /**
         * Reads image, market price, then sale price, the same order writeToParcel uses at the end
         * of this class.
         */
        public GoodsDtoListBean(Parcel in) {
            this.goodsImg = in.readString();
            this.goodsMarketPrice = in.readString();
            this.goodsSalePrice = in.readString();
        }

        /**
         * Used both by Android for standalone parcels and by the outer constructor's
         * createTypedArrayList call.
         */
        public static final Creator<GoodsDtoListBean> CREATOR = new Creator<GoodsDtoListBean>() {
            @Override
            public GoodsDtoListBean createFromParcel(Parcel in) {
                return new GoodsDtoListBean(in);
            }

            @Override
            public GoodsDtoListBean[] newArray(int size) {
                return new GoodsDtoListBean[size];
            }
        };

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public void setGoodsMarketPrice(String goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public String getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public void setGoodsSalePrice(String goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.goodsImg);
            parcel.writeString(this.goodsMarketPrice);
            parcel.writeString(this.goodsSalePrice);
        }
    }
}
