/*
 * Holds a shared package entry and moves it between components as a Parcelable. It has the same
 * shape as SharePackageBean, but sharePackageAmount is an int and there are extra packageImg and
 * offlineshopName fields. Plain getters and setters wrap the public fields, and only
 * getCreditAmount reshapes its value through BigDecimalUtil. writeToParcel and SharedBean(Parcel)
 * write and read fifteen fields in one fixed order. offlineshopName, consumeTypeId,
 * sharePackageMarketPrice and soldNum are outside that pair, so they are null on a copy rebuilt
 * through CREATOR.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.BigDecimalUtil;

public class SharedBean implements Parcelable {

    public String sharePackageId;
    public String sharePackageName;
    public String sharePackageOldPrice;
    public String sharePackageSettlePrice;
    public String offlineshopId;
    public int sharePackageStatus;
    public String createTime;
    public String sharePackagePrice;
    public String creditAmount;
    public String sharePackageType;
    public String shareStartTime;
    public String shareEndTime;
    /**
     * An int that defaults to 0 until it is set. It is parceled with writeInt/readInt, so changing
     * its type means changing both sides of the parcel pair.
     */
    public int sharePackageAmount;
    public String sharePackageImg;
    public String packageImg;
    /**
     * Not written to the parcel, so a rebuilt copy loses the shop name.
     */
    public String offlineshopName;

    public String consumeTypeId;
    public String sharePackageMarketPrice;
    public String soldNum;

    public String getConsumeTypeId() {
        return consumeTypeId;
    }

    public void setConsumeTypeId(String consumeTypeId) {
        this.consumeTypeId = consumeTypeId;
    }

    public String getSharePackageMarketPrice() {
        return sharePackageMarketPrice;
    }

    public void setSharePackageMarketPrice(String sharePackageMarketPrice) {
        this.sharePackageMarketPrice = sharePackageMarketPrice;
    }

    public String getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(String soldNum) {
        this.soldNum = soldNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreditAmount() {
        // Formats the stored value through BigDecimalUtil.formatTwoDecimals on each call, while
        // the parcel carries the unformatted string.
        return BigDecimalUtil.formatTwoDecimals(creditAmount);
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getOfflineshopName() {
        return offlineshopName;
    }

    public void setOfflineshopName(String offlineshopName) {
        this.offlineshopName = offlineshopName;
    }

    public String getPackageImg() {
        return packageImg;
    }

    public void setPackageImg(String packageImg) {
        this.packageImg = packageImg;
    }

    public String getShareEndTime() {
        return shareEndTime;
    }

    public void setShareEndTime(String shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public int getSharePackageAmount() {
        return sharePackageAmount;
    }

    public void setSharePackageAmount(int sharePackageAmount) {
        this.sharePackageAmount = sharePackageAmount;
    }

    public String getSharePackageId() {
        return sharePackageId;
    }

    public void setSharePackageId(String sharePackageId) {
        this.sharePackageId = sharePackageId;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    public String getSharePackageOldPrice() {
        // Returned as stored, which may be null or empty. This differs from SharePackageBean,
        // which maps an empty old price to "0".
        return sharePackageOldPrice;
    }

    public void setSharePackageOldPrice(String sharePackageOldPrice) {
        this.sharePackageOldPrice = sharePackageOldPrice;
    }

    public String getSharePackagePrice() {
        return sharePackagePrice;
    }

    public void setSharePackagePrice(String sharePackagePrice) {
        this.sharePackagePrice = sharePackagePrice;
    }

    public String getSharePackageSettlePrice() {
        return sharePackageSettlePrice;
    }

    public void setSharePackageSettlePrice(String sharePackageSettlePrice) {
        this.sharePackageSettlePrice = sharePackageSettlePrice;
    }

    public int getSharePackageStatus() {
        return sharePackageStatus;
    }

    public void setSharePackageStatus(int sharePackageStatus) {
        this.sharePackageStatus = sharePackageStatus;
    }

    public String getSharePackageType() {
        return sharePackageType;
    }

    public void setSharePackageType(String sharePackageType) {
        this.sharePackageType = sharePackageType;
    }

    public String getShareStartTime() {
        return shareStartTime;
    }

    public void setShareStartTime(String shareStartTime) {
        this.shareStartTime = shareStartTime;
    }

    public SharedBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fifteen values are written in a fixed order that SharedBean(Parcel) reads back
        // position by position. The ints sit at positions six (status) and thirteen (amount).
        // Writing an int where the reader expects a string would corrupt every later field.
        dest.writeString(this.sharePackageId);
        dest.writeString(this.sharePackageName);
        dest.writeString(this.sharePackageOldPrice);
        dest.writeString(this.sharePackageSettlePrice);
        dest.writeString(this.offlineshopId);
        dest.writeInt(this.sharePackageStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.sharePackagePrice);
        dest.writeString(this.creditAmount);
        dest.writeString(this.sharePackageType);
        dest.writeString(this.shareStartTime);
        dest.writeString(this.shareEndTime);
        dest.writeInt(this.sharePackageAmount);
        dest.writeString(this.sharePackageImg);
        dest.writeString(this.packageImg);
    }

    /**
     * Used by CREATOR, and it mirrors writeToParcel exactly. A field added here must also be
     * written at the same position there.
     */
    public SharedBean(Parcel in) {
        this.sharePackageId = in.readString();
        this.sharePackageName = in.readString();
        this.sharePackageOldPrice = in.readString();
        this.sharePackageSettlePrice = in.readString();
        this.offlineshopId = in.readString();
        this.sharePackageStatus = in.readInt();
        this.createTime = in.readString();
        this.sharePackagePrice = in.readString();
        this.creditAmount = in.readString();
        this.sharePackageType = in.readString();
        this.shareStartTime = in.readString();
        this.shareEndTime = in.readString();
        this.sharePackageAmount = in.readInt();
        this.sharePackageImg = in.readString();
        this.packageImg = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild SharedBean instances and arrays of them from a
     * parcel.
     */
    public static final Parcelable.Creator<SharedBean> CREATOR = new Parcelable.Creator<SharedBean>() {
        @Override
        public SharedBean createFromParcel(Parcel source) {
            return new SharedBean(source);
        }

        @Override
        public SharedBean[] newArray(int size) {
            return new SharedBean[size];
        }
    };
}
