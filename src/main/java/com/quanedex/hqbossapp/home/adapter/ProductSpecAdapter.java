/*
 * Shows one row per product spec group: the group name and a single-choice tag layout of the
 * group's values. Each bind builds a new TagAdapter, preselects the first value and reports it to
 * the listener. Tag clicks report the index of the tapped value. The listener receives the spec
 * bean, the value index and the row position, and the last flag is always false.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ProductSpecsBaen;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ProductSpecAdapter extends BaseQuickAdapter<ProductSpecsBaen, BaseViewHolder> {
    /**
     * Optional; when it is null, neither clicks nor the default selection are reported.
     */
    public OnTagSelectListener listener;

    public ProductSpecAdapter() {
        super(R.layout.recycle_goods_spec_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductSpecsBaen item) {


        List<ProductSpecsBaen.ProductSpecValuesBean> productSpecValues = item.getProductSpecValues();
        helper.setText(R.id.ac_tv_spec_title, item.getProductSpecName());

        TagFlowLayout flowLayout = helper.getView(R.id.tfl_goods_spec);
        // At most one value can be checked in each group.
        flowLayout.setMaxSelectCount(1);
        TagAdapter adapter = new TagAdapter<ProductSpecsBaen.ProductSpecValuesBean>(productSpecValues) {

            @Override
            public View getView(FlowLayout parent, int position, ProductSpecsBaen.ProductSpecValuesBean data) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_spec_tv, parent, false);
                AppCompatTextView acTvGoodsSpec = view.findViewById(R.id.ac_tv_goods_spec);
                acTvGoodsSpec.setText(data.getProductSpecValue());
                return view;
            }
        };

        flowLayout.setOnTagClickListener((TagFlowLayout.OnTagClickListener) (view, position, parent) -> {
            if (listener != null) {
                // helper.getAdapterPosition() is read at the moment of the click, so it gives the
                // row's current position rather than its position at bind time.
                listener.onTagSelected(flowLayout, item, position, helper.getAdapterPosition(), false);
            }
            return true;
        });

        flowLayout.setAdapter(adapter);

        // A null or empty value list gets no default selection and no callback. Otherwise value 0
        // is checked and reported on every bind, including rebinds of recycled rows.
        if (productSpecValues != null && !productSpecValues.isEmpty()) {
            adapter.setSelectedList(0);
            if (listener != null) {
                listener.onTagSelected(flowLayout, item, 0, helper.getAdapterPosition(), false);
            }
        }
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTagSelectListener {
        void onTagSelected(TagFlowLayout view, ProductSpecsBaen itemModel, int position, int adapterPosition, boolean isSelect);
    }
}
