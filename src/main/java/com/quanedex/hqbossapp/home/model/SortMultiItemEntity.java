/*
 * Extends MultiItemEntity with a span size and the four item-type codes the sort beans return.
 */
package com.quanedex.hqbossapp.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface SortMultiItemEntity extends MultiItemEntity {

     int TYPE_MEMBER_INFO = 0;
     int TYPE_TAG = 2;
     int TYPE_RECOMMEND = 1;
     int TYPE_COMMENT = 3;


     int SPEAN_SIZE_1 = 1;

      int getSpanSize();
}
