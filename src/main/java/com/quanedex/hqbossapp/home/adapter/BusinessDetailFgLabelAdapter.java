/*
 * Binds consume-type tabs, marking one as selected and, once the screen width is known, widening
 * tabs so that fewer than four share the screen width. setList replaces the data and records the
 * display width. setSelectedPosition moves the highlight by rebinding only the old and new rows.
 * convert reads both values on every bind.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ConsumeType;
import com.logic.huaqi.R;

import java.util.Collection;

import app.ui.helpers.DensityUtils;

public class BusinessDetailFgLabelAdapter extends BaseQuickAdapter<ConsumeType, BaseViewHolder> {

    /**
     * 得到屏幕的宽度
     */
    public int screenWidth = 0;
    /**
     * Index of the highlighted tab, compared with each row's layout position in convert; the first
     * tab starts selected.
     */
    public int selectedPosition = 0;
    public Context context;

    public BusinessDetailFgLabelAdapter(Context context) {
        super(R.layout.recycle_busin_data_tab_item);
        this.context = context;
    }


    @Override
    public void setList(Collection<? extends ConsumeType> newData) {
        super.setList(newData);
        // The width is read after super.setList, so later binds can use it. While it is still 0, item
        // widths stay as the layout sets them.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Passing the current index does nothing. Otherwise both the previous and the new row are
     * notified, so each rebinds with the right selected state; moving from 0 to 2 rebinds rows 0
     * and 2 only.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition == this.selectedPosition) {
            return;
        }
        int lastPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConsumeType item) {
        TextView tvTabText = ((TextView) helper.getView(R.id.tv_busin_data_tab));
        tvTabText.setText(item.getConsumeTypeName());
        //title的颜色设置
        if (helper.getLayoutPosition() == selectedPosition) {
            tvTabText.setSelected(true);
        } else {
            tvTabText.setSelected(false);
        }

        LinearLayout mLlInfo = helper.getView(R.id.ly_info);
        // Every bind passes the total item count, so all tabs get the same width.
        adjustItemWidth(getData().size(), mLlInfo);
    }

    /**
     * size 数据的条数
     * llInfo 需要调整宽度的view
     */
    public final void adjustItemWidth(int size, LinearLayout llInfo) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llInfo.getLayoutParams();
        if (screenWidth == 0) {
            return;
        }
        // With four or more tabs the layout's own width is kept. Example at 1080 px wide and
        // density 3 (10 dp = 30 px): three tabs get 1080 / 3 - 30 = 330 px each.
        if (size < 4.0) {
//            填充框等于总宽度除以数据
            params.width = screenWidth / size - DensityUtils.dp2px(context, 10.0F);
            llInfo.setLayoutParams(params);
        }
    }
}
