/*
 * Wraps one NewCityInfoBean.DistrictsBean, kept in the public mDistrictsBean field and set only by
 * the constructor.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.home.model.NewCityInfoBean;

/**
 * 选择城市
 */
public class NewCityPickEvent {

    public NewCityInfoBean.DistrictsBean mDistrictsBean;

    public NewCityPickEvent(NewCityInfoBean.DistrictsBean districtsBean) {
        this.mDistrictsBean = districtsBean;
    }
}
