/*
 * Wraps a list of PackageBean rows, which stays null until it is set.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

public class PackageDataBean {

    public List<PackageBean> rows;

    public List<PackageBean> getRows() {
        return rows;
    }

    public void setRows(List<PackageBean> rows) {
        this.rows = rows;
    }
}
