package com.quanedex.hqbossapp.shop.settled.model;

/**
 * Name and number read from an uploaded identity card photo (api/ofshop/identificationCard).
 */
public class IcationCardBean {
    public String name;
    public String idCard;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

}
