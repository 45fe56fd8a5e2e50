/*
 * Carries the body of an order request in one of two shapes. One is a single item built from goods
 * id, sku id, quantity and the isHappiness flag. The other is a list of cart entries, each holding
 * a cart id and an int quantity. Neither constructor sets addressId, so it stays null until
 * setAddressId is called. Fields that the chosen constructor skips stay null, or 0 for
 * isHappiness.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.ArrayList;

public class GoodsOrderRequestBoy {

    public String addressId;
    public String goodsId;
    public String skuId;
    /**
     * The quantity is a String at this level but an int inside CartsBean.
     */
    public String number;
    public int isHappiness;
    public ArrayList<CartsBean> carts;

    public GoodsOrderRequestBoy(String goodsId, String skuId, String number, int isHappiness) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.number = number;
        this.isHappiness = isHappiness;
    }

    /**
     * Stores the list reference as given, so later edits to the caller's list change this request.
     */
    public GoodsOrderRequestBoy(ArrayList<CartsBean> carts) {
        this.carts = carts;
    }

    public String getAddressId() {
        return addressId;
    }

    public ArrayList<CartsBean> getCarts() {
        return carts;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getIsHappiness() {
        return isHappiness;
    }

    public String getNumber() {
        return number;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCarts(ArrayList<CartsBean> carts) {
        this.carts = carts;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsHappiness(int isHappiness) {
        this.isHappiness = isHappiness;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public static class CartsBean {

        public String cartId;
        public int number;

        public CartsBean(String cartId, int number) {
            this.cartId = cartId;
            this.number = number;
        }

        public String getCartId() {
            return cartId;
        }

        public int getNumber() {
            return number;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
