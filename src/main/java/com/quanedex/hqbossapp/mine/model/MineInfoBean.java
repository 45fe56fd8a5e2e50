/*
 * Holds a member's profile and account snapshot: identity and image, invite data, several named
 * credit balances, level information and a set of flag strings. The seven BigDecimal amounts are
 * read back through BigDecimalUtil.scaleTo2Down, the image goes through NumberDisplayUtil.checkUrl
 * and the invite code is wrapped in parentheses, while every other getter returns its field
 * unchanged. The setters store raw values and toString prints the raw fields, so logged text can
 * differ from what the getters return.
 */
package com.quanedex.hqbossapp.mine.model;

import android.text.TextUtils;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.NumberDisplayUtil;

public class MineInfoBean {
    /**
     * memberId : 1
     * memberImg : 1
     * memberName : 1
     * memberMobile : 1
     * commonCredit : 1
     * happyCredit : 1
     * onlineCredit : 1
     * cashBalance : 0
     * cashStatus : F
     * onlineshopId : 1
     * isModifyName : N
     * isSetWechat : N
     * isSetAlipay : N
     * cashBalanceName : 余额积分
     * cashBalance : 0.23
     * unCashBalance : 0
     * onlineCreditName : 线上积分
     * onlineCredit : 2.23
     * commonCreditName : 余额积分
     * commonCredit : 2.23
     * happyCreditName : 余额积分
     * happyCredit : 2.23
     * redAmount : 1
     * notConsumeEnvelopeNum : 1
     * invitePeople : 这里是邀请人名字
     * isInvite : N
     * memberIsOnlineshop : Y
     * paySubsidyCredit : 90
     * performance : 80
     * paySubsidyCreditName : 金格之息
     * performanceName : 绩效积分
     * isPerform : Y
     * isShop : N
     * levelName : E1-1
     * nextLevel : E1-1
     * memberLevelCode : P1
     * levelSequ : 0
     * isPassword : 0 是否过期或不存在 1 否
     * isPaypwd :0 是否过期或不存在 1 否
     */

    public String memberId;
    /**
     * Holds the raw image value; getMemberImg passes it through checkUrl before returning it, so
     * the field itself is never rewritten.
     */
    public String memberImg;
    public String memberName;
    /**
     * Named mobile, not memberMobile as in the sample listing above; getMobile and setMobile read
     * and write this field.
     */
    public String mobile;
    public String inviteCode;
    /**
     * cashBalance, onlineCredit, commonCredit and happyCredit each have a matching *Name string
     * field below; the amount and its name are set and read independently.
     */
    public BigDecimal cashBalance;
    public BigDecimal onlineCredit;
    public BigDecimal commonCredit;
    public BigDecimal happyCredit;
    public String cashBalanceName;
    public String onlineCreditName;
    public String commonCreditName;
    public String happyCreditName;
    public String nextLevel;
    /**
     * These flags are kept as raw strings, with the sample showing values such as N and Y; no
     * getter converts them to booleans, so any test on them compares text.
     */
    public String isModifyName;
    public String isSetWechat;
    public String isSetAlipay;
    public String levelName;
    public String isInvite;
    public String memberLevelCode;
    /**
     * invitePeople and invitePeopleCode are separate fields: the name is returned unchanged, while
     * the code getter adds parentheses around the code.
     */
    public String invitePeople;
    public String invitePeopleCode;
    /**
     * redAmount, notConsumeEnvelopeNum and levelSequ are primitive ints, so each reads 0 when it
     * is never set.
     */
    public int redAmount;
    public int notConsumeEnvelopeNum;
    public int levelSequ;
    public BigDecimal unCashBalance;
    public BigDecimal paySubsidyCredit;
    public BigDecimal performance;
    public String paySubsidyCreditName;
    public String performanceName;
    /**
     * isPerform, isShop, memberIsOnlineshop and cashStatus are text flags as well; the sample
     * shows Y, N and F, and every one of them is returned exactly as stored.
     */
    public String isPerform;
    public String isShop;
    public String memberIsOnlineshop;
    public String cashStatus;
    /**
     * isPassword and isPaypwd are stored as strings, so the 0 and 1 values the sample notes are
     * text here, not numbers.
     */
    public String isPassword;
    public String isPaypwd;
    /**
     * A String even though the sample shows a number, so it keeps whatever characters were set and
     * is never parsed here.
     */
    public String onlineshopId;

    /**
     * Returns cashBalance after BigDecimalUtil.scaleTo2Down. All seven BigDecimal getters in this
     * class wrap their field the same way, so reading a field directly skips that step.
     */
    public BigDecimal getCashBalance() {
        return BigDecimalUtil.scaleTo2Down(cashBalance);
    }

    public String getCashBalanceName() {
        return cashBalanceName;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public BigDecimal getCommonCredit() {
        return BigDecimalUtil.scaleTo2Down(commonCredit);
    }

    public String getCommonCreditName() {
        return commonCreditName;
    }

    public BigDecimal getHappyCredit() {
        return BigDecimalUtil.scaleTo2Down(happyCredit);
    }

    public String getHappyCreditName() {
        return happyCreditName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInvitePeople() {
        return invitePeople;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty and yields "" in either case; otherwise
     * the code is wrapped in parentheses, so "A12" becomes "(A12)".
     */
    public String getInvitePeopleCode() {
        if (TextUtils.isEmpty(invitePeopleCode)) {
            return "";
        }
        return "(" + invitePeopleCode + ")";
    }

    public String getIsInvite() {
        return isInvite;
    }

    public String getIsModifyName() {
        return isModifyName;
    }

    public String getIsPassword() {
        return isPassword;
    }

    public String getIsPaypwd() {
        return isPaypwd;
    }

    public String getIsPerform() {
        return isPerform;
    }

    public String getIsSetAlipay() {
        return isSetAlipay;
    }

    public String getIsSetWechat() {
        return isSetWechat;
    }

    public String getIsShop() {
        return isShop;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Returns the int as stored; a value that was never set reads 0, which matches the sample's
     * levelSequ of 0.
     */
    public int getLevelSequ() {
        return levelSequ;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns memberImg passed through NumberDisplayUtil.checkUrl, not the raw field; setMemberImg
     * stores the raw value, so the field and the getter result may differ.
     */
    public String getMemberImg() {
        return NumberDisplayUtil.checkUrl(memberImg);
    }

    public String getMemberIsOnlineshop() {
        return memberIsOnlineshop;
    }

    public String getMemberLevelCode() {
        return memberLevelCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public int getNotConsumeEnvelopeNum() {
        return notConsumeEnvelopeNum;
    }

    /**
     * Scaled like cashBalance; the matching label comes from getOnlineCreditName, which is not
     * altered.
     */
    public BigDecimal getOnlineCredit() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit);
    }

    public String getOnlineCreditName() {
        return onlineCreditName;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    /**
     * paySubsidyCredit and performance are scaled on read in the same way as the four balances.
     */
    public BigDecimal getPaySubsidyCredit() {
        return BigDecimalUtil.scaleTo2Down(paySubsidyCredit);
    }

    public String getPaySubsidyCreditName() {
        return paySubsidyCreditName;
    }

    public BigDecimal getPerformance() {
        return BigDecimalUtil.scaleTo2Down(performance);
    }

    public String getPerformanceName() {
        return performanceName;
    }

    public int getRedAmount() {
        return redAmount;
    }

    /**
     * unCashBalance is scaled on read too, so the raw field value and the getter result may differ
     * in scale.
     */
    public BigDecimal getUnCashBalance() {
        return BigDecimalUtil.scaleTo2Down(unCashBalance);
    }

    /**
     * The amount setters keep the caller's BigDecimal exactly as given; scaling happens only in
     * the getters, and it runs again on every read.
     */
    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setCashBalanceName(String cashBalanceName) {
        this.cashBalanceName = cashBalanceName;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCommonCredit(BigDecimal commonCredit) {
        this.commonCredit = commonCredit;
    }

    public void setCommonCreditName(String commonCreditName) {
        this.commonCreditName = commonCreditName;
    }

    public void setHappyCredit(BigDecimal happyCredit) {
        this.happyCredit = happyCredit;
    }

    public void setHappyCreditName(String happyCreditName) {
        this.happyCreditName = happyCreditName;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInvitePeople(String invitePeople) {
        this.invitePeople = invitePeople;
    }

    /**
     * Stores the bare code; parentheses are added only on read by getInvitePeopleCode, so a value
     * passed in already wrapped would come back as "((A12))".
     */
    public void setInvitePeopleCode(String invitePeopleCode) {
        this.invitePeopleCode = invitePeopleCode;
    }

    public void setIsInvite(String isInvite) {
        this.isInvite = isInvite;
    }

    public void setIsModifyName(String isModifyName) {
        this.isModifyName = isModifyName;
    }

    public void setIsPassword(String isPassword) {
        this.isPassword = isPassword;
    }

    public void setIsPaypwd(String isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    public void setIsPerform(String isPerform) {
        this.isPerform = isPerform;
    }

    public void setIsSetAlipay(String isSetAlipay) {
        this.isSetAlipay = isSetAlipay;
    }

    public void setIsSetWechat(String isSetWechat) {
        this.isSetWechat = isSetWechat;
    }

    public void setIsShop(String isShop) {
        this.isShop = isShop;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelSequ(int levelSequ) {
        this.levelSequ = levelSequ;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Stores the raw value; checkUrl runs only in getMemberImg, once for each call.
     */
    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMemberIsOnlineshop(String memberIsOnlineshop) {
        this.memberIsOnlineshop = memberIsOnlineshop;
    }

    public void setMemberLevelCode(String memberLevelCode) {
        this.memberLevelCode = memberLevelCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * nextLevel and levelName are independent strings; setting one does not touch the other.
     */
    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNotConsumeEnvelopeNum(int notConsumeEnvelopeNum) {
        this.notConsumeEnvelopeNum = notConsumeEnvelopeNum;
    }

    public void setOnlineCredit(BigDecimal onlineCredit) {
        this.onlineCredit = onlineCredit;
    }

    public void setOnlineCreditName(String onlineCreditName) {
        this.onlineCreditName = onlineCreditName;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setPaySubsidyCredit(BigDecimal paySubsidyCredit) {
        this.paySubsidyCredit = paySubsidyCredit;
    }

    public void setPaySubsidyCreditName(String paySubsidyCreditName) {
        this.paySubsidyCreditName = paySubsidyCreditName;
    }

    public void setPerformance(BigDecimal performance) {
        this.performance = performance;
    }

    public void setPerformanceName(String performanceName) {
        this.performanceName = performanceName;
    }

    public void setRedAmount(int redAmount) {
        this.redAmount = redAmount;
    }

    public void setUnCashBalance(BigDecimal unCashBalance) {
        this.unCashBalance = unCashBalance;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields, not the getters, so amounts appear unscaled, memberImg
        // appears without checkUrl and invitePeopleCode appears without parentheses; null fields
        // print as the text null.
        return "MineInfoBean{" +
                "memberId='" + memberId + '\'' +
                ", memberImg='" + memberImg + '\'' +
                ", memberName='" + memberName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", cashBalance=" + cashBalance +
                ", onlineCredit=" + onlineCredit +
                ", commonCredit=" + commonCredit +
                ", happyCredit=" + happyCredit +
                ", cashBalanceName='" + cashBalanceName + '\'' +
                ", onlineCreditName='" + onlineCreditName + '\'' +
                ", commonCreditName='" + commonCreditName + '\'' +
                ", happyCreditName='" + happyCreditName + '\'' +
                ", nextLevel='" + nextLevel + '\'' +
                ", isModifyName='" + isModifyName + '\'' +
                ", isSetWechat='" + isSetWechat + '\'' +
                ", isSetAlipay='" + isSetAlipay + '\'' +
                ", levelName='" + levelName + '\'' +
                ", isInvite='" + isInvite + '\'' +
                ", memberLevelCode='" + memberLevelCode + '\'' +
                ", invitePeople='" + invitePeople + '\'' +
                ", invitePeopleCode='" + invitePeopleCode + '\'' +
                ", redAmount=" + redAmount +
                ", notConsumeEnvelopeNum=" + notConsumeEnvelopeNum +
                ", levelSequ=" + levelSequ +
                ", unCashBalance=" + unCashBalance +
                ", paySubsidyCredit=" + paySubsidyCredit +
                ", performance=" + performance +
                ", paySubsidyCreditName='" + paySubsidyCreditName + '\'' +
                ", performanceName='" + performanceName + '\'' +
                ", isPerform='" + isPerform + '\'' +
                ", isShop='" + isShop + '\'' +
                ", memberIsOnlineshop='" + memberIsOnlineshop + '\'' +
                ", cashStatus='" + cashStatus + '\'' +
                ", isPassword='" + isPassword + '\'' +
                ", isPaypwd='" + isPaypwd + '\'' +
                '}';
    }
}
