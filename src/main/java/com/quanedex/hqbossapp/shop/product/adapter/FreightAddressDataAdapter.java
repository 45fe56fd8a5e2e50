/*
 * Shows each CityBean's disName in a row and reports taps on the row's delete icon as child
 * clicks.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.logic.huaqi.R;

public class FreightAddressDataAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

  public FreightAddressDataAdapter() {
    super(R.layout.recycler_shop_freight_address_data);
    // Only this ID is registered, so only the delete icon raises child-click events.
    addChildClickViewIds(R.id.ac_im_delete_data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, CityBean item) {
    helper.setText(R.id.ac_tv_date, item.getDisName());
  }
}
