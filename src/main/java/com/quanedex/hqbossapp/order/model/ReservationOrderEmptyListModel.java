/*
 * Marker rows for the reservation empty-state list, each with a fixed item type (9, 10, 12).
 * TopEmpty starts emptyList, LimitTimeTitle is inserted at index 1, and
 * AroundTheStoreRecommendTitle is appended just before the first page of nearby stores.
 */
package com.quanedex.hqbossapp.order.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReservationOrderEmptyListModel {

    /**
     * 顶部占位
     */
    public static class TopEmpty implements MultiItemEntity {
        @Override
        public int getItemType() {
            // Kept apart from 8 and 11, the two types ReserveListFragment's empty-state click
            // handler acts on, so taps on this row do nothing.
            return 9;
        }

    }

    /**
     * 限时购推荐标题
     */
    public static class LimitTimeTitle implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 10;
        }
    }

    /**
     * 发现商品近距离标题
     */
    public static class AroundTheStoreRecommendTitle implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 12;
        }
    }
}
