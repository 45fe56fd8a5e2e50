/*
 * Models a city/district list. A wrapper holds the top-level districts and an fc string, and each
 * DistrictsBean can nest further districts in its child list. DistrictsBean does two jobs: it is a
 * multi-type list item, with type 3 by default, and a picker entry whose text is its name. The
 * Gson alternate names let the same class read either of two JSON key sets, for example "name" or
 * "disName". getSection groups entries under list headers, using py as a marker for special
 * headers and fc otherwise.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

public class NewCityInfoBean {

    public List<DistrictsBean> districts;
    public String                fc;

    public List<DistrictsBean> getDistricts() {
        return districts;
    }

    public String getFc() {
        return fc;
    }

    public void setDistricts(List<DistrictsBean> districts) {
        this.districts = districts;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    /**
     * Static nested, so Gson and callers can create it without a wrapper instance.
     */
    public static class DistrictsBean implements MultiItemEntity, IPickerViewData {

        /**
         * Gson reads either "fName" or "shopName" into this field. Serialization writes the
         * primary name.
         */
        @SerializedName(value = "fName", alternate = {"shopName"})
        public String fName;

        @SerializedName(value = "id", alternate = {"disId"})
        public String id;

        @SerializedName(value = "name", alternate = {"disName"})
        public String name;

        /**
         * Has no alternate name, so it is read only from the "open" key.
         */
        public int open;

        @SerializedName(value = "py", alternate = {"pinyin"})
        public String py;

        @SerializedName(value = "sName", alternate = {"shortName"})
        public String sName;

        @SerializedName(value = "jp", alternate = {"jianpin"})
        public String jp;

        @SerializedName(value = "fc", alternate = {"firstchar"})
        public String fc;

        /**
         * Has no annotation, so Gson matches it only by the field name.
         */
        public String cityName;

        /**
         * Same type as the parent, so the district tree can nest to any depth.
         */
        public List<DistrictsBean> child;

        /**
         * Starts as 3 unless setItemType or an "itemType" JSON key changes it; getItemType returns
         * this value.
         */
        public int itemType = 3;

        public List<DistrictsBean> getChild() {
            return child;
        }

        public String getCityName() {
            return cityName;
        }

        public String getFName() {
            return fName;
        }

        public String getFc() {
            return fc;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getJp() {
            return jp;
        }

        public String getName() {
            return name;
        }

        public int getOpen() {
            return open;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows the name field, the same value getName returns.
            return name;
        }

        public String getPy() {
            return py;
        }

        public String getSName() {
            return sName;
        }

        /**
         * Section header. "热" and "定" in py select the fixed hot-city and location/history
         * headers. Any other py falls back to fc. A null py also falls back to fc; an empty fc
         * yields "".
         */
        public String getSection() {
            // This guard is needed first because a switch on a null String throws
            // NullPointerException.
            if (py == null) {
                return TextUtils.isEmpty(fc) ? "" : fc;
            }
            switch (py) {
                case "热":
                    return "热门城市";

                case "定":
                    return "定位/历史搜索";

                default:
                    // For example, py "beijing" with fc "B" gives "B", while fc null or "" gives
                    // "".
                    if (TextUtils.isEmpty(fc)) {
                        return "";
                    }
                    return fc;
            }
        }

        public void setChild(List<DistrictsBean> child) {
            this.child = child;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public void setFc(String fc) {
            this.fc = fc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setJp(String jp) {
            this.jp = jp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }
    }
}
