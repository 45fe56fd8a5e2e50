/*
 * Holds one logistics company's express code, image, name and id, plus a flag for whether it is
 * selected in a picker list. There is no constructor, so every field starts null or false until a
 * setter or direct assignment fills it.
 */
package com.quanedex.hqbossapp.shop.order.model;

/**
 * 物流公司
 *
 */
public class ShopLogisticsCompanyBean {

    public String expressCode;
    public String expressImg;
    public String expressName;
    public String id;
    public boolean isSelect;

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressImg() {
        return expressImg;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressImg(String expressImg) {
        this.expressImg = expressImg;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
