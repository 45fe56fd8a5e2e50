/*
 * Lists goods classes by name and marks one row with an end-side drawable. Selection is the
 * adapter's selectedPosition rather than a flag on each bean. setSelectedPosition moves it and
 * rebinds just the previously and newly selected rows.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.product.model.GoodsClassBaen;
import com.logic.huaqi.R;

import java.util.List;

public class StoreRightAdapter extends BaseQuickAdapter<GoodsClassBaen, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows the mark at first; assigning it directly bypasses the
     * row refresh.
     */
    public int selectedPosition = 0;

    public StoreRightAdapter() {
        super(R.layout.recycle_shop_product_type_item);
    }

    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;
        }
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsClassBaen item) {
        AppCompatTextView textView = helper.getView(R.id.ac_tv_classify);
        textView.setText(item.getGoodsClassName());
        // The marker is the end drawable. The selected row gets ic_sort_condition_sel, and every
        // other row gets 0, which clears any marker a recycled view still carries.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,helper.getLayoutPosition() == selectedPosition?R.mipmap.ic_sort_condition_sel:0,0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //更新项的指定控件的状态
            for (Object o : payloads) {
                // A GoodsClassBaen payload only recomputes the marker from the position argument;
                // the payload's own content is not read.
                if (o instanceof GoodsClassBaen) {
                    AppCompatTextView textView =holder.getView(R.id.ac_tv_classify);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,position == selectedPosition?R.mipmap.ic_sort_condition_sel:0,0);
                }else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
