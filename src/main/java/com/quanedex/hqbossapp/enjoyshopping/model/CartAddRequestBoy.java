/*
 * Carries a request body that names one goods item by goodsId, together with a skuId, a pkuValue
 * list, or both. Each constructor sets only the fields it receives and leaves the others null.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class CartAddRequestBoy {
    public String goodsId;
    public String skuId;
    public List<String> pkuValue;

    /**
     * Leaves skuId null, so callers that use this form supply only pkuValue.
     */
    public CartAddRequestBoy(String goodsId, List<String> pkuValue) {
        this.goodsId = goodsId;
        this.pkuValue = pkuValue;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<String> getPkuValue() {
        return pkuValue;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public void setPkuValue(List<String> pkuValue) {
        this.pkuValue = pkuValue;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Leaves pkuValue null.
     */
    public CartAddRequestBoy(String goodsId, String skuId) {
        this.goodsId = goodsId;
        this.skuId = skuId;
    }

    /**
     * The only constructor that sets all three fields.
     */
    public CartAddRequestBoy(String goodsId, String skuId, List<String> pkuValue) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.pkuValue = pkuValue;
    }
}
