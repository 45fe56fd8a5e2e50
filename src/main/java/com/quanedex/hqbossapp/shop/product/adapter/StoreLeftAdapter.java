/*
 * Lists goods classes by their parent class name. Selection lives in each GoodsClassBaen's
 * isSelect flag rather than in the adapter, so highlighting a row means changing that bean's flag
 * and notifying its row.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.product.model.GoodsClassBaen;
import com.logic.huaqi.R;

import java.util.List;

public class StoreLeftAdapter extends BaseQuickAdapter<GoodsClassBaen, BaseViewHolder> {

    public StoreLeftAdapter() {
        super(R.layout.recycle_store_classify_left_sort_condition_item);

    }

    @Override
    public void convert(BaseViewHolder helper, GoodsClassBaen item) {

        AppCompatTextView textView =helper.getView(R.id.ac_tv_item_name);
        textView.setText(item.getGoodsClassParentName());
        textView.setSelected(item.isSelect());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //更新项的指定控件的状态
            for (Object o : payloads) {
                // A GoodsClassBaen payload only re-applies its isSelect flag to the name view; the
                // text is left unchanged.
                if (o instanceof GoodsClassBaen) {
                    GoodsClassBaen item = (GoodsClassBaen)o;
                    holder.getView(R.id.ac_tv_item_name).setSelected(item.isSelect());
                }else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
