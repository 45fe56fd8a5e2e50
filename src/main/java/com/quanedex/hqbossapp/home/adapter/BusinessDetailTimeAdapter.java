/*
 * Binds string tabs, giving the selected one a bold label and a visible divider, and sizes each
 * tab from the screen width. setList stores the data and reads the display width. convert compares
 * the row's layout position with selectedPosition to style it, then sets its width.
 * selectedPosition is a public field with no setter here, and the first tab stays highlighted
 * until it is changed.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import java.util.Collection;

import app.ui.helpers.DensityUtils;

public class BusinessDetailTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 得到屏幕的宽度
     */
    public int screenWidth=0;

    public int selectedPosition = 0;

    public Context context;

    @Override
    public void setList(Collection<? extends String> newData) {
        super.setList(newData);
        // The width is read after super.setList. While it is 0, adjustItemWidth leaves widths unchanged.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView mTvTabText = (TextView) helper.getView(R.id.ac_tv_tab_text);
        mTvTabText.setText(item);

        //title的下划线显示的时候设置
        View view_tab_divider = helper.getView(R.id.view_tab_divider);

        //title的颜色设置
        if (helper.getLayoutPosition() == selectedPosition) {
            // Both branches set selected state, typeface and divider visibility, because a
            // recycled row may still carry the other style from its last bind.
            mTvTabText.setSelected(true);
            mTvTabText.setTypeface(Typeface.DEFAULT_BOLD);
            view_tab_divider.setVisibility(View.VISIBLE);
        } else {
            mTvTabText.setSelected(false);
            mTvTabText.setTypeface(Typeface.DEFAULT);
            view_tab_divider.setVisibility(View.GONE);
        }

        LinearLayout mLlInfo = helper.getView(R.id.ly_info);

        adjustItemWidth(getData().size(), mLlInfo);

    }

    /**
     *   size 数据的条数
     *     llInfo 需要调整宽度的view
     */
    public final void adjustItemWidth(int size, LinearLayout llInfo) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llInfo.getLayoutParams();
        if (screenWidth == 0) {
            return;
        }
        // Up to four tabs split the full width, and from five on each tab takes a fifth of the
        // screen. Example at 1080 px and density 3 (5 dp = 15 px): three tabs get 1080 / 3 - 15 =
        // 345 px, and seven tabs get 1080 / 5 - 15 = 201 px.
        if (size < 5.0) {
//            填充框等于总宽度除以数据
            params.width = screenWidth / size-DensityUtils.dp2px(context,5.0F);
            llInfo.setLayoutParams(params);
        } else {
            params.width = screenWidth / 5-DensityUtils.dp2px(context,5.0F);
            llInfo.setLayoutParams(params);
        }
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected BusinessDetailTimeAdapter() {
        super(0);
    }

}
