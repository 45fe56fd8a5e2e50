/*
 * Lists repurchase packages as single-choice cards, using the same item layout as the member
 * package list, with the selection kept in selectedPosition. setSelectedPosition notifies the
 * previous and new rows with the model as payload. onBindViewHolder answers that payload by
 * toggling only the checkbox's selected state, while an empty or different payload runs a full
 * bind through convert. Unlike the member list, this adapter registers no child click views.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.OpenRepurchaseModel;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class OpenRepurchaseAdapter extends BaseQuickAdapter<OpenRepurchaseModel, BaseViewHolder> {

    /**
     * Index of the checked row; it starts at 0, so the first package is checked before any choice
     * is made.
     */
    public int selectedPosition = 0;

    public OpenRepurchaseAdapter() {
        super(R.layout.item_open_member);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 进行局部刷新
            for (Object payload : payloads) {
                if (payload instanceof OpenRepurchaseModel) {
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
    public void convert(@NonNull BaseViewHolder helper, OpenRepurchaseModel item) {
        ImageView imageView = helper.getView(R.id.im_cbox);
        ImageView dataBg = helper.getView(R.id.im_data_bg);
        ImageLoaders.loadRoundedRadius(getContext(), item.getPackageImg(), dataBg,5);

        // A full bind also works out the check state, so a rebind for any reason keeps it correct.
        if (helper.getLayoutPosition() == selectedPosition) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
        helper.setText(R.id.tv_data_name, item.getPackageName());
        // Shows getPackageRebuyPrice(), not the normal package price, in its trimZeroDecimal form
        // with a price prefix at size 12. A null rebuy price throws here.
        helper.setText(R.id.tv_data_info, SpanStringUtils.createSizedText("价格¥", BigDecimalUtil.trimZeroDecimal(item.getPackageRebuyPrice().toPlainString()), 12));

    }

    public void setSelectedPosition(int position, OpenRepurchaseModel item) {
        // Choosing the row that is already selected returns at once and triggers no refresh.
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
