/*
 * Displays a list of String items in rows inflated from recycle_interactive_task; convert fills
 * each row's task name view and reward description view with fixed text.
 */
package com.quanedex.hqbossapp.interactive.adpter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

public class TaskListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskListAdapter() {
        super(R.layout.recycle_interactive_task);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.ac_tv_task_name, "逛精选商品");
        helper.setText(R.id.appCompatTextView, "浏览15秒，奖励20寸光阴");
    }
}
