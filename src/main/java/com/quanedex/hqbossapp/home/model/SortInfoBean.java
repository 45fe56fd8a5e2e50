/*
 * Describes one offline shop as a Parcelable: identity, contact and location strings, an optional
 * follow record (Attention), a discount and a distance as BigDecimal, and a nested ShopBanner type
 * for banner images. Beyond plain accessors it derives display values: a visited-count text, a
 * distance in metres or kilometres, a below-10 discount flag and a frozen flag taken from the
 * status string. The Parcel constructor and writeToParcel must list the 19 fields in the same
 * order, and each nested type follows the same rule on its own.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class SortInfoBean implements Parcelable {

    public String offlineShopId;
    public String offlineShopName;
    public String address;
    public String avgStarNumber;
    public String offlineImg;
    /**
     * Longitude and latitude are kept as strings; nothing in this class parses them.
     */
    public String longitude;
    public String latitude;
    // 店铺电话
    public String offlineshopPhone;
    public String shopType;
    public String offLineShopInfo;
    public String conId;// 关注返回的数据  id
    /**
     * Follow record, parceled with writeParcelable and rebuilt with Attention's class loader; it
     * stays null when none is set.
     */
    public Attention concemRecord;
    public String shopLevel;
    public BigDecimal discount;// 商家 折扣
    public String beenNum;
    /**
     * Raw distance as received; getDistanceText reads this field directly, while getDistance
     * passes it through scaleTo.
     */
    public BigDecimal distance;
    public String reserve;
    public String isReserve;
    public String offlineshopStatus;

    /**
     * Reads all 19 values in writeToParcel's order; adding a field in one method and not the other
     * shifts every value after it.
     */
    public SortInfoBean(Parcel in) {
        this.offlineShopId = in.readString();
        this.offlineShopName = in.readString();
        this.address = in.readString();
        this.avgStarNumber = in.readString();
        this.offlineImg = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.offlineshopPhone = in.readString();
        this.shopType = in.readString();
        this.offLineShopInfo = in.readString();
        this.conId = in.readString();
        // readParcelable needs a class loader that can find Attention because writeParcelable
        // stores the class name ahead of the data.
        this.concemRecord = in.readParcelable(Attention.class.getClassLoader());
        this.shopLevel = in.readString();
        // discount and distance travel as Serializable BigDecimal values, hence the casts.
        this.discount = (BigDecimal) in.readSerializable();
        this.beenNum = in.readString();
        this.distance = (BigDecimal) in.readSerializable();
        this.reserve = in.readString();
        this.isReserve = in.readString();
        this.offlineshopStatus = in.readString();
    }

    public SortInfoBean() {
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

    /**
     * Returns an empty string when beenNum is null, empty or exactly "0", so nothing shows for
     * zero visits; otherwise it appends the suffix, e.g. "12" becomes "12人去过".
     */
    public String getBeenNumText() {
        if (TextUtils.isEmpty(beenNum) || "0".equals(beenNum)) {
            return "";
        }

        return beenNum + "人去过";
    }

    public String getConId() {
        return conId;
    }

    public Attention getConcemRecord() {
        return concemRecord;
    }

    public BigDecimal getDiscount() {
        // Passes the stored discount to BigDecimalUtil.scaleTo with the argument 1 instead of
        // returning it as stored; getDiscountBoolen compares this result.
        return BigDecimalUtil.scaleTo(discount, 1);
    }

    /**
     * True when the scaled discount is below 10, e.g. 8.5 gives true while 10 or 10.0 gives false;
     * compareTo ignores scale, so 10 and 10.0 count as equal.
     */
    public boolean getDiscountBoolen(){
        if (getDiscount().compareTo(new BigDecimal(10))<0){
            return true;
        }else{
            return false;
        }
    }

    public BigDecimal getDistance() {
        // Makes the same scaleTo call with argument 1 as getDiscount, applied to distance;
        // getDistanceText does not use it.
        return BigDecimalUtil.scaleTo(distance, 1);
    }


    /**
     * Null gives an empty string. A value above 1000 is divided by 1000 and rounded half-up to one
     * decimal with "km" appended, e.g. 1250 gives 1.25, then "1.3km". A value of 1000 or less
     * passes as plain text through trimZeroDecimal with "m" appended.
     */
    public String getDistanceText() {
        if (distance == null) {
            return "";
        }
        // 判断值的大小
        if (distance.compareTo(new BigDecimal(1000)) > 0) {// >
            // toPlainString keeps exponent notation out of the text; toString can produce it for
            // some BigDecimal values.
            return distance.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        } else {
            return BigDecimalUtil.trimZeroDecimal(distance.toPlainString()) + "m";
        }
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

    public String getOfflineshopStatus() {
        return offlineshopStatus;
    }

    public String getReserve() {
        return reserve;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public String getShopType() {
        return shopType;
    }

    /**
     * 店铺是否已被冻结（状态不为 1）
     */
    public boolean isOfflineshopFrozen() {
        // Every value other than "1" counts as frozen, including null and empty.
        return !"1".equals(offlineshopStatus);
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

    public void setConId(String conId) {
        this.conId = conId;
    }

    public void setConcemRecord(Attention concemRecord) {
        this.concemRecord = concemRecord;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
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

    public void setOfflineshopStatus(String offlineshopStatus) {
        this.offlineshopStatus = offlineshopStatus;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.offlineShopId);
        dest.writeString(this.offlineShopName);
        dest.writeString(this.address);
        dest.writeString(this.avgStarNumber);
        dest.writeString(this.offlineImg);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.offlineshopPhone);
        dest.writeString(this.shopType);
        dest.writeString(this.offLineShopInfo);
        dest.writeString(this.conId);
        dest.writeParcelable(this.concemRecord, flags);
        dest.writeString(this.shopLevel);
        dest.writeSerializable(this.discount);
        dest.writeString(this.beenNum);
        dest.writeSerializable(this.distance);
        dest.writeString(this.reserve);
        dest.writeString(this.isReserve);
        dest.writeString(this.offlineshopStatus);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a SortInfoBean from a Parcel.
     */
    public static final Parcelable.Creator<SortInfoBean> CREATOR = new Parcelable.Creator<SortInfoBean>() {
        @Override
        public SortInfoBean createFromParcel(Parcel source) {
            return new SortInfoBean(source);
        }

        @Override
        public SortInfoBean[] newArray(int size) {
            return new SortInfoBean[size];
        }
    };

    /**
     * 关注的id Class
     */
    public static class Attention implements Parcelable {
        public String id;
        public String memberId;
        public String concemObjectId;
        public String concemTypeId;
        /**
         * The only numeric field; it stays 0 when the object is built with the no-argument
         * constructor.
         */
        public int status;

        /**
         * Reads id, memberId, concemObjectId, concemTypeId and status in the order writeToParcel
         * writes them.
         */
        public Attention(Parcel in) {
            this.id = in.readString();
            this.memberId = in.readString();
            this.concemObjectId = in.readString();
            this.concemTypeId = in.readString();
            this.status = in.readInt();
        }

        public Attention() {
        }

        /**
         * The accessor name differs from the field: getConcemStringId and setConcemStringId read
         * and write concemObjectId.
         */
        public String getConcemStringId() {
            return concemObjectId;
        }

        public String getConcemTypeId() {
            return concemTypeId;
        }

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public int getStatus() {
            return status;
        }

        public void setConcemStringId(String concemObjectId) {
            this.concemObjectId = concemObjectId;
        }

        public void setConcemTypeId(String concemTypeId) {
            this.concemTypeId = concemTypeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.memberId);
            dest.writeString(this.concemObjectId);
            dest.writeString(this.concemTypeId);
            dest.writeInt(this.status);
        }

        public static final Parcelable.Creator<Attention> CREATOR = new Parcelable.Creator<Attention>() {
            @Override
            public Attention createFromParcel(Parcel source) {
                return new Attention(source);
            }

            @Override
            public Attention[] newArray(int size) {
                return new Attention[size];
            }
        };
    }


    /**
     * 店铺 banner
     */
    public static class ShopBanner implements Parcelable {
        /**
         * The only field of a banner; the Parcel constructor and writeToParcel handle just this
         * one string.
         */
        public String offlineshopImg;

        public ShopBanner() {
        }

        public String getOfflineshopImg() {
            return offlineshopImg;
        }

        public void setOfflineshopImg(String offlineshopImg) {
            this.offlineshopImg = offlineshopImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.offlineshopImg);
        }

        /**
         * Placed after writeToParcel but pairs with it, reading the single string back.
         */
        public ShopBanner(Parcel in) {
            this.offlineshopImg = in.readString();
        }

        public static final Parcelable.Creator<ShopBanner> CREATOR = new Parcelable.Creator<ShopBanner>() {
            @Override
            public ShopBanner createFromParcel(Parcel source) {
                return new ShopBanner(source);
            }

            @Override
            public ShopBanner[] newArray(int size) {
                return new ShopBanner[size];
            }
        };
    }


}
