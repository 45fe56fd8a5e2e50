/*
 * Holds one page of the home order list: the rows for this page and the paging counters
 * currentPage, pages and total. rows stays null until it is set, so callers must handle a missing
 * list.
 */
package com.quanedex.hqbossapp.shop.order.model;

import java.util.List;

/**
 * 首页订单列表数据
 *
 */
public class ShopMainOrderBean {

    public int currentPage;
    public int pages;
    public List<ShopMainOrderListBean> rows;
    public int total;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPages() {
        return pages;
    }

    public List<ShopMainOrderListBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRows(List<ShopMainOrderListBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
