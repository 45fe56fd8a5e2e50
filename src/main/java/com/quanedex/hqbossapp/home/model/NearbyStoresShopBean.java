/*
 * A nearby-shop list entry with a fixed item type and span, holding raw shop fields as received.
 * Several getters derive display values instead of returning the raw field. The visit count
 * becomes a label or an empty string. The discount is scaled to one decimal and compared against
 * 10. The distance is rounded to an integer, then shown in metres or kilometres. getDistanceText
 * builds on getDistance, and getDiscountBoolen builds on getDiscount, so changing the scaling
 * changes both the labels and the flag.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class NearbyStoresShopBean implements HomeMultiItemEntity {

    public BigDecimal discount;
    /**
     * Read through getConcemRecord at the end of the class; the value is passed through unchanged.
     */
    public String concemRecord; //是否关注

    public BigDecimal distance;
    public String address;
    public String avgStarNumber;
    public String beenNum;
    public String infoImgs;
    public String invitationCount;
    public String latitude;
    public String longitude;
    public String offLineShopInfo;
    public String offlineImg;
    public String offlineShopId;
    public String offlineShopName;
    public String offlineshopPhone;
    public String shopLevel;
    public String shopType;
    public String isReserve;
    public List<String> imgs;

    @Override
    public int getItemType() {
        // Every instance reports type 8, whatever its data.
        return 8;
    }

    @Override
    public int getSpanSize() {
        // Always one span, so each shop takes a single cell.
        return 1;
    }

    public String getAddress() {
        return address;
    }

    public String getAvgStarNumber() {
        return avgStarNumber;
    }

    public String getBeenNum() {
        return beenNum;
    }

    public String getBeenNumText() {
        // A null, empty or "0" count hides the label by returning "". For example, "15" becomes
        // "15人去过".
        if (TextUtils.isEmpty(beenNum) || "0".equals(beenNum)) {
            return "";
        }
        return beenNum + "人去过";
    }


    public BigDecimal getDiscount() {
        // Scaled to one decimal place by scaleTo on every call; the field keeps the raw value.
        return BigDecimalUtil.scaleTo(discount, 1);
    }

    public boolean getDiscountBoolen() {
        // compareTo ignores scale, so 10.0 counts as equal to 10 and gives false, while 8.5 gives
        // true.
        return getDiscount().compareTo(new BigDecimal(10)) < 0;
    }

    public BigDecimal getDistance() {
        // Rounded to a whole number by scaleToInteger; the other distance getters rely on this
        // integer.
        return BigDecimalUtil.scaleToInteger(distance);
    }

    public String getDistanceText() {
        // The comparison is strict, so exactly 1000 stays in metres and prints as 1000m.
        if (getDistance().compareTo(new BigDecimal(1000)) > 0) {
            // Divides by 1000 and rounds half up to one decimal. For example, 1250 becomes 1.25,
            // which prints as 1.3km.
            return getDistance().divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        }
        // Reached for distances up to and including 1000; for example, 850 prints as 850m.
        return BigDecimalUtil.trimZeroDecimal(getDistance().toPlainString()) + "m";
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getInfoImgs() {
        return infoImgs;
    }

    public String getInvitationCount() {
        return invitationCount;
    }

    public String getIsReserve() {
        return isReserve;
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

    public String getShopLevel() {
        // Null and empty both map to "", so callers never receive null from this getter.
        if (TextUtils.isEmpty(shopLevel)) {
            return "";
        }
        return shopLevel;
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

    public void setBeenNum(String beenNum) {
        this.beenNum = beenNum;
    }

    public void setConcemRecord(String concemRecord) {
        this.concemRecord = concemRecord;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setInfoImgs(String infoImgs) {
        this.infoImgs = infoImgs;
    }

    public void setInvitationCount(String invitationCount) {
        this.invitationCount = invitationCount;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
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

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getConcemRecord() {
        return concemRecord;
    }
}
