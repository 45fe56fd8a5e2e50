/*
 * Shows the items of a popup product list, each with name, spec, price and a count, and lets
 * partial updates change only the count. Reduce and add buttons are registered for child clicks,
 * but this class does not change any count itself.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SpanStringUtils;

/**
 * 单品弹窗的商品列表
 */
public class AlaCarteCartAdapter extends BaseQuickAdapter<PriductBean, BaseViewHolder> {

    public AlaCarteCartAdapter() {
        super(R.layout.item_business_carte_cart);
        addChildClickViewIds(new int[]{R.id.iv_carte_popup_reduce, R.id.iv_carte_popup_add});
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the whole row is rebound in full by the two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                // A PriductBean payload updates only the count text, taking the number from the
                // payload object rather than from the list item; any other payload type rebinds
                // the whole row.
                if (o instanceof PriductBean) {
                    holder.setText(R.id.tv_carte_popup_number, "" + ((PriductBean) o).getNumber());
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PriductBean item) {
        helper.setText(R.id.tv_business_detail_popup_name, item.getProductName());
        helper.setText(R.id.tv_business_detail_popup_sku, item.getProductSpecName());
        helper.setText(R.id.tv_business_detail_popup_price, SpanStringUtils.createSizedDecimalSpan("¥", item.getProductPrice().toPlainString(), 10, 0));
        helper.setText(R.id.tv_carte_popup_number, "" + (item.getNumber()));
    }

}
