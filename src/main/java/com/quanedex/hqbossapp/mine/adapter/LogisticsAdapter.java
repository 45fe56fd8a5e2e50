/*
 * Renders a tracking timeline from a list of logistics entries, one row per entry. The host calls
 * setCurrentPosition to mark how far the timeline has reached. convert compares each row's adapter
 * position with that mark to pick text colour, dot drawable and top-divider visibility, then
 * splits the entry's time into separate date and clock fields.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;
import com.logic.huaqi.R;

import java.util.Date;

import app.ui.helpers.DateUtils;

/**
 * 物流信息展示-小点处理
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsDetailModel.ResultBean.ListBean, BaseViewHolder> {

    /**
     * Index of the last reached row; rows at or before it are highlighted. As an int field it
     * starts at 0, so only the first row is highlighted until the host sets it.
     */
    public int currentPosition;

    public LogisticsAdapter() {
        super(R.layout.recycle_logistics_item);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LogisticsDetailModel.ResultBean.ListBean item) {
        if (item == null) {
            return;
        }
        int layoutPosition = helper.getAdapterPosition();
        AppCompatTextView logisticsState = helper.getView(R.id.ac_tv_logistics_state);
        AppCompatTextView logisticsDesc = helper.getView(R.id.ac_tv_logistics_desc);
        View viewCirclePoint = helper.getView(R.id.view_circle_point);

        // Example with currentPosition 2: rows 0 to 2 get dark text, the red dot and a hidden top
        // divider. Row 3 onward gets grey text, the grey dot and a visible divider.
        if (layoutPosition > currentPosition) {
            helper.setGone(R.id.view_divider_top, false);
            logisticsState.setVisibility(View.GONE);
            logisticsDesc.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            viewCirclePoint.setBackgroundResource(R.drawable.shape_gray_circle_point);
        } else {
            helper.setGone(R.id.view_divider_top, true);
            logisticsState.setVisibility(View.GONE);
            logisticsDesc.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            viewCirclePoint.setBackgroundResource(R.drawable.shape_ff1b1b_ff5f5f_circle_point);
        }

        String orderCreateTime = item.getTime();
        // Formatting with "MM-dd HH:mm" yields one space, so the split gives the month-day part
        // and the hour-minute part. An empty or unparseable time skips both setText calls, and
        // those views keep whatever the recycled row last showed.
        if (!TextUtils.isEmpty(orderCreateTime)) {
            Date date = DateUtils.parseDate(orderCreateTime);
            if (date != null) {
                String orderCreateDateTime = DateUtils.formatDate(date, "MM-dd HH:mm");
                String[] split = orderCreateDateTime.split(" ");
                helper.setText(R.id.ac_tv_date, split[0]);
                helper.setText(R.id.ac_tv_time, split[1]);
            }
        }

        helper.setText(R.id.ac_tv_logistics_desc, item.getStatus());
    }

}
