/*
 * Shows recommendation entries as text items in which one position is marked through the view's
 * selected state. selectedPosition starts at 0, so the first item is selected before any call.
 * setSelectedPosition notifies both the old and the new positions. convert and the payload-aware
 * bind then set or clear the selected state by comparing against selectedPosition.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.RecommendBersBean;
import com.logic.huaqi.R;

import java.util.List;

public class RecoBersAdapter extends BaseQuickAdapter<RecommendBersBean, BaseViewHolder> {

    /**
     * This field is public, so writing it directly skips the change notifications that
     * setSelectedPosition sends.
     */
    public int selectedPosition = 0;

    public RecoBersAdapter() {
        super(R.layout.recycler_mind_recommd_bers);
    }

    public void setSelectedPosition(int position) {
        // Asking for the current position returns early and triggers no rebind.
        if (position == selectedPosition) {
            return;
        }
        // The old value is kept so both rows are refreshed; moving from 0 to 3 notifies rows 0 and
        // 3.
        int tempPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(tempPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendBersBean item) {
        AppCompatTextView tv = helper.getView(R.id.ac_tv_recommed);
        tv.setText(item.getName());
        // The layout position is compared with selectedPosition, so only the matching row gets the
        // selected state.
        if (helper.getLayoutPosition() == selectedPosition) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object changed : payloads) {
                // A RecommendBersBean payload updates only the selected state, using the position
                // argument; any other payload causes a full rebind.
                if (changed instanceof RecommendBersBean) {
                    AppCompatTextView tv = holder.getView(R.id.ac_tv_recommed);
                    if (position == selectedPosition) {
                        tv.setSelected(true);
                    } else {
                        tv.setSelected(false);
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
