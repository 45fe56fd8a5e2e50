/*
 * Wraps a single boolean, stored in the public isRefresh field.
 */
package com.quanedex.hqbossapp.event;

/**
 * 购物车 修改
 */
public class ShoppingCartEvent {

    public boolean isRefresh;

    public ShoppingCartEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
