/*
 * Shows product category titles in a list, with one title marked as selected. selectedPosition
 * holds that index. setSelectedPosition moves it and notifies the old and new rows, each with its
 * own data item as payload. The payload path in onBindViewHolder then only toggles the title's
 * selected state and leaves its text as it is.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SortProductBaen;
import com.logic.huaqi.R;

import java.util.List;

/**
 * Description：商品分类标题
 */

public class RvTtitleAdapter extends BaseQuickAdapter<SortProductBaen, BaseViewHolder> {

    /**
     * Selected index. It is 0 at start, so the first title is highlighted.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        // Negative indexes and the already-selected index are ignored.
        if (position == selectedPosition || position < 0) {
            return;
        }
        int q = selectedPosition;
        selectedPosition = position;

        // Passing each row's own SortProductBaen as payload makes onBindViewHolder take the light
        // path for both rows.
        notifyItemChanged(q, getData().get(q));
        notifyItemChanged(selectedPosition, getData().get(selectedPosition));

    }


    public RvTtitleAdapter() {
        super(R.layout.recycler_data_title);

        // Registers the title view so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ac_tv_data_tile);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof SortProductBaen) {
                    TextView textView = (TextView) holder.getView(R.id.ac_tv_data_tile);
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

        @Override
        public void convert (BaseViewHolder baseViewHolder, SortProductBaen titleBeans){
            //初始化控件
            TextView textView = baseViewHolder.getView(R.id.ac_tv_data_tile);
            //设置文字
            textView.setText(titleBeans.getProductTypeName());
            // Comparing against the layout position makes a recycled holder's highlight match the
            // row it now shows.
            if (baseViewHolder.getLayoutPosition() == selectedPosition) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }

        }
    }
