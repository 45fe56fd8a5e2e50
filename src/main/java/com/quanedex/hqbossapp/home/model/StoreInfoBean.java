/*
 * Gathers one shop's data in a single object: the shop itself (SortInfoBean), its banners,
 * products, share packages, reviews, labels, consume types, activities and periphery shops, plus
 * customer and fans-level data. Several fields match the payloads of the sort list items:
 * customerBaseDto and fansLevelInfoDtos fit SortMemberInfoBean, simpleShopProductList is a
 * ShopProductBean, sharePackageList fits SortSharPackageBean and comment fits SortCommentBean.
 * Unlike SortInfoBean and ShopProductBean, this class is not Parcelable, and its getters return
 * fields as stored, so any of them may be null.
 */
package com.quanedex.hqbossapp.home.model;

import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;

import java.util.List;

public class StoreInfoBean {

    public CustomerBaseBean customerBaseDto;
    public List<FansLevelInfoBean> fansLevelInfoDtos;
    /**
     * The shop itself; display texts such as distance and visit count come from SortInfoBean's own
     * methods.
     */
    public SortInfoBean opofflineShop;
    /**
     * Banner entries reuse the nested SortInfoBean.ShopBanner type.
     */
    public List<SortInfoBean.ShopBanner> banner;
    public ShopProductBean simpleShopProductList;
    /**
     * sharePackageList and noSharePackageList are separate lists with different element types,
     * RecommenBean and SharedBean; only the first matches a sort list item here.
     */
    public List<RecommenBean> sharePackageList;
    public List<SharedBean> noSharePackageList;
    public List<ReviewsModel> comment;
    public List<LabelBean> shortComment;
    public List<ConsumeType> consumeType;
    public List<ActivityBean> activityDtos;
    public List<PeripheryShopBean> periphery;


    public List<ActivityBean> getActivityDtos() {
        return activityDtos;
    }

    public List<SortInfoBean.ShopBanner> getBanner() {
        return banner;
    }

    public List<ReviewsModel> getComment() {
        return comment;
    }

    public List<ConsumeType> getConsumeType() {
        return consumeType;
    }

    public CustomerBaseBean getCustomerBaseDto() {
        return customerBaseDto;
    }

    public List<FansLevelInfoBean> getFansLevelInfoDtos() {
        return fansLevelInfoDtos;
    }

    public List<SharedBean> getNoSharePackageList() {
        return noSharePackageList;
    }

    public SortInfoBean getOpofflineShop() {
        return opofflineShop;
    }

    public List<PeripheryShopBean> getPeriphery() {
        return periphery;
    }

    public List<RecommenBean> getSharePackageList() {
        return sharePackageList;
    }

    public List<LabelBean> getShortComment() {
        return shortComment;
    }

    public ShopProductBean getSimpleShopProductList() {
        return simpleShopProductList;
    }

    public void setActivityDtos(List<ActivityBean> activityDtos) {
        this.activityDtos = activityDtos;
    }

    public void setBanner(List<SortInfoBean.ShopBanner> banner) {
        this.banner = banner;
    }

    public void setComment(List<ReviewsModel> comment) {
        this.comment = comment;
    }

    public void setConsumeType(List<ConsumeType> consumeType) {
        this.consumeType = consumeType;
    }

    public void setCustomerBaseDto(CustomerBaseBean customerBaseDto) {
        this.customerBaseDto = customerBaseDto;
    }

    public void setFansLevelInfoDtos(List<FansLevelInfoBean> fansLevelInfoDtos) {
        this.fansLevelInfoDtos = fansLevelInfoDtos;
    }

    public void setNoSharePackageList(List<SharedBean> noSharePackageList) {
        this.noSharePackageList = noSharePackageList;
    }

    public void setOpofflineShop(SortInfoBean opofflineShop) {
        this.opofflineShop = opofflineShop;
    }

    public void setPeriphery(List<PeripheryShopBean> periphery) {
        this.periphery = periphery;
    }

    public void setSharePackageList(List<RecommenBean> sharePackageList) {
        this.sharePackageList = sharePackageList;
    }

    public void setShortComment(List<LabelBean> shortComment) {
        this.shortComment = shortComment;
    }

    public void setSimpleShopProductList(ShopProductBean simpleShopProductList) {
        this.simpleShopProductList = simpleShopProductList;
    }
}
