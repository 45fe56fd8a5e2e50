/*
 * Holds a single appSkinValue string behind a plain getter and setter.
 */
package com.quanedex.hqbossapp.mine.model;

public class SlinBean {

    public String appSkinValue;

    public String getAppSkinValue() {
        return appSkinValue;
    }

    public void setAppSkinValue(String appSkinValue) {
        this.appSkinValue = appSkinValue;
    }
}
