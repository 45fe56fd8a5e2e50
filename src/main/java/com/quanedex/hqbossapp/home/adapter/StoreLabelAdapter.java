/*
 * Shows store labels as selectable text chips whose selected state follows each StoreLabelModel. A
 * payload bind that carries a label model updates only the selected state and leaves the text
 * alone, while other binds redraw the whole chip.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;
import com.logic.huaqi.R;

import java.util.List;

/**
 * 门店标签
 */
public class StoreLabelAdapter extends BaseQuickAdapter<StoreLabelModel, BaseViewHolder> {

    public StoreLabelAdapter() {
        super(R.layout.recycle_store_label_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable StoreLabelModel item) {
        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }
        AppCompatTextView tv = helper.getView(R.id.ac_tv_label);
        tv.setText(item.getValue());
        tv.setSelected(item.isSelect());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof StoreLabelModel) {
                    StoreLabelModel item = (StoreLabelModel) payload;
                    AppCompatTextView tv = holder.getView(R.id.ac_tv_label);
                    tv.setSelected(item.isSelect());
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
