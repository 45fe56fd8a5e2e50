/*
 * Binds BankCardWaitAuditActivity's six toolbar and review-text views to its fields and sends
 * back-view clicks to onViewClicked, which closes the page. Only the back view gets a listener, so
 * it alone is kept for unbind. unbind may run once, and it clears the fields and that listener.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankCardWaitAuditActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call throws because of it.
     */
    public BankCardWaitAuditActivity target;

    public View viewAcTvBack;

    @UiThread
    public BankCardWaitAuditActivity_ViewBinding(final BankCardWaitAuditActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and method if the id isn't in source. The
        // listener ignores repeat taps that arrive before the main thread re-enables it.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // Taken as a plain View, so no cast check is made.
        target.mViewDividerToolbar = Utils.findRequiredView(source, R.id.view_divider_toolbar, "field 'mViewDividerToolbar'");
        target.mAcTvAuditTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_title, "field 'mAcTvAuditTitle'", AppCompatTextView.class);
        target.mAcTvAuditSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_sub_title, "field 'mAcTvAuditSubTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardWaitAuditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewDividerToolbar = null;
        target.mAcTvAuditTitle = null;
        target.mAcTvAuditSubTitle = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
    }
}
