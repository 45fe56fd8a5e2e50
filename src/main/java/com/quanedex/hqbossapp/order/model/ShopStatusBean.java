/*
 * Carries a shop status reply: a numeric code, an error message, the member id, an isPassword
 * string and the online shop id, all exposed through plain getters and setters. The static
 * constants name code values, so a caller can compare getCode() against them rather than against
 * bare numbers.
 */
package com.quanedex.hqbossapp.order.model;

public class ShopStatusBean {

    /**
     * 商家状态码
     */
    public final static int STATUS_SUCCESS = 0;
    /**
     * Values after STATUS_SUCCESS and STATUS_FAILURE are not consecutive (122, 600 to 602, 606),
     * so a code must be matched exactly, never by range.
     */
    public final static int STATUS_FAILURE = 1;
    public final static int STATUS_UNCOMMITTED_QUALIFICATION = 122;
    public final static int STATUS_IN_THE_REVIEW = 600;
    public final static int STATUS_FREEZE_THE_BUSINESSMAN = 601;
    public final static int STATUS_HAS_BEEN_OFF_THE_SHELVES = 602;
    public final static int STATUS_NOT_THROUGH = 606;

    public int code;
    public String errMsg;
    public long memberId;
    /**
     * Held as a String rather than a boolean, and returned as received.
     */
    public String isPassword;
    public String onlineshopId;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getIsPassword() {
        return isPassword;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setIsPassword(String isPassword) {
        this.isPassword = isPassword;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }
}
