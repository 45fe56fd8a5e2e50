/*
 * Records one bonus amount entry for a member: amount, creation time, custom credit name, change
 * item description and code, entry id, member id and status. The amount is a BigDecimal that
 * getAmount passes through BigDecimalUtil.scaleTo2Down, while every other field is a String
 * returned exactly as stored.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class RedPackegeBean {

    /**
     * 红利金金额
     */
    public BigDecimal amount;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 自定义币种名称
     */
    public String creditName;
    /**
     * 自定义币种，变动条目描述
     */
    public String creditOutAndInItem;
    /**
     * 自定义币种，变动条目Code
     */
    public String creditOutAndInItemCode;
    /**
     * 红利金id
     */
    public String id;
    /**
     * 会员ID
     */
    public String memberId;
    /**
     * 状态
     */
    public String status;

    /**
     * Returns the stored amount after BigDecimalUtil.scaleTo2Down, so it can differ from the
     * public field amount, which setAmount fills unchanged.
     */
    public BigDecimal getAmount() {
        return BigDecimalUtil.scaleTo2Down(amount);
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditName() {
        return creditName;
    }

    public String getCreditOutAndInItem() {
        return creditOutAndInItem;
    }

    /**
     * The item code and its description are separate strings set independently; nothing here keeps
     * the two consistent.
     */
    public String getCreditOutAndInItemCode() {
        return creditOutAndInItemCode;
    }

    /**
     * id and memberId are Strings here, whereas RealNameInfo and OpenMemberInfooBean hold member
     * ids as int.
     */
    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the raw value; the pass through scaleTo2Down happens only when reading through
     * getAmount.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setCreditOutAndInItem(String creditOutAndInItem) {
        this.creditOutAndInItem = creditOutAndInItem;
    }

    public void setCreditOutAndInItemCode(String creditOutAndInItemCode) {
        this.creditOutAndInItemCode = creditOutAndInItemCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
