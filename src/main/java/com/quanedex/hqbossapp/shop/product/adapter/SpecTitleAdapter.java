/*
 * Shows spec title strings, one text per row. A String payload in a partial notify replaces the
 * row's text directly, while an empty payload list or any other payload type falls back to a full
 * rebind through convert.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import java.util.List;

public class SpecTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpecTitleAdapter() {
        super(R.layout.recycler_shop_spec_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.ac_edit_date,item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                // Each String payload is applied in turn, so the last one in the list wins.
                if (o instanceof String) {
                    String item = (String) o;

                    holder.setText(R.id.ac_edit_date, item);

                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
