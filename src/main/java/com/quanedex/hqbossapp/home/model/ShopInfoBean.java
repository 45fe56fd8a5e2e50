/*
 * Describes one offline shop. It keeps raw server values and adds getters that turn some of them
 * into display text, such as the rating, visit count, discount and distance. It also implements
 * SortMultiItemEntity, returning a fixed item type and span size, and Parcelable. The parcel pair
 * writes and reads only eight string fields: id, name, address, star average, image, phone, type
 * and info. Distance, discount, coordinates, the attention record and the other fields are
 * therefore null on a copy rebuilt through CREATOR. Attention is a non-static inner class, so
 * every instance is tied to an enclosing ShopInfoBean.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class ShopInfoBean implements Parcelable, SortMultiItemEntity {

    public String address;
    public String avgStarNumber;
    public String beenNum;
    public String conId;
    /**
     * Because Attention is an inner class, creating one outside this class takes an enclosing
     * instance, as in shop.new Attention().
     */
    public Attention concemRecord;
    /**
     * Read through getDiscount, which rescales it to one decimal on each call.
     */
    public BigDecimal discount;
    public BigDecimal distance;
    public String isReserve;
    public String latitude;
    public String longitude;
    public String offlineImg;
    public String offlineshopPhone;
    public String offlineShopId;
    public String offlineShopName;
    public String offLineShopInfo;
    public String reserve;
    public String shopType;
    public String shopLevel;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvgStarNumber() {
        // An empty or null rating becomes "0" before any formatting, so formatOneDecimal is only
        // called with a non-empty string.
        if (TextUtils.isEmpty(avgStarNumber)) {
            return "0";
        }
        return BigDecimalUtil.formatOneDecimal(avgStarNumber);
    }

    public void setAvgStarNumber(String avgStarNumber) {
        this.avgStarNumber = avgStarNumber;
    }

    public String getBeenNum() {
        return beenNum;
    }

    public void setBeenNum(String beenNum) {
        this.beenNum = beenNum;
    }

    public String getBeenNumText() {
        // Returns empty text for a null, empty or "0" count, so nothing is shown for shops with no
        // visits. For example, "12" gives "12人去过".
        if (TextUtils.isEmpty(beenNum) || "0".equals(beenNum)) {
            return "";
        }
        return beenNum + "人去过";
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public Attention getConcemRecord() {
        return concemRecord;
    }

    public void setConcemRecord(Attention concemRecord) {
        this.concemRecord = concemRecord;
    }

    public BigDecimal getDiscount() {
        // Passes the stored discount through BigDecimalUtil.scaleTo with a scale of 1 each time it
        // is read.
        return BigDecimalUtil.scaleTo(discount, 1);
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public boolean getDiscountBoolen() {
        // Compares the rescaled discount, not the raw field, against 10. For example, 8.5 gives
        // true and 10.0 gives false.
        return getDiscount().compareTo(new BigDecimal(10)) < 0;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    //超过1000米时换算为公里
    public String getDistanceText() {
        // A missing distance yields empty text instead of a unit-only label.
        if (distance == null) {
            return "";
        }
        // The comparison is strictly greater than, and compareTo ignores scale, so 1000 and 1000.0
        // both stay in the meter branch. For example, 1250 divided by 1000 is 1.25, which rounds
        // half-up at one decimal to "1.3km".
        if (distance.compareTo(new BigDecimal(1000)) > 0) {
            return distance.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        } else {
            // At or below 1000, the plain-string distance passes through
            // BigDecimalUtil.trimZeroDecimal before "m" is appended.
            return BigDecimalUtil.trimZeroDecimal(distance.toPlainString()) + "m";
        }
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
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

    public String getOfflineImg() {
        return offlineImg;
    }

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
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

    public String getOfflineShopName() {
        return offlineShopName;
    }

    public void setOfflineShopName(String offlineShopName) {
        this.offlineShopName = offlineShopName;
    }

    public String getOffLineShopInfo() {
        return offLineShopInfo;
    }

    public void setOffLineShopInfo(String offLineShopInfo) {
        this.offLineShopInfo = offLineShopInfo;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopLevel() {
        // Maps null to empty text, so callers can set it on a view without a null check.
        if (TextUtils.isEmpty(shopLevel)) {
            return "";
        }
        return shopLevel;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public ShopInfoBean() {
    }


    /**
     * Holds an attention record nested inside the shop. It has no Parcelable support of its own
     * and is not written to the shop's parcel.
     */
    public class Attention {

        public String concemObjectId;
        public String concemTypeId;
        public String id;
        public String memberId;
        public int status;

        /**
         * These accessors are named ConcemStringId, but they read and write the concemObjectId
         * field.
         */
        public String getConcemStringId() {
            return concemObjectId;
        }

        public void setConcemStringId(String concemObjectId) {
            this.concemObjectId = concemObjectId;
        }

        public String getConcemTypeId() {
            return concemTypeId;
        }

        public void setConcemTypeId(String concemTypeId) {
            this.concemTypeId = concemTypeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight strings here must be read in the same order by ShopInfoBean(Parcel). Fields
        // not listed here do not survive the round trip.
        dest.writeString(this.offlineShopId);
        dest.writeString(this.offlineShopName);
        dest.writeString(this.address);
        dest.writeString(this.avgStarNumber);
        dest.writeString(this.offlineImg);
        dest.writeString(this.offlineshopPhone);
        dest.writeString(this.shopType);
        dest.writeString(this.offLineShopInfo);
    }

    public ShopInfoBean(Parcel in) {
        this.offlineShopId = in.readString();
        this.offlineShopName = in.readString();
        this.address = in.readString();
        this.avgStarNumber = in.readString();
        this.offlineImg = in.readString();
        this.offlineshopPhone = in.readString();
        this.shopType = in.readString();
        this.offLineShopInfo = in.readString();
    }

    public static final Parcelable.Creator<ShopInfoBean> CREATOR = new Parcelable.Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel source) {
            return new ShopInfoBean(source);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
