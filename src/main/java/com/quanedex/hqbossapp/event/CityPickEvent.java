/*
 * Carries a chosen district with a main city name, an optional main flag and an optional area
 * name, offered through three constructors.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.home.model.CityInfoBean;

public class CityPickEvent {

    public boolean isMain;
    public String mMainCity;
    public String mAoiName;
    public CityInfoBean.DistrictsBean mDistrictsBean;

    public CityPickEvent(CityInfoBean.DistrictsBean districtsBean, boolean isMain, String mainCity, String aoiName) {
        mDistrictsBean = districtsBean;
        this.isMain = isMain;
        this.mMainCity = mainCity;
        this.mAoiName = aoiName;
    }

    /**
     * With this constructor isMain stays false and mAoiName stays null.
     */
    public CityPickEvent(CityInfoBean.DistrictsBean districtsBean, String mainCity) {
        mDistrictsBean = districtsBean;
        mMainCity = mainCity;
    }

    /**
     * Same as the four-argument form but leaves mAoiName null.
     */
    public CityPickEvent(CityInfoBean.DistrictsBean districtsBean, String mainCity, boolean isMain) {
        mDistrictsBean = districtsBean;
        this.isMain = isMain;
        this.mMainCity = mainCity;
    }
}
