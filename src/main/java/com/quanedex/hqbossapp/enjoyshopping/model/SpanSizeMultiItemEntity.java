/*
 * Extends MultiItemEntity so each item also reports a span size.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface SpanSizeMultiItemEntity extends MultiItemEntity {
    int getSpanSize();
}
