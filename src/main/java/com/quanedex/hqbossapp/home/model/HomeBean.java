/*
 * Holds home page data (three banner lists, shop lists, share packages and shop categories) and
 * also acts as one row of a multi-type grid list. The item type and span size are set at
 * construction and read through HomeMultiItemEntity. This lets the adapter choose both the row
 * layout and the number of grid columns the row covers from the same object that carries the
 * lists.
 */
package com.quanedex.hqbossapp.home.model;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;

import java.util.List;

/**
 * 首页数据
 */

public class HomeBean implements HomeMultiItemEntity {
    public List<BannerBean> banner01; //	轮播图
    public List<BannerBean> banner04; //	轮播图
    public List<BannerBean> banner06; //	轮播图
    public List<RecommenShopBean> baseShop;
    /**
     * The capitalised field name is kept in its getter and setter, so any mapping that uses field
     * names sees "NewcomerStatus".
     */
    public String NewcomerStatus;


    public List<RecommenShopBean> recommendShop; //	店铺推荐
    public List<RecommenBean> sharePackage; //	分享有礼

    public List<BusinessTypeBean> shopType; //	店铺分类

    /**
     * mItemType picks the row's layout in a multi-type adapter. mSpanSize is the number of grid
     * spans the row covers.
     */
    public int mSpanSize, mItemType;

    /**
     * This is the only constructor, so every HomeBean must be given a type and span up front. Its
     * lists stay null until the setters fill them.
     */
    public HomeBean(int itemType, int spanSize) {
        mItemType = itemType;
        mSpanSize = spanSize;
    }

    public List<BannerBean> getBanner01() {
        return banner01;
    }

    public List<BannerBean> getBanner04() {
        return banner04;
    }

    public List<BannerBean> getBanner06() {
        return banner06;
    }

    public List<RecommenShopBean> getBaseShop() {
        return baseShop;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getNewcomerStatus() {
        return NewcomerStatus;
    }

    public List<RecommenShopBean> getRecommendShop() {
        return recommendShop;
    }

    public List<RecommenBean> getSharePackage() {
        return sharePackage;
    }

    public List<BusinessTypeBean> getShopType() {
        return shopType;
    }

    @Override
    public int getSpanSize() {
        // Returned through HomeMultiItemEntity so layout code can size this row in the grid.
        return mSpanSize;
    }

    public void setBanner01(List<BannerBean> banner01) {
        this.banner01 = banner01;
    }

    public void setBanner04(List<BannerBean> banner04) {
        this.banner04 = banner04;
    }

    public void setBanner06(List<BannerBean> banner06) {
        this.banner06 = banner06;
    }

    public void setBaseShop(List<RecommenShopBean> baseShop) {
        this.baseShop = baseShop;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public void setNewcomerStatus(String newcomerStatus) {
        NewcomerStatus = newcomerStatus;
    }

    public void setRecommendShop(List<RecommenShopBean> recommendShop) {
        this.recommendShop = recommendShop;
    }

    public void setSharePackage(List<RecommenBean> sharePackage) {
        this.sharePackage = sharePackage;
    }

    public void setShopType(List<BusinessTypeBean> shopType) {
        this.shopType = shopType;
    }

    public void setSpanSize(int spanSize) {
        mSpanSize = spanSize;
    }
}
