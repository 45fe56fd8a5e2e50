/*
 * Binds a list of logistics companies into rows. Each row shows the company's express name, with a
 * tick drawn at the end edge when the bean is marked selected. A full bind goes through convert. A
 * partial bind with a bean payload redraws only the tick, so selection can be toggled without
 * rebinding the text.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.order.model.ShopLogisticsCompanyBean;
import com.logic.huaqi.R;

import java.util.List;

public class ShopLogisticsCompanyAdapter extends BaseQuickAdapter<ShopLogisticsCompanyBean, BaseViewHolder> {

    public ShopLogisticsCompanyAdapter() {
        super(R.layout.recycle_shop_logistics_company_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopLogisticsCompanyBean item) {
        if (item == null) {
            return;
        }
        AppCompatTextView acTvItem = helper.getView(R.id.ac_tv_item);
        acTvItem.setText(item.getExpressName());

        // The tick is cleared in the else branch because views are recycled; without it, a row
        // reused for an unselected company would keep the previous row's tick.
        if (item.isSelect()) {
            acTvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_tick_check, 0);
        } else {
            acTvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so the two-argument onBindViewHolder runs and
        // reaches convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object object : payloads) {
                // Only the tick is refreshed from the payload bean, and the text keeps whatever
                // the last full bind set. A payload that is not a bean falls back to a full
                // rebind, once for each such payload.
                if (object instanceof ShopLogisticsCompanyBean) {
                    ShopLogisticsCompanyBean logisticsCompanyBean = (ShopLogisticsCompanyBean) object;
                    AppCompatTextView acTvItem = holder.getView(R.id.ac_tv_item);

                    if (logisticsCompanyBean.isSelect()) {
                        acTvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_tick_check, 0);
                    } else {
                        acTvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
