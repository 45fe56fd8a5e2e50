/*
 * Defines marker row types for a multi-type list: the outer class and its two nested classes carry
 * no data and differ only in getItemType, which returns 0, 1 and 2.
 */
package com.quanedex.hqbossapp.shop.order.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 订单列表Item实体
 */

public class ShopOrderListItemBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 商品的item
     */
    public static class Goods implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * 订单的Item
     */
    public static class FooterBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
