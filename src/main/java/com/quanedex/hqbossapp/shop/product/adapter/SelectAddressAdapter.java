/*
 * Single-choice list of delivery addresses showing each address's city with a check mark.
 * selectedPosition marks the one checked row. setSelectedPosition refreshes the old and new rows
 * so exactly those two redraw their check marks.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.logic.huaqi.R;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<ShopDeliverAddressBean, BaseViewHolder> {

  /**
   * Starts at 0, so the first row shows as checked before any selection is made.
   */
  public int selectedPosition = 0;

  public SelectAddressAdapter() {
    super(R.layout.recycler_shop_selet_tempalte);
  }

  /**
   * Repeating the current position is a no-op. Otherwise, notifying both rows without a payload
   * sends an empty payload list, which runs a full convert on each.
   */
  public void setSelectedPosition(int position) {
    if (position == selectedPosition) {
      return;
    }
    int oldPosition = selectedPosition;
    selectedPosition = position;
    notifyItemChanged(oldPosition);
    notifyItemChanged(position);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, ShopDeliverAddressBean item) {
    helper.setText(R.id.ac_tv_shop_name , item.getCity());
    AppCompatImageView view = helper.getView(R.id.ac_cb_sel);
    view.setSelected(helper.getLayoutPosition() == this.selectedPosition);

  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
    // An empty payload list or a non-ShopDeliverAddressBean payload does a full bind. A
    // ShopDeliverAddressBean payload only updates the check mark.
    if(payloads.isEmpty()) {
      onBindViewHolder(holder,position);
    }else {
      for (Object payload : payloads) {
        if(payload instanceof ShopDeliverAddressBean) {
          AppCompatImageView view = holder.getView(R.id.ac_cb_sel);
          view.setSelected(position == this.selectedPosition);
        }else {
          onBindViewHolder(holder,position);
        }
      }
    }
  }
}
