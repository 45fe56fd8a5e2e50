/*
 * Describes an address label with a display name, a code from the TYPE_ constants, and two
 * drawable resource ids, one for the selected state and one for the normal state.
 * getAddressTypeList builds the fixed set of labels offered for choice.
 */
package com.quanedex.hqbossapp.home.model;

import com.logic.huaqi.R;

import java.util.ArrayList;

/**
 * 标签类增加code用于区分
 */
public class AddressTypeBean {
    public String name;
    public int selRes;
    public int normalRes;
    public String code;

    //自定义Type()
    public static final String TYPE_HOME = "type_home";
    public static final String TYPE_COMPANY = "type_company";
    public static final String TYPE_COLLECTION = "type_collection";
    public static final String TYPE_SEARCH = "type_search";
    public static final String TYPE_HISTORY = "type_history";

    /**
     * The parameter order is name, code, selected resource, normal resource; this differs from the
     * field declaration order, so take care to keep the two icons in the right places.
     */
    public AddressTypeBean(String name, String code, int selRes, int normalRes) {
        this.name = name;
        this.code = code;
        this.selRes = selRes;
        this.normalRes = normalRes;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public int getSelRes() {
        return selRes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalRes(int normalRes) {
        this.normalRes = normalRes;
    }

    public void setSelRes(int selRes) {
        this.selRes = selRes;
    }

    /**
     * Builds a new list on each call with three entries, paired in order with TYPE_HOME,
     * TYPE_COMPANY and TYPE_COLLECTION and their matching selected and normal icons. Callers may
     * change the beans without affecting later calls.
     */
    public static ArrayList<AddressTypeBean> getAddressTypeList() {
        ArrayList<AddressTypeBean> arrayList = new ArrayList<>();
        arrayList.add(new AddressTypeBean("家", TYPE_HOME, R.mipmap.ic_home_sel, R.mipmap.ic_home_normal));
        arrayList.add(new AddressTypeBean("公司", TYPE_COMPANY, R.mipmap.ic_company_sel, R.mipmap.ic_company_normal));
        arrayList.add(new AddressTypeBean("收藏点", TYPE_COLLECTION, R.mipmap.ic_collect_sel, R.mipmap.ic_collect_normal));
        return arrayList;
    }
}
