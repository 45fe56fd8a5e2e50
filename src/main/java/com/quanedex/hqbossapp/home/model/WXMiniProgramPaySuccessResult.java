/*
 * Carries four credited amounts from one screen to another as a Parcelable. Each BigDecimal is
 * written as its plain string and read back in the same order, so the values keep their scale and
 * digits. The fields keep a null as null, and only the getters turn it into zero.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * What a payment made through the WeChat mini program credits, handed to PaySuccessActivity as the
 * "key_wx_mini_program_pay_success_result" extra. A missing amount reads as zero.
 */
public class WXMiniProgramPaySuccessResult implements Parcelable {
    public BigDecimal onlineCredit;
    public BigDecimal commonCredit;
    public BigDecimal orderCash;
    public BigDecimal getOnlineCredit;

    public WXMiniProgramPaySuccessResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either method pairs each value
     * with the wrong field.
     */
    protected WXMiniProgramPaySuccessResult(Parcel in) {
        onlineCredit = readDecimal(in);
        commonCredit = readDecimal(in);
        orderCash = readDecimal(in);
        getOnlineCredit = readDecimal(in);
    }

    public static final Creator<WXMiniProgramPaySuccessResult> CREATOR = new Creator<WXMiniProgramPaySuccessResult>() {
        @Override
        public WXMiniProgramPaySuccessResult createFromParcel(Parcel in) {
            return new WXMiniProgramPaySuccessResult(in);
        }

        @Override
        public WXMiniProgramPaySuccessResult[] newArray(int size) {
            return new WXMiniProgramPaySuccessResult[size];
        }
    };

    /**
     * A null written for a missing amount reads back as null, so the field stays null after the
     * round trip. A non-numeric string would throw NumberFormatException here.
     */
    private static BigDecimal readDecimal(Parcel in) {
        String value = in.readString();
        return value == null ? null : new BigDecimal(value);
    }

    private static void writeDecimal(Parcel dest, BigDecimal value) {
        // toPlainString never uses exponent notation, so a value like 1E+3 is written as "1000".
        dest.writeString(value == null ? null : value.toPlainString());
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeDecimal(dest, onlineCredit);
        writeDecimal(dest, commonCredit);
        writeDecimal(dest, orderCash);
        writeDecimal(dest, getOnlineCredit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters return BigDecimal.ZERO for a null field, so callers can do arithmetic without
     * null checks.
     */
    public BigDecimal getOnlineCredit() {
        return orZero(onlineCredit);
    }

    public BigDecimal getCommonCredit() {
        return orZero(commonCredit);
    }

    public BigDecimal getOrderCash() {
        return orZero(orderCash);
    }

    public BigDecimal getGetOnlineCredit() {
        return orZero(getOnlineCredit);
    }
}
