/*
 * A membership-rights entry made of a flag, a title and an amount, all set together by the
 * constructor. getAmount returns the amount through BigDecimalUtil.scaleTo2Down instead of
 * returning the stored value.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class MemberRightsBean {
    /**
     * 商家是否是会员
     */
    public boolean isMemberRights;

    public String title;

    public BigDecimal amount;

    public MemberRightsBean(boolean isMemberRights, String title, BigDecimal amount) {
        this.isMemberRights = isMemberRights;
        this.title = title;
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        // The field keeps the unscaled amount given to the constructor or setAmount. Scaling
        // happens on each read.
        return BigDecimalUtil.scaleTo2Down(amount);
    }

    public String getTitle() {
        return title;
    }

    public boolean isMemberRights() {
        return isMemberRights;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setMemberRights(boolean memberRights) {
        isMemberRights = memberRights;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
