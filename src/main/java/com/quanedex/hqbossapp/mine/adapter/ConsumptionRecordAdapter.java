/*
 * Lists consumption orders with an optional selection checkbox, order number, date, order type,
 * store name and amount. The checkbox appears only when the item asks for it, and taps on it are
 * reported to the host as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ConsumeOrderListBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 注释：消费记录
 */
public class ConsumptionRecordAdapter
    extends BaseQuickAdapter<ConsumeOrderListBean, BaseViewHolder> {

    public ConsumptionRecordAdapter() {
        super(R.layout.recycle_consumption_record_item);
        addChildClickViewIds(R.id.ac_cb_sel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
        ConsumeOrderListBean item) {
        // 是否显示选中按钮
        AppCompatCheckBox selectView = holder.getView(R.id.ac_cb_sel);
        // The checked state is applied only while the box is visible; a hidden checkbox keeps
        // whatever checked state it had.
        if (item.isShowSelBtn()) {
            selectView.setVisibility(View.VISIBLE);
            selectView.setChecked(item.isSelect());
        }
        else {
            selectView.setVisibility(View.GONE);
        }
        // 订单编号
        holder.setText(R.id.ac_tv_order_number,
            "订单号：" + item.getOrderCode());
        // 消费日期
        holder.setText(R.id.ac_tv_consumption_date, item.getCreateTime());
        // 消费类型
        holder.setText(R.id.ac_tv_consumption_type,
            "1".equals(item.getPayType()) ? "线上点单" : "到店点单");
        // 消费门店名称
        holder.setText(R.id.ac_tv_consumption_store_name, item.getShopName());
        // 消费金额
        holder.setText(R.id.ac_tv_consumption_amount,
            SpanStringUtils.createSizedText("¥",
                BigDecimalUtil.trimZeroDecimal(
                    item.getAmount()
                        .toPlainString()),
                12));
    }

}
