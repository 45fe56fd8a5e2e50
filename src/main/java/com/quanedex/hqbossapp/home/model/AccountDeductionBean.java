/*
 * Holds one deduction account's name with its payable and total amounts. The getters return those
 * amounts after passing them through BigDecimalUtil.scaleTo2Down, while the constructor and
 * setters store the values unchanged.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

/**
 * 抵扣账户实体类
 */
public class AccountDeductionBean {

    //账户名
    public String name;

    //账户可支付
    public BigDecimal payAmount;

    //账户总额
    public BigDecimal totalAmount;

    public AccountDeductionBean(String name, BigDecimal payAmount, BigDecimal totalAmount) {
        this.name = name;
        this.payAmount = payAmount;
        this.totalAmount = totalAmount;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPayAmount() {
        // The conversion happens on each read, and the stored field keeps whatever value was set;
        // reading payAmount directly skips the conversion.
        return BigDecimalUtil.scaleTo2Down(payAmount);
    }

    public BigDecimal getTotalAmount() {
        return BigDecimalUtil.scaleTo2Down(totalAmount);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
