/*
 * Describes one order tab by display name, page type and an optional sub-page selection; the
 * two-argument constructor leaves selSubPageType null, so readers must handle that.
 */
package com.quanedex.hqbossapp.shop.order.model;

/**
 * 订单Tab选择信息实体
 */

public class ShopOrderTab {
    /**
     * Tab显示名称
     */
    public String tabName;
    /**
     * Tab类型
     */
    public String pageType;
    /**
     * Tab二级菜单选项
     */
    public String selSubPageType;

    public ShopOrderTab(String tabName, String pageType, String selSubPageType) {
        this.tabName = tabName;
        this.pageType = pageType;
        this.selSubPageType = selSubPageType;
    }

    public ShopOrderTab(String tabName, String pageType) {
        this.tabName = tabName;
        this.pageType = pageType;
    }
}
