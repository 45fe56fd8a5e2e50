/*
 * Models one page of activation-code records: the paging counters currentPage, pages and total sit
 * beside a rows list of RowsBean entries. Each RowsBean holds one code with its status, its create
 * and receive times and an owning member id, plus a local isSelect flag that the sample payload
 * does not carry. All members are public fields with plain getters and setters, so nothing is
 * converted or checked on the way in or out.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.List;

public class MineActivationCodeBean {

    /**
     * currentPage : 1
     * pages : 2
     * rows : [{"id":56,"activecode":"...","activecodeStatus":"Y","activecodeCreateTime":"2018-07-09 13:25:33"}]
     * total : 11
     */

    public int currentPage;
    public int pages;
    public int total;
    /**
     * getRows hands back this same list reference rather than a copy, so edits made through it
     * change this bean's contents; it stays null until it is set.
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

    public static class RowsBean {
        /**
         * id : 56
         * activecodeStatus : Y
         * activecodeCreateTime : 2018-07-09 13:25:33
         */

        public String id;
        public String activecode;
        public String activecodeStatus;
        public String activecodeCreateTime;
        /**
         * isSelect starts false on each new row and changes only through setSelect; the getter is
         * named isSelect, like the field.
         */
        public boolean isSelect;
        /**
         * A primitive int, so a row whose belongMemberId was never set reads 0.
         */
        public int belongMemberId;
        public String activecodeReceiveTime;

        public String getActivecode() {
            return activecode;
        }

        public String getActivecodeCreateTime() {
            return activecodeCreateTime;
        }

        public String getActivecodeReceiveTime() {
            return activecodeReceiveTime;
        }

        public String getActivecodeStatus() {
            return activecodeStatus;
        }

        public int getBelongMemberId() {
            return belongMemberId;
        }

        public String getId() {
            return id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setActivecode(String activecode) {
            this.activecode = activecode;
        }

        public void setActivecodeCreateTime(String activecodeCreateTime) {
            this.activecodeCreateTime = activecodeCreateTime;
        }

        public void setActivecodeReceiveTime(String activecodeReceiveTime) {
            this.activecodeReceiveTime = activecodeReceiveTime;
        }

        public void setActivecodeStatus(String activecodeStatus) {
            this.activecodeStatus = activecodeStatus;
        }

        public void setBelongMemberId(int belongMemberId) {
            this.belongMemberId = belongMemberId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
