/*
 * Describes a recommended goods item as a list row with item type 3 and span size 5, reported
 * through SpanSizeMultiItemEntity. It carries nearly the same fields as GoodsRecommenBean, but
 * expressPrice and goodLowerPrice are Strings. Its getExpressPrice returns the stored text with no
 * scaling, so the two classes can show the same price differently. Every accessor only reads or
 * writes one public field, with no checks or conversion. Ids, flags and status are mostly text,
 * while deliveryPlaceId and saleAmount are ints.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

/**
 * @ClassName: GoodsRecommenOtherBean
 */
public class GoodsRecommenOtherBean implements SpanSizeMultiItemEntity {
    /**
     * A raw text timestamp, not parsed here.
     */
    public String createTime;
    /**
     * 0
     * 地址id
     */
    public int deliveryPlaceId;
    /**
     * 地址
     */
    public String deliveryPlace;
    /**
     * -1
     * 运费
     */
    public String expressPrice;
    /**
     * 0.00
     * 最低售价
     */
    public String goodLowerPrice;
    /**
     * 详情
     */
    public String goodsBodyContent;
    /**
     * 图片
     */
    public String goodsImg;
    /**
     * 分类code
     */
    public String goodsClassCode;
    /**
     * 分类名称
     */
    public String goodsClassName;

    /**
     * 创造需要的积分
     */
    public String goodsCostCredit;

    /**
     * 介绍
     */
    public String goodsDescription;
    /**
     * Held alongside goodsImg; neither is derived from the other.
     */
    public String goodsImgUrl;
    /**
     * 定价
     */
    public String goodsMarketPrice;
    //0（0 表示幸福猜 1表示幸福猜和售价）
    public String goodsModeId;
    //商品购买类型
    public String goodsModeName;
    /**
     * 名称
     */
    public String goodsName;
    /**
     * 价格
     */
    public String goodsSalePrice;
    /**
     * 序列
     */
    public String goodsSerial;
    /**
     * A single String, left unparsed by this class.
     */
    public String goodsStatusChangeRecords;

    /**
     * The flags are kept as Strings, so comparisons are textual, for example "1" rather than 1.
     */
    public String isHotSale;
    public String isSecondBuy;

    /**
     * A text status, matching GoodsRecommenBean but not the int googsStatus of GoodsInfoBean.
     */
    public String googsStatus;
    /**
     * A String id, whereas deliveryPlaceId above is an int.
     */
    public String id;

    /**
     * Stored independently of onlineshopName; setting one does not change the other.
     */
    public String onlineshopId;
    public String onlineshopName;
    /**
     * A primitive int, so an unset sale count reads 0.
     */
    public int saleAmount;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public int getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    /**
     * Returns the text exactly as stored, so the documented -1 case has to be matched as a string.
     * No two-decimal scaling is applied, unlike in GoodsRecommenBean.
     */
    public String getExpressPrice() {
        return expressPrice;
    }

    /**
     * Parse this before any arithmetic or comparison, since "0.00" and "0" are different strings.
     */
    public String getGoodLowerPrice() {
        return goodLowerPrice;
    }

    public String getGoodsBodyContent() {
        return goodsBodyContent;
    }

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public String getGoodsCostCredit() {
        return goodsCostCredit;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public String getGoodsModeId() {
        return goodsModeId;
    }

    public String getGoodsModeName() {
        return goodsModeName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public String getGoodsSerial() {
        return goodsSerial;
    }

    public String getGoodsStatusChangeRecords() {
        return goodsStatusChangeRecords;
    }

    public String getGoogsStatus() {
        return googsStatus;
    }

    public String getId() {
        return id;
    }

    public String getIsHotSale() {
        return isHotSale;
    }

    public String getIsSecondBuy() {
        return isSecondBuy;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public String getOnlineshopName() {
        return onlineshopName;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    @Override
    public int getItemType() {
        // A constant type of 3, differing from 6 in GoodsRecommenBean and 2 in GoodsSortBean; this
        // is what separates these rows when the list reads getItemType.
        return 3;
    }

    @Override
    public int getSpanSize() {
        // A constant span of 5 for each instance, while GoodsRecommenBean uses 3 and GoodsSortBean
        // uses 10.
        return 5;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    /**
     * Takes an int, unlike GoodsInfoBean's String deliveryPlaceId, so a value received as text
     * needs parsing before it is set here.
     */
    public void setDeliveryPlaceId(int deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    /**
     * Keeps the text as given; no conversion to a number happens on set or on get.
     */
    public void setExpressPrice(String expressPrice) {
        this.expressPrice = expressPrice;
    }

    public void setGoodLowerPrice(String goodLowerPrice) {
        this.goodLowerPrice = goodLowerPrice;
    }

    public void setGoodsBodyContent(String goodsBodyContent) {
        this.goodsBodyContent = goodsBodyContent;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public void setGoodsCostCredit(String goodsCostCredit) {
        this.goodsCostCredit = goodsCostCredit;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    /**
     * Stores the mode id independently of goodsModeName, so nothing keeps the two consistent.
     */
    public void setGoodsModeId(String goodsModeId) {
        this.goodsModeId = goodsModeId;
    }

    public void setGoodsModeName(String goodsModeName) {
        this.goodsModeName = goodsModeName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    public void setGoodsStatusChangeRecords(String goodsStatusChangeRecords) {
        this.goodsStatusChangeRecords = goodsStatusChangeRecords;
    }

    public void setGoogsStatus(String googsStatus) {
        this.googsStatus = googsStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHotSale(String isHotSale) {
        this.isHotSale = isHotSale;
    }

    public void setIsSecondBuy(String isSecondBuy) {
        this.isSecondBuy = isSecondBuy;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setOnlineshopName(String onlineshopName) {
        this.onlineshopName = onlineshopName;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }
}
