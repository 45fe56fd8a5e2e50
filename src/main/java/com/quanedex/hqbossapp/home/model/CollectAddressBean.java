/*
 * A saved address that plugs into the DisplayAddressBean display contract. The title comes from
 * position, the subtitle from positionDetails, the area code from district, and the display type
 * is always "type_collection". latitude and longitude are read from fields inherited from
 * DisplayAddressBean, since this class declares none. The displayed distance is always an empty
 * string.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * 收藏地址
 */
public class CollectAddressBean extends DisplayAddressBean {

    /**
     * 收藏地址id
     */
    public int id;

    /**
     * 用户id
     */
    public int memberId;

    /**
     * 地址
     */
    public String position;

    /**
     * 地址详情
     */
    public String positionDetails;

    public String district;


    /**
     * @return 收藏地址id
     */
    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return 用户id
     */
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }


    /**地址
     * @return 地址
     */
    public String getPosition() {
        return position;
    }

    /**地址
     * @param position 地址
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**地址详情
     * @return 地址详情
     */
    public String getPositionDetails() {
        return positionDetails;
    }

    /**地址详情
     * @param positionDetails 地址详情
     */
    public void setPositionDetails(String positionDetails) {
        this.positionDetails = positionDetails;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getAdCode() {
        // The area code that the display contract asks for is served from district, so setDistrict
        // changes both getDistrict and getAdCode.
        return district;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public String getDisplayType() {
        // A fixed tag that lets a shared list tell saved entries apart from others, such as the
        // "type_history" entries of HistoryAddressBean.
        return "type_collection";
    }

    @Override
    public String getDisplayTitle() {
        return position;
    }

    @Override
    public String getDisplaySubTitle() {
        return positionDetails;
    }

    @Override
    public String getDisplayDistance() {
        // Returns an empty string rather than null, so there is never distance text to show for a
        // saved address.
        return "";
    }

    /**
     * Leaves district null, so getAdCode returns null until setDistrict is called.
     */
    public CollectAddressBean(int id, int memberId, String position, String positionDetails) {
        this.id = id;
        this.memberId = memberId;
        this.position = position;
        this.positionDetails = positionDetails;
    }

    public CollectAddressBean() {
    }
}
