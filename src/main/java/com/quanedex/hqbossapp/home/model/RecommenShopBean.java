/*
 * Holds one recommended shop as a HomeMultiItemEntity, with display text built from raw server
 * fields. As that entity it reports a fixed item type of 7 and a span size of 1. Apart from the
 * plain getters, getBeenNumText and getShopLevel turn empty values into "", getDistanceText
 * formats the distance as metres or kilometres, and getDiscountBoolen checks the one-decimal
 * discount against 10. getDistanceText reads the raw distance field, not the scaled value from
 * getDistance.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

/**
 * Describe:推荐门店
 */
public class RecommenShopBean implements HomeMultiItemEntity {

    public String avgStarNumber;//	门店平均评分
    public String beenNum;//	去过人次
    public String offLineShopInfo;//	门店信息
    public String shopLevel;//	门店级别
    public String shopType;//	门店类型
    public List<String> imgs;//	门店图片
    public String offlineImg;//	店铺图片
    public String isReserve;//	是否预订
    public String invitationCount;//	邀请次数
    public String offlineShopName;//	门店名称
    public String concemRecord;//	关注次数
    public String offlineshopPhone;//	门店电话
    public String offlineShopId;//	店铺id
    public String address;//	门店地址
    public String longitude;//	门店坐标
    public String latitude;//	门店坐标
    public BigDecimal discount;
    public BigDecimal distance;
    public String infoImgs;

    public String getInfoImgs() {
        return infoImgs;
    }

    public void setInfoImgs(String infoImgs) {
        this.infoImgs = infoImgs;
    }

    public String getAvgStarNumber() {
        return avgStarNumber;
    }

    public void setAvgStarNumber(String avgStarNumber) {
        this.avgStarNumber = avgStarNumber;
    }


    public String getBeenNum() {
        return beenNum;
    }

    /**
     * Empty, null or exactly "0" gives "". Otherwise the count is followed by the suffix, so "12"
     * gives "12人去过". Only the literal "0" is hidden, so "00" is still shown.
     */
    public String getBeenNumText() {
        if (TextUtils.isEmpty(beenNum) || "0".equals(beenNum)) {
            return "";
        }
        return beenNum + "人去过";
    }

    public void setBeenNum(String beenNum) {
        this.beenNum = beenNum;
    }

    public String getOffLineShopInfo() {
        return offLineShopInfo;
    }

    public void setOffLineShopInfo(String offLineShopInfo) {
        this.offLineShopInfo = offLineShopInfo;
    }

    /**
     * Returns "" instead of null when no level is set.
     */
    public String getShopLevel() {
        if(TextUtils.isEmpty(shopLevel)){
            return "";
        }
        return shopLevel;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getOfflineImg() {
        return offlineImg;
    }

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public String getInvitationCount() {
        return invitationCount;
    }

    public void setInvitationCount(String invitationCount) {
        this.invitationCount = invitationCount;
    }

    public String getOfflineShopName() {
        return offlineShopName;
    }

    public void setOfflineShopName(String offlineShopName) {
        this.offlineShopName = offlineShopName;
    }

    public String getConcemRecord() {
        return concemRecord;
    }

    public void setConcemRecord(String concemRecord) {
        this.concemRecord = concemRecord;
    }

    public String getOfflineshopPhone() {
        return offlineshopPhone;
    }

    public void setOfflineshopPhone(String offlineshopPhone) {
        this.offlineshopPhone = offlineshopPhone;
    }

    public String getOfflineShopId() {
        return offlineShopId;
    }

    public void setOfflineShopId(String offlineShopId) {
        this.offlineShopId = offlineShopId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Both values are constants, the same for every shop instance.
     */
    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    public BigDecimal getDiscount() {
        return BigDecimalUtil.scaleTo(discount,1);
    }

    /**
     * Reads the discount through getDiscount, so the one-decimal value is compared: 9.5 gives
     * true, 10.0 gives false.
     */
    public boolean getDiscountBoolen() {
        return getDiscount().compareTo(new BigDecimal(10)) < 0;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * Returns the distance through BigDecimalUtil.scaleToInteger; getDistanceText below formats
     * the unscaled field instead.
     */
    public BigDecimal getDistance() {
        return BigDecimalUtil.scaleToInteger(distance);
    }

    /**
     * A null distance gives "". Values above 1000 become kilometres with one decimal, rounding
     * half up: 1500 gives "1.5km" and 1049 gives "1.0km". 1000 or less stays as the plain value
     * with an "m" suffix, after trimZeroDecimal.
     */
    public String getDistanceText() {
        if (distance == null) {
            return "";
        }
        if (distance.compareTo(new BigDecimal(1000)) > 0) {
            return distance.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        }
        return BigDecimalUtil.trimZeroDecimal(distance.toPlainString()) + "m";
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }
}
