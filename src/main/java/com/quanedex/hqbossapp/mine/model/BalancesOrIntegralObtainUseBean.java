/*
 * Holds total income and total outcome as BigDecimal values. The getters return them through
 * BigDecimalUtil.scaleTo2Down, while the setters and the public fields keep the unscaled amounts.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class BalancesOrIntegralObtainUseBean {

    public BigDecimal income; // 总共获取积分
    public BigDecimal outcome; //总共使用积分



    /**
     * Reading the public field directly skips this scaling and may show more decimal places.
     */
    public BigDecimal getIncome() {
        return BigDecimalUtil.scaleTo2Down(income);
    }

    public BigDecimal getOutcome() {
        return BigDecimalUtil.scaleTo2Down(outcome);
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public void setOutcome(BigDecimal outcome) {
        this.outcome = outcome;
    }
}
