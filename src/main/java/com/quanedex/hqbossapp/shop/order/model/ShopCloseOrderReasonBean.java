/*
 * Holds one close-order reason and whether the user has ticked it in the list.
 */
package com.quanedex.hqbossapp.shop.order.model;

/**
 * 订单列表 关闭订单提示实体类
 *
 */
public class ShopCloseOrderReasonBean {
    public String reason;
    /**
     * Not set by the constructor, so each reason starts unselected.
     */
    public boolean isSelect;

    public ShopCloseOrderReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
