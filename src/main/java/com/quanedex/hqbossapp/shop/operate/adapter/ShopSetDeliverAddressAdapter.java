/*
 * Shows delivery-address rows whose title is the province followed by the city, joined with no
 * separator. The two action text views in each row are registered, so clicks on them reach the
 * adapter's child-click listener instead of the row's item listener. The last row gets a
 * background rounded at the bottom, and every other row gets plain white. A partial refresh
 * carrying a ShopDeliverAddressBean payload rewrites only the title, and any other payload rebinds
 * the whole row.
 */
package com.quanedex.hqbossapp.shop.operate.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.logic.huaqi.R;

import java.util.List;

/**
 * 设置收发货地址列表adapter
 */
public class ShopSetDeliverAddressAdapter extends BaseQuickAdapter<ShopDeliverAddressBean, BaseViewHolder> {
    public ShopSetDeliverAddressAdapter() {
        super(R.layout.recycle_shop_set_deliver_address_item);
        // Only these two ids report child clicks; other views in the row do not.
        addChildClickViewIds(new int[]{R.id.ac_tv_action_left, R.id.ac_tv_action_right});
    }

    @Override
    public void convert(BaseViewHolder helper, ShopDeliverAddressBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_item_name, item.getProvice() + item.getCity());
        // For example, with three rows, position 2 equals 3 - 1 and gets the rounded drawable,
        // while positions 0 and 1 get white.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            //最后一项设置背景
            helper.itemView.setBackgroundResource(R.drawable.shape_ffffff_bottom_r6_bg);
        } else {
            // This branch is needed because a recycled view may still carry the rounded background
            // from an earlier binding as the last row.
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the full bind runs and ends in convert, including the background
        // choice.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Payloads are handled in order, and each non-bean payload triggers its own full
            // rebind, so a mixed list can rebind a row more than once.
            for (Object object : payloads) {
                if (object instanceof ShopDeliverAddressBean) {
                    ShopDeliverAddressBean deliverAddressBean = (ShopDeliverAddressBean) object;
                    holder.setText(R.id.ac_tv_item_name, deliverAddressBean.getProvice() + deliverAddressBean.getCity());
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
