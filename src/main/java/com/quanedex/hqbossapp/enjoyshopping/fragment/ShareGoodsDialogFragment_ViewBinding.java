/*
 * Connects ShareGoodsDialogFragment's view fields to views in an inflated layout and wires its
 * cancel button, following ButterKnife's Unbinder contract. The constructor looks up every field
 * by id in source and attaches the cancel listener. unbind later clears those same fields and
 * detaches the listener, so the fragment stops holding views once its layout is gone. Binding must
 * come first and unbind may run only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ShareGoodsDialogFragment_ViewBinding implements Unbinder {

    /**
     * Held so unbind can reach the fragment; it becomes null in unbind, which is how a second call
     * is detected.
     */
    public ShareGoodsDialogFragment target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    public View cancelView;

    @UiThread
    public ShareGoodsDialogFragment_ViewBinding(final ShareGoodsDialogFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type in source; ButterKnife reports a
        // mismatch using the quoted field description instead of leaving the field null.
        target.mRvSharePlatform = Utils.findRequiredViewAsType(source, R.id.rv_share_platform, "field 'mRvSharePlatform'", RecyclerView.class);
        target.mClShareDialogRoot = Utils.findRequiredViewAsType(source, R.id.cl_share_dialog_root, "field 'mClShareDialogRoot'", ConstraintLayout.class);
        target.mClShareDialogContent = Utils.findRequiredViewAsType(source, R.id.cl_share_dialog_content, "field 'mClShareDialogContent'", ConstraintLayout.class);
        target.mImShareUserAvatar = Utils.findRequiredViewAsType(source, R.id.im_share_user_avatar, "field 'mImShareUserAvatar'", AppCompatImageView.class);
        target.mTvShareUserName = Utils.findRequiredViewAsType(source, R.id.tv_share_user_name, "field 'mTvShareUserName'", AppCompatTextView.class);
        target.mTvShareUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_user_title, "field 'mTvShareUserTitle'", AppCompatTextView.class);
        target.mImShareDataImage = Utils.findRequiredViewAsType(source, R.id.im_share_data_image, "field 'mImShareDataImage'", AppCompatImageView.class);
        target.mTvShareDataPrice = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price, "field 'mTvShareDataPrice'", TextView.class);
        target.mTvShareDataPriceLess = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price_less, "field 'mTvShareDataPriceLess'", TextView.class);
        target.mTvShareOriginalInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_original_info, "field 'mTvShareOriginalInfo'", TextView.class);
        target.mTvShareDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_data_info, "field 'mTvShareDataInfo'", TextView.class);
        target.mImShareDataCode = Utils.findRequiredViewAsType(source, R.id.im_share_data_code, "field 'mImShareDataCode'", AppCompatImageView.class);
        target.mTvShareCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_code_info, "field 'mTvShareCodeInfo'", TextView.class);
        target.mTvShareCodeInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_share_code_info2, "field 'mTvShareCodeInfo2'", TextView.class);
        target.mClShareInviteInfo = Utils.findRequiredViewAsType(source, R.id.cl_share_invite_info, "field 'mClShareInviteInfo'", ConstraintLayout.class);

        cancelView = Utils.findRequiredView(source, R.id.ac_tv_cancel, "method 'onViewClicked'");
        // The debouncing listener ignores a repeat click that arrives before it re-enables, so a
        // quick double tap calls onViewClicked, and thus dismiss, only once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one so the fields below are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShareGoodsDialogFragment target = this.target;
        // A second call finds target already null and throws, since the fields were cleared the
        // first time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
    
        target.mRvSharePlatform = null;
        target.mClShareDialogRoot = null;
        target.mClShareDialogContent = null;
        target.mImShareUserAvatar = null;
        target.mTvShareUserName = null;
        target.mTvShareUserTitle = null;
        target.mImShareDataImage = null;
        target.mTvShareDataPrice = null;
        target.mTvShareDataPriceLess = null;
        target.mTvShareOriginalInfo = null;
        target.mTvShareDataInfo = null;
        target.mImShareDataCode = null;
        target.mTvShareCodeInfo = null;
        target.mTvShareCodeInfo2 = null;
        target.mClShareInviteInfo = null;

        // Detaching the listener drops the anonymous listener's reference to the fragment that the
        // view would otherwise keep.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

}
