/*
 * Holds the figures for a successful payment, commonCredit, getOnlineCredit, onlineCredit and
 * orderCash, as plain strings. PayModel has same-named fields as BigDecimals, but here nothing is
 * scaled or parsed.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * <p>
 * 支付成功的信息
 */
public class PaySuccessBaen {
    public String commonCredit;
    /**
     * Because the field name starts with "get", its accessors are getGetOnlineCredit and
     * setGetOnlineCredit.
     */
    public String getOnlineCredit;
    public String onlineCredit;
    public String orderCash;

    public String getCommonCredit() {
        return commonCredit;
    }

    public void setCommonCredit(String commonCredit) {
        this.commonCredit = commonCredit;
    }

    public String getGetOnlineCredit() {
        return getOnlineCredit;
    }

    public void setGetOnlineCredit(String getOnlineCredit) {
        this.getOnlineCredit = getOnlineCredit;
    }

    public String getOnlineCredit() {
        return onlineCredit;
    }

    public void setOnlineCredit(String onlineCredit) {
        this.onlineCredit = onlineCredit;
    }

    public String getOrderCash() {
        return orderCash;
    }

    public void setOrderCash(String orderCash) {
        this.orderCash = orderCash;
    }
}
