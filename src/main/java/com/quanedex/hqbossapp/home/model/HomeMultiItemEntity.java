/*
 * Extends MultiItemEntity so each list item also reports how many grid spans it fills.
 */
package com.quanedex.hqbossapp.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface HomeMultiItemEntity extends MultiItemEntity {
    /**
     * 获取占了几个span
     */
    int getSpanSize();
}
