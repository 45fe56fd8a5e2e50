/*
 * Binds the right column of store type names and marks the selected row with a check drawable at
 * the end side. A payload path updates only that mark.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.logic.huaqi.R;

import java.util.List;

public class StoreClassifySortedConditionRightAdapter extends BaseQuickAdapter<StoreClassifyBean, BaseViewHolder> {
    public StoreClassifySortedConditionRightAdapter() {
        super(R.layout.recycle_store_classify_right_sort_condition_item);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreClassifyBean stringEntity) {
        final AppCompatTextView itemView = holder.getView(R.id.ac_tv_classify);
        // Passing 0 as the end drawable clears it, so a recycled row loses an old mark; relative
        // placement keeps the mark after the text in both text directions.
        itemView.setText(stringEntity.getOfflineShopTypeName());
        // 设置选中状态
        itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                stringEntity.isSelect() ? R.mipmap.ic_sort_condition_sel : 0, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Follows the same order as the left column: no payloads means a full bind, a
        // StoreClassifyBean payload sets only the mark from its own isSelect, and any other object
        // causes a full bind for each such object.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object item : payloads) {
                if (item instanceof StoreClassifyBean) {
                    StoreClassifyBean bean = (StoreClassifyBean) item;
                    AppCompatTextView itemView = holder.getView(R.id.ac_tv_classify);
                    itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            bean.isSelect() ? R.mipmap.ic_sort_condition_sel : 0, 0);
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
