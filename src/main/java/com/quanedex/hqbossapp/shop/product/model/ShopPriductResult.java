/*
 * Holds one page of product results: the rows, a total kept as a String and a page count kept as
 * an int, each reachable by field or accessor.
 */
package com.quanedex.hqbossapp.shop.product.model;

import java.util.List;

public class ShopPriductResult {
    public String total;
    public List<ShopPriductBean> rows;
    public int pages;

    public int getPages() {
            return pages;
        }

        public List<ShopPriductBean> getRows() {
            return rows;
        }

        public String getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(List<ShopPriductBean> rows) {
            this.rows = rows;
        }

        public void setTotal(String total) {
            this.total = total;
        }

}
