/*
 * Binds category tabs. The selected tab gets a visible marker image, a selected name view and bold
 * text. setSelectedPosition moves the highlight by rebinding only the previous and new rows, and
 * convert compares each row's layout position with the stored index.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.logic.huaqi.R;

public class CategoryTitleAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {

    public int selectedPosition = 0;

    public CategoryTitleAdapter() {

        super(R.layout.recycle_shop_class_title);
    }

    /**
     * Passing the current index returns early, so nothing is rebound. Otherwise both rows are
     * notified; going from 1 to 3 rebinds rows 1 and 3.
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
    public void convert(@NonNull BaseViewHolder helper, BusinessTypeBean item) {
        // iv is the selection marker, shown only on the selected row. Both branches below set the
        // marker, the selected state and the typeface, so a recycled row drops the style of its
        // previous bind.
        ImageView iv = helper.getView(R.id.tv_shop_data_label);

        TextView tv_shop_data_name = helper.getView(R.id.tv_shop_data_name);
        tv_shop_data_name.setText(item.getOfflineShopTypeName());
//        根据选择状态改变显示样式
        if (helper.getLayoutPosition() == selectedPosition) {
            iv.setVisibility(View.VISIBLE);
            tv_shop_data_name.setSelected(true);
            tv_shop_data_name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            iv.setVisibility(View.GONE);
            tv_shop_data_name.setSelected(false);
            tv_shop_data_name.setTypeface(Typeface.DEFAULT);
        }


    }
}
