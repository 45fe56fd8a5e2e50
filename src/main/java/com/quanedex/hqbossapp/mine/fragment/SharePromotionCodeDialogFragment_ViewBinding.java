/*
 * Binds a SharePromotionCodeDialogFragment's views through ButterKnife. The constructor looks up
 * seven views by resource id in the given source view and assigns them to the fragment's fields.
 * It also sends clicks on three views (the dialog root, the cancel view and the scan-code root) to
 * the fragment's onViewClicked(View). Those three views are also kept in this object's own fields,
 * so unbind can detach their listeners after it has cleared the fragment's fields. The constructor
 * runs on the UI thread against an inflated layout, and unbind may be called only once.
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

public class SharePromotionCodeDialogFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    public SharePromotionCodeDialogFragment target;

    public View viewClShareDialogRoot;

    public View viewAcTvCancel;

    public View viewClScanCodeRoot;

    @UiThread
    public SharePromotionCodeDialogFragment_ViewBinding(final SharePromotionCodeDialogFragment target, View source) {
        this.target = target;


        target.mRvSharePlatform = Utils.findOptionalViewAsType(source, R.id.rv_share_platform, "field 'mRvSharePlatform'", RecyclerView.class);
        target.mTvShareUserName = Utils.findOptionalViewAsType(source, R.id.tv_share_user_name, "field 'mTvShareUserName'", AppCompatTextView.class);
        target.mImShareDataCode = Utils.findOptionalViewAsType(source, R.id.im_share_data_code, "field 'mImShareDataCode'", AppCompatImageView.class);
        target.mTvShareCodeInfo = Utils.findOptionalViewAsType(source, R.id.tv_share_code_info, "field 'mTvShareCodeInfo'", TextView.class);
        target.mTvShareCodeInfo2 = Utils.findOptionalViewAsType(source, R.id.tv_share_code_info2, "field 'mTvShareCodeInfo2'", TextView.class);
        target.mClShareInviteInfo = Utils.findOptionalViewAsType(source, R.id.cl_share_invite_info, "field 'mClShareInviteInfo'", ConstraintLayout.class);
        View view;
        // The root view is both a bound field and a click target, so it is first looked up as a
        // plain View and then cast to ConstraintLayout for the field; the description string names
        // both uses.
        view = Utils.findOptionalViewAsType(source, R.id.cl_share_dialog_root, "field 'mClShareDialogRoot' and method 'onViewClicked'", View.class);
        target.mClShareDialogRoot = Utils.castView(view, R.id.cl_share_dialog_root, "field 'mClShareDialogRoot'", ConstraintLayout.class);
        viewClShareDialogRoot = view;
        // Every listener passes the clicked view through, so onViewClicked has to tell the three
        // sources apart, for example by view id; DebouncingOnClickListener drops rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel and scan-code views are click targets only and are not stored on the
        // fragment, so the only reference to them is kept here for unbind.
        view = Utils.findOptionalViewAsType(source, R.id.ac_tv_cancel, "method 'onViewClicked'", View.class);
        viewAcTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findOptionalViewAsType(source, R.id.cl_scan_code_root, "method 'onViewClicked'", View.class);
        viewClScanCodeRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePromotionCodeDialogFragment target = this.target;
        // Reading and clearing target before anything else makes a second unbind fail with this
        // exception instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSharePlatform = null;
        target.mTvShareUserName = null;
        target.mImShareDataCode = null;
        target.mTvShareCodeInfo = null;
        target.mTvShareCodeInfo2 = null;
        target.mClShareInviteInfo = null;
        target.mClShareDialogRoot = null;

        // Each anonymous listener holds the fragment, so the listeners are removed; otherwise the
        // fragment would stay reachable from these views after unbind.
        viewClShareDialogRoot.setOnClickListener(null);
        viewClShareDialogRoot = null;
        viewAcTvCancel.setOnClickListener(null);
        viewAcTvCancel = null;
        viewClScanCodeRoot.setOnClickListener(null);
        viewClScanCodeRoot = null;
    }
}
