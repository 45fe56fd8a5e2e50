/*
 * Groups the data for a business listing screen: banners, offline shops held as RecommenShopBean
 * items, and shop types held as BusinessTypeBean items. The nested BusinessInfoBean describes a
 * single shop. All of its fields are strings or string lists, and its only logic is the
 * star-rating getter, which fills in a default.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class BusinessBean {

    /**
     * banner列表字段
     */
    public List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * 附近右商家信息
     */
    public List<RecommenShopBean> offLineSHopList;

    /**
     * The getter and setter keep the field's exact spelling, offLineSHopList.
     */
    public List<RecommenShopBean> getOffLineSHopList() {
        return offLineSHopList;
    }

    public void setOffLineSHopList(List<RecommenShopBean> offLineSHopList) {
        this.offLineSHopList = offLineSHopList;
    }

    /**
     * 业务类型数据列表
     */
    public List<BusinessTypeBean> shopTypeList;

    public List<BusinessTypeBean> getShopTypeList() {
        return shopTypeList;
    }

    public void setShopTypeList(List<BusinessTypeBean> shopTypeList) {
        this.shopTypeList = shopTypeList;
    }

    /**
     * 商家信息
     */
    public static class BusinessInfoBean {

        /**
         * Coordinates, rating and ids are all kept as raw strings, so any numeric use requires
         * parsing by the caller.
         */
        public String offlineShopName;
        public String latitude;
        public String longitude;
        public String offLineShopInfo;
        public String address;
        public String offlineImg;
        public String shopType;
        public String offlineshopPhone;
        public String offlineShopId;
        public String avgStarNumber;
        /**
         * Image entries for the shop; no default is set, so the list is null until it is assigned.
         */
        public List<String> imgs;

        public String getAddress() {
            return address;
        }

        /**
         * A null or empty rating returns "0", because TextUtils.isEmpty covers both cases. Any
         * other value goes through BigDecimalUtil.formatOneDecimal, so the stored string is never
         * returned unchanged.
         */
        public String getAvgStarNumber() {
            if (TextUtils.isEmpty(avgStarNumber)){
                return "0";
            }else {
                return BigDecimalUtil.formatOneDecimal(avgStarNumber);
            }
        }

        /**
         * Returns the stored list itself, so changes made by the caller are visible in this bean.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOffLineShopInfo() {
            return offLineShopInfo;
        }

        public String getOfflineImg() {
            return offlineImg;
        }

        public String getOfflineShopId() {
            return offlineShopId;
        }

        public String getOfflineShopName() {
            return offlineShopName;
        }

        public String getOfflineshopPhone() {
            return offlineshopPhone;
        }

        public String getShopType() {
            return shopType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvgStarNumber(String avgStarNumber) {
            this.avgStarNumber = avgStarNumber;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOffLineShopInfo(String offLineShopInfo) {
            this.offLineShopInfo = offLineShopInfo;
        }

        public void setOfflineImg(String offlineImg) {
            this.offlineImg = offlineImg;
        }

        public void setOfflineShopId(String offlineShopId) {
            this.offlineShopId = offlineShopId;
        }

        public void setOfflineShopName(String offlineShopName) {
            this.offlineShopName = offlineShopName;
        }

        public void setOfflineshopPhone(String offlineshopPhone) {
            this.offlineshopPhone = offlineshopPhone;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
