/*
 * Adapter over a list of strings that inflates the member image row layout for each entry and
 * looks up its image view while binding.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

public class MemberImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MemberImageAdapter() {
        super(R.layout.recycle_mine_member_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imInfo = helper.getView(R.id.im_info);
    }


}
