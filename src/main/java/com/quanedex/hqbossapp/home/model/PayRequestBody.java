/*
 * Payment request data made of an amount, an openid, a payment code and an integer store key, all
 * set together by the constructor. getAmount returns the amount through
 * BigDecimalUtil.scaleTo2Down, while the constructor and setAmount store it unchanged.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class PayRequestBody {

    public BigDecimal amount;
    public String openid;
    public String paymentCode;
    public int storeKey;

    public PayRequestBody(BigDecimal amount, String openid, String paymentCode, int storeKey) {
        this.amount = amount;
        this.openid = openid;
        this.paymentCode = paymentCode;
        this.storeKey = storeKey;
    }


    /**
     * Only this getter scales the amount; code that reads the public amount field directly gets
     * the unscaled value.
     */
    public BigDecimal getAmount() {
        return BigDecimalUtil.scaleTo2Down(amount);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public int getStoreKey() {
        return storeKey;
    }

    public void setStoreKey(int storeKey) {
        this.storeKey = storeKey;
    }
}
