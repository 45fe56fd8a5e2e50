/*
 * Renders each activity group as a row of tag chips in a flow layout, alternating two colour
 * themes by row position. The row background and each chip's text colour and background, built by
 * the inner TagAdapter, all follow the same parity value. A separate label shows only for activity
 * type "1".
 */
package com.quanedex.hqbossapp.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ActivityBean;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

/**
 * 描述:店铺的活动适配器
 *
 */
public class ShopActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    /**
     * Chip text colours are resolved through this field, so it must be assigned before any row
     * binds.
     */
    public Context    context;


    @Override
    public void convert(BaseViewHolder holder, ActivityBean jsonBean) {
        TagFlowLayout mTagFlowLayout = holder.getView(R.id.tfl_shop_activity_item);
        // Position 4 gives parity 0 and the first set of resources; position 7 gives parity 1 and
        // the second.
        int parity = holder.getLayoutPosition() % 2;
        if (parity == 0) {
            mTagFlowLayout.setBackgroundResource(R.drawable.shape_fff8f8_r5);
        } else {
            mTagFlowLayout.setBackgroundResource(R.drawable.shape_fffaf0_fff8e8_r5_bg);
        }
        if ("1".equals(jsonBean.getActivityType())) {
            holder.setVisible(R.id.ac_tv_shop_activity_echarge, true);
        } else {
            holder.setGone(R.id.ac_tv_shop_activity_echarge, true);
        }
        mTagFlowLayout.setAdapter(new TagAdapter<ActivityBean>(jsonBean.getActivityBeans()) {
            @Override
            public View getView(FlowLayout parent, int position, ActivityBean jsonBean) {
                // A fresh chip is built for each activity. setTextSize(12) is in scaled pixels
                // while setPadding takes raw pixels, so the padding does not scale with density.
                TextView tv = new TextView(getContext());
                tv.setTextSize(12);
                tv.setPadding(20, 10, 20, 10);
                if (parity == 0) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_FF1B1B));
                    tv.setBackgroundResource(R.drawable.shape_ffeaea_fff8f8_bg);
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_FFAA2E));
                    tv.setBackgroundResource(R.drawable.shape_fff1d4_fff2de_bg);
                }
                tv.setText(jsonBean.getActivityName());
                return tv;
            }
        });
    }

    protected ShopActivityAdapter() {
        super(0);
    }
}
