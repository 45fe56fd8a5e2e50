/*
 * Lists consumption cashback red envelopes with a receive button per row. A full bind sets date, a
 * fixed content string and the button; a partial bind with the envelope bean as payload updates
 * only the button, so a claim can be shown without rebinding the row. Button state depends only on
 * status: "0" is unclaimed and enabled, anything else is disabled.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ConsumeCashRedEnvelopeBean;
import com.logic.huaqi.R;

import java.util.List;

/**
 * 注释：消费返现红包
 */
public class ConsumeCashRedEnvelopeAdapter
    extends BaseQuickAdapter<ConsumeCashRedEnvelopeBean.EnvelopesBean, BaseViewHolder> {

    public ConsumeCashRedEnvelopeAdapter() {
        super(R.layout.recycle_consume_cash_red_envelope);
        // The receive button is registered for child clicks; while it is disabled Android delivers
        // no clicks to it, so only unclaimed rows can be tapped.
        addChildClickViewIds(R.id.ac_btn_receive);
    }

    private static final String STATUS_UNRECEIVED = "0";

    @Override
    public void convert(BaseViewHolder holder,
        ConsumeCashRedEnvelopeBean.EnvelopesBean item) {

        if (item == null) {
            return;
        }
        // 日期
        holder.setText(R.id.ac_tv_date, item.getCreateTime());

        // 内容
        holder.setText(R.id.ac_tv_item_content, getContext().getString(R.string.mine_red_cash));

        // 领取按钮
        AppCompatButton receive = holder.getView(R.id.ac_btn_receive);
        // Comparing from the constant makes a null status count as claimed rather than throwing.
        if (STATUS_UNRECEIVED.equals(item.getStatus())) {
            receive.setEnabled(true);
            receive.setText("立即领取");
        }
        else {
            receive.setEnabled(false);
            receive.setText("已领取");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,
        int position,
        @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        else {
            // Bean payloads redo only the button with the same rule as convert; any other payload
            // rebinds the whole row.
            for (Object object : payloads) {
                if (object instanceof ConsumeCashRedEnvelopeBean.EnvelopesBean) {
                    ConsumeCashRedEnvelopeBean.EnvelopesBean bean =
                        (ConsumeCashRedEnvelopeBean.EnvelopesBean) object;
                    // 领取按钮
                    AppCompatButton receive = (AppCompatButton) holder.getView(R.id.ac_btn_receive);
                    if (STATUS_UNRECEIVED.equals(bean.getStatus())) {
                        receive.setEnabled(true);
                        receive.setText("立即领取");
                    }
                    else {
                        receive.setEnabled(false);
                        receive.setText("已领取");
                    }
                }
                else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

}
