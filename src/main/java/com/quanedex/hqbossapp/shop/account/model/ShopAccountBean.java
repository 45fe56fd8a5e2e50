/*
 * Holds a shop account's numeric id, its online-shop id string and its cash amount, with plain
 * accessors; unlike the other amount beans, getOnlineshopCash returns the stored value unscaled.
 */
package com.quanedex.hqbossapp.shop.account.model;

import java.math.BigDecimal;

public class ShopAccountBean {
    public int id;
    public BigDecimal onlineshopCash;
    public String onlineshopId;

    public int getId() {
        return this.id;
    }

    public BigDecimal getOnlineshopCash() {
        return this.onlineshopCash;
    }

    public String getOnlineshopId() {
        return this.onlineshopId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnlineshopCash(BigDecimal bigDecimal) {
        this.onlineshopCash = bigDecimal;
    }

    public void setOnlineshopId(String str) {
        this.onlineshopId = str;
    }
}
