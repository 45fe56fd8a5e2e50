/*
 * Bundles a list of multi-type list items with a ConFirmOrderBean price object so both travel
 * together.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;

import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 购物车
 */
public class CartEvent {

    /**
     * 价格实体类
     */
    public ConFirmOrderBean conFirmOrderBean;

    /**
     * 列表 信息
     */
    public ArrayList<MultiItemEntity> multiItemEntities;

    /**
     * Stores the list reference itself, so later edits to that list are visible through this
     * event.
     */
    public CartEvent(ArrayList<MultiItemEntity> multiItemEntities, ConFirmOrderBean confirmOrderbean) {
        this.multiItemEntities = multiItemEntities;
        this.conFirmOrderBean = confirmOrderbean;
    }
}
