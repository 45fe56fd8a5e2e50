/*
 * Marker rows for an online-order empty list. TopEmpty reports item type 4 and
 * RecommendGoodsListTitle item type 5, and both report span size 6 to a grid layout through
 * SpanSizeMultiItemEntity.
 */
package com.quanedex.hqbossapp.order.model;

import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;

public class OnlineOrderEmptyListModel {

    /**
     * 顶部占位
     */
    public static class TopEmpty implements SpanSizeMultiItemEntity {
        @Override
        public int getItemType() {
            return 4;
        }

        @Override
        public int getSpanSize() {
            return 6;
        }
    }

    /**
     * 热门推荐
     */
    public static class RecommendGoodsListTitle implements SpanSizeMultiItemEntity {

        @Override
        public int getItemType() {
            return 5;
        }

        @Override
        public int getSpanSize() {
            return 6;
        }

    }
}
