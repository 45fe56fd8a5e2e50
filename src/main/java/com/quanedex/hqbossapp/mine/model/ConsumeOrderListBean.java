/*
 * Represents one consumption order row with an amount, names, a time, an order code and a pay
 * type. It also carries two UI flags, one for selection and one for showing a select button. It
 * can be passed between Android components as a Parcelable. Writing goes through writeToParcel and
 * reading through readFromParcel, which the Parcel constructor and CREATOR call; both walk the
 * same eight fields in the same order.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class ConsumeOrderListBean implements Parcelable {
    public BigDecimal amount;
    public String consumeName;
    public String createTime;
    public String orderCode;
    public String payType;
    public String shopName;
    public boolean isSelect;
    public boolean isShowSelBtn;

    public ConsumeOrderListBean() {
    }

    public ConsumeOrderListBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android looks up this static field to rebuild instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<ConsumeOrderListBean> CREATOR = new Creator<ConsumeOrderListBean>() {
        @Override
        public ConsumeOrderListBean createFromParcel(Parcel in) {
            return new ConsumeOrderListBean(in);
        }

        @Override
        public ConsumeOrderListBean[] newArray(int size) {
            return new ConsumeOrderListBean[size];
        }
    };

    public boolean isShowSelBtn() {
        return isShowSelBtn;
    }

    public void setShowSelBtn(boolean showSelBtn) {
        isShowSelBtn = showSelBtn;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns amount through scaleTo2Down; the Parcel round trip carries the raw field, not this
     * result.
     */
    public BigDecimal getAmount() {
        return BigDecimalUtil.scaleTo2Down(amount);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getConsumeName() {
        return consumeName;
    }

    public void setConsumeName(String consumeName) {
        this.consumeName = consumeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel exactly: orderCode, amount, createTime,
        // consumeName, shopName, payType, then the two flags. Swapping any two writes would make
        // each read pick up its neighbour's value.
        dest.writeString(orderCode);
        dest.writeSerializable(amount);
        dest.writeString(createTime);
        dest.writeString(consumeName);
        dest.writeString(shopName);
        dest.writeString(payType);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and readFromParcel
        // treats any nonzero byte as true.
        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(isShowSelBtn ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel in) {
        orderCode = in.readString();
        amount = (BigDecimal) in.readSerializable();
        createTime = in.readString();
        consumeName = in.readString();
        shopName = in.readString();
        payType = in.readString();
        isSelect = in.readByte() != 0;
        isShowSelBtn = in.readByte() != 0;
    }
}
