/*
 * Lists activation codes with a selection checkbox per row, and checkbox taps are reported as
 * child clicks. A partial rebind that carries a RowsBean payload updates only the checkbox instead
 * of rebinding the whole row.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.MineActivationCodeBean;
import com.logic.huaqi.R;

import java.util.List;

public class MineActivationCodeAdapter extends BaseQuickAdapter<MineActivationCodeBean.RowsBean, BaseViewHolder> {

    public MineActivationCodeAdapter() {
        super(R.layout.recycle_mine_activation_code);
        addChildClickViewIds(R.id.ac_cb_sel);
    }

    @Override
    public void convert(BaseViewHolder helper, MineActivationCodeBean.RowsBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_activation_code, item.getActivecode());
        AppCompatCheckBox checkBox = helper.getView(R.id.ac_cb_sel);
        checkBox.setChecked(item.isSelect());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload, the row gets a full bind through the two-argument overload, which runs
        // convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        for (Object payload : payloads) {
            // The checkbox is synced from the payload's select flag only when the two differ. A
            // payload of any other type falls back to a full bind.
            if (payload instanceof MineActivationCodeBean.RowsBean) {
                boolean isRecord = ((MineActivationCodeBean.RowsBean) payload).isSelect();
                AppCompatCheckBox ivMsgLog = holder.getView(R.id.ac_cb_sel);
                if (ivMsgLog.isChecked() != isRecord) {
                    ivMsgLog.setChecked(isRecord);
                }
            } else {
                onBindViewHolder(holder, position);
            }
        }
    }

}
