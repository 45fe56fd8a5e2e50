package com.quanedex.hqbossapp.shop.order.model;

import k.f.a.c.a.f.a;

/**
 * 订单列表Item实体
 */

public class ShopOrderListItemBean implements a {


    /**
     * The outer item reports 0, Goods 1 and FooterBean 2. These are the same values the row
     * classes of ShopMainOrderListBean use.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 商品的item
     */
    public static class Goods implements a {

        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * 订单的Item
     */
    public static class FooterBean implements a {

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
