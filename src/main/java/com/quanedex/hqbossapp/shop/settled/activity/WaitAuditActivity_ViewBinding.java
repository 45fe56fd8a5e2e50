/*
 * Binds the audit-waiting screen's back view, title, right text, divider and two audit text views
 * onto a WaitAuditActivity, and sends taps on the back view to its onViewClicked. The constructor
 * does all lookups against the given root view and keeps the back view so unbind can later detach
 * its listener. unbind then nulls every field it assigned, and it may run only once per binding.
 */
package com.quanedex.hqbossapp.shop.settled.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * WaitAuditActivity
 */
public class WaitAuditActivity_ViewBinding implements Unbinder {
    public WaitAuditActivity target;
    public View backView;

    @UiThread
    public WaitAuditActivity_ViewBinding(final WaitAuditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if the id is
        // absent from the layout, so a renamed id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener drops a second tap that arrives before the main thread runs
        // the re-enable it posts, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewDividerToolbar = Utils.findRequiredView(source, R.id.view_divider_toolbar, "field 'mViewDividerToolbar'");
        target.mAcTvAuditTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_title, "field 'mAcTvAuditTitle'", AppCompatTextView.class);
        target.mAcTvAuditSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_sub_title, "field 'mAcTvAuditSubTitle'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WaitAuditActivity target = this.target;
        // Because target is cleared first, a second unbind call fails here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewDividerToolbar = null;
        target.mAcTvAuditTitle = null;
        target.mAcTvAuditSubTitle = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
