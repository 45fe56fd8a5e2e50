/*
 * One favourited goods entry plus two boolean flags, isSelect and visible, changed through their
 * setters. Prices are kept as the strings received and returned unchanged, with none of the
 * BigDecimal scaling used in the other models here. goodsLowerPrice has no accessor, so it can
 * only be reached as the public field.
 */
package com.quanedex.hqbossapp.mine.model;

public class ShopCollectionBean {
    /**
     * False by default; read with isSelect() and written with setSelect().
     */
    public boolean isSelect;
    /**
     * An int here, while ShopColleRequestBody carries favoriteId as a String and favourite ids as
     * a List of Integer, so passing one to the other needs a conversion.
     */
    public int favoriteId;
    public String goodsDescription;
    public String goodsId;
    /**
     * goodsImg and goodsImgUrl are separate fields, each with its own accessor, and neither getter
     * falls back to the other.
     */
    public String goodsImg;
    public String goodsImgUrl;
    public String goodsLowerPrice;
    public String goodsMarketPrice;
    public String goodsName;
    public String goodsSalePrice;
    public int memberId;
    public boolean visible;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getGoodsId() {
        return goodsId;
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

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public int getMemberId() {
        return memberId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
