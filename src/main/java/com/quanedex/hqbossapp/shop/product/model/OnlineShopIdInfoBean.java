/*
 * Holds six string fields describing one online shop, each public and each with a getter and
 * setter that read or replace it without any check.
 */
package com.quanedex.hqbossapp.shop.product.model;

public class OnlineShopIdInfoBean {

    /**
     * No constructor sets anything, so every field starts as null until a setter or direct
     * assignment fills it.
     */
    public String mobile;
    public String onlineshopId;
    public String onlineshopLevelId;
    public String onlineshopName;
    /**
     * Declared as one String despite its plural name; the class stores and returns it unchanged
     * and never splits it.
     */
    public String opOnlineshopInfoImgs;
    public String shopImg;
    public String getMobile() {
        return mobile;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public String getOnlineshopLevelId() {
        return onlineshopLevelId;
    }

    public String getOnlineshopName() {
        return onlineshopName;
    }

    public String getOpOnlineshopInfoImgs() {
        return opOnlineshopInfoImgs;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setOnlineshopLevelId(String onlineshopLevelId) {
        this.onlineshopLevelId = onlineshopLevelId;
    }

    public void setOnlineshopName(String onlineshopName) {
        this.onlineshopName = onlineshopName;
    }

    public void setOpOnlineshopInfoImgs(String opOnlineshopInfoImgs) {
        this.opOnlineshopInfoImgs = opOnlineshopInfoImgs;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }
}
