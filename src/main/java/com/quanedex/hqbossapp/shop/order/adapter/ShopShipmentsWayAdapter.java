/*
 * Shows shipment-way options as single text rows, and each row's selected state comes from the
 * bean's isSelect flag. A ShopShipmentsWayBean payload updates only the selection. An empty
 * payload list, or any other payload, goes through the full bind in convert.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.order.model.ShopShipmentsWayBean;
import com.logic.huaqi.R;

import java.util.List;

public class ShopShipmentsWayAdapter extends BaseQuickAdapter<ShopShipmentsWayBean, BaseViewHolder> {

    public ShopShipmentsWayAdapter() {
        super(R.layout.recycle_shop_shipments_way_item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 当payloads为空时，全量更新
        if (payloads.isEmpty()) {
            // With no payloads the base bind runs, and it ends in convert.
            this.onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof ShopShipmentsWayBean) {
                    ShopShipmentsWayBean model = (ShopShipmentsWayBean) payload;
                    holder.getView(R.id.ac_tv_item).setSelected(model.isSelect());
                } else {
                    // Runs once for each such payload, so mixed payload lists can rebind the row
                    // more than once.
                    this.onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ShopShipmentsWayBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_item, item.getWay());
        helper.getView(R.id.ac_tv_item).setSelected(item.isSelect());
    }
}
