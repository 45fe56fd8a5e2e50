/*
 * Holds one product specification entry and lets Android carry it inside a Parcel. writeToParcel
 * writes every field, thirteen strings and two flag bytes, in one fixed sequence, and both the
 * Parcel constructor used by CREATOR and readFromParcel read them back in that same sequence. The
 * written order, not the declaration order, is the contract: changing one of the three sequences
 * without the other two shifts every later value.
 */
package com.quanedex.hqbossapp.shop.product.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSpecBean implements Parcelable {

    public String id;
    /**
     * A String, not a boolean, so callers compare its text; the class itself gives no meaning to
     * any value.
     */
    public String isDefault;
    public String skuImg;
    public String skuValue;
    /**
     * Prices and stock are kept as text, so any arithmetic needs parsing by the caller, and a null
     * or non-numeric value is stored as given.
     */
    public String goodsMarketPrice;
    public String goodsSettlePrice;
    public String goodsStockAmount;
    public String goodsSpecItemValue;


    public String goodsImg;
    public String goodsId;
    public String goodsSkuId;
    public String goodsSpecItemId;
    /**
     * Both flags here and isNewlyAdded default to false and each travels through the parcel as a
     * single byte.
     */
    public boolean ischangeImage;

    public String modeId;

    public boolean isNewlyAdded;

    /**
     * Leaves every string null and both flags false, so callers fill the fields afterwards.
     */
    public ProductSpecBean() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public String getGoodsSettlePrice() {
        return goodsSettlePrice;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getGoodsSpecItemId() {
        return goodsSpecItemId;
    }

    public String getGoodsSpecItemValue() {
        return goodsSpecItemValue;
    }

    public String getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public String getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getModeId() {
        return modeId;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public boolean isIschangeImage() {
        return ischangeImage;
    }

    public boolean isNewlyAdded() {
        return isNewlyAdded;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public void setGoodsSettlePrice(String goodsSettlePrice) {
        this.goodsSettlePrice = goodsSettlePrice;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setGoodsSpecItemId(String goodsSpecItemId) {
        this.goodsSpecItemId = goodsSpecItemId;
    }

    public void setGoodsSpecItemValue(String goodsSpecItemValue) {
        this.goodsSpecItemValue = goodsSpecItemValue;
    }

    public void setGoodsStockAmount(String goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIschangeImage(boolean ischangeImage) {
        this.ischangeImage = ischangeImage;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setNewlyAdded(boolean newlyAdded) {
        isNewlyAdded = newlyAdded;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence fixes the parcel layout; the constructor and readFromParcel must read the
        // same fields in the same positions, for example goodsImg is the fourth string here
        // although it is declared after the prices.
        dest.writeString(this.id);
        dest.writeString(this.isDefault);
        dest.writeString(this.skuImg);
        dest.writeString(this.goodsImg);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsSkuId);
        dest.writeString(this.skuValue);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsSettlePrice);
        dest.writeString(this.goodsSpecItemValue);
        dest.writeString(this.goodsStockAmount);
        dest.writeString(this.goodsSpecItemId);
        // A boolean is written as byte 1 for true and 0 for false, and read back as true for any
        // non-zero byte.
        dest.writeByte(this.ischangeImage ? (byte) 1 : (byte) 0);
        dest.writeString(this.modeId);
        dest.writeByte(this.isNewlyAdded ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance from a parcel positioned at data written by writeToParcel; it
     * repeats the constructor's reads exactly, so both must change together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.isDefault = source.readString();
        this.skuImg = source.readString();
        this.goodsImg = source.readString();
        this.goodsId = source.readString();
        this.goodsSkuId = source.readString();
        this.skuValue = source.readString();
        this.goodsMarketPrice = source.readString();
        this.goodsSettlePrice = source.readString();
        this.goodsSpecItemValue = source.readString();
        this.goodsStockAmount = source.readString();
        this.goodsSpecItemId = source.readString();
        this.ischangeImage = source.readByte() != 0;
        this.modeId = source.readString();
        this.isNewlyAdded = source.readByte() != 0;
    }

    /**
     * Called by CREATOR to rebuild a spec; it must consume exactly the values writeToParcel
     * produced, in the same order.
     */
    public ProductSpecBean(Parcel in) {
        this.id = in.readString();
        this.isDefault = in.readString();
        this.skuImg = in.readString();
        this.goodsImg = in.readString();
        this.goodsId = in.readString();
        this.goodsSkuId = in.readString();
        this.skuValue = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsSettlePrice = in.readString();
        this.goodsSpecItemValue = in.readString();
        this.goodsStockAmount = in.readString();
        this.goodsSpecItemId = in.readString();
        this.ischangeImage = in.readByte() != 0;
        this.modeId = in.readString();
        this.isNewlyAdded = in.readByte() != 0;
    }

    /**
     * Required by Parcelable for reading this type, including the spec lists that ShopPriductBean
     * restores through createTypedArrayList; newArray only allocates an empty array of the given
     * size.
     */
    public static final Creator<ProductSpecBean> CREATOR = new Creator<ProductSpecBean>() {
        @Override
        public ProductSpecBean createFromParcel(Parcel source) {
            return new ProductSpecBean(source);
        }

        @Override
        public ProductSpecBean[] newArray(int size) {
            return new ProductSpecBean[size];
        }
    };
}
