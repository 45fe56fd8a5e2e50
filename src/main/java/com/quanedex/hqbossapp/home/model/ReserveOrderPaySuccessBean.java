/*
 * Holds the result of a paid reserve order: five money amounts plus the order code, payment time
 * and payment type, each as a plain String or BigDecimal. Each BigDecimal getter returns its field
 * passed through BigDecimalUtil.scaleTo2Down. The setters store values unchanged, so any scaling
 * happens only on the way out.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class ReserveOrderPaySuccessBean {

    public BigDecimal commonCredit;
    public BigDecimal getOnlineCredit;
    public BigDecimal onlineCredit;
    public BigDecimal orderAmount;
    public BigDecimal orderCash;
    public String orderCode;
    public String paymentTime;
    public String paymentType;

    /**
     * The fields are public, so code that reads commonCredit directly gets the stored value, not
     * the scaleTo2Down result. The same split between field and getter applies to each BigDecimal
     * below.
     */
    public BigDecimal getCommonCredit() {
        return BigDecimalUtil.scaleTo2Down(commonCredit);
    }

    public BigDecimal getGetOnlineCredit() {
        return BigDecimalUtil.scaleTo2Down(getOnlineCredit);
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

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setCommonCredit(BigDecimal commonCredit) {
        this.commonCredit = commonCredit;
    }

    public void setGetOnlineCredit(BigDecimal getOnlineCredit) {
        this.getOnlineCredit = getOnlineCredit;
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

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
