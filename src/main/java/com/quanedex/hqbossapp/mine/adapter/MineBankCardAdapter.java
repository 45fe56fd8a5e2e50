/*
 * Binds bank cards for display: bank name, a status label, and the account number passed through
 * MaskUtil.maskKeepLast4.
 */
package com.quanedex.hqbossapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.logic.huaqi.R;

import app.ui.helpers.MaskUtil;

public class MineBankCardAdapter extends BaseQuickAdapter<BankCardModel, BaseViewHolder> {

    public MineBankCardAdapter() {
        super(R.layout.recycle_mine_bank_card_item);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCardModel item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_bank_name, item.getBankName());
        //处理银行卡状态处理
        helper.setText(R.id.ac_tv_bank_card_status, "02".equals(item.getStatus()) ? "可提现" : "无效");
        helper.setText(R.id.ac_tv_bank_card_number,
                MaskUtil.maskKeepLast4(item.getBankAccount()));
    }

}
