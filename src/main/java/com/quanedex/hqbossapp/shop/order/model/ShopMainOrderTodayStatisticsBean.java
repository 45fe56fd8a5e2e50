/*
 * Holds two totals for the current day, an order amount as BigDecimal and an order count as long;
 * the amount reads null and the count 0 until set.
 */
package com.quanedex.hqbossapp.shop.order.model;

import java.math.BigDecimal;

/**
 * des:今日订单统计实体
 */

public class ShopMainOrderTodayStatisticsBean {
    /**
     * 今日订单金额
     */
    public BigDecimal todayOrderAmount;
    /**
     * 今日订单数量
     */
    public long todayOrderCount;

    public BigDecimal getTodayOrderAmount() {
        return todayOrderAmount;
    }

    public long getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderAmount(BigDecimal todayOrderAmount) {
        this.todayOrderAmount = todayOrderAmount;
    }

    public void setTodayOrderCount(long todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }
}
