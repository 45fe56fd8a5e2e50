/*
 * Renders the list of category titles and highlights the row at selectedPosition with a visible
 * marker image, the selected text state and a bold typeface. Callers move the highlight through
 * setSelectedPosition. It rebinds only the old and new rows, so convert can recompute the look of
 * each one.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.logic.huaqi.R;

public class ClassTitleAdapter extends BaseQuickAdapter<HomeClassBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public ClassTitleAdapter() {
        super(R.layout.recycle_shop_class_title);
    }

    /**
     * Example: with row 0 selected, setSelectedPosition(3) stores 3 and rebinds rows 0 and 3.
     * Calling it again with 3 returns early and rebinds nothing.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        if (position == oldPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeClassBean item) {
        ImageView imageView = helper.getView(R.id.tv_shop_data_label);
        TextView name = helper.getView(R.id.tv_shop_data_name);
        name.setText(item.getGoodsClassName());

        // Both branches set the marker visibility, the selected state and the typeface. This keeps
        // a recycled view from carrying the highlight of the row it showed before.
        if (helper.getLayoutPosition() == selectedPosition) {
            imageView.setVisibility(View.VISIBLE);
            name.setSelected(true);
            name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            imageView.setVisibility(View.GONE);
            name.setSelected(false);
            name.setTypeface(Typeface.DEFAULT);
        }
    }
}
