/*
 * Groups a label, a name and an id with a list of sort options shown as one list row. Each option
 * pairs an int drawableRes with an orderBy text and its own sortId. The row reports item type 2
 * and span 10, the widest span among these beans. The no-argument constructors leave every field
 * at its default, so sortList is null until it is set.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

/**
 * @ClassName: GoodsSortBean  商城商品
 * 分组类
 */
public class GoodsSortBean implements SpanSizeMultiItemEntity {

    /**
     * 表头名字
     */

    public String sortLabel;
    /**
     * 分类id
     */

    public int sortId;
    /**
     * 排序的列表
     */

    public List<SortListBean> sortList;
    /**
     * 名字
     */

    public String sortName;

    /**
     * Leaves sortList null and sortId 0; fill them through the four-argument constructor or the
     * setters before reading them.
     */
    public GoodsSortBean() {

    }

    public int getSortId() {
        return sortId;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public List<SortListBean> getSortList() {
        return sortList;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setSortLabel(String sortLabel) {
        this.sortLabel = sortLabel;
    }

    public void setSortList(List<SortListBean> sortList) {
        this.sortList = sortList;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getSpanSize() {
        // A span of 10, against 3 and 5 for the two recommendation beans.
        return 10;
    }

    /**
     * Stores the list reference as passed, without copying it.
     */
    public GoodsSortBean(int sortId, String sortLabel, String sortName, List<SortListBean> sortList) {
        this.sortId = sortId;
        this.sortLabel = sortLabel;
        this.sortName = sortName;
        this.sortList = sortList;
    }

    public static class SortListBean {

        /**
         * 图片
         */

        public int drawableRes;

        /**
         * 排序名字
         */
        public String orderBy;

        /**
         * 排序id
         */
        public int sortId;

        public int getDrawableRes() {
            return drawableRes;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public int getSortId() {
            return sortId;
        }

        public void setDrawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        /**
         * The arguments follow the order drawableRes, orderBy, sortId, which differs from the
         * outer constructor, where sortId comes first.
         */
        public SortListBean(int drawableRes, String orderBy, int sortId) {
            this.drawableRes = drawableRes;
            this.orderBy = orderBy;
            this.sortId = sortId;
        }

        public SortListBean() {
        }
    }
}
