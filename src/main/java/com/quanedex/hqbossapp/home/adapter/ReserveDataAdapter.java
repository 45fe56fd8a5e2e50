/*
 * Shows reserved products grouped by type. Each row has a type title prefixed with an asterisk and
 * a nested list bound by ReserveDataInfoAdapter.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ProductDtoBean;
import com.logic.huaqi.R;

public class ReserveDataAdapter extends BaseQuickAdapter<ProductDtoBean, BaseViewHolder> {

    public ReserveDataAdapter() {
        super(R.layout.recycler_reserve_data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductDtoBean item) {
        helper.setText(R.id.ac_tv_data_title, "*" + item.getProductTypeName());

        RecyclerView lookRecyc = helper.getView(R.id.recycler_product);
        lookRecyc.setNestedScrollingEnabled(false);
        // The nested list refuses vertical scrolling and has nested scrolling turned off, so
        // vertical drags are left to the outer list.
        lookRecyc.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new inner adapter and layout manager are created on every bind.
        ReserveDataInfoAdapter infoAdapter = new ReserveDataInfoAdapter();
        lookRecyc.setAdapter(infoAdapter);
        // getDtoBeanList() is used first; when it is null or empty, the row falls back to
        // getProductInfoDtos().
        if (item.getDtoBeanList() == null || item.getDtoBeanList().isEmpty()) {
            infoAdapter.setList((item.getProductInfoDtos()));
        } else {
            infoAdapter.setList(item.getDtoBeanList());
        }
    }
}
