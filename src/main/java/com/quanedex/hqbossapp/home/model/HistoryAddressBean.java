/*
 * A previously used address, shown through the DisplayAddressBean contract like CollectAddressBean
 * but keeping its own title, subtitle, distance, coordinates and area code. It declares its own
 * latitude and longitude fields, which hide the same-named fields of DisplayAddressBean. Its
 * overridden getters and setters use these fields, so code in DisplayAddressBean that reads its
 * own fields directly would not see the values stored here. The id is a boxed Long, and the
 * constructor without an id leaves it null.
 */
package com.quanedex.hqbossapp.home.model;

public class HistoryAddressBean extends DisplayAddressBean {
    /**
     * 历史地址id
     */
    public Long id;
    /**
     * 地址标题
     */
    public String title;
    /**
     * 地址子标题
     */
    public String subTitle;
    /**
     * 距离
     */
    public String distance;
    /**
     * 显示类型
     */
    public String displayType;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 地区编码
     */
    public String adCode;

    public HistoryAddressBean(String title, String subTitle, String distance, String displayType, double latitude, double longitude, String adCode) {
        this.title = title;
        this.subTitle = subTitle;
        this.distance = distance;
        this.displayType = displayType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
    }

    /**
     * Same as the constructor above, but it also sets id.
     */
    public HistoryAddressBean(Long id, String title, String subTitle, String distance, String displayType, double latitude, double longitude, String adCode) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.distance = distance;
        this.displayType = displayType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
    }

    public HistoryAddressBean() {

    }

    @Override
    public String getAdCode() {
        return adCode;
    }


    @Override
    public String getDisplayType() {
        // Ignores the displayType field: this always returns "type_history", whatever the
        // constructors or setDisplayType stored.
        return "type_history";
    }

    @Override
    public String getDisplayTitle() {
        return title;
    }

    @Override
    public String getDisplaySubTitle() {
        return subTitle;
    }

    @Override
    public String getDisplayDistance() {
        // Returns the stored text unchanged. In contrast, CollectAddressBean always returns "".
        return distance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
