/*
 * Shows entered activation codes, each row with the code text and an indicator view whose selected
 * state mirrors whether the code is valid.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ActivationCodeBean;
import com.logic.huaqi.R;

/**
 * 注释：输入激活码
 */
public class InputActivationCodeAdapter
    extends BaseQuickAdapter<ActivationCodeBean, BaseViewHolder> {

    public InputActivationCodeAdapter() {
        super(R.layout.recycle_input_activation_code_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ActivationCodeBean item) {

        if (item == null) {
            return;
        }
        // 激活码
        holder.setText(R.id.ac_tv_activation_code, item.activationCode);
        View bgView = holder.getView(R.id.ac_iv_valid);
        // Selected is set on every bind, so a recycled row never keeps the previous code's
        // validity state.
        bgView.setSelected(item.valid);
    }

}
