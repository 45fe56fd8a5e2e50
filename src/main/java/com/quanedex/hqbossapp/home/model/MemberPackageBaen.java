/*
 * A home-list row entity that carries one member record plus two status strings. Unlike entities
 * with a fixed layout, its item type and span are supplied by the constructor or setters, so one
 * class can fill differently shaped rows. The nested MemberBaen holds the member's profile fields.
 * Most getters return the stored value as is. Two are exceptions: getNewcomerStatus passes its
 * string through BigDecimalUtil.trimZeroDecimal, and the nested getMemberImg passes the image
 * through NumberDisplayUtil.checkUrl.
 */
package com.quanedex.hqbossapp.home.model;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.NumberDisplayUtil;

public class MemberPackageBaen implements HomeMultiItemEntity {

    /**
     * Read back by getItemType; it changes only through the constructor or setItemType.
     */
    public int mItemType;//布局类型

    /**
     * Read back by getSpanSize; it changes only through the constructor or setSpanSize.
     */
    public int mSpanSize;//一行或者多行

    /**
     * Null until setMember is called or the field is assigned directly.
     */
    public MemberBaen member;

    public String status;

    public String NewcomerStatus;

    public MemberPackageBaen(int mItemType, int mSpanSize) {
        this.mItemType = mItemType;
        this.mSpanSize = mSpanSize;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    @Override
    public int getSpanSize() {
        return mSpanSize;
    }

    public String getStatus() {
        return status;
    }

    public MemberBaen getMember() {
        return member;
    }

    public String getNewcomerStatus() {
        // The field keeps the raw string as set. Only the returned value goes through
        // trimZeroDecimal, and it is recomputed on every call.
        return BigDecimalUtil.trimZeroDecimal(NewcomerStatus);
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public void setMember(MemberBaen member) {
        this.member = member;
    }

    public void setNewcomerStatus(String newcomerStatus) {
        NewcomerStatus = newcomerStatus;
    }

    public void setSpanSize(int mSpanSize) {
        this.mSpanSize = mSpanSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so code outside this class needs an enclosing MemberPackageBaen
     * instance to construct one.
     */
    public class MemberBaen {
        /**
         * 会员id
         */
        public String memberId;
        /**
         * 会员用户名
         */
        public String memberName;

        public String memberLevelCode;

        /**
         * 头像
         */
        public String memberImg;

        public String inviteCode;

        public String signIn;

        public String deductionsAmount;

        public int memberLevelSequ;

        public String getDeductionsAmount() {
            return deductionsAmount;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImg() {
            // The setter stores the raw value and only the read value goes through checkUrl, so
            // setMemberImg(x) followed by getMemberImg() need not return x.
            return NumberDisplayUtil.checkUrl(memberImg);
        }

        public String getMemberLevelCode() {
            return memberLevelCode;
        }

        public int getMemberLevelSequ() {
            return memberLevelSequ;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getSignIn() {
            return signIn;
        }

        public void setDeductionsAmount(String deductionsAmount) {
            this.deductionsAmount = deductionsAmount;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public void setMemberLevelCode(String memberLevelCode) {
            this.memberLevelCode = memberLevelCode;
        }

        public void setMemberLevelSequ(int memberLevelSequ) {
            this.memberLevelSequ = memberLevelSequ;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setSignIn(String signIn) {
            this.signIn = signIn;
        }
    }
}
