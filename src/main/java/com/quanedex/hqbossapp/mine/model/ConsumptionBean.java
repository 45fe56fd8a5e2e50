/*
 * Wraps one page of consumption orders: the current page number, the page count, the total count
 * and the rows, each a ConsumeOrderListBean. All accessors return their fields unchanged, and
 * nothing checks that currentPage stays within pages.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.List;

public class ConsumptionBean {

    public int currentPage;
    public int pages;
    public int total;
    public List<ConsumeOrderListBean> rows;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ConsumeOrderListBean> getRows() {
        return rows;
    }

    public void setRows(List<ConsumeOrderListBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
