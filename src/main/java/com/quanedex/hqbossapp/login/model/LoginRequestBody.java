/*
 * Holds the values of the login and register forms, set through setters. Every field starts as
 * null, and a field no screen sets is sent as null.
 */
package com.quanedex.hqbossapp.login.model;

/**
 * What the login and register screens collect. The presenters copy it field by field into the
 * encrypted JSON body; unset fields stay null.
 */
public class LoginRequestBody {
    public String username;
    public String password;
    public String smsCode;
    public String inviteCode;
    public String imei;
    public String channelCode;
    public String loginLocation;
    /**
     * Kept apart from registerDistrictId, so the two district ids can differ in one body.
     */
    public String districtId;
    public String registerDistrictId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getLoginLocation() {
        return loginLocation;
    }

    public void setLoginLocation(String loginLocation) {
        this.loginLocation = loginLocation;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getRegisterDistrictId() {
        return registerDistrictId;
    }

    public void setRegisterDistrictId(String registerDistrictId) {
        this.registerDistrictId = registerDistrictId;
    }

}
