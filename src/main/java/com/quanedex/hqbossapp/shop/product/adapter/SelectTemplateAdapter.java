/*
 * Single-choice list of freight templates with a check mark per row. Selection is tracked by
 * selectedPosition. Changing it redraws just the previously and newly selected rows, and each
 * redraw compares its layout position against that field.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import com.logic.huaqi.R;

import java.util.List;

public class SelectTemplateAdapter extends BaseQuickAdapter<ShopFreightBean, BaseViewHolder> {

  public int selectedPosition = 0;

  public SelectTemplateAdapter() {
    super(R.layout.recycler_shop_selet_tempalte);
  }

  /**
   * The same position twice does nothing. Otherwise both rows are notified without a payload, so
   * each gets a full convert.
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
  public void convert(@NonNull BaseViewHolder helper, ShopFreightBean item) {
    // A blank name falls back to a label chosen by transport item code: "03" gives "店铺满包邮" and any
    // other code gives "普通邮费". A non-empty name is shown as it is.
    if(TextUtils.isEmpty(item.getName())) {
      if("03".equals(item.getTransportItemCode())) {
        helper.setText(R.id.ac_tv_shop_name , "店铺满包邮");
      }else {
        helper.setText(R.id.ac_tv_shop_name , "普通邮费");

      }
    }else {
      helper.setText(R.id.ac_tv_shop_name , item.getName());
    }
    AppCompatImageView view = helper.getView(R.id.ac_cb_sel);
    view.setSelected(helper.getLayoutPosition() == this.selectedPosition);

  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
    // Only a ShopDeliverAddressBean payload takes the check-mark-only path. An empty list or any
    // other payload runs a full bind.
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
