/*
 * One account record: an amount, a credit name and a time string. Only the amount getter changes
 * its value, passing it through BigDecimalUtil.scaleTo2Down.
 */
package com.quanedex.hqbossapp.shop.account.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class AccountRecordListBean {
    public BigDecimal amount;
    public String creditName;
    public String time;

    /**
     * Scaling happens on every read, and the stored field stays unscaled.
     */
    public BigDecimal getAmount() {
        return BigDecimalUtil.scaleTo2Down(this.amount);
    }

    public String getCreditName() {
        return this.creditName;
    }

    public String getTime() {
        return this.time;
    }

    public void setAmount(BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    public void setCreditName(String str) {
        this.creditName = str;
    }

    public void setTime(String str) {
        this.time = str;
    }
}
