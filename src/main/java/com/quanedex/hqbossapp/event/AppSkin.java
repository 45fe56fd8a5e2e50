/*
 * Wraps a single string value, held in the public appksin field.
 */
package com.quanedex.hqbossapp.event;

/**
 * App 下载完成
 */
public class AppSkin {

    public String appksin;

    public AppSkin(String appksin) {
        this.appksin = appksin;
    }
}
