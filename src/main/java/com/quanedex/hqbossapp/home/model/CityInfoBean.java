/*
 * Models a group of districts that share the value fc. Each district is a nested DistrictsBean
 * that Gson can parse, a picker can show and a multi-type list adapter can use as an item. A
 * DistrictsBean can nest more districts through child, and getSection picks the header under which
 * a district is grouped. The SerializedName annotations let one class read two JSON shapes,
 * because each annotated field accepts either its main key or an alternate key.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityInfoBean {

    /**
     * 首字母
     */
    public String fc;

    /**
     * 城市列表
     */
    public List<DistrictsBean> districts;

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
     * It implements MultiItemEntity so a multi-type adapter can pick a layout from itemType. It
     * implements IPickerViewData so a picker wheel can show name.
     */
    public static class DistrictsBean implements MultiItemEntity, IPickerViewData {

        //内部类独有字段
        public String cityName;
        /**
         * Gson fills id from either "id" or "disId". The other annotated fields follow the same
         * pattern with their own key pairs.
         */
        @SerializedName(value = "id", alternate = "disId")
        public String id;
        @SerializedName(value = "name", alternate = "disName")
        public String name;
        public int open;

        public String latitude; //纬度
        public String longitude; //经度

        @SerializedName(value = "fName", alternate = "shopName")
        //全称
        public String fName;

        @SerializedName(value = "sName", alternate = "shortName")
        //简称
        public String sName;


        //分组首字母(单个)
        @SerializedName(value = "fc", alternate = "firstchar")
        public String fc;
        @SerializedName(value = "jp", alternate = "jianpin")
        public String jp;
        //拼音(全拼)
        @SerializedName(value = "py", alternate = "pinyin")
        public String py;

        /**
         * Lets a district hold a list of districts of its own kind, forming a tree. It stays null
         * when nothing sets it.
         */
        public List<DistrictsBean> child;

        /**
         * Starts at 3, so a district built through the implicit constructor reports item type 3
         * unless setItemType changes it.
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

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public int getOpen() {
            return open;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public String getPy() {
            return py;
        }

        public String getSName() {
            return sName;
        }

        /**
         * Returns the group header for a district. A py of "热" gives "热门城市" and a py of "定" gives
         * "您的位置", so these special rows fall into their own sections. Any other py gives fc, or ""
         * when fc is null or empty. For example, py "beijing" with fc "B" returns "B", and py "热"
         * returns "热门城市" whatever fc holds.
         */
        public String getSection() {
            // A null py must skip the switch, because switching on a null String throws
            // NullPointerException. In that case only fc decides the result.
            if (py == null) {
                return TextUtils.isEmpty(fc) ? "" : fc;
            }
            switch (py) {
                case "热":
                    return "热门城市";
                case "定":
                    return "您的位置";
            }
            if (TextUtils.isEmpty(fc)) {
                return "";
            } else {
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

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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
