/*
 * A fixed home list row that always reports item type 9 and fills one span. Its only data is the
 * int inRadioGroup, which is set from outside.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * 首页-附近 item
 */

public class HomeNearbyBean implements HomeMultiItemEntity {
    public int inRadioGroup;

    public int getInRadioGroup() {
        return inRadioGroup;
    }

    public void setInRadioGroup(int inRadioGroup) {
        this.inRadioGroup = inRadioGroup;
    }


    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 9;
    }
}
