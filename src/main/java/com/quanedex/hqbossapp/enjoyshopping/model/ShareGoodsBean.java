/*
 * Gathers what a goods share needs, from name, description, prices and image to a QR code URL,
 * shop and package ids, an invite code and ad wording, and makes it Parcelable so it can travel
 * between Android components. Prices and credit are plain strings here, unlike the BigDecimal
 * amounts in other models, so any arithmetic must parse them first. writeToParcel and the Parcel
 * constructor must list the same thirteen values in the same order.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareGoodsBean implements Parcelable {

    /**
     * goodsDescription : 测试
     * goodsName : 可乐
     * goodsCostCredit : 5
     * goodsMarketPrice : 10
     * goodsSalePrice : 6
     */
    public String goodsId;
    public String goodsName;
    public String goodsDescription;
    /**
     * These price fields are kept as strings and passed through untouched; no getter formats or
     * rounds them.
     */
    public String goodsMarketPrice;
    public String goodsSalePrice;
    public String goodsCostCredit;
    public String goodsImg;
    public String qrcodeUrl;
    /**
     * isHappiness is the only int field and is written with writeInt between two string slots, so
     * moving it on one side only would shift every later read.
     */
    public int isHappiness;
    public String shopid;
    public String packageid;
    public String inviteCode;
    public String packageAdWord;

    public String getPackageAdWord() {
        return packageAdWord;
    }

    public void setPackageAdWord(String packageAdWord) {
        this.packageAdWord = packageAdWord;
    }

    public int getIsHappiness() {
        return isHappiness;
    }

    public void setIsHappiness(int isHappiness) {
        this.isHappiness = isHappiness;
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

    public String getGoodsCostCredit() {
        return goodsCostCredit;
    }

    public void setGoodsCostCredit(String goodsCostCredit) {
        this.goodsCostCredit = goodsCostCredit;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    /**
     * Reads in declaration order, which matches writeToParcel below; a field added here without
     * the matching write, or written in another position, corrupts every value after it.
     */
    public ShareGoodsBean(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsDescription = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsSalePrice = in.readString();
        this.goodsCostCredit = in.readString();
        this.goodsImg = in.readString();
        this.qrcodeUrl = in.readString();
        this.isHappiness = in.readInt();
        this.shopid = in.readString();
        this.packageid = in.readString();
        this.inviteCode = in.readString();
        this.packageAdWord = in.readString();
    }

    /**
     * The empty constructor leaves every string null and isHappiness 0.
     */
    public ShareGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset string fields come back as null rather than as empty
        // strings.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsDescription);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsSalePrice);
        dest.writeString(this.goodsCostCredit);
        dest.writeString(this.goodsImg);
        dest.writeString(this.qrcodeUrl);
        dest.writeInt(this.isHappiness);
        dest.writeString(this.shopid);
        dest.writeString(this.packageid);
        dest.writeString(this.inviteCode);
        dest.writeString(this.packageAdWord);
    }

    /**
     * Android rebuilds instances through this CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<ShareGoodsBean> CREATOR = new Parcelable.Creator<ShareGoodsBean>() {
        @Override
        public ShareGoodsBean createFromParcel(Parcel source) {
            return new ShareGoodsBean(source);
        }

        @Override
        public ShareGoodsBean[] newArray(int size) {
            return new ShareGoodsBean[size];
        }
    };
}
