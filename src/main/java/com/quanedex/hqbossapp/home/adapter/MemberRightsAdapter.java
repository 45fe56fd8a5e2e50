/*
 * Binds member-rights rows: a one-character badge whose text and colour depend on isMemberRights,
 * a title and an amount in yuan.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.MemberRightsBean;
import com.logic.huaqi.R;

/**
 * 会员权益分配
 */
public class MemberRightsAdapter extends BaseQuickAdapter<MemberRightsBean, BaseViewHolder> {

    public MemberRightsAdapter() {
        super(R.layout.recycle_member_rights_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MemberRightsBean item) {
        // A null item binds nothing and leaves the reused row unchanged.
        if (item == null) {
            return;
        }
        AppCompatTextView tvIcon = helper.getView(R.id.ac_tv_icon);
        // True shows "会" on the ff1b1b shape. False shows "消" on the 35cb94 shape.
        if (item.isMemberRights()) {
            tvIcon.setText("会");
            tvIcon.setBackgroundResource(R.drawable.shape_ff1b1b_r3_bg);
        } else {
            tvIcon.setText("消");
            tvIcon.setBackgroundResource(R.drawable.shape_35cb94_r3_bg);
        }
        helper.setText(R.id.ac_tv_item_title, item.getTitle());
        // toPlainString avoids exponent form: an amount stored as 1E+3 is shown as "¥1000".
        helper.setText(R.id.ac_tv_item_amount, "¥" + item.getAmount().toPlainString());
    }
}
