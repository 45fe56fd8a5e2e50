/*
 * Holds one goods record with its prices, stock, shop and delivery details, plus two nested lists:
 * evaluations and images. Every field is public, and each getter or setter only reads or writes
 * one field with no checks or conversion, so direct field access and the accessors reach the same
 * state. Prices, stock and credit come in as Strings that callers must parse themselves. Status,
 * flag and count values such as googsStatus, isHappiness, isSecondBuy, limitedBuyAmount and
 * saleAmount are primitive ints, so they read 0 when never set. The nested OnlineshopGoodsImgBean
 * is the element type of opOnlineshopGoodsImgList.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

/**
 * @ClassName: GoodsInfoBean
 */
public class GoodsInfoBean {
    /**
     * 评价
     */
    public List<GoodsEvaluationBean> commentRecords;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 地址名字
     */
    public String deliveryPlace;
    /**
     * 配送id（地址）
     */
    public String deliveryPlaceId;
    /**
     * 快递价格 -1包邮
     */
    public String expressPrice;
    /**
     * 低价
     */
    public String goodLowerPrice;
    /**
     * 商品详情
     */
    public String goodsBodyContent;
    /**
     * 商品分类代码
     */
    public String goodsClassCode;
    /**
     * 类名字
     */
    public String goodsClassName;
    /**
     * 商品创造需要积分
     */
    public String goodsCostCredit;
    /**
     * 商品进价
     */
    public String goodsCostPrice;
    /**
     * 商品描述
     */
    public String goodsDescription;
    /**
     * 商品图片地址
     */
    public String goodsImgUrl;
    /**
     * 商品原价
     */
    public String goodsMarketPrice;
    /**
     * 商品购买模式id
     */
    public String goodsModeId;
    /**
     * 商品购买类型
     */
    public String goodsModeName;
    /**
     * 商品名字
     */
    public String goodsName;
    /**
     * 商品当前价格
     */
    public String goodsSalePrice;
    /**
     * 商品序列号
     */
    public String goodsSerial;
    /**
     * Held as a single String, unlike commentRecords and opOnlineshopGoodsImgList, so any records
     * inside it are left for the caller to parse.
     */
    public String goodsStatusChangeRecords;
    /**
     * 商品库存存储
     */
    public String goodsStockAmount;
    /**
     * 0在架 1下架
     */
    public int googsStatus;
    /**
     * id
     */
    public String id;
    /**
     * 1幸福猜
     */
    public int isHappiness;
    /**
     * 0 1热卖
     */
    public String isHotSale;
    /**
     * Each element links one image to a goods id, a sku id and its own id, so a sku-specific
     * picture can be found by matching goodsSkuId. The field is a plain reference that stays null
     * until it is set.
     */
    public List<OnlineshopGoodsImgBean> opOnlineshopGoodsImgList;
    /**
     * 0 1可以再来1单
     */
    public int isSecondBuy;
    /**
     * 限购数量
     */
    public int limitedBuyAmount;
    /**
     * 在线商店id
     */
    public String onlineshopId;
    /**
     * 在线商店名字
     */
    public String onlineshopName;
    /**
     * 销量
     */
    public int saleAmount;
    /**
     * 商户店铺图片
     */
    public String shopLogo;
    /**
     * 商户店铺名字
     */
    public String shopName;

    /**
     * Hands out the stored list reference itself, so it can be null, and any change a caller makes
     * to the list is seen by this bean.
     */
    public List<GoodsEvaluationBean> getCommentRecords() {
        return commentRecords;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public String getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    /**
     * Returns the raw String with no rounding, unlike GoodsRecommenBean.getExpressPrice, so the
     * documented -1 case has to be matched as text, and "-1.00" would not equal "-1".
     */
    public String getExpressPrice() {
        return expressPrice;
    }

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

    public String getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public String getGoodsDescription() {
        return goodsDescription;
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
     * Stock is text, so a check such as stock > 0 needs parsing first, and Integer.parseInt throws
     * NumberFormatException for null or non-numeric text.
     */
    public String getGoodsStockAmount() {
        return goodsStockAmount;
    }

    /**
     * Returns the raw int with no range check, so values other than the two documented ones pass
     * through unchanged. An unset field reads 0, the same as the on-shelf value.
     */
    public int getGoogsStatus() {
        return googsStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int; only the value 1 is documented, and an unset field reads 0.
     */
    public int getIsHappiness() {
        return isHappiness;
    }

    /**
     * Unlike isHappiness and isSecondBuy, this flag is a String, so a test must compare text such
     * as "1" rather than an int.
     */
    public String getIsHotSale() {
        return isHotSale;
    }

    public int getIsSecondBuy() {
        return isSecondBuy;
    }

    /**
     * A primitive int, so an unset limit reads 0 and cannot be told apart from a 0 that was
     * actually sent.
     */
    public int getLimitedBuyAmount() {
        return limitedBuyAmount;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public String getOnlineshopName() {
        return onlineshopName;
    }

    public List<OnlineshopGoodsImgBean> getOpOnlineshopGoodsImgList() {
        return opOnlineshopGoodsImgList;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show through this
     * bean.
     */
    public void setCommentRecords(List<GoodsEvaluationBean> commentRecords) {
        this.commentRecords = commentRecords;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public void setDeliveryPlaceId(String deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    /**
     * Takes the price as text with no validation, so a non-numeric value is stored as given.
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

    public void setGoodsCostPrice(String goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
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

    public void setGoodsStockAmount(String goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    /**
     * Accepts any int; nothing limits it to the two documented states.
     */
    public void setGoogsStatus(int googsStatus) {
        this.googsStatus = googsStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHappiness(int isHappiness) {
        this.isHappiness = isHappiness;
    }

    public void setIsHotSale(String isHotSale) {
        this.isHotSale = isHotSale;
    }

    public void setIsSecondBuy(int isSecondBuy) {
        this.isSecondBuy = isSecondBuy;
    }

    public void setLimitedBuyAmount(int limitedBuyAmount) {
        this.limitedBuyAmount = limitedBuyAmount;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setOnlineshopName(String onlineshopName) {
        this.onlineshopName = onlineshopName;
    }

    /**
     * Keeps the given list reference; passing null clears the images.
     */
    public void setOpOnlineshopGoodsImgList(List<OnlineshopGoodsImgBean> opOnlineshopGoodsImgList) {
        this.opOnlineshopGoodsImgList = opOnlineshopGoodsImgList;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * One image entry for a goods item. All four fields are Strings, with plain accessors and no
     * constructor beyond the default one, so every field starts null.
     */
    public static class OnlineshopGoodsImgBean {
        public String goodsId;
        public String goodsImg;
        /**
         * Identifies the sku the image belongs to, which lets one goods item carry different
         * images per sku.
         */
        public String goodsSkuId;
        public String id;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public String getId() {
            return id;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsSkuId(String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
