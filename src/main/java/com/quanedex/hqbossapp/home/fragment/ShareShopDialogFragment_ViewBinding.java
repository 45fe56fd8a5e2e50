/*
 * Binds the share dialog's layout views into the matching public fields of ShareShopDialogFragment
 * and routes clicks on the cancel label to the fragment's onViewClicked. The constructor looks up
 * each id in the source view and casts it to the field's type. A missing view or a wrong type
 * makes the ButterKnife helpers throw, with the quoted field text in the message. The binding
 * keeps the target and the cancel view so that a single unbind call can null every bound field and
 * detach the click listener. This releases the fragment's references to the view tree.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 分享店铺弹窗视图绑定
 *
 */
public class ShareShopDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null value as a sign that it has
     * already run.
     */
    public ShareShopDialogFragment target;

    /**
     * Held only so that unbind can remove the listener set in the constructor.
     */
    public View cancelView;

    @UiThread
    public ShareShopDialogFragment_ViewBinding(final ShareShopDialogFragment target, View source) {
        this.target = target;

        target.mAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'mAppCompatImageView'", AppCompatImageView.class);
        target.mImShareUserAvatar = Utils.findRequiredViewAsType(source, R.id.im_share_user_avatar, "field 'mImShareUserAvatar'", AppCompatImageView.class);
        target.mTvShareUserName = Utils.findRequiredViewAsType(source, R.id.tv_share_user_name, "field 'mTvShareUserName'", AppCompatTextView.class);
        target.mLyTitleHelp = Utils.findRequiredViewAsType(source, R.id.ly_title_help, "field 'mLyTitleHelp'", LinearLayout.class);
        target.mTvShareUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_user_title, "field 'mTvShareUserTitle'", AppCompatTextView.class);
        target.mImShareDataImage = Utils.findRequiredViewAsType(source, R.id.im_share_data_image, "field 'mImShareDataImage'", AppCompatImageView.class);
        target.mFrbGrade = Utils.findRequiredViewAsType(source, R.id.frb_grade, "field 'mFrbGrade'", FloatRatingBar.class);
        target.mTvShareDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_data_info, "field 'mTvShareDataInfo'", TextView.class);
        target.mLyShareInfo = Utils.findRequiredViewAsType(source, R.id.ly_share_info, "field 'mLyShareInfo'", LinearLayout.class);
        target.mImShareDataCode = Utils.findRequiredViewAsType(source, R.id.im_share_data_code, "field 'mImShareDataCode'", AppCompatImageView.class);
        target.mRyCodeInfo = Utils.findRequiredViewAsType(source, R.id.ry_code_info, "field 'mRyCodeInfo'", RelativeLayout.class);
        target.mTvShareCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_code_info, "field 'mTvShareCodeInfo'", TextView.class);
        target.mTvShareCodeInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_share_code_info2, "field 'mTvShareCodeInfo2'", TextView.class);
        target.mClShareInfo = Utils.findRequiredViewAsType(source, R.id.cl_share_info, "field 'mClShareInfo'", ConstraintLayout.class);
        // The cancel view is fetched untyped first because it serves both the field and the click
        // binding; castView then checks that it is an AppCompatTextView.
        View view = Utils.findRequiredView(source, R.id.ac_tv_cancel, "field 'mAcTvCancel' and method 'onViewClicked'");
        target.mAcTvCancel = Utils.castView(view, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a
        // double tap runs onViewClicked, and therefore dismiss, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mRvSharePlatform = Utils.findRequiredViewAsType(source, R.id.rv_share_platform, "field 'mRvSharePlatform'", RecyclerView.class);
        target.mClShareDialogContent = Utils.findRequiredViewAsType(source, R.id.cl_share_dialog_content, "field 'mClShareDialogContent'", ConstraintLayout.class);
        target.mClShareDialogRoot = Utils.findRequiredViewAsType(source, R.id.cl_share_dialog_root, "field 'mClShareDialogRoot'", ConstraintLayout.class);
        target.mTvShareDataName = Utils.findRequiredViewAsType(source, R.id.tv_share_data_name, "field 'mTvShareDataName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareShopDialogFragment target = this.target;
        // A second unbind call throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the fragment even
        // while its fields are being cleared.
        this.target = null;

        // Nulling each field stops the fragment from holding on to views of a layout that may
        // already be destroyed.
        target.mAppCompatImageView = null;
        target.mImShareUserAvatar = null;
        target.mTvShareUserName = null;
        target.mLyTitleHelp = null;
        target.mTvShareUserTitle = null;
        target.mImShareDataImage = null;
        target.mFrbGrade = null;
        target.mTvShareDataInfo = null;
        target.mLyShareInfo = null;
        target.mImShareDataCode = null;
        target.mRyCodeInfo = null;
        target.mTvShareCodeInfo = null;
        target.mTvShareCodeInfo2 = null;
        target.mClShareInfo = null;
        target.mAcTvCancel = null;
        target.mAcTvTitle = null;
        target.mRvSharePlatform = null;
        target.mClShareDialogContent = null;
        target.mClShareDialogRoot = null;
        target.mTvShareDataName = null;

        // The listener is detached before the reference is dropped; cancelView is non-null here
        // because the constructor either sets it or throws.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
