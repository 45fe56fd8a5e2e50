/*
 * Pairs a credit name with a bonus amount, both kept as strings exactly as set, with plain getters
 * and setters and no conversion.
 */
package com.quanedex.hqbossapp.mine.model;

public class PackegeIntegralBean {
    /**
     * 积分名称
     */
    public String creditName;
    /**
     * 红利金金额
     */
    public String redAmount;

    public String getCreditName() {
        return creditName;
    }

    public String getRedAmount() {
        return redAmount;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setRedAmount(String redAmount) {
        this.redAmount = redAmount;
    }
}
