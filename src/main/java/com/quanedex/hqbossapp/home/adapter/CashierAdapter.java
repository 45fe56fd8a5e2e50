/*
 * Binds cash payment options, each with a name, an icon and a check box. The item's check flag
 * drives both the container's selected state and the box. Both constructors register the check box
 * for child clicks, so the caller's child-click listener handles picking an option. A partial
 * update carrying a CashPaymentsBean payload refreshes only the selected state; any other payload,
 * or none, leads to a full bind.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PayPageModel;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;

/**
 * 描述：支付页面
 */
public class CashierAdapter extends BaseQuickAdapter<PayPageModel.CashPaymentsBean, BaseViewHolder> {
    public CashierAdapter(int layoutResId, @Nullable List<PayPageModel.CashPaymentsBean> data) {
        super(layoutResId, data);
        // Registering the id makes the base adapter send taps on ac_cb_sel to its child-click
        // listener.
        addChildClickViewIds(R.id.ac_cb_sel);
    }

    public CashierAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.ac_cb_sel);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PayPageModel.CashPaymentsBean item) {
        helper.setText(R.id.tv_cashier_pay_name, item.getCashPaymentName());

        ImageView iv = helper.getView(R.id.iv_cashier_image);
        ImageLoaders.loadSimple(getContext(), item.getCashPaymentIcon(), iv);
        LinearLayout v = helper.getView(R.id.ll_cashier);
        v.setSelected(item.isCheck());

        AppCompatCheckBox checkbox = helper.getView(R.id.ac_cb_sel);
        checkbox.setChecked(item.isCheck());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads, the two-argument bind runs as a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                // For a bean payload, only the container's selected state and the check box follow
                // its check flag; the icon and name stay as they were bound.
                if (o instanceof PayPageModel.CashPaymentsBean) {
                    PayPageModel.CashPaymentsBean cp = (PayPageModel.CashPaymentsBean) o;
                    boolean isCheck = cp.isCheck();
                    LinearLayout v = holder.getView(R.id.ll_cashier);
                    v.setSelected(isCheck);

                    AppCompatCheckBox checkbox = holder.getView(R.id.ac_cb_sel);
                    checkbox.setChecked(isCheck);
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
