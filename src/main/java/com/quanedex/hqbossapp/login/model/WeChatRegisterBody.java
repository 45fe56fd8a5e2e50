package com.quanedex.hqbossapp.login.model;

/**
 * What a WeChat sign-up sends: the WeChat profile (avatar, nickname, openid, unionid) and the phone,
 * SMS code and password the member entered.
 */
public class WeChatRegisterBody {
    public String memberAvatar;
    public String memberName;
    public String mobile;
    public String msgCode;
    public String openId;
    public String password;
    public String unionId;

    /**
     * All seven parameters are Strings in the same order as the fields. Swapping two arguments
     * still compiles and silently sends the wrong value.
     */
    public WeChatRegisterBody(String memberAvatar, String memberName, String mobile, String msgCode, String openId, String password, String unionId) {
        this.memberAvatar = memberAvatar;
        this.memberName = memberName;
        this.mobile = mobile;
        this.msgCode = msgCode;
        this.openId = openId;
        this.password = password;
        this.unionId = unionId;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public String getUnionId() {
        return unionId;
    }

}
