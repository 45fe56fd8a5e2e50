/*
 * Models a product specification group, a named spec with a list of selectable values, and the
 * per-value record that carries SKU id, image, four BigDecimal amounts, stock count, default flag
 * and the quantity the buyer chose. SpecValueBean is Parcelable so a chosen value, buyNum
 * included, can pass between Android components, and its write and read sequences must stay
 * aligned field for field. The static helpers treat isSku == 0 as the marker of the SKU entry:
 * getSkuId picks the first such entry's id and getPkuIdList gathers the ids of all the others.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class GoodsSpecBean {

    public String specName;
    public List<SpecValueBean> specValue;

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public List<SpecValueBean> getSpecValue() {
        return specValue;
    }

    public void setSpecValue(List<SpecValueBean> specValue) {
        this.specValue = specValue;
    }

    /**
     * One selectable value within the group; buyNum is the only field not among the sample keys.
     */
    public static class SpecValueBean implements Parcelable {
        /**
         * isSku : 0
         * specName : S
         * skuId : 2111
         * specPrice : 198
         * specSalePrices : 18
         * specCredit : 100
         * specSalePrice : 5
         * specNum : 150
         * isDefault : 1
         */
        public int isSku;
        public String specName;
        public String skuId;
        public String specImg;
        public BigDecimal specPrice;
        public BigDecimal specSalePrices;
        public BigDecimal specCredit;
        public BigDecimal specSalePrice;
        public int specNum;
        public int isDefault;
        public int buyNum;//购买数量

        public SpecValueBean() {
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getIsSku() {
            return isSku;
        }

        public void setIsSku(int isSku) {
            this.isSku = isSku;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSpecImg() {
            return specImg;
        }

        public void setSpecImg(String specImg) {
            this.specImg = specImg;
        }

        /**
         * The getters for the four amounts return the field passed through
         * BigDecimalUtil.scaleTo2Down, while the fields themselves and writeToParcel keep the
         * value exactly as set, so read the public fields directly only when the unscaled value is
         * wanted.
         */
        public BigDecimal getSpecPrice() {
            return BigDecimalUtil.scaleTo2Down(specPrice);
        }

        public void setSpecPrice(BigDecimal specPrice) {
            this.specPrice = specPrice;
        }

        public BigDecimal getSpecSalePrices() {
            return BigDecimalUtil.scaleTo2Down(specSalePrices);
        }

        public void setSpecSalePrices(BigDecimal specSalePrices) {
            this.specSalePrices = specSalePrices;
        }

        public BigDecimal getSpecCredit() {
            return BigDecimalUtil.scaleTo2Down(specCredit);
        }

        public void setSpecCredit(BigDecimal specCredit) {
            this.specCredit = specCredit;
        }

        public BigDecimal getSpecSalePrice() {
            return BigDecimalUtil.scaleTo2Down(specSalePrice);
        }

        public void setSpecSalePrice(BigDecimal specSalePrice) {
            this.specSalePrice = specSalePrice;
        }

        public int getSpecNum() {
            return specNum;
        }

        public void setSpecNum(int specNum) {
            this.specNum = specNum;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: the Parcel constructor below reads the same eleven
            // values in the same sequence, so a field added, removed or moved here must change
            // there too, or every later field is read into the wrong slot.
            dest.writeInt(this.isSku);
            dest.writeString(this.specName);
            dest.writeString(this.skuId);
            dest.writeString(this.specImg);
            // BigDecimal is not Parcelable, so the amounts travel as Java serialized objects and
            // are cast back on read.
            dest.writeSerializable(this.specPrice);
            dest.writeSerializable(this.specSalePrices);
            dest.writeSerializable(this.specCredit);
            dest.writeSerializable(this.specSalePrice);
            dest.writeInt(this.specNum);
            dest.writeInt(this.isDefault);
            dest.writeInt(this.buyNum);
        }

        public SpecValueBean(Parcel in) {
            this.isSku = in.readInt();
            this.specName = in.readString();
            this.skuId = in.readString();
            this.specImg = in.readString();
            // These casts rely on the matching writeSerializable calls; any other Serializable in
            // that slot would throw ClassCastException.
            this.specPrice = (BigDecimal) in.readSerializable();
            this.specSalePrices = (BigDecimal) in.readSerializable();
            this.specCredit = (BigDecimal) in.readSerializable();
            this.specSalePrice = (BigDecimal) in.readSerializable();
            this.specNum = in.readInt();
            this.isDefault = in.readInt();
            this.buyNum = in.readInt();
        }

        public static final Creator<SpecValueBean> CREATOR = new Creator<SpecValueBean>() {
            @Override
            public SpecValueBean createFromParcel(Parcel source) {
                return new SpecValueBean(source);
            }

            @Override
            public SpecValueBean[] newArray(int size) {
                return new SpecValueBean[size];
            }
        };
    }

    /**
     * Returns true only for 0; any other value, such as 1 in the sample above, counts as not SKU.
     */
    public static boolean isSkuByIntIsSku(int isSku) {
        if (isSku == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans in list order and returns the skuId of the first entry whose isSku is 0, or an empty
     * string when the list is empty or has no such entry; for entries (isSku 1, id A), (0, B), (0,
     * C) it yields B. A null list throws NullPointerException from the loop.
     */
    public static String getSkuId(ArrayList<GoodsSpecBean.SpecValueBean> list) {
        for (SpecValueBean specValueBean : list) {
            if (isSkuByIntIsSku(specValueBean.getIsSku())) {
                return specValueBean.getSkuId();
            }
        }
        return "";
    }

    /**
     * Collects the skuId of every entry whose isSku is not 0, in list order with duplicates kept,
     * the complement of getSkuId; for the same entries (1, A), (0, B), (0, C) it returns [A]. An
     * empty input gives an empty, modifiable ArrayList.
     */
    public static List<String> getPkuIdList(ArrayList<GoodsSpecBean.SpecValueBean> list) {
        List<String> listSpeIds = new ArrayList<>();
        for (SpecValueBean specValueBean : list) {
            if (!isSkuByIntIsSku(specValueBean.getIsSku())) {
                listSpeIds.add(specValueBean.getSkuId());
            }
        }
        return listSpeIds;
    }
}
