/*
 * Wraps one string, passed to the constructor and stored in info.
 */
package com.quanedex.hqbossapp.event;

/**
 * 赠送礼包
 */
public class GiftPackEvent {

    public String info;

    public GiftPackEvent(String arg) {
        this.info = arg;
    }
}
