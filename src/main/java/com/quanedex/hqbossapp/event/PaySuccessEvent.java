/*
 * Pairs an int type code with a flag named backHome, both set by the constructor.
 */
package com.quanedex.hqbossapp.event;

public class PaySuccessEvent {

    public int type;
    public boolean backHome;

    public PaySuccessEvent(int type, boolean backHome) {
        this.type = type;
        this.backHome = backHome;
    }
}
