/*
 * Shows spec unit strings as a single-choice list. selectedPosition names the highlighted row, and
 * convert marks that row's text view as selected. setSelectedPosition moves the highlight by
 * rebinding only the old and new rows.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import java.util.List;

public class SpecUnitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until another is chosen; assigning it directly
     * skips the row refresh.
     */
    public int selectedPosition = 0;

    public SpecUnitAdapter() {
        super(R.layout.recycler_shop_spec_unit);
    }
    public void setSelectedPosition(int position) {
        // Choosing the current row again does nothing. Moving from 0 to 2 refreshes rows 0 and 2
        // only.
        if (position == selectedPosition) {
            return;
        }
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.ac_tv_date,item);

        AppCompatTextView textView = holder.getView(R.id.ac_tv_date);
        if (holder.getLayoutPosition() == selectedPosition) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                // A String payload only re-applies the selection state from the position argument;
                // the row text stays as it was.
                if (o instanceof String) {
                    String item = (String) o;

                    AppCompatTextView textView = holder.getView(R.id.ac_tv_date);
                    if (position == selectedPosition) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }

                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
