/*
 * Draws a vertical timeline of logistics tracking steps, one row per item. The row's position
 * decides how the connecting lines, the dot and the text color look. The first row is dark and has
 * no line above it, the last row is gray and has no line below it, and middle rows are gray with
 * both lines shown.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

public class ShopLogisticsInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopLogisticsInfoAdapter() {
        super(R.layout.recycle_shop_logistics_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        AppCompatTextView acTvPackageState = helper.getView(R.id.ac_tv_package_state);
        AppCompatTextView acTvOperationTime = helper.getView(R.id.ac_tv_operation_time);
        AppCompatTextView acTvBackTime = helper.getView(R.id.ac_tv_back_time);

        // The first branch is tested before the last-row branch. So with a single row at position
        // 0, it takes the dark style and still shows the line below, even though nothing follows
        // it.
        int position = helper.getAdapterPosition();
        //第一个
        if (position == 0) {
            helper.setVisible(R.id.view_top_line, false);
            helper.setBackgroundResource(R.id.view_circle_point, R.drawable.shape_333333_circle_point);
            helper.setVisible(R.id.view_center_line, true);

            int textColor = getContext().getResources().getColor(R.color.color_333333);
            acTvPackageState.setTextColor(textColor);
            acTvOperationTime.setTextColor(textColor);
            acTvBackTime.setTextColor(textColor);
            //最后一个
        } else if (position == getItemCount() - 1) {
            // Every branch sets both lines, the dot background and all three text colors, because
            // a recycled row would otherwise keep the styling from its previous position.
            helper.setVisible(R.id.view_top_line, true);
            helper.setBackgroundResource(R.id.view_circle_point, R.drawable.shape_gray_circle_point);
            helper.setVisible(R.id.view_center_line, false);

            int textColor = getContext().getResources().getColor(R.color.color_999999);
            acTvPackageState.setTextColor(textColor);
            acTvOperationTime.setTextColor(textColor);
            acTvBackTime.setTextColor(textColor);
        } else {
            helper.setVisible(R.id.view_top_line, true);
            helper.setBackgroundResource(R.id.view_circle_point, R.drawable.shape_gray_circle_point);
            helper.setVisible(R.id.view_center_line, true);

            int textColor = getContext().getResources().getColor(R.color.color_999999);
            acTvPackageState.setTextColor(textColor);
            acTvOperationTime.setTextColor(textColor);
            acTvBackTime.setTextColor(textColor);
        }

        acTvPackageState.setText("包裹正在等待揽件");
        acTvOperationTime.setText("操作时间  2021.12.22 11:39:51");
        acTvBackTime.setText("回传时间  2021.12.22 11:39:51");
    }
}
