/*
 * Holds one package product as four strings, kept exactly as received. The count and the price are
 * not parsed or checked here.
 */
package com.quanedex.hqbossapp.mine.model;

/**
 * One product of a member upgrade package (api/member/level/upgrade/packageInfo).
 */
public class OpenValueInfoBean {
    public String productName;
    public String productImg;
    public String productNum;
    public String productPrice;

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getProductPrice() {
        return productPrice;
    }

}
