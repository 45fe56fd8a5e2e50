/*
 * Wraps one int count, stored in the public msgCout field.
 */
package com.quanedex.hqbossapp.event;

public class MessageEvent {

    public int msgCout;

    public MessageEvent(int msgCout) {
        this.msgCout = msgCout;
    }
}
