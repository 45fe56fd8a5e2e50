/*
 * List entry with no data of its own whose item type is always 2.
 */
package com.quanedex.hqbossapp.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCarInvealidBaen implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
