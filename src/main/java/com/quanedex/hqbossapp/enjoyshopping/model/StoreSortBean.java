/*
 * Models a sort menu. Each StoreSortBean has a name, a code and a list of SortConditionBean
 * choices, and each choice records its own name and code, the sortCode of the menu it came from,
 * an order-by value and a selection flag. Five String constants hold the order-by codes. The
 * getters return the stored references, so editing the returned condition list changes the bean.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.ArrayList;

/**
 * 排序的 bean,包括带选择的条件
 */

public class StoreSortBean {

    /**
     * 排序名称
     */
    public String sortName;

    /**
     * 排序代码
     */
    public String sortCode;

    /**
     * 带选择的条件的列表
     */
    public ArrayList<SortConditionBean> sortConditionBeanArrayList;

    /**
     * Takes the condition list by reference, so the caller keeps sharing it with this bean.
     */
    public StoreSortBean(String sortName, String sortCode, ArrayList<SortConditionBean> sortConditionBeanArrayList) {
        this.sortName = sortName;
        this.sortCode = sortCode;
        this.sortConditionBeanArrayList = sortConditionBeanArrayList;
    }

    public String getSortCode() {
        return sortCode;
    }

    public ArrayList<SortConditionBean> getSortConditionBeanArrayList() {
        return sortConditionBeanArrayList;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public void setSortConditionBeanArrayList(ArrayList<SortConditionBean> sortConditionBeanArrayList) {
        this.sortConditionBeanArrayList = sortConditionBeanArrayList;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    /**
     * fromSortCode is meant to match the parent's sortCode, but nothing here enforces that, so the
     * caller must keep the two in step when building the lists.
     */
    public static class SortConditionBean {

        //1--店铺距离(由低到高)  0--热销(由高到低) 2--店铺距离(由高到低)  3--优惠(由低到高) 4--优惠(由高到低)

        /**
         * 热销(由高到低)
         */
        public static final String ORDER_BY_HOT = "0";
        /**
         * 店铺距离(由高到低)
         */
        public static final String ORDER_BY_DISTANCE_FAR = "2";
        /**
         * 店铺距离(由低到高)
         */
        public static final String ORDER_BY_DISTANCE_NEAR = "1";
        /**
         * 优惠(由低到高)
         */
        public static final String ORDER_BY_DISCOUNT_ASCENDING = "3";
        /**
         * 优惠(由高到低)
         */
        public static final String ORDER_BY_DISCOUNT_DESCENDING = "4";
        /**
         * 排序的条件
         */
        public String conditionName;
        /**
         * 排序条件的id
         */
        public String conditionCode;
        /**
         * 从那种排序来
         */
        public String fromSortCode;
        /**
         * 条件的排序id，如果有必要的话
         */
        public String requestOrderBy;
        /**
         * 是否选中
         */
        public boolean isSelect;

        /**
         * isSelect is not a parameter and starts false. requestOrderBy is stored unchecked, so a
         * value outside the ORDER_BY constants is kept as given.
         */
        public SortConditionBean(String conditionName, String conditionCode, String fromSortCode, String requestOrderBy) {
            this.conditionName = conditionName;
            this.conditionCode = conditionCode;
            this.fromSortCode = fromSortCode;
            this.requestOrderBy = requestOrderBy;
        }

        public String getConditionCode() {
            return conditionCode;
        }

        public String getConditionName() {
            return conditionName;
        }

        public String getFromSortCode() {
            return fromSortCode;
        }

        public String getRequestOrderBy() {
            return requestOrderBy;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setConditionCode(String conditionCode) {
            this.conditionCode = conditionCode;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        public void setFromSortCode(String fromSortCode) {
            this.fromSortCode = fromSortCode;
        }

        public void setRequestOrderBy(String requestOrderBy) {
            this.requestOrderBy = requestOrderBy;
        }

        /**
         * Only changes this condition's flag; clearing the other conditions in the same list is
         * left to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
