/*
 * Holds one page of balance or points records: the counters currentPage, pages and total, plus the
 * RowsBean entries for that page. Each row has an amount, a status, a name, a type, the member id
 * and a time string. Only getAmount transforms its value, passing it through
 * BigDecimalUtil.scaleTo2Down; every other accessor returns its field as stored.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class BalancesOrIntegralRecordBean {

    public int currentPage;
    public int pages;
    public int total;
    /**
     * Null until set; the getter returns this same list reference, so changes made through it
     * affect this bean.
     */
    public List<RowsBean> rows;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be created without an enclosing page instance.
     */
    public static class RowsBean {

        public BigDecimal amount; //积分渠道来源的数量，及 收入的积分 /使用的积分
        public String checkOutStatus;
        public String creditName;
        public String creditType; //积分或者余额的变现形式，
        public int memberId;
        /**
         * The time is kept as a string; no parsing or format check happens here.
         */
        public String time;


        /**
         * The public amount field keeps the unscaled value, so reading the field directly may give
         * more decimal places than this getter.
         */
        public BigDecimal getAmount() {
            return BigDecimalUtil.scaleTo2Down(amount);
        }

        public String getCheckOutStatus() {
            return checkOutStatus;
        }

        public String getCreditName() {
            return creditName;
        }

        public String getCreditType() {
            return creditType;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getTime() {
            return time;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCheckOutStatus(String checkOutStatus) {
            this.checkOutStatus = checkOutStatus;
        }

        public void setCreditName(String creditName) {
            this.creditName = creditName;
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
