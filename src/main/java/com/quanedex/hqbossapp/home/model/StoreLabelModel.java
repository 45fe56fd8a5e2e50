package com.quanedex.hqbossapp.home.model;

/**
 * A store filter label: value is the text shown, code the filter sent with the store query.
 * select is UI state only (the label currently chosen).
 */
public class StoreLabelModel {
    public String code;
    public String value;
    public boolean select;

    public StoreLabelModel(String value, boolean select) {
        this.value = value;
        this.select = select;
    }

    public StoreLabelModel(String value, String code) {
        this.value = value;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
