/*
 * Lists close-order reasons as single text rows, and each row's selected state follows the bean's
 * isSelect flag. A full bind goes through convert. A partial refresh that carries a
 * ShopCloseOrderReasonBean payload updates only the selected state, so the host can toggle a
 * choice without setting the text again.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.order.model.ShopCloseOrderReasonBean;
import com.logic.huaqi.R;

import java.util.List;

public class ShopSelCloseOrderReasonAdapter extends BaseQuickAdapter<ShopCloseOrderReasonBean, BaseViewHolder> {

    public ShopSelCloseOrderReasonAdapter() {
        super(R.layout.recycle_shop_sel_close_order_reason);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCloseOrderReasonBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_item, item.getReason());
        helper.getView(R.id.ac_tv_item).setSelected(item.isSelect());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 当payloads为空时，全量更新
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {

            for (Object payload : payloads) {
                // The payload bean's flag is used, not the item at position, so the payload must
                // carry the current selection. Each payload of another type triggers one full
                // rebind.
                if (payload instanceof ShopCloseOrderReasonBean) {
                    ShopCloseOrderReasonBean model = (ShopCloseOrderReasonBean) payload;
                    holder.getView(R.id.ac_tv_item).setSelected(model.isSelect());
                } else {
                    this.onBindViewHolder(holder, position);
                }
            }
        }
    }
}
