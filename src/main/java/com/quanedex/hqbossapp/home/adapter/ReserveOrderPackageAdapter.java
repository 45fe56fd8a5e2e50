/*
 * Binds package rows for an offline reservation order. Each row shows an image, a name, a
 * "¥"-prefixed price, a "礼包N" label numbered from the row position, and a selected state. The one
 * selected row is kept in selectedPosition. selectPosition moves it and asks for partial rebinds
 * of the old and new rows, passing the item as payload. onBindViewHolder sends that payload to a
 * checkbox-only update instead of a full convert.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 线下预约下单（礼包）
 *
 */

public class ReserveOrderPackageAdapter extends BaseQuickAdapter<OpenMemberBean.PackageDtosBean, BaseViewHolder> {

    /**
     * Index of the selected row. It starts at 0, so the first package shows as selected before
     * selectPosition is ever called.
     */
    public int selectedPosition=0;

    public ReserveOrderPackageAdapter() {
        super(R.layout.recycle_reserve_order_package_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind, so convert runs through the two-argument
        // overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // selectPosition passes a PackageDtosBean, so this branch only flips the checkbox
                // and the row's selected state. Any other payload type falls back to a full
                // rebind.
                if (payload instanceof OpenMemberBean.PackageDtosBean) {
                    ImageView ivCbox = (ImageView) holder.getView(R.id.im_cbox);
                    if (position==selectedPosition) {
                        ivCbox.setSelected(true);
                        holder.itemView.setSelected(true);
                    } else {
                        ivCbox.setSelected(false);
                        holder.itemView.setSelected(false);
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpenMemberBean.PackageDtosBean item) {
        ImageView ivCbox = (ImageView) helper.getView(R.id.im_cbox);
        ImageView ivImage = (ImageView) helper.getView(R.id.im_data_bg);
        ImageLoaders.loadRoundedRadius(getContext(), item.getPackageImg(), ivImage, 5);

        // The layout position drives both the selected check and the label; for example, position
        // 2 shows "礼包3".
        int p = helper.getLayoutPosition();
        if (p==selectedPosition) {
            ivCbox.setSelected(true);
            helper.itemView.setSelected(true);
        } else {
            ivCbox.setSelected(false);
            helper.itemView.setSelected(false);
        }

        // toPlainString keeps the price free of exponent notation before trimZeroDecimal formats
        // it. 14 is passed as the size for the sized text.
        helper.setText(R.id.tv_data_name, item.getPackageName())
                .setText(R.id.tv_data_info, SpanStringUtils
                        .createSizedText("¥", BigDecimalUtil
                                .trimZeroDecimal(item.getPackagePrice().toPlainString()), 14))
                .setText(R.id.tv_reserve_order_package_no, String.format("礼包%d", p + 1));
    }

    public void selectPosition(int position,OpenMemberBean.PackageDtosBean item) {
        // Reselecting the current row returns at once, so no rebind is requested.
        if (position == selectedPosition) {
            return;
        }
        // The old index is saved first so that both the previously and the newly selected rows get
        // notified.
        int p = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(p, item);
        notifyItemChanged(selectedPosition,item);
    }
}
