/*
 * Shows complaint reasons as a list. Each row's selected state follows the bean's isSelect flag,
 * and its text shows getDicValue. A partial update carrying a ComplaintReasonBean payload only
 * syncs the selected state, while any other payload rebinds the whole row.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.ComplaintReasonBean;
import com.logic.huaqi.R;

import java.util.List;

/**
 * <p>
 * 举报理由 adapter
 */
public class ComplaintReasonAdapter extends BaseQuickAdapter<ComplaintReasonBean, BaseViewHolder> {

    public ComplaintReasonAdapter() {
        super(R.layout.recycle_complaint_reason_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ComplaintReasonBean complaintReasonBean) {
        baseViewHolder.itemView.setSelected(complaintReasonBean.isSelect());
        baseViewHolder.setText(R.id.ac_tv_item, complaintReasonBean.getDicValue());
    }

    @Override
    public void onBindViewHolder(
            BaseViewHolder holder,
            int position,
            List<Object> payloads
    ) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind request, so the two-argument overload redraws
        // the row through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof ComplaintReasonBean) {
                    boolean selected = ((ComplaintReasonBean) payload).isSelect();
                    // The selected state is set only when it differs from the bean's flag, so
                    // repeated payloads for an unchanged item leave the view alone.
                    if (holder.itemView.isSelected() != selected) {
                        holder.itemView.setSelected(selected);
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
