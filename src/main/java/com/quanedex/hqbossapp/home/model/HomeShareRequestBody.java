/*
 * Holds paging and location parameters in public int fields with plain getters and setters;
 * nothing validates or defaults them, so an unset field stays 0.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * 首页分享内容请求的body
 */
public class HomeShareRequestBody {

    /**
     * Page number and size are stored exactly as given; whether pages count from 0 or 1 is not
     * decided here.
     */
    public int pageNum;
    public int pageSize;
    public int shopId;
    public int cityId;

    public int getCityId() {
        return cityId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getShopId() {
        return shopId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
