/*
 * Describes one recommended goods item as a list row that reports a fixed item type and span size
 * through SpanSizeMultiItemEntity. Fields are public and the accessors plainly read or write them.
 * The one exception is getExpressPrice, which passes the stored BigDecimal through
 * BigDecimalUtil.scaleTo2Down before returning it. The express price and lowest price are
 * BigDecimal, while the market and sale prices stay String. googsStatus, isHotSale and isSecondBuy
 * are Strings here, although GoodsInfoBean holds some of them as ints.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

/**
 * @ClassName: GoodsRecommenBean
 */
public class GoodsRecommenBean implements SpanSizeMultiItemEntity {
    /**
     * Kept as raw text; no date parsing happens in this class.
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
     * 运费
     */
    public BigDecimal expressPrice;
    /**
     * 最低售价
     */
    public BigDecimal goodLowerPrice;
    /**
     * 内容
     */
    public String goodsBodyContent;
    /**
     * 图片地址
     */
    public String goodsImg;
    /**
     * 分类代码
     */
    public String goodsClassCode;
    /**
     * 分类
     */
    public String goodsClassName;
    //创造不需要
    public String goodsCostCredit;
    //描述
    public String goodsDescription;
    /**
     * Separate from goodsImg; each has its own getter and setter, and neither is filled from the
     * other.
     */
    public String goodsImgUrl;
    //定价
    public String goodsMarketPrice;

    /**
     * 0
     * 幸福猜1，幸福猜0，该价格和售卖价格高的价格
     */
    public String goodsModeId;
    /**
     * Stored independently of goodsModeId, so nothing keeps the two in step.
     */
    public String goodsModeName;

    /**
     * 名字
     */
    public String goodsName;
    /**
     * 售价
     */
    public String goodsSalePrice;
    /**
     * 序列
     */
    public String goodsSerial;
    /**
     * A plain String; any records inside it are left unparsed here.
     */
    public String goodsStatusChangeRecords;

    /**
     * 0在架
     */
    public String googsStatus;
    /**
     * A String id, whereas deliveryPlaceId in this class is an int.
     */
    public String id;
    /**
     * 0（0 1 2热销位置)）
     */
    public String isHotSale;
    /**
     * 0
     * 可以再来1单
     */
    public String isSecondBuy;
    /**
     * 在线商店id
     */
    public String onlineshopId;
    /**
     * Stored independently of onlineshopId; setting one does not update the other.
     */
    public String onlineshopName;
    /**
     * 销售量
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
     * The stored value is not returned directly but goes through BigDecimalUtil.scaleTo2Down on
     * every call. Reading it back after setExpressPrice can therefore give a different BigDecimal
     * from the one set, while the field itself stays unchanged.
     */
    public BigDecimal getExpressPrice(){
        return BigDecimalUtil.scaleTo2Down(expressPrice);
    }

    /**
     * Unlike getExpressPrice, this returns the field untouched, keeping whatever scale it was set
     * with.
     */
    public BigDecimal getGoodLowerPrice() {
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

    /**
     * Returns text, so a status check must compare strings such as "0", not the int used in
     * GoodsInfoBean.
     */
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
        // A constant type of 6, while the other beans here use 3 and 2, so code that reads
        // getItemType can tell these rows apart by type alone.
        return 6;
    }

    @Override
    public int getSpanSize() {
        // A constant span of 3 for every instance, against 5 for GoodsRecommenOtherBean and 10 for
        // GoodsSortBean.
        return 3;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    /**
     * Takes an int, whereas GoodsInfoBean keeps the delivery place id as a String.
     */
    public void setDeliveryPlaceId(int deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    /**
     * Stores the value unscaled; scaling happens only on read, in getExpressPrice.
     */
    public void setExpressPrice(BigDecimal expressPrice) {
        this.expressPrice = expressPrice;
    }

    public void setGoodLowerPrice(BigDecimal goodLowerPrice) {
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

    /**
     * A primitive int, so an unset sale count reads 0.
     */
    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }
}
