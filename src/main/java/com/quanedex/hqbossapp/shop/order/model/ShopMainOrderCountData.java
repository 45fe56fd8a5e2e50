/*
 * Holds one order status for an online shop and the number of orders in that status. Each instance
 * carries a single status and count pair.
 */
package com.quanedex.hqbossapp.shop.order.model;

/**
 * 首页订单状态数量
 *
 */
public class ShopMainOrderCountData {

    public String onlineshopId;
    public String orderStatus;
    public int orderStatusNum;

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getOrderStatusNum() {
        return orderStatusNum;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusNum(int orderStatusNum) {
        this.orderStatusNum = orderStatusNum;
    }

}
