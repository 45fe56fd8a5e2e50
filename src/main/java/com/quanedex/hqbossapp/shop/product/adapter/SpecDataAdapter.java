/*
 * Shows each spec's goodsSpecItemValue in a row. Taps on the row's delete icon and on its value
 * view are reported as child clicks.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import com.logic.huaqi.R;

public class SpecDataAdapter extends BaseQuickAdapter<ProductSpecBean, BaseViewHolder> {

  public SpecDataAdapter() {
    super(R.layout.recycler_shop_spec_data);
    // Registering the value view as well lets tapping the value raise a child click alongside
    // delete.
    addChildClickViewIds(R.id.ac_im_delete,R.id.ac_edit_date);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, ProductSpecBean item) {
    helper.setText(R.id.ac_edit_date, item.getGoodsSpecItemValue());
  }
}
