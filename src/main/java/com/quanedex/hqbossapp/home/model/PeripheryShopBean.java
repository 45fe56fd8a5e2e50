/*
 * Describes one nearby merchant as a list entry with a fixed item type of 5 and a span of 1.
 * Besides plain accessors, it derives display values. getBeenNumText builds the visit-count text,
 * and getDistanceText chooses between metres and kilometres. getShopLevel turns null or empty into
 * "", and the discount and distance getters rescale their values through BigDecimalUtil.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

/**
 * 附近商家信息的实体类
 */
public class PeripheryShopBean implements SortMultiItemEntity {

    /**
     * 商户ID
     */
    public String offlineShopId;
    /**
     * 商户名
     */
    public String offlineShopName;
    /**
     * 商户电话
     */
    public String offlineshopPhone;
    /**
     * 折扣
     */
    public BigDecimal discount;
    /**
     * 评分
     */
    public String shopLevel;
    /**
     * 商户类型
     */
    public String shopType;

    /**
     * 平均得分
     */
    public String avgStarNumber;
    /**
     * 是否预订
     */
    public String isReserve;
    /**
     * 收藏记录
     */
    public String concemRecord;
    /**
     * 次数
     */
    public String beenNum;
    /**
     * 图片
     */
    public String offlineImg;
    /**
     * 邀约人数
     */
    public String invitationCount;
    /**
     * 纬度
     */
    public String latitude;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 地址
     */
    public String address;

    /**
     * 距离
     */
    public BigDecimal distance;
    /**
     * 介绍
     */
    public String infoImgs;
    /**
     * Img 图片List
     */
    public List<String> imgs;
    /**
     * 附近商家信息
     */
    public String offLineShopInfo;

    public String getAvgStarNumber() {
        return avgStarNumber;
    }

    public void setAvgStarNumber(String avgStarNumber) {
        this.avgStarNumber = avgStarNumber;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public String getConcemRecord() {
        return concemRecord;
    }

    public void setConcemRecord(String concemRecord) {
        this.concemRecord = concemRecord;
    }

    public String getBeenNum() {
        return beenNum;
    }

    /**
     * Returns "" for null, for an empty string or for exactly "0". Any other value gets "人去过"
     * appended, so "12" becomes "12人去过". A value like "00" does not match "0" and is not
     * suppressed.
     */
    public String getBeenNumText() {
        if (TextUtils.isEmpty(beenNum) || "0".equals(beenNum)) {
            return "";

        } else {
            return beenNum + "人去过";
        }
    }

    public void setBeenNum(String beenNum) {
        this.beenNum = beenNum;
    }

    public String getOfflineImg() {
        return offlineImg;
    }

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
    }

    public String getInvitationCount() {
        return invitationCount;
    }

    public void setInvitationCount(String invitationCount) {
        this.invitationCount = invitationCount;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInfoImgs() {
        return infoImgs;
    }

    public void setInfoImgs(String infoImgs) {
        this.infoImgs = infoImgs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getOffLineShopInfo() {
        return offLineShopInfo;
    }

    public void setOffLineShopInfo(String offLineShopInfo) {
        this.offLineShopInfo = offLineShopInfo;
    }

    public String getOfflineShopId() {
        return offlineShopId;
    }

    public void setOfflineShopId(String offlineShopId) {
        this.offlineShopId = offlineShopId;
    }

    public String getOfflineShopName() {
        return offlineShopName;
    }

    public void setOfflineShopName(String offlineShopName) {
        this.offlineShopName = offlineShopName;
    }

    public String getOfflineshopPhone() {
        return offlineshopPhone;
    }

    public void setOfflineshopPhone(String offlineshopPhone) {
        this.offlineshopPhone = offlineshopPhone;
    }

    /**
     * The stored discount is returned through BigDecimalUtil.scaleTo with a scale argument of 1.
     */
    public BigDecimal getDiscount() {
        return BigDecimalUtil.scaleTo(discount, 1);
    }

    /**
     * 折扣低于10折返回true
     */
    public boolean getDiscountBoolen() {
        // Compares the rescaled discount, not the raw field. compareTo ignores scale, so 10.0
        // counts as equal to 10 and gives false, while 9.5 gives true.
        return this.getDiscount().compareTo(new BigDecimal(10)) < 0;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getShopLevel() {
        // Null or empty becomes "", so this getter never returns null.
        return TextUtils.isEmpty(shopLevel) ? "" : shopLevel;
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

    /**
     * This numeric getter goes through scaleToInteger, whereas getDistanceText works from the raw
     * distance field.
     */
    public BigDecimal getDistance() {
        return BigDecimalUtil.scaleToInteger(distance);
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    /**
     * 距离
     */
    public String getDistanceText() {
        // With no distance there is no text at all, rather than a "0m" label.
        if (distance == null) {
            return "";
        }
        // The test is strictly greater than, so exactly 1000 stays as "1000m". Larger values are
        // divided by 1000 to one decimal with HALF_UP rounding: 1234 gives 1.2km and 1250 gives
        // 1.3km.
        if (distance.compareTo(new BigDecimal(1000)) > 0) {
            BigDecimal kmVal = distance.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP);
            // toPlainString keeps large values out of exponent notation.
            return kmVal.toPlainString() + "km";
        } else {
            // The metre value's plain string is passed through BigDecimalUtil.trimZeroDecimal
            // before "m" is appended.
            return BigDecimalUtil.trimZeroDecimal(distance.toPlainString()) + "m";
        }
    }

    /**
     * Constant 5 regardless of the data, unlike PackageInfoCoverBean, whose item type can be set.
     */
    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
