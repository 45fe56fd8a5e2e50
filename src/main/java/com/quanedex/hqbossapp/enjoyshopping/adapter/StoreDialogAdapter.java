/*
 * Adapter for the goods-class list inside StoreHomedialog; each OnlineStoreGoodsClassBean row
 * shows only its class name.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.logic.huaqi.R;

//店铺首页的弹框
public class StoreDialogAdapter extends BaseQuickAdapter<OnlineStoreGoodsClassBean, BaseViewHolder> {
    public StoreDialogAdapter() {
        super(R.layout.recycle_store_dialog_class);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OnlineStoreGoodsClassBean item) {
        // No click handling is set here; StoreHomedialog attaches the item click listener after it
        // creates this adapter.
        helper.setText(R.id.tv_dialog_text, item.getGoodsClassName());
    }
}
