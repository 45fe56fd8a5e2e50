/*
 * Binds a plain list of help strings for account cancellation, one per row, writing each string
 * into the single text view of the help row layout.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

/**
 * 注释：注销账户帮助
 */
public class AccountCancelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AccountCancelAdapter() {
        super(R.layout.recycler_account_cancel_help);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.ac_tv_help_info, item);
    }
}
