/*
 * Lists member packages as single-choice cards, with the first row selected at the start.
 * setSelectedPosition moves the selection and notifies the old and new rows, passing the item as
 * payload. onBindViewHolder sees that payload and only toggles the checkbox's selected state. An
 * empty or other payload rebinds the whole row through convert.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class OpenMemberAdapter extends BaseQuickAdapter<OpenMemberBean.PackageDtosBean, BaseViewHolder> {

    /**
     * Adapter position of the one checked row; 0 checks the first package before any tap.
     */
    public int selectedPosition = 0;

    public OpenMemberAdapter() {
        super(R.layout.item_open_member);
        // The package image is registered as a child click view, so taps on it reach the adapter's
        // child click listener.
        addChildClickViewIds(R.id.im_data_bg);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 进行局部刷新
            for (Object payload : payloads) {
                if (payload instanceof OpenMemberBean.PackageDtosBean) {
                    // 更新选中状态
                    ImageView imageView = holder.getView(R.id.im_cbox);
                    if (position == selectedPosition) {
                        imageView.setSelected(true);
                    } else {
                        imageView.setSelected(false);
                    }
                } else {
                    // 当 payLoad 不是特定类型时，执行全局刷新
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpenMemberBean.PackageDtosBean item) {
        ImageView imageView = helper.getView(R.id.im_cbox);
        ImageView dataBg = helper.getView(R.id.im_data_bg);
        ImageLoaders.loadRoundedRadius(getContext(), item.getPackageImg(), dataBg,5);
        // A full bind compares the layout position with selectedPosition, so the check mark stays
        // correct after any full rebind.
        if (helper.getLayoutPosition() == selectedPosition) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
        helper.setText(R.id.tv_data_name, item.getPackageName());
        // Passes the fixed prefix and the trimZeroDecimal form of getPackagePrice() to the span
        // helper with size 10. A null price throws here.
        helper.setText(R.id.tv_data_info, SpanStringUtils.createSizedText("价值 ¥", BigDecimalUtil.trimZeroDecimal(item.getPackagePrice().toPlainString()), 10));

    }

    public void setSelectedPosition(int position,OpenMemberBean.PackageDtosBean item) {
        // Tapping the row that is already selected does nothing. Example: with row 0 selected,
        // choosing row 2 sets selectedPosition to 2 and refreshes only rows 0 and 2.
        if (position == selectedPosition) {
            return;
        } else {
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousSelectedPosition, item);
            notifyItemChanged(position, item);
        }
    }

}
