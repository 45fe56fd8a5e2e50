/*
 * Holds one page of account records as a page count plus the list of rows; the getters and setters
 * read and write the fields directly.
 */
package com.quanedex.hqbossapp.shop.account.model;

import java.util.List;

public class AccountRecordDataBean {
    public int pages;
    public List<AccountRecordListBean> rows;

    public int getPages() {
        return this.pages;
    }

    public List<AccountRecordListBean> getRows() {
        return this.rows;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRows(List<AccountRecordListBean> list) {
        this.rows = list;
    }
}
