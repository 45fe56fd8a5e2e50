/*
 * Holds one goods entry's id, name, image, spec text and three BigDecimal amounts. The three
 * amount getters return the stored value passed through BigDecimalUtil.scaleTo2Down, while the
 * setters store the raw value, so reading back after a set can give a different number. The string
 * getters return their fields unchanged.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class SpecialCommodityZoneGoodsBean {

    /**
     * These public fields hold the raw amounts, so code that reads a field directly skips the
     * getter's scaleTo2Down step.
     */
    public BigDecimal goodsCostCredit;
    public String goodsImg;
    public BigDecimal goodsMarketPrice;
    public String goodsName;
    public BigDecimal goodsSalePrice;
    /**
     * Returned as stored, with no fallback for null or empty, unlike
     * ShopCarModel.ListBean.getSpecValue.
     */
    public String goodsSpecItemValue;
    public String id;


    public BigDecimal getGoodsCostCredit() {
        return BigDecimalUtil.scaleTo2Down(goodsCostCredit);
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public BigDecimal getGoodsMarketPrice() {
        return BigDecimalUtil.scaleTo2Down(goodsMarketPrice);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BigDecimal getGoodsSalePrice() {
        return BigDecimalUtil.scaleTo2Down(goodsSalePrice);
    }

    public String getGoodsSpecItemValue() {
        return goodsSpecItemValue;
    }

    public String getId() {
        return id;
    }

    public void setGoodsCostCredit(BigDecimal goodsCostCredit) {
        this.goodsCostCredit = goodsCostCredit;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsMarketPrice(BigDecimal goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSalePrice(BigDecimal goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public void setGoodsSpecItemValue(String goodsSpecItemValue) {
        this.goodsSpecItemValue = goodsSpecItemValue;
    }

    public void setId(String id) {
        this.id = id;
    }
}
