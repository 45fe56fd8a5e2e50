/*
 * Holds a payment result: string order and channel fields, an ExpendBean carrying pay_info, and
 * BigDecimal credit and amount figures. Setters store BigDecimals unchanged, while their getters
 * return them through BigDecimalUtil.scaleTo2Down. It implements Parcelable, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

/**
 * 调用接口返回的正常数据的内容
 */
public class PayModel implements Parcelable {

    public String order_no;
    public String created_time;
    public String pay_amt;
    public ExpendBean expend;
    public String prod_mode;
    public String pay_channel;
    public String query_url;
    public String id;
    public String app_id;
    public String object;
    public String status;
    /**
     * 赠送积分
     */
    public BigDecimal commonCredit;
    /**
     * Separate from onlineCredit. Because the field name already starts with "get", its accessors
     * are getGetOnlineCredit and setGetOnlineCredit.
     */
    public BigDecimal getOnlineCredit;
    public BigDecimal onlineCredit;
    public BigDecimal orderAmount;
    /**
     * 现金消费
     */
    public BigDecimal orderCash;
    public String orderCode;
    public String paymentTime;
    public String paymentType;

    /**
     * Parcelable holder for the single pay_info string. The one value written is the one value
     * read back.
     */
    public static class ExpendBean implements Parcelable {

        public String pay_info;

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pay_info);
        }

        public ExpendBean() {
        }

        public ExpendBean(Parcel in) {
            this.pay_info = in.readString();
        }

        /**
         * Parcelable requires a static field named CREATOR, and Android uses it to rebuild
         * ExpendBean instances and arrays from a Parcel.
         */
        public static final Creator<ExpendBean> CREATOR = new Creator<ExpendBean>() {
            @Override
            public ExpendBean createFromParcel(Parcel source) {
                return new ExpendBean(source);
            }

            @Override
            public ExpendBean[] newArray(int size) {
                return new ExpendBean[size];
            }
        };
    }

    /**
     * Leaves every field null; values arrive through the public fields or the setters.
     */
    public PayModel() {
    }

    public String getApp_id() {
        return app_id;
    }

    /**
     * Scaled on each read, so the getter can differ from the raw commonCredit field. Read the
     * field directly to get the stored value as set.
     */
    public BigDecimal getCommonCredit() {
        return BigDecimalUtil.scaleTo2Down(commonCredit);
    }

    public String getCreated_time() {
        return created_time;
    }

    public ExpendBean getExpend() {
        return expend;
    }

    /**
     * Returns the getOnlineCredit field, scaled. It does not return onlineCredit, which has its
     * own getter below.
     */
    public BigDecimal getGetOnlineCredit() {
        return BigDecimalUtil.scaleTo2Down(getOnlineCredit);
    }

    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public BigDecimal getOnlineCredit() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit);
    }

    public BigDecimal getOrderAmount() {
        return BigDecimalUtil.scaleTo2Down(orderAmount);
    }

    public BigDecimal getOrderCash() {
        return BigDecimalUtil.scaleTo2Down(orderCash);
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProd_mode() {
        return prod_mode;
    }

    public String getQuery_url() {
        return query_url;
    }

    public String getStatus() {
        return status;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCommonCredit(BigDecimal commonCredit) {
        this.commonCredit = commonCredit;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setExpend(ExpendBean expend) {
        this.expend = expend;
    }

    public void setGetOnlineCredit(BigDecimal getOnlineCredit) {
        this.getOnlineCredit = getOnlineCredit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setOnlineCredit(BigDecimal onlineCredit) {
        this.onlineCredit = onlineCredit;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCash(BigDecimal orderCash) {
        this.orderCash = orderCash;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProd_mode(String prod_mode) {
        this.prod_mode = prod_mode;
    }

    public void setQuery_url(String query_url) {
        this.query_url = query_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional. The 19 values are written in declaration order, and
        // PayModel(Parcel) must read them back with matching types in exactly that order. A new
        // field must be added at the same position in both methods, or every later value is read
        // into the wrong field.
        dest.writeString(this.order_no);
        dest.writeString(this.created_time);
        dest.writeString(this.pay_amt);
        // writeParcelable records the class name before the contents, and a null expend is written
        // as null and read back as null.
        dest.writeParcelable(this.expend, flags);
        dest.writeString(this.prod_mode);
        dest.writeString(this.pay_channel);
        dest.writeString(this.query_url);
        dest.writeString(this.id);
        dest.writeString(this.app_id);
        dest.writeString(this.object);
        dest.writeString(this.status);
        // BigDecimal is Serializable, so the five amounts go through writeSerializable. Null
        // values round-trip as null.
        dest.writeSerializable(this.commonCredit);
        dest.writeSerializable(this.getOnlineCredit);
        dest.writeSerializable(this.onlineCredit);
        dest.writeSerializable(this.orderAmount);
        dest.writeSerializable(this.orderCash);
        dest.writeString(this.orderCode);
        dest.writeString(this.paymentTime);
        dest.writeString(this.paymentType);
    }

    /**
     * Mirrors writeToParcel step by step. Any mismatch shifts all the values that follow.
     */
    public PayModel(Parcel in) {
        this.order_no = in.readString();
        this.created_time = in.readString();
        this.pay_amt = in.readString();
        // ExpendBean's class loader resolves the class name that writeParcelable stored.
        this.expend = in.readParcelable(ExpendBean.class.getClassLoader());
        this.prod_mode = in.readString();
        this.pay_channel = in.readString();
        this.query_url = in.readString();
        this.id = in.readString();
        this.app_id = in.readString();
        this.object = in.readString();
        this.status = in.readString();
        // readSerializable returns a Serializable, so each amount needs a cast back to BigDecimal.
        this.commonCredit = (BigDecimal) in.readSerializable();
        this.getOnlineCredit = (BigDecimal) in.readSerializable();
        this.onlineCredit = (BigDecimal) in.readSerializable();
        this.orderAmount = (BigDecimal) in.readSerializable();
        this.orderCash = (BigDecimal) in.readSerializable();
        this.orderCode = in.readString();
        this.paymentTime = in.readString();
        this.paymentType = in.readString();
    }

    public static final Creator<PayModel> CREATOR = new Creator<PayModel>() {
        @Override
        public PayModel createFromParcel(Parcel source) {
            return new PayModel(source);
        }

        @Override
        public PayModel[] newArray(int size) {
            return new PayModel[size];
        }
    };
}
