/*
 * Request body with favourite-related fields: a single favourite id, a status, goods, member and
 * shop ids, and a list of favourite ids. Its constructors fill different subsets, and any field a
 * constructor does not set stays null.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.List;

public class ShopColleRequestBody {
    public String favoriteId;
    public String goodsFavStatus;
    public String goodsId;
    public String memberId;
    public String onlineshopId;
    /**
     * A list of Integer, while favoriteId is a String; the two are independent, and neither is
     * derived from the other.
     */
    public List<Integer> favoriteIds;

    public ShopColleRequestBody() {

    }

    public ShopColleRequestBody(String o) {

    }

    /**
     * Sets only favoriteIds and keeps the caller's list rather than a copy.
     */
    public ShopColleRequestBody(List<Integer> favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    public List<Integer> getFavoriteIds() {
        return favoriteIds;
    }

    public void setFavoriteIds(List<Integer> favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    /**
     * Argument order matches the field order above, and favoriteIds is stored as the same list the
     * caller passed.
     */
    public ShopColleRequestBody(String favoriteId, String goodsFavStatus, String goodsId, String memberId, String onlineshopId, List<Integer> favoriteIds) {
        this.favoriteId = favoriteId;
        this.goodsFavStatus = goodsFavStatus;
        this.goodsId = goodsId;
        this.memberId = memberId;
        this.onlineshopId = onlineshopId;
        this.favoriteIds = favoriteIds;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getGoodsFavStatus() {
        return goodsFavStatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setGoodsFavStatus(String goodsFavStatus) {
        this.goodsFavStatus = goodsFavStatus;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }


}
