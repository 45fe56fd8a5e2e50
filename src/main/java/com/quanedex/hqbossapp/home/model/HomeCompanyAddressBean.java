package com.quanedex.hqbossapp.home.model;

/**
 * A home (addressTypeId 1) or company (addressTypeId 2) address of the member, from
 * api/position/getHomeAddress. The picker copies districtId into adCode before showing it.
 */
public class HomeCompanyAddressBean extends DisplayAddressBean {
    public int addressTypeId;
    public String position;
    public String positionDetails;
    public String districtId;
    public String adCode;

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public String getAdCode() {
        return adCode;
    }

    @Override
    public String getDisplayType() {
        return addressTypeId == 1 ? "type_home" : "type_company";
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
        // Saved addresses show no distance.
        return "";
    }
}
