/*
 * Holds one product record as public fields, each with a getter and setter. Nearly every value is
 * kept as a String exactly as set, including prices, times, counts and flags, so any parsing or
 * comparison is left to callers. Only goodsAmount and soldAmount are BigDecimal, and their getters
 * return the value after BigDecimalUtil.scaleToInteger rather than as stored. isHappiness is the
 * only primitive.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

/**
 * Because the fields are public, code that reads goodsAmount or soldAmount directly sees the raw
 * value, while the getters return the scaled one. Pick one style consistently when changing
 * callers.
 */
public class GoodsBean {

    /**
     * limitedBuyAmount and saleAmount are Strings, unlike goodsAmount and soldAmount, so no
     * scaling or numeric check applies to them.
     */
    public String limitedBuyAmount;
    /**
     * expressPrice and the other price fields are Strings. A missing value stays null, and nothing
     * here checks the format.
     */
    public String expressPrice;
    public String goodsModeId;
    public String goodsModeName;
    /**
     * startTime and endTime are independent Strings. The setters accept any pair, and no order
     * between them is enforced.
     */
    public String startTime;
    public String endTime;
    /**
     * isHotSale is a String flag, so it is null when unset, and any value is accepted.
     */
    public String isHotSale;
    /**
     * goodsId and id are separate fields with separate accessors. Setting one never updates the
     * other.
     */
    public String goodsId;
    public String goodLowerPrice;
    public String createTime;
    public String onlineshopName;
    public String goodsCostCredit;
    public String goodsSerial;
    public String goodsClassName;
    public String discountValue;
    public String saleAmount;
    public String goodsClassCode;
    public String goodsImgUrl;
    public String goodsBodyContent;
    public String id;
    /**
     * Holds whatever scale the setter received. Only getGoodsAmount applies scaleToInteger.
     */
    public BigDecimal goodsAmount;
    public BigDecimal soldAmount;
    public String goodsSalePrice;
    public String onlineshopId;
    public String goodsDescription;
    public String goodsImg;
    public String goodsName;
    /**
     * isSecondBuy is a String flag that defaults to null, unlike the int isHappiness.
     */
    public String isSecondBuy;
    public String deliveryPlaceId;
    /**
     * The spelling googsStatus is shared by the field, getter and setter. Renaming any one of them
     * changes the name callers use.
     */
    public String googsStatus;
    public String goodsMarketPrice;
    /**
     * As a primitive int, this defaults to 0 when never set, rather than null like the String
     * flags.
     */
    public int isHappiness;

    public int getIsHappiness() {
        return isHappiness;
    }

    public void setIsHappiness(int isHappiness) {
        this.isHappiness = isHappiness;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getLimitedBuyAmount() {
        return limitedBuyAmount;
    }

    public void setLimitedBuyAmount(String limitedBuyAmount) {
        this.limitedBuyAmount = limitedBuyAmount;
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public void setExpressPrice(String expressPrice) {
        this.expressPrice = expressPrice;
    }

    public String getGoodsModeId() {
        return goodsModeId;
    }

    public void setGoodsModeId(String goodsModeId) {
        this.goodsModeId = goodsModeId;
    }

    public String getGoodsModeName() {
        return goodsModeName;
    }

    public void setGoodsModeName(String goodsModeName) {
        this.goodsModeName = goodsModeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsHotSale() {
        return isHotSale;
    }

    public void setIsHotSale(String isHotSale) {
        this.isHotSale = isHotSale;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodLowerPrice() {
        return goodLowerPrice;
    }

    public void setGoodLowerPrice(String goodLowerPrice) {
        this.goodLowerPrice = goodLowerPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOnlineshopName() {
        return onlineshopName;
    }

    public void setOnlineshopName(String onlineshopName) {
        this.onlineshopName = onlineshopName;
    }

    public String getGoodsCostCredit() {
        return goodsCostCredit;
    }

    public void setGoodsCostCredit(String goodsCostCredit) {
        this.goodsCostCredit = goodsCostCredit;
    }

    public String getGoodsSerial() {
        return goodsSerial;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getGoodsBodyContent() {
        return goodsBodyContent;
    }

    public void setGoodsBodyContent(String goodsBodyContent) {
        this.goodsBodyContent = goodsBodyContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Does not return the field directly. Each call returns scaleToInteger applied to the current
     * goodsAmount, so the value passed to setGoodsAmount and the value read back here can differ
     * in scale.
     */
    public BigDecimal getGoodsAmount() {
        return BigDecimalUtil.scaleToInteger(goodsAmount);
    }

    public void setGoodsAmount(BigDecimal goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    /**
     * Scales the same way as getGoodsAmount. The stored soldAmount is left untouched.
     */
    public BigDecimal getSoldAmount() {
        return BigDecimalUtil.scaleToInteger(soldAmount);
    }

    public void setSoldAmount(BigDecimal soldAmount) {
        this.soldAmount = soldAmount;
    }

    /**
     * Returns the stored String as is, with no scaling, unlike the two BigDecimal getters.
     */
    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIsSecondBuy() {
        return isSecondBuy;
    }

    public void setIsSecondBuy(String isSecondBuy) {
        this.isSecondBuy = isSecondBuy;
    }

    public String getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public void setDeliveryPlaceId(String deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public String getGoogsStatus() {
        return googsStatus;
    }

    /**
     * Stores the value as given, like every other String setter here.
     */
    public void setGoogsStatus(String googsStatus) {
        this.googsStatus = googsStatus;
    }

}
