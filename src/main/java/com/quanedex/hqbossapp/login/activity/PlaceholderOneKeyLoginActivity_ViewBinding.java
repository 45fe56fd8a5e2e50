/*
 * Connects PlaceholderOneKeyLoginActivity's four text-view fields to views found under a root
 * view, and sends taps on the back view to its no-argument onViewClicked. The constructor does
 * every lookup at once, and each required id must be present. unbind reverses this by nulling the
 * fields and detaching the back listener, and it may run only once.
 */
package com.quanedex.hqbossapp.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class PlaceholderOneKeyLoginActivity_ViewBinding implements Unbinder {

    /**
     * Stays non-null from construction until unbind, where its null value marks the bindings as
     * cleared.
     */
    public PlaceholderOneKeyLoginActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    public View backView;

    @UiThread
    public PlaceholderOneKeyLoginActivity_ViewBinding(final PlaceholderOneKeyLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The anonymous listener captures the final target, so it holds the activity until unbind
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcTvCancel = Utils.findRequiredViewAsType(source, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaceholderOneKeyLoginActivity target = this.target;
        // A second unbind reaches this check because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcTvCancel = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
