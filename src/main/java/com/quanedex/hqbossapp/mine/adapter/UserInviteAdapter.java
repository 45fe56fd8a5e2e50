/*
 * Shows members with name, invite code and avatar, and keeps at most one row marked as selected by
 * position. setSelectedPosition redraws just the old and new rows. convert then sets the selected
 * state of the indicator only where the row's layout position equals selectedPosition.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ModifyBaen;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.NumberDisplayUtil;

public class UserInviteAdapter extends BaseQuickAdapter<ModifyBaen, BaseViewHolder> {

    /**
     * -1 means no row is selected. Writing this public field directly skips the row refresh that
     * setSelectedPosition performs.
     */
    public int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        // Choosing the already-selected position returns early, so no rows are redrawn.
        if (selectedPosition == this.selectedPosition) {
            return;
        }
        int preSelectPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // The previous row is redrawn so convert clears its mark, then the new row is redrawn to
        // set it.
        notifyItemChanged(preSelectPosition);
        notifyItemChanged(selectedPosition);
    }

    public UserInviteAdapter() {
        super(R.layout.recycle_user_invite);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ModifyBaen item) {
        helper.setText(R.id.ac_tv_store_name, item.getMemberName());
        // An invite code of "AB12" shows as "(AB12)".
        helper.setText(R.id.ac_tv_store_invite, "(" + item.getInviteCode() + ")");
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_store_avatar);
        ImageLoaders.loadCircleFallback(getContext(), (Object) NumberDisplayUtil.checkUrl(item.getMemberImg()), (ImageView) imageView);
        ImageView userInvite = helper.getView(R.id.cb_user_invite);
        // Selection is tied to a position, not to a particular member, so it follows whatever item
        // sits at that position.
        if (helper.getLayoutPosition() == selectedPosition) {
            userInvite.setSelected(true);
        } else {
            userInvite.setSelected(false);
        }
    }
}
