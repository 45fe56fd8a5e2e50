/*
 * Binds each pay info bean into a two-column row of recycle_pay_info_item, putting the title in
 * the left text view and the content in the right one, with no formatting of its own.
 */
package com.quanedex.hqbossapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PayInfoBean;
import com.logic.huaqi.R;

public class PayInfoAdapter extends BaseQuickAdapter<PayInfoBean, BaseViewHolder> {

    public PayInfoAdapter() {
        super(R.layout.recycle_pay_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PayInfoBean item) {
        helper.setText(R.id.ac_tv_left, item.getTitle());
        helper.setText(R.id.ac_tv_right, item.getContent());
    }
}
