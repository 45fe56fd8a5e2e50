/*
 * Holds three credit amounts, each paired with a name string: the commonCredit, credit and
 * onlineCredit pairs. Each amount getter returns its field through BigDecimalUtil.scaleTo2Down,
 * while the name getters and all setters pass values through unchanged.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class EnjoyShopIntegralAmountBean {

    public BigDecimal commonCreditAmount;
    public String commonCreditName;
    public BigDecimal creditAmount;
    public String creditName;
    public BigDecimal onlineCreditAmount;
    public String onlineCreditName;

    /**
     * The public fields keep the raw BigDecimal. Code that reads commonCreditAmount directly skips
     * the scaleTo2Down step that this getter and the two other amount getters apply.
     */
    public BigDecimal getCommonCreditAmount() {
        return BigDecimalUtil.scaleTo2Down(commonCreditAmount);
    }

    public void setCommonCreditAmount(BigDecimal commonCreditAmount) {
        this.commonCreditAmount = commonCreditAmount;
    }

    public String getCommonCreditName() {
        return commonCreditName;
    }

    public void setCommonCreditName(String commonCreditName) {
        this.commonCreditName = commonCreditName;
    }

    public BigDecimal getCreditAmount() {
        return BigDecimalUtil.scaleTo2Down(creditAmount);
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public BigDecimal getOnlineCreditAmount() {
        return BigDecimalUtil.scaleTo2Down(onlineCreditAmount);
    }

    public void setOnlineCreditAmount(BigDecimal onlineCreditAmount) {
        this.onlineCreditAmount = onlineCreditAmount;
    }

    public String getOnlineCreditName() {
        return onlineCreditName;
    }

    public void setOnlineCreditName(String onlineCreditName) {
        this.onlineCreditName = onlineCreditName;
    }
}
