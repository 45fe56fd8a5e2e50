/*
 * Describes one recommended member for display: avatar, level code and sequence, name, mobile
 * number, and monthly and total performance, all as strings. getMobile returns an empty string for
 * missing text, and the two performance getters return "0", so these three getters never return
 * null. Setters store values unchanged, and reading the public fields directly skips these
 * defaults.
 */
package com.quanedex.hqbossapp.mine.model;

import android.text.TextUtils;

public class RecommendMemberBean {
    /**
     * 会员头像
     */
    public String memberImg;
    /**
     * 会员等级编码
     */
    public String memberLevelCode;
    /**
     * 会员等级序号
     */
    public String memberLevelSequ;
    /**
     * 姓名
     */
    public String memberName;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 月业绩
     */
    public String monthPerformValue;
    /**
     * 总业绩
     */
    public String teamTotalPerformance;

    public String getMemberImg() {
        return memberImg;
    }

    public String getMemberLevelCode() {
        return memberLevelCode;
    }

    public String getMemberLevelSequ() {
        return memberLevelSequ;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both become "". A string
     * of spaces is not empty and comes back as is.
     */
    public String getMobile() {
        if (TextUtils.isEmpty(mobile)){
            return "";
        }else {
            return mobile;
        }
    }

    /**
     * Null or "" returns "0", so an unset value shows as 0 while "128.5" is returned unchanged. No
     * parsing or formatting is done, so non-numeric text also passes through.
     */
    public String getMonthPerformValue() {
        if (TextUtils.isEmpty(monthPerformValue)){
            return "0";
        }else {
            return monthPerformValue;
        }
    }

    /**
     * Same rule as getMonthPerformValue, applied to the total performance.
     */
    public String getTeamTotalPerformance() {
        if (TextUtils.isEmpty(teamTotalPerformance)){
            return "0";
        }else {
            return teamTotalPerformance;
        }
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMemberLevelCode(String memberLevelCode) {
        this.memberLevelCode = memberLevelCode;
    }

    public void setMemberLevelSequ(String memberLevelSequ) {
        this.memberLevelSequ = memberLevelSequ;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthPerformValue(String monthPerformValue) {
        this.monthPerformValue = monthPerformValue;
    }

    public void setTeamTotalPerformance(String teamTotalPerformance) {
        this.teamTotalPerformance = teamTotalPerformance;
    }
}
