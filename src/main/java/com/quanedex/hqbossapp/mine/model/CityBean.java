/*
 * A node in a region tree for a picker view. Each CityBean has an id, a display name and an
 * optional child list of the same type, so one level can hold the next. getPickerViewText supplies
 * disName as the text the picker shows for the entry.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

public class CityBean implements IPickerViewData {
    public String disId;
    public String disName;
    /**
     * No constructor initialises the child list, so it stays null until setChild is called or the
     * field is assigned.
     */
    public ArrayList<CityBean> child;

    public CityBean() {
    }

    public CityBean(String disId) {
        this.disId = disId;
    }

    public CityBean(String disId, String disName) {
        this.disId = disId;
        this.disName = disName;
    }

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public ArrayList<CityBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<CityBean> child) {
        this.child = child;
    }

    @Override
    public String getPickerViewText() {
        // Returns null when disName was never set, for example after the one-argument constructor.
        return disName;
    }

}
