/*
 * Holds a customer's record for a shop as strings: spend totals, visit count, membership level and
 * two account balances. The getters ending in Text turn raw values into display text. A null or
 * empty value becomes "0", and a present money value gets a leading "¥". The plain getters return
 * the raw strings unchanged.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

/**
 * 顾客基本信息
 */
public class CustomerBaseBean {//顾客数据
    public String memberId;//用户id

    public String consumeCount;//消费次数

    public String totalConsumeValue;//消费总金额

    public String offlineshopId;//店铺Id

    public String fansLevelId;//会员等级Id

    public String fansLevelName;//会员等级名称

    public String customerType;//顾客类型

    public String chargeAccountBalance;//充值额

    public String giveAccountBalance;//赠送额

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getConsumeCount() {
        return consumeCount;
    }

    public void setConsumeCount(String consumeCount) {
        this.consumeCount = consumeCount;
    }

    public String getTotalConsumeValue() {
        return totalConsumeValue;
    }

    public void setTotalConsumeValue(String totalConsumeValue) {
        this.totalConsumeValue = totalConsumeValue;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getFansLevelId() {
        return fansLevelId;
    }

    public void setFansLevelId(String fansLevelId) {
        this.fansLevelId = fansLevelId;
    }

    public String getFansLevelName() {
        // Turns null into "", so callers always get a non-null string. The other plain getters can
        // still return null.
        if (TextUtils.isEmpty(fansLevelName)) {
            return "";
        }
        return fansLevelName;
    }

    public void setFansLevelName(String fansLevelName) {
        this.fansLevelName = fansLevelName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getChargeAccountBalance() {
        return chargeAccountBalance;
    }

    /**
     * For example, "120.50" gives "¥120.50", while null or "" gives "0" with no currency sign. An
     * empty balance is therefore shown differently from a balance that is set.
     */
    public String getChargeAccountBalanceText() {
        if (TextUtils.isEmpty(chargeAccountBalance)) {
            return "0";
        }
        return "¥" + chargeAccountBalance;
    }

    public void setChargeAccountBalance(String chargeAccountBalance) {
        this.chargeAccountBalance = chargeAccountBalance;
    }

    public String getGiveAccountBalance() {
        return giveAccountBalance;
    }

    public String getGiveAccountBalanceText() {
        if (TextUtils.isEmpty(giveAccountBalance)) {
            return "0";
        }
        return "¥" + giveAccountBalance;
    }

    /**
     * Unlike the money getters, this one adds no "¥", since the value is a count.
     */
    public String getConsumeCountText() {
        if (TextUtils.isEmpty(consumeCount)) {
            return "0";
        }
        return consumeCount;
    }

    public String getTotalConsumeValueText() {
        if (TextUtils.isEmpty(totalConsumeValue)) {
            return "0";
        }
        // The string is not parsed or reformatted, so "88" becomes exactly "¥88" and any decimals
        // are kept as stored.
        return "¥" + totalConsumeValue;
    }

    public void setGiveAccountBalance(String giveAccountBalance) {
        this.giveAccountBalance = giveAccountBalance;
    }
}
