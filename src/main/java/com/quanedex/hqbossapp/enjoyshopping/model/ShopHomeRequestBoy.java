/*
 * Holds paging and filter parameters for goods list requests. Each constructor fills only its own
 * subset of fields and leaves the rest null or 0, so setters fill the others afterwards. menberId,
 * orderBy and goodsClassCodeList are set only through setters.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class ShopHomeRequestBoy {
    public String goodsClassCode;
    public String goodType;
    /**
     * pageNum and pageSize are taken from the caller as given; no constructor checks their range.
     */
    public int pageNum;
    public int pageSize;
    public String lever;
    public String isSecondBuy;
    public String memberPoint;
    /**
     * Held alongside the single goodsClassCode; neither one is derived from the other.
     */
    public List<String> goodsClassCodeList;
    /**
     * 商家id*/
    public String menberId;
    /**
     * 排序方式
     */
    public String orderBy;

    /**
     * Leaves the strings and the list null and both page fields at 0.
     */
    public ShopHomeRequestBoy() {
    }

    public String getMenberId() {
        return menberId;
    }

    public void setMenberId(String menberId) {
        this.menberId = menberId;
    }

    /**
     * Sets the second-buy and member-point filters along with paging; goodsClassCode and lever
     * stay null.
     */
    public ShopHomeRequestBoy(String goodType, String isSecondBuy, String memberPoint, int pageNum, int pageSize) {
        this.goodType = goodType;
        this.isSecondBuy = isSecondBuy;
        this.memberPoint = memberPoint;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Converts the int class code with String.valueOf, so 12 is stored as "12". The overloads that
     * take a String code store it unchanged.
     */
    public ShopHomeRequestBoy(int goodsClassCode, String goodType, int pageNum, int pageSize) {
        this.goodsClassCode = String.valueOf(goodsClassCode);
        this.goodType = goodType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Paging only; every filter field stays null.
     */
    public ShopHomeRequestBoy(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public ShopHomeRequestBoy(int goodsClassCode, int pageNum, int pageSize) {
        this.goodsClassCode = String.valueOf(goodsClassCode);
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Stores the class code, lever and paging as given; goodType stays null.
     */
    public ShopHomeRequestBoy(String goodsClassCode, String lever, boolean asc, int pageNum, int pageSize) {
        this.goodsClassCode = goodsClassCode;
        this.lever = lever;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * No paging here: pageNum and pageSize stay 0 unless set later.
     */
    public ShopHomeRequestBoy(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public ShopHomeRequestBoy(String goodsClassCode, String goodType) {
        this.goodsClassCode = goodsClassCode;
        this.goodType = goodType;
    }

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getLever() {
        return lever;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public String getIsSecondBuy() {
        return isSecondBuy;
    }

    public void setIsSecondBuy(String isSecondBuy) {
        this.isSecondBuy = isSecondBuy;
    }

    public String getMemberPoint() {
        return memberPoint;
    }

    public void setMemberPoint(String memberPoint) {
        this.memberPoint = memberPoint;
    }

    public List<String> getGoodsClassCodeList() {
        return goodsClassCodeList;
    }

    public void setGoodsClassCodeList(List<String> goodsClassCodeList) {
        this.goodsClassCodeList = goodsClassCodeList;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
