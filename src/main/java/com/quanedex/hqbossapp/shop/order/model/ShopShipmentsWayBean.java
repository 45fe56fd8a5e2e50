/*
 * Models a shipment option as a display label plus a code, with a selection flag that starts
 * false; getData builds the fixed option list with one entry per code constant.
 */
package com.quanedex.hqbossapp.shop.order.model;

import java.util.ArrayList;
import java.util.List;

public class ShopShipmentsWayBean {
    public String way;
    public String code;
    public boolean isSelect;

    //自己联系物流
    public static final String CODE_ONESELF_CONTACT_LOGISTICS="code_oneself_contact_logistics";
    //无需物流
    public static final String CODE_DON_NEED_LOGISTICS="code_don_need_logistics";

    public ShopShipmentsWayBean(String way, String code){
        this.way=way;
        this.code=code;
    }

    public String getCode() {
        return code;
    }

    public String getWay() {
        return way;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWay(String way) {
        this.way = way;
    }

    /**
     * Builds a new mutable list on each call, so setting isSelect on one list's entries leaves
     * later calls unchanged; CODE_ONESELF_CONTACT_LOGISTICS comes first, then
     * CODE_DON_NEED_LOGISTICS.
     */
    public static List<ShopShipmentsWayBean> getData(){
        List<ShopShipmentsWayBean> list=new ArrayList<>();
        list.add(new ShopShipmentsWayBean("自己联系物流",CODE_ONESELF_CONTACT_LOGISTICS));
        list.add(new ShopShipmentsWayBean("无需物流",CODE_DON_NEED_LOGISTICS));
        return list;
    }
}
