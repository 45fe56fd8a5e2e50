/*
 * Holds one shop's summary as strings: address, rating, distance, image, id and name. Only the
 * rating getter changes the raw value before returning it; every other getter returns its field
 * unchanged.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import app.ui.helpers.BigDecimalUtil;

public class HomeBeenBean {

    public String address;
    public String avgStarNumber;
    public String distance;
    public String offlineImg;
    public String offlineShopId;
    public String offlineShopName;

    public String getAddress() {
        return address;
    }

    public String getAvgStarNumber() {
        // A null or empty rating gives "0". Any other value is passed to
        // BigDecimalUtil.formatOneDecimal, so a stored rating such as "4.25" comes back formatted
        // to one decimal place rather than as stored.
        if (TextUtils.isEmpty(avgStarNumber)) {
            return "0";
        }
        return BigDecimalUtil.formatOneDecimal(avgStarNumber);
    }

    public String getDistance() {
        return distance;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvgStarNumber(String avgStarNumber) {
        this.avgStarNumber = avgStarNumber;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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
}
