/*
 * Holds a pair of named amounts, a common one and a general one, each as a name string plus a
 * BigDecimal. The amount getters return the value run through BigDecimalUtil.scaleTo2Down, while
 * the setters and the public fields keep the raw value.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class IntegralExchangeNameAndAmountBean {

    /**
     * commonAmount : 75
     * commonName : 红积分
     * generalAmount : 25
     * generalName : 绿积分
     */

    public BigDecimal commonAmount;
    public String commonName;
    public BigDecimal generalAmount;
    public String generalName;

    /**
     * Reading commonAmount or generalAmount directly as a field skips the scaleTo2Down step, so
     * the field and its getter can return different values.
     */
    public BigDecimal getCommonAmount() {
        return BigDecimalUtil.scaleTo2Down(commonAmount);
    }

    public String getCommonName() {
        return commonName;
    }

    public BigDecimal getGeneralAmount() {
        return BigDecimalUtil.scaleTo2Down(generalAmount);
    }

    public String getGeneralName() {
        return generalName;
    }

    public void setCommonAmount(BigDecimal commonAmount) {
        this.commonAmount = commonAmount;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setGeneralAmount(BigDecimal generalAmount) {
        this.generalAmount = generalAmount;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }
}
