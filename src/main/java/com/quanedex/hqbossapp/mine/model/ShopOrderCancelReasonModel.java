/*
 * Dictionary entry for a picker. It implements IPickerViewData, whose getPickerViewText returns
 * dicValue, so the picker label is that text and the two ids stay with the chosen item.
 */
package com.quanedex.hqbossapp.mine.model;

import com.contrarywind.interfaces.IPickerViewData;

public class ShopOrderCancelReasonModel implements IPickerViewData {

    public int dicId;
    public String dicValue;
    public int dicValueId;

    public int getDicId() {
        return dicId;
    }

    public String getDicValue() {
        return dicValue;
    }

    public int getDicValueId() {
        return dicValueId;
    }

    public void setDicId(int dicId) {
        this.dicId = dicId;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public void setDicValueId(int dicValueId) {
        this.dicValueId = dicValueId;
    }


    @Override
    public String getPickerViewText() {
        // Returns the field directly, so a null dicValue gives a null label.
        return dicValue;
    }
}
