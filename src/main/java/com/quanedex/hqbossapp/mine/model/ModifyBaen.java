/*
 * Holds a member's id, name, image and invite code. Every getter returns its field unchanged
 * except getMemberImg, which passes memberImg through NumberDisplayUtil.checkUrl.
 */
package com.quanedex.hqbossapp.mine.model;

import app.ui.helpers.NumberDisplayUtil;

public class ModifyBaen {

    /**
     * memberId : 12
     * memberName : 张三
     * memberImg :
     */

    public String memberId;
    public String memberName;
    public String memberImg;
    public String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberImg() {
        return NumberDisplayUtil.checkUrl(memberImg);
    }

    public String getMemberName() {
        return memberName;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Stores the raw image value, which the sample shows may arrive empty; checkUrl is applied
     * only on read.
     */
    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
