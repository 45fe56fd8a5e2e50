/*
 * Holds a recommended share package from a shop, with its prices, images, time window, distance
 * and discount. Prices and times are kept as raw Strings. Only creditAmount, distance and discount
 * are reshaped on read, through BigDecimalUtil helpers. getDistanceText turns the stored distance
 * into a metre or kilometre label, and getDiscountBoolen compares the one-decimal discount with
 * 10.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class RecommenBean {

    public String sharePackageId;
    public String offlineShopId;
    public String sharePackageMarketPrice;
    public String sharePackageOldPrice;
    public String sharePackagePrice;
    public String packagePrice;
    public String sharePackageName;
    public String sharePackageImg;
    public String packageInfo;
    public String offlineShopName;
    public String shareStartTime;
    public String shareEndTime;
    public BigDecimal distance;
    public BigDecimal discount;
    public List<String> sharePackageImgs;

    public String creditAmount;//	购买单份套餐可抵扣的金额
    public String seckillType;//	是否限时套餐

    /**
     * Returns the stored text passed through BigDecimalUtil.formatTwoDecimals, not the raw field.
     */
    public String getCreditAmount() {
        return BigDecimalUtil.formatTwoDecimals(creditAmount);
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getSeckillType() {
        return seckillType;
    }

    public void setSeckillType(String seckillType) {
        this.seckillType = seckillType;
    }

    public String getSharePackageId() {
        return sharePackageId;
    }

    public void setSharePackageId(String sharePackageId) {
        this.sharePackageId = sharePackageId;
    }

    public String getOfflineShopId() {
        return offlineShopId;
    }

    public void setOfflineShopId(String offlineShopId) {
        this.offlineShopId = offlineShopId;
    }
    /**
     * Writes the same offlineShopId field as setOfflineShopId; the two setters differ only in the
     * casing of their names.
     */
    public void setOfflineshopId(String offlineshopId) {
        this.offlineShopId = offlineshopId;
    }

    public String getSharePackageMarketPrice() {
        return sharePackageMarketPrice;
    }

    public void setSharePackageMarketPrice(String sharePackageMarketPrice) {
        this.sharePackageMarketPrice = sharePackageMarketPrice;
    }

    public String getSharePackageOldPrice() {
        return sharePackageOldPrice;
    }

    public void setSharePackageOldPrice(String sharePackageOldPrice) {
        this.sharePackageOldPrice = sharePackageOldPrice;
    }

    public String getSharePackagePrice() {
        return sharePackagePrice;
    }

    public void setSharePackagePrice(String sharePackagePrice) {
        this.sharePackagePrice = sharePackagePrice;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getOfflineShopName() {
        return offlineShopName;
    }

    public void setOfflineShopName(String offlineShopName) {
        this.offlineShopName = offlineShopName;
    }

    public String getShareStartTime() {
        return shareStartTime;
    }

    public void setShareStartTime(String shareStartTime) {
        this.shareStartTime = shareStartTime;
    }

    public String getShareEndTime() {
        return shareEndTime;
    }

    public void setShareEndTime(String shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public BigDecimal getDistance() {
        return BigDecimalUtil.scaleToInteger(distance);
    }

    /**
     * A null distance gives an empty string. Above 1000, the value is divided by 1000 to one
     * decimal, rounding half up: 1250 gives "1.3km" and 2345 gives "2.3km". Exactly 1000 is not
     * above the limit, so it stays in metres, shown through trimZeroDecimal with an "m" suffix.
     */
    public String getDistanceText(){
        if(distance == null){
            return "";
        }
        if(distance.compareTo(new BigDecimal(1000))>0){
            return distance.divide(new BigDecimal(1000),1,BigDecimal.ROUND_HALF_UP).toPlainString()+"km";
        }
        return BigDecimalUtil.trimZeroDecimal(distance.toPlainString())+"m";
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    /**
     * Returns the discount through BigDecimalUtil.scaleTo with one decimal place.
     */
    public BigDecimal getDiscount() {
        return BigDecimalUtil.scaleTo(discount,1);
    }

    /**
     * Compares the one-decimal discount from getDiscount with 10: 8.5 gives true, and 10 gives
     * false because compareTo returns 0.
     */
    public boolean getDiscountBoolen() {
        return  getDiscount().compareTo(new BigDecimal(10))<0;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public List<String> getSharePackageImgs() {
        return sharePackageImgs;
    }

    public void setSharePackageImgs(List<String> sharePackageImgs) {
        this.sharePackageImgs = sharePackageImgs;
    }
}
