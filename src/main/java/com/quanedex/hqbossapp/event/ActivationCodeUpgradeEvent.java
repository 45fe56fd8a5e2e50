/*
 * Bundles an address id, a package code and an activation code into one object; the fields are
 * public and set only by the constructor here.
 */
package com.quanedex.hqbossapp.event;

/**
 * 激活码 兑换升级码
 */
public class ActivationCodeUpgradeEvent {

    public int mAddressId;
    public String mPackageCode;
    public String mActivationCode;

    public ActivationCodeUpgradeEvent(int addressId, String packageCode, String activationCode) {
        mAddressId = addressId;
        mPackageCode = packageCode;
        mActivationCode = activationCode;
    }
}
