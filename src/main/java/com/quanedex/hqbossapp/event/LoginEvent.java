/*
 * Wraps a single boolean login flag, stored in the public islogin field.
 */
package com.quanedex.hqbossapp.event;

public class LoginEvent {

    public boolean islogin;

    public LoginEvent(boolean isLogin) {
        this.islogin = isLogin;
    }
}
