/*
 * Plain holder for one hot-search entry: a category id, its value, and the value's own id. All
 * three are strings and are returned unchanged by the accessors.
 */
package com.quanedex.hqbossapp.home.model;

public class SearchHotBean {

    /**
     * 分类ID
     */
    public String dicId;

    /**
     * 分类值
     */
    public String dicValue;

    /**
     * DIC值id
     */
    public String dicValueId;


    public String getDicId() {
        return dicId;
    }

    public String getDicValue() {
        return dicValue;
    }

    public String getDicValueId() {
        return dicValueId;
    }

    public void setDicId(String dicId) {
        this.dicId = dicId;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public void setDicValueId(String dicValueId) {
        this.dicValueId = dicValueId;
    }
}
