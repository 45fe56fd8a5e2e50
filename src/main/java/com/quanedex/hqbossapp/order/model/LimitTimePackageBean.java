/*
 * Holds one limit-time package row for the empty-state reservation list, filled from the
 * presenter's response. Its item type 11 is what ReserveListFragment checks before opening the
 * booking screen with sharePackageId and offlineshopId. Most getters return the raw fields. The
 * credit amount, discount and distance getters reshape their values through BigDecimalUtil, and
 * getDistanceText builds a metre or kilometre label from the raw distance.
 */
package com.quanedex.hqbossapp.order.model;

import java.math.BigDecimal;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.ui.helpers.BigDecimalUtil;

public class LimitTimePackageBean implements MultiItemEntity {

    public String creditAmount;
    /**
     * Stored unscaled; getDiscount rounds it to one decimal place through BigDecimalUtil.scaleTo.
     */
    public BigDecimal discount;
    /**
     * Treated as metres: getDistanceText labels values up to 1000 with "m" and divides larger ones
     * by 1000 for "km".
     */
    public BigDecimal distance;
    public String offlineshopName;
    public String offlineshopId;
    public String sharePackageOldPrice;
    public String sharePackageId;
    public String packageInfo;
    public String sharePackagePrice;
    public String packagePrice;
    public String sharePackageImg;
    public String seckillType;
    public String sharePackageName;
    public String sharePackageMarketPrice;
    public String shareStartTime;
    public String shareEndTime;
    public List<String> sharePackageImgs;

    public String getCreditAmount() {
        return BigDecimalUtil.formatTwoDecimals(creditAmount);
    }

    public BigDecimal getDiscount() {
        return BigDecimalUtil.scaleTo(discount, 1);
    }

    /**
     * Compares the value from getDiscount with 10; compareTo ignores scale, so 10.0 counts as
     * equal and gives false, while 8.5 gives true.
     */
    public boolean getDiscountBoolen() {
        return getDiscount().compareTo(new BigDecimal(10)) < 0;
    }

    public BigDecimal getDistance() {
        return BigDecimalUtil.scaleToInteger(distance);
    }

    /**
     * Works on the raw distance field, not on the value from getDistance.
     */
    public String getDistanceText() {

        // A null distance yields an empty label instead of a unit with no number.
        if (distance == null) {
            return "";
        }
        // Only values strictly above 1000 switch to kilometres, so exactly 1000 stays in metres.
        // Kilometres keep one decimal, rounded half up: 1250 becomes 1.25, then "1.3km".
        if (distance.compareTo(new BigDecimal(1000)) > 0) {
            return distance.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        } else {
            // The metre label is the distance's plain string, passed through
            // BigDecimalUtil.trimZeroDecimal.
            return BigDecimalUtil.trimZeroDecimal(distance.toPlainString()) + "m";
        }
    }

    public String getOfflineShopName() {
        return offlineshopName;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getSeckillType() {
        return seckillType;
    }

    public String getShareEndTime() {
        return shareEndTime;
    }

    public String getSharePackageId() {
        return sharePackageId;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public List<String> getSharePackageImgs() {
        return sharePackageImgs;
    }

    public String getSharePackageMarketPrice() {
        return sharePackageMarketPrice;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public String getSharePackageOldPrice() {
        return sharePackageOldPrice;
    }

    public String getSharePackagePrice() {
        return sharePackagePrice;
    }

    public String getShareStartTime() {
        return shareStartTime;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public void setOfflineShopName(String offlineshopName) {
        this.offlineshopName = offlineshopName;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setSeckillType(String seckillType) {
        this.seckillType = seckillType;
    }

    public void setShareEndTime(String shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public void setSharePackageId(String sharePackageId) {
        this.sharePackageId = sharePackageId;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    public void setSharePackageImgs(List<String> sharePackageImgs) {
        this.sharePackageImgs = sharePackageImgs;
    }

    public void setSharePackageMarketPrice(String sharePackageMarketPrice) {
        this.sharePackageMarketPrice = sharePackageMarketPrice;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    public void setSharePackageOldPrice(String sharePackageOldPrice) {
        this.sharePackageOldPrice = sharePackageOldPrice;
    }

    public void setSharePackagePrice(String sharePackagePrice) {
        this.sharePackagePrice = sharePackagePrice;
    }

    public void setShareStartTime(String shareStartTime) {
        this.shareStartTime = shareStartTime;
    }

    /**
     * This type number has to stay 11, because ReserveListFragment's empty-state click handler
     * casts type-11 rows to this class.
     */
    @Override
    public int getItemType() {
        return 11;
    }
}
