/*
 * Holds an order's note, freight, amount, shop id and an isHappiness flag as one row type in a
 * BaseRecyclerViewAdapterHelper multi-item list.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderAmountNoteBean implements MultiItemEntity {
    public String orderNote;
    public BigDecimal freight;
    public BigDecimal orderAmount;
    public String shopId;//店铺Id
    public int isHappiness;

    /**
     * The freight and amount getters return the field passed through BigDecimalUtil.scaleTo2Down;
     * the fields themselves keep the value as set.
     */
    public BigDecimal getFreight() {
        return BigDecimalUtil.scaleTo2Down(freight);
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getOrderAmount() {
        return BigDecimalUtil.scaleTo2Down(orderAmount);
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getIsHappiness() {
        return isHappiness;
    }

    public void setIsHappiness(int isHappiness) {
        this.isHappiness = isHappiness;
    }

    public OrderAmountNoteBean() {
    }

    /**
     * With several single-argument overloads, a bare null argument is ambiguous between String and
     * BigDecimal and will not compile, so cast it to pick one; fields a constructor does not take
     * stay null or 0.
     */
    public OrderAmountNoteBean(String orderNote) {
        this.orderNote = orderNote;
    }

    public OrderAmountNoteBean(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public OrderAmountNoteBean(BigDecimal orderAmount, String shopId) {
        this.orderAmount = orderAmount;
        this.shopId = shopId;
    }

    /**
     * Returns 2 so the adapter can tell this row apart from its other item types.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
