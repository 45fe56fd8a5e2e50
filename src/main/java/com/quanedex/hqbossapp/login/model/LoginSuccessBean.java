package com.quanedex.hqbossapp.login.model;

/**
 * Data of the login, register, WeChat login and token refresh replies: the session token and the
 * member id that HqConfig.saveLoginData stores.
 */
public class LoginSuccessBean {
    public String token;
    public long memberId;

    public String getToken() {
        return token;
    }

    public long getMemberId() {
        return memberId;
    }

}
