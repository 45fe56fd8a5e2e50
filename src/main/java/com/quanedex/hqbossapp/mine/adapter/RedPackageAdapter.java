/*
 * Lists red packet records with a formatted creation time, a credit in/out description and a
 * receive icon. The icon's selected state reflects whether the status equals "0", and taps on it
 * arrive through the child click listener.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.RedPackegeBean;
import com.logic.huaqi.R;

import app.ui.helpers.DateMoneyUtil;

public class RedPackageAdapter extends BaseQuickAdapter<RedPackegeBean, BaseViewHolder> {
    public RedPackageAdapter() {
        super(R.layout.recycle_red_packeage);
        addChildClickViewIds(R.id.im_receive);
    }

    @Override
    public void convert(BaseViewHolder helper, RedPackegeBean item) {
        //时间
        helper.setText(R.id.tv_red_pac_time, DateMoneyUtil.formatDate(item.getCreateTime()));
        //内容
        helper.setText(R.id.tv_red_pac_context, item.getCreditOutAndInItem());
        //状态
        ImageView image = helper.getView(R.id.im_receive);
        // Writing "0".equals avoids an exception on a null status; null or any value other than
        // "0" clears the selected state.
        if ("0".equals(item.getStatus())) {
            image.setSelected(true);
        } else {
            image.setSelected(false);
        }
    }
}
