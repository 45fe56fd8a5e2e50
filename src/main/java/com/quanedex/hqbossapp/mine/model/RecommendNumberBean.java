/*
 * Holds recommendation statistics as strings: invited member and paying totals, team member and
 * paying totals, and team performance overall and for this month. Only the two performance getters
 * substitute "0" when the value is null or empty. The four count getters return whatever is
 * stored, so a missing count reaches the caller as null.
 */
package com.quanedex.hqbossapp.mine.model;

import android.text.TextUtils;

/**
 * 推荐统计数据
 */
public class RecommendNumberBean {
    /**
     * 邀请会员付费总数
     */
    public String inviteMemberPaymentTotalCount;
    /**
     * 邀请人数
     */
    public String inviteMemberTotalCount;
    /**
     * 团队会员付费总数
     */
    public String teamMemberCountPaymentTotalCount;
    /**
     * 团队成员总数
     */
    public String teamTotalMemberCount;
    /**
     * 团队生态总业绩
     */
    public String teamTotalPerformance;
    /**
     * 团队生态本月业绩
     */
    public String teamTotalPerformanceInThisMonth;

    /**
     * Count getters apply no default, unlike getTeamTotalPerformance below: an unset count comes
     * back null, not "0".
     */
    public String getInviteMemberPaymentTotalCount() {
        return inviteMemberPaymentTotalCount;
    }

    public String getInviteMemberTotalCount() {
        return inviteMemberTotalCount;
    }

    public String getTeamMemberCountPaymentTotalCount() {
        return teamMemberCountPaymentTotalCount;
    }

    public String getTeamTotalMemberCount() {
        return teamTotalMemberCount;
    }

    /**
     * Null or empty gives "0", so an unset total shows as 0; any other text, including non-numeric
     * text, is returned untouched.
     */
    public String getTeamTotalPerformance() {
        if (TextUtils.isEmpty(teamTotalPerformance)){
            return "0";
        }else {
            return teamTotalPerformance;
        }
    }

    /**
     * Same rule as getTeamTotalPerformance, applied to the monthly figure.
     */
    public String getTeamTotalPerformanceInThisMonth() {
        if (TextUtils.isEmpty(teamTotalPerformanceInThisMonth)){
            return "0";
        }else {
            return teamTotalPerformanceInThisMonth;
        }
    }

    public void setInviteMemberPaymentTotalCount(String inviteMemberPaymentTotalCount) {
        this.inviteMemberPaymentTotalCount = inviteMemberPaymentTotalCount;
    }

    public void setInviteMemberTotalCount(String inviteMemberTotalCount) {
        this.inviteMemberTotalCount = inviteMemberTotalCount;
    }

    public void setTeamMemberCountPaymentTotalCount(String teamMemberCountPaymentTotalCount) {
        this.teamMemberCountPaymentTotalCount = teamMemberCountPaymentTotalCount;
    }

    public void setTeamTotalMemberCount(String teamTotalMemberCount) {
        this.teamTotalMemberCount = teamTotalMemberCount;
    }

    /**
     * Stores null as given; the "0" default lives only in the getter, so the public field itself
     * still reads null.
     */
    public void setTeamTotalPerformance(String teamTotalPerformance) {
        this.teamTotalPerformance = teamTotalPerformance;
    }

    public void setTeamTotalPerformanceInThisMonth(String teamTotalPerformanceInThisMonth) {
        this.teamTotalPerformanceInThisMonth = teamTotalPerformanceInThisMonth;
    }
}
