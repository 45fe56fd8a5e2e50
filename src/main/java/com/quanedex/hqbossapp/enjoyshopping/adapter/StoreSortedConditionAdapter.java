/*
 * Shows sort conditions as a list of labels, with a check icon at the end of the selected one. A
 * partial rebind redraws only that icon when a row is notified with a SortConditionBean payload,
 * and any other bind goes through the full path.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.StoreSortBean;
import com.logic.huaqi.R;

import java.util.List;

public class StoreSortedConditionAdapter extends BaseQuickAdapter<StoreSortBean.SortConditionBean, BaseViewHolder> {

    public StoreSortedConditionAdapter() {
        super(R.layout.recycle_store_sort_condition_item);

    }

    @Override
    public void convert(BaseViewHolder helper, StoreSortBean.SortConditionBean item) {
        AppCompatTextView mSortTextView = helper.getView(R.id.ac_tv_sort_condition);
        mSortTextView.setText(item.getConditionName());
        // Passing 0 as the end drawable clears it, so a recycled row that was selected earlier
        // loses its icon.
        mSortTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.isSelect() ? R.mipmap.ic_sort_condition_sel : 0, 0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads, the row gets a full bind of both the text and the icon.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // A SortConditionBean payload, such as one sent by notifyItemChanged(position,
                // bean), sets only the end icon from that payload's isSelect and leaves the label
                // unchanged. Each payload of any other type starts its own full bind, so two such
                // payloads bind the row twice.
                if (payload instanceof StoreSortBean.SortConditionBean) {
                    StoreSortBean.SortConditionBean sortConditionBean = (StoreSortBean.SortConditionBean) payload;
                    AppCompatTextView mSortTextView = holder.getView(R.id.ac_tv_sort_condition);
                    mSortTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortConditionBean.isSelect() ? R.mipmap.ic_sort_condition_sel : 0, 0);
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
