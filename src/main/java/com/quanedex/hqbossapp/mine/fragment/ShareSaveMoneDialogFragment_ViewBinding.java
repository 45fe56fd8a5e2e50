/*
 * Binds a ShareSaveMoneDialogFragment's views through ButterKnife. The constructor looks up
 * fifteen views by resource id in the source view, stores them in the fragment's fields, and sends
 * the cancel view's clicks to the fragment's no-argument onViewClicked. The cancel view is the
 * only one that gets a listener here, so it is the only view this object keeps a reference to; the
 * fragment sets the root and content listeners itself in initViews. unbind clears the fragment's
 * fields and removes the cancel listener, and a second call throws.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ShareSaveMoneDialogFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    public ShareSaveMoneDialogFragment target;

    /**
     * Kept only so unbind can remove the listener set on the cancel view.
     */
    public View viewAcTvCancel;

    @UiThread
    public ShareSaveMoneDialogFragment_ViewBinding(final ShareSaveMoneDialogFragment target, View source) {
        this.target = target;


        target.mImShareUserAvatar = Utils.findOptionalViewAsType(source, R.id.im_share_user_avatar, "field 'mImShareUserAvatar'", AppCompatImageView.class);
        target.mTvShareUserName = Utils.findOptionalViewAsType(source, R.id.tv_share_user_name, "field 'mTvShareUserName'", AppCompatTextView.class);
        target.mTvSaveMoney = Utils.findOptionalViewAsType(source, R.id.tv_save_money, "field 'mTvSaveMoney'", AppCompatTextView.class);
        target.mTextView2 = Utils.findOptionalViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
        target.mTvSaveMoneyThisMonth = Utils.findOptionalViewAsType(source, R.id.tv_save_money_this_month, "field 'mTvSaveMoneyThisMonth'", AppCompatTextView.class);
        target.mTvSaveMoneyActual = Utils.findOptionalViewAsType(source, R.id.tv_save_money_actual, "field 'mTvSaveMoneyActual'", AppCompatTextView.class);
        target.mImShareDataCode = Utils.findOptionalViewAsType(source, R.id.im_share_data_code, "field 'mImShareDataCode'", AppCompatImageView.class);
        target.mTvShareCodeInfo = Utils.findOptionalViewAsType(source, R.id.tv_share_code_info, "field 'mTvShareCodeInfo'", TextView.class);
        target.mTvShareCodeInfo2 = Utils.findOptionalViewAsType(source, R.id.tv_share_code_info2, "field 'mTvShareCodeInfo2'", TextView.class);
        target.mClShareInfo = Utils.findOptionalViewAsType(source, R.id.cl_share_info, "field 'mClShareInfo'", ConstraintLayout.class);
        View view;
        // Looked up as a plain View because it serves both the mAcTvCancel field and the click
        // handler; the cast to AppCompatTextView applies only to the field.
        view = Utils.findOptionalViewAsType(source, R.id.ac_tv_cancel, "field 'mAcTvCancel' and method 'onViewClicked'", View.class);
        target.mAcTvCancel = Utils.castView(view, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
        viewAcTvCancel = view;
        // The handler ignores the clicked view and just calls onViewClicked(), which dismisses the
        // dialog; debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The root and content layouts are bound here without listeners, and initViews relies on
        // these fields already being set when it adds its own listeners.
        target.mAcTvTitle = Utils.findOptionalViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mRvSharePlatform = Utils.findOptionalViewAsType(source, R.id.rv_share_platform, "field 'mRvSharePlatform'", RecyclerView.class);
        target.mClShareDialogContent = Utils.findOptionalViewAsType(source, R.id.cl_share_dialog_content, "field 'mClShareDialogContent'", ConstraintLayout.class);
        target.mClShareDialogRoot = Utils.findOptionalViewAsType(source, R.id.cl_share_dialog_root, "field 'mClShareDialogRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareSaveMoneDialogFragment target = this.target;
        // Reading and nulling target first makes a repeated unbind fail here instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the fifteen fields bound in the constructor is cleared, so the fragment holds no
        // views once unbound.
        target.mImShareUserAvatar = null;
        target.mTvShareUserName = null;
        target.mTvSaveMoney = null;
        target.mTextView2 = null;
        target.mTvSaveMoneyThisMonth = null;
        target.mTvSaveMoneyActual = null;
        target.mImShareDataCode = null;
        target.mTvShareCodeInfo = null;
        target.mTvShareCodeInfo2 = null;
        target.mClShareInfo = null;
        target.mAcTvCancel = null;
        target.mAcTvTitle = null;
        target.mRvSharePlatform = null;
        target.mClShareDialogContent = null;
        target.mClShareDialogRoot = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        viewAcTvCancel.setOnClickListener(null);
        viewAcTvCancel = null;
    }
}
