/*
 * Binds the left column of store type names and shows each row's selection through the view's
 * selected state. A payload path updates only that selection.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.logic.huaqi.R;

import java.util.List;

public class StoreClassifySortedConditionLeftAdapter extends BaseQuickAdapter<StoreClassifyBean, BaseViewHolder> {
    public StoreClassifySortedConditionLeftAdapter() {
        super(R.layout.recycle_store_classify_left_sort_condition_item);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreClassifyBean stringEntity) {
        AppCompatTextView textView = holder.getView(R.id.ac_tv_item_name);
        textView.setText(stringEntity.getOfflineShopTypeName());
        // The selected state comes from isSelect on the bound bean.
        textView.setSelected(stringEntity.isSelect());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads, a full bind runs. A StoreClassifyBean payload sets only the name
        // view's selected flag, and it reads the payload bean rather than the list item; any other
        // payload object causes a full bind, once for each such object.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object item : payloads) {
                if (item instanceof StoreClassifyBean) {
                    StoreClassifyBean bean = (StoreClassifyBean) item;
                    holder.getView(R.id.ac_tv_item_name).setSelected(bean.isSelect());
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
