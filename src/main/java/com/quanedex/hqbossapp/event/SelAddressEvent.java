/*
 * Carries one picked location: city, place name, detail text, coordinates, an int open value, an
 * area code and an area name.
 */
package com.quanedex.hqbossapp.event;

/**
 * 选择收货地址
 */
public class SelAddressEvent {

    public String city;
    public String addressName;
    public String detailAddress;
    public double latitude;
    public double longitude;
    public int open;
    public String adCode;
    public String aoiName;

    /**
     * Arguments are stored in declaration order; swapping latitude and longitude would still
     * compile since both are double.
     */
    public SelAddressEvent(String city, String addressName, String detailAddress, double latitude, double longitude, int open, String adCode, String aoiName) {
        this.city = city;
        this.addressName = addressName;
        this.detailAddress = detailAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.open = open;
        this.adCode = adCode;
        this.aoiName = aoiName;
    }
}
