/*
 * Describes one member found by a search, with a selection flag and a free-form display string,
 * all as public fields with plain accessors. getMemberImg returns memberImg passed through
 * NumberDisplayUtil.checkUrl, while the field keeps the value as set.
 */
package com.quanedex.hqbossapp.mine.model;

import app.ui.helpers.NumberDisplayUtil;

/**
 * 消费者实体
 */
public class SearchMemberModel {
    public int memberId;
    public String memberImg;
    public String memberName;
    public String mobile;
    /**
     * Selection state, false by default; its accessors are named isSel and setSel.
     */
    public boolean isSel;
    public String displayInfoStr;

    public String getDisplayInfoStr() {
        return displayInfoStr;
    }

    public boolean isSel() {
        return isSel;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberImg() {
        return NumberDisplayUtil.checkUrl(memberImg);
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setDisplayInfoStr(String displayInfoStr) {
        this.displayInfoStr = displayInfoStr;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
