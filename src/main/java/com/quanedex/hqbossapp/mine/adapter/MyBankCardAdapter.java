/*
 * Lists the user's bank cards with name, card type and the account number exactly as the model
 * holds it. Taps on each row's delete button are reported as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.logic.huaqi.R;

public class MyBankCardAdapter extends BaseQuickAdapter<MyBankCardModel, BaseViewHolder> {

    public MyBankCardAdapter() {
        super(R.layout.recycle_my_bank_card_item);
        addChildClickViewIds(R.id.ac_tv_delete_bank_card);
    }

    @Override
    public void convert(BaseViewHolder helper, MyBankCardModel item) {
        helper.setText(R.id.ac_tv_bank_name, item.getBankName());
        helper.setText(R.id.ac_tv_bank_card_type, item.getCardType());
        helper.setText(R.id.ac_tv_bank_card_number, item.getBankAccount());
    }


}
