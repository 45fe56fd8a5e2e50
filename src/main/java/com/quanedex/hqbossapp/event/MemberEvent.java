/*
 * Wraps a single boolean flag, stored in the public islogin field.
 */
package com.quanedex.hqbossapp.event;

/**
 * 会员
 */
public class MemberEvent {

    public boolean islogin;

    public MemberEvent(boolean isLogin) {
        this.islogin = isLogin;
    }
}
