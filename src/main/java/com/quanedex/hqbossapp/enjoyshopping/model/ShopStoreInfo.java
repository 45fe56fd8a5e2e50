/*
 * Holds a shop's id, level id, logo, name, main image and a list of gallery-image entries, with
 * getters and setters that return and store the same references. Each OpOnlineshopInfoImgsBean
 * carries an image string and a sort number. Nothing here orders the list by that number, so
 * entries keep whatever order the list was given.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class ShopStoreInfo {

    public String onlineshopId;
    public int onlineshopLevelId;
    public String onlineshopLogo;
    public String onlineshopName;
    public String shopImg;
    /**
     * Stays null until setOpOnlineshopInfoImgs is called; getOpOnlineshopInfoImgs returns this
     * same list.
     */
    public List<OpOnlineshopInfoImgsBean> opOnlineshopInfoImgs;


    public String getOnlineshopId() {
        return onlineshopId;
    }

    public int getOnlineshopLevelId() {
        return onlineshopLevelId;
    }

    public String getOnlineshopLogo() {
        return onlineshopLogo;
    }

    public String getOnlineshopName() {
        return onlineshopName;
    }

    public List<OpOnlineshopInfoImgsBean> getOpOnlineshopInfoImgs() {
        return opOnlineshopInfoImgs;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setOnlineshopLevelId(int onlineshopLevelId) {
        this.onlineshopLevelId = onlineshopLevelId;
    }

    public void setOnlineshopLogo(String onlineshopLogo) {
        this.onlineshopLogo = onlineshopLogo;
    }

    public void setOnlineshopName(String onlineshopName) {
        this.onlineshopName = onlineshopName;
    }

    public void setOpOnlineshopInfoImgs(List<OpOnlineshopInfoImgsBean> opOnlineshopInfoImgs) {
        this.opOnlineshopInfoImgs = opOnlineshopInfoImgs;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public static class OpOnlineshopInfoImgsBean {

        /**
         * id and onlineshopId are typed Object, unlike the outer String onlineshopId, so a reader
         * must check the runtime type before casting.
         */
        public Object id;
        public Object onlineshopId;
        public String onlineshopImg;
        /**
         * An int sort key; comparing entries by it is left to the caller.
         */
        public int sort;

        public Object getId() {
            return id;
        }

        public Object getOnlineshopId() {
            return onlineshopId;
        }

        public String getOnlineshopImg() {
            return onlineshopImg;
        }

        public int getSort() {
            return sort;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setOnlineshopId(Object onlineshopId) {
            this.onlineshopId = onlineshopId;
        }

        public void setOnlineshopImg(String onlineshopImg) {
            this.onlineshopImg = onlineshopImg;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
