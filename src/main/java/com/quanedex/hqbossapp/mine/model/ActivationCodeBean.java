/*
 * Holds one activation code string with a flag for whether it is valid, both set by the
 * constructor and readable as public fields.
 */
package com.quanedex.hqbossapp.mine.model;

public class ActivationCodeBean {
    public String activationCode;

    public boolean valid;

    public ActivationCodeBean(String activationCode, boolean valid) {
        this.activationCode = activationCode;
        this.valid = valid;
    }

}
