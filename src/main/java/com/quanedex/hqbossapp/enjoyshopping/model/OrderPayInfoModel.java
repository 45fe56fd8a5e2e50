/*
 * Pairs an order code with its amount; getAmount returns the stored amount passed through
 * BigDecimalUtil.scaleTo2Down, while the public field holds it unchanged.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

/**
 * 订单金额,订单编号
 */
public class OrderPayInfoModel {

    public String orderCode;
    public BigDecimal amount;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getAmount() {
        return BigDecimalUtil.scaleTo2Down(amount);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
