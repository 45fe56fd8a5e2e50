/*
 * Wraps a single boolean, stored in the public isRefresh field.
 */
package com.quanedex.hqbossapp.event;

/**
 * 刷新 购物车 信息
 */
public class RefreshShopInfoEvent {

    public boolean isRefresh;

    public RefreshShopInfoEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
