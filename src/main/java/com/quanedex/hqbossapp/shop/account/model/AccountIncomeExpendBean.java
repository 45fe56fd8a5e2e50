/*
 * Holds an income and an outcome amount; setters store the raw values, and each getter passes its
 * value through BigDecimalUtil.scaleTo2Down before returning it.
 */
package com.quanedex.hqbossapp.shop.account.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class AccountIncomeExpendBean {
    public BigDecimal income;
    public BigDecimal outcome;

    /**
     * Only the returned value is scaled; the field keeps whatever scale it was set with.
     */
    public BigDecimal getIncome() {
        return BigDecimalUtil.scaleTo2Down(this.income);
    }

    public BigDecimal getOutcome() {
        return BigDecimalUtil.scaleTo2Down(this.outcome);
    }

    public void setIncome(BigDecimal bigDecimal) {
        this.income = bigDecimal;
    }

    public void setOutcome(BigDecimal bigDecimal) {
        this.outcome = bigDecimal;
    }
}
