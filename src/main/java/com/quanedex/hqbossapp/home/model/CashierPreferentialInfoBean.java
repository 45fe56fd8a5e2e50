/*
 * Holds one discount or deduction line for the cashier: an amount, a text detail and an int type
 * code taken from the constants below. The amount is stored exactly as given, but it is read back
 * through BigDecimalUtil.scaleTo2Down, so callers see a value at two decimal places.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class CashierPreferentialInfoBean {
    /**
     * The type codes run from 0 to 7 with no gaps. The type field is a plain int, so nothing stops
     * a value outside this range from being stored.
     */
    public static final int PREFERENTIAL_TYPE_MEMBER = 0;
    public static final int PREFERENTIAL_TYPE_CONSUME = 1;
    public static final int PREFERENTIAL_TYPE_GIVE = 2;
    public static final int PREFERENTIAL_TYPE_RECHARGE = 3;
    public static final int PREFERENTIAL_TYPE_DEDUCTION_GOLD = 4;
    public static final int PREFERENTIAL_TYPE_CASH = 5;
    public static final int PREFERENTIAL_TYPE_NORMAL_GOLD = 6;
    public static final int PREFERENTIAL_TYPE_PAY_THE_SUBSIDY = 7;


    public BigDecimal amount;
    public String detail;
    public int type;

    public CashierPreferentialInfoBean() {
    }

    public CashierPreferentialInfoBean(BigDecimal amount, String detail, int type) {
        this.amount = amount;
        this.detail = detail;
        this.type = type;
    }

    public BigDecimal getAmount() {
        // Scaling happens on every read; the field itself keeps whatever scale it was set with.
        return BigDecimalUtil.scaleTo2Down(amount);
    }

    public String getDetail() {
        return detail;
    }

    public int getType() {
        return type;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setType(int type) {
        this.type = type;
    }
}
