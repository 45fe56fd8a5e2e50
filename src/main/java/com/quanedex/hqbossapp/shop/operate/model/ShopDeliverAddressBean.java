/*
 * Plain holder for one deliver address: a province and a city, each as a name and an id string,
 * plus an int id and an onlineshopId string. The fields are public, so callers can read or write
 * them directly as well as through the getters and setters, which only return or assign the field
 * with no checks.
 */
package com.quanedex.hqbossapp.shop.operate.model;

public class ShopDeliverAddressBean {
    public String city;
    public String cityId;
    public int id;
    public String onlineshopId;
    public String provice;
    public String proviceId;

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public int getId() {
        return id;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public String getProvice() {
        return provice;
    }

    public String getProviceId() {
        return proviceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setProviceId(String proviceId) {
        this.proviceId = proviceId;
    }
}
