/*
 * Adapter for a list of strings using the live broadcast item layout; convert binds nothing, so
 * each row shows the layout as inflated.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

public class LiveBroadcastAdaoter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LiveBroadcastAdaoter() {
        super(R.layout.recycle_live_briadcast_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
