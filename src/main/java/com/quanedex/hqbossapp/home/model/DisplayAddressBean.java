package com.quanedex.hqbossapp.home.model;

/**
 * A row of the address picker list (SelAddressAdapter). Each kind of address (collected, history,
 * home/company, search result) says which kind it is through getDisplayType and what to show
 * through the getDisplay* methods. getAdCode is the district code used to look the address up.
 * latitude and longitude are held here for subclasses that do not declare their own.
 */
public abstract class DisplayAddressBean {
    public double latitude;
    public double longitude;

    /**
     * "type_collection", "type_history", "type_home", "type_company" or "type_search".
     */
    public abstract String getDisplayType();

    public abstract String getDisplayTitle();

    public abstract String getDisplaySubTitle();

    public abstract String getDisplayDistance();

    public abstract String getAdCode();

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Only search results can be ticked (collected); every other kind reads as not selected.
     */
    public boolean isSelect() {
        return false;
    }
}
