/*
 * Represents one search-result address for code that works through the DisplayAddressBean display
 * methods. It maps title, businessArea and distance to the display title, subtitle and distance
 * text, and tracks whether the row is selected.
 */
package com.quanedex.hqbossapp.home.model;

public class SearchAddressBean extends DisplayAddressBean {

    /**
     * 地址名称
     */
    public String title;

    /**
     * 地址信息
     */
    public String businessArea;

    /**
     * 距离
     */
    public int distance;

    public String adCode;


    /**
     * 是否选中
     */
    public boolean isSelect;

    /**
     * @param title        地址名称
     * @param businessArea 地址信息
     * @param distance     到当前位置的距离
     * @param code         ADCODE
     */
    public SearchAddressBean(String title, String businessArea, int distance, String code) {
        // Only these four values are set. isSelect starts false, and latitude and longitude are
        // not assigned here, so they keep whatever the superclass gives them.
        this.title = title;
        this.businessArea = businessArea;
        this.distance = distance;
        this.adCode = code;
    }

    @Override
    public String getDisplayType() {
        // Fixed tag that marks this subclass among the display address types.
        return "type_search";
    }

    @Override
    public String getDisplayTitle() {
        return title;
    }

    @Override
    public String getDisplaySubTitle() {
        return businessArea;
    }

    @Override
    public String getDisplayDistance() {
        // Converted by string concatenation with no unit or rounding, so a distance of 350 becomes
        // "350" and 0 becomes "0".
        return distance + "";
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public String getTitle() {
        return title;
    }

    public int getDistance() {
        return distance;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    @Override
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

}
