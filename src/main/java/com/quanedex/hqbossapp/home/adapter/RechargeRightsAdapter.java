/*
 * Shows a list of plain strings, each placed unchanged into the single text view of a rights row;
 * the adapter holds no state.
 */
package com.quanedex.hqbossapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

public class RechargeRightsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RechargeRightsAdapter() {
        super(R.layout.recycle_recharge_rights_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.ac_tv_item_content, item);
    }
}
