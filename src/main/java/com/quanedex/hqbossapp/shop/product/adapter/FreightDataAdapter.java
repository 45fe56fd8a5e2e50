/*
 * Fills a freight-template row from a ShopFreightBean. convert first picks the "set/not set" badge
 * and the template label, then bindFreight copies the detail values into the row. The detail block
 * is hidden when the bean has no id. The free-shipping fields are shown only for transport item
 * code "03".
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import com.logic.huaqi.R;

public class FreightDataAdapter extends BaseQuickAdapter<ShopFreightBean, BaseViewHolder> {
  public FreightDataAdapter() {
    super(R.layout.recycler_shop_freight_data);
  }

  public final void bindFreight(BaseViewHolder helper, ShopFreightBean item) {
    helper.setText(R.id.ac_tv_freight, item.getFreight());
    helper.setText(R.id.ac_tv_free_shipping, item.getOrderAcountValue());
    helper.setText(R.id.ac_tv_address, item.getDisName());
    helper.setText(R.id.ac_tv_special, item.getSpecialProviceFreight());
    // Only the exact string "1" shows "开启" (enabled). Anything else, including null, shows "未开启"
    // (not enabled).
    if ("1".equals(item.getIncreaseStatus())) {
      helper.setText(R.id.ac_tv_lncreasing, "开启");
    }else {
      helper.setText(R.id.ac_tv_lncreasing, "未开启");
    }
    helper.setText(R.id.ac_tv_coefficient, item.getIncreaseFee());
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, ShopFreightBean item) {
    helper.setText(R.id.ac_tv_feright_name, item.getName());

    AppCompatTextView titleLabel = helper.getView(R.id.ac_title_label);
    // An empty or null id means the template is not set up. The detail block is hidden and the
    // badge reads "未设置" (not set). Otherwise the block is shown and the badge reads "已设置" (set),
    // with white text on a different background.
    if (TextUtils.isEmpty(item.getId())) {
      helper.setGone(R.id.ac_tv_content_root, true);
      titleLabel.setText("未设置");
      titleLabel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
      titleLabel.setBackgroundResource(R.mipmap.ic_feright_on);
    } else {
      helper.setVisible(R.id.ac_tv_content_root, true);
      titleLabel.setText("已设置");
      titleLabel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FFFFFF));
      titleLabel.setBackgroundResource(R.mipmap.ic_feright_off);
    }
    // The title set from the name just above is always replaced here. Code "03" gives "店铺满包邮" and
    // reveals the free-shipping title and value. Any other code gives "普通邮费" and removes both from
    // layout.
    if ("03".equals(item.getTransportItemCode())) {
      helper.setText(R.id.ac_tv_feright_name, "店铺满包邮");
      helper.setVisible(R.id.ac_tv_free_shipping_title, true);
      helper.setVisible(R.id.ac_tv_free_shipping, true);
    } else {
      helper.setText(R.id.ac_tv_feright_name, "普通邮费");
      helper.setGone(R.id.ac_tv_free_shipping_title, true);
      helper.setGone(R.id.ac_tv_free_shipping, true);
    }
    bindFreight(helper,item);
  }
}
