/*
 * Carries a set of consumption and savings figures plus a QR code URL between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must list the six fields in the same
 * order, and CREATOR calls that constructor to rebuild the object. The money getters return values
 * passed through BigDecimalUtil, while the fields keep the values as set.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class SaveMoneyBaen implements Parcelable {
    public BigDecimal monthConsume;  //当月消费
    public BigDecimal monthSave;     //当月平推省金额
    public BigDecimal actualConsume; //当月实际消费份额

    public BigDecimal savePercent; //平推省比例

    public String qrcodeUrl; //	经销商二维码url

    public BigDecimal cumulative; //	累计可用返利

    /**
     * Reads in exactly the order writeToParcel writes: four BigDecimals as Serializable, then the
     * string, then cumulative. Swapping any pair shifts every later value or fails at the cast.
     */
    public SaveMoneyBaen(Parcel in) {
        monthConsume = (BigDecimal) in.readSerializable();
        monthSave = (BigDecimal) in.readSerializable();
        actualConsume = (BigDecimal) in.readSerializable();
        savePercent = (BigDecimal) in.readSerializable();
        qrcodeUrl = in.readString();
        cumulative = (BigDecimal) in.readSerializable();
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public SaveMoneyBaen() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each BigDecimal is written as a Serializable because Parcel has no BigDecimal writer of
        // its own.
        dest.writeSerializable(monthConsume);
        dest.writeSerializable(monthSave);
        dest.writeSerializable(actualConsume);
        dest.writeSerializable(savePercent);
        dest.writeString(qrcodeUrl);
        dest.writeSerializable(cumulative);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SaveMoneyBaen> CREATOR = new Creator<SaveMoneyBaen>() {
        @Override
        public SaveMoneyBaen createFromParcel(Parcel in) {
            return new SaveMoneyBaen(in);
        }

        @Override
        public SaveMoneyBaen[] newArray(int size) {
            return new SaveMoneyBaen[size];
        }
    };

    public BigDecimal getActualConsume() {
        return BigDecimalUtil.scaleTo2Down(actualConsume);
    }

    public BigDecimal getCumulative() {
        return BigDecimalUtil.scaleTo2Down(cumulative);
    }

    public BigDecimal getMonthConsume() {
        return BigDecimalUtil.scaleTo2Down(monthConsume);
    }

    public BigDecimal getMonthSave() {
        return BigDecimalUtil.scaleTo2Down(monthSave);
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    /**
     * Unlike the other getters, this one goes through BigDecimalUtil.toCents rather than
     * scaleTo2Down, so its result follows a different rule from the amounts.
     */
    public BigDecimal getSavePercent() {
        return BigDecimalUtil.toCents(savePercent);
    }

    public void setActualConsume(BigDecimal actualConsume) {
        this.actualConsume = actualConsume;
    }

    public void setCumulative(BigDecimal cumulative) {
        this.cumulative = cumulative;
    }

    public void setMonthConsume(BigDecimal monthConsume) {
        this.monthConsume = monthConsume;
    }

    public void setMonthSave(BigDecimal monthSave) {
        this.monthSave = monthSave;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setSavePercent(BigDecimal savePercent) {
        this.savePercent = savePercent;
    }
}
