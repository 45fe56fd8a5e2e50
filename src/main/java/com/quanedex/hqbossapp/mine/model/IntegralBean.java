/*
 * Keeps credit and cash as plain strings; unlike the BigDecimal beans here, neither getter formats
 * or scales its value.
 */
package com.quanedex.hqbossapp.mine.model;

public class IntegralBean {
    public String credit;
    public String cash;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }
}
