/*
 * Connects AccountCancelActivity's bound fields and its click handler to views found under a
 * source view. The constructor looks up each id, casts the view to the field's type and stores it
 * on the target. It also attaches click listeners on the back and cancel views, and those
 * listeners forward to target.onClick. unbind reverses this work. It forgets the target, nulls
 * every view field and detaches both listeners. A second unbind throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AccountCancelActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the activity so unbind can clear its fields; a null value here marks the binding as
     * already released.
     */
    public AccountCancelActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    public View backView;
    public View cancelView;

    @UiThread
    public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_account, "field 'mToolbar'", Toolbar.class);
        // A single lookup serves both the field and the click handler, and the description string
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener drops clicks that follow too closely on an earlier one, so a
        // double tap does not send two cancel requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcImTitle = Utils.findRequiredViewAsType(source, R.id.ac_im_title, "field 'mAcImTitle'", AppCompatImageView.class);
        target.mAcTvPhine = Utils.findRequiredViewAsType(source, R.id.ac_tv_phine, "field 'mAcTvPhine'", AppCompatTextView.class);
        target.mClTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mClTitle'", ConstraintLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_account_cance, "field 'mTvAccountCance' and method 'onClick'");
        target.mTvAccountCance = Utils.castView(view, R.id.tv_account_cance, "field 'mTvAccountCance'", AppCompatButton.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountCancelActivity target = this.target;
        // Guards against a second unbind, because the fields and listeners have already been
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before any other step, so that a repeated call hits the guard
        // above.
        this.target = null;

        target.mToolbar = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcImTitle = null;
        target.mAcTvPhine = null;
        target.mClTitle = null;
        target.mRecycler = null;
        target.mTvAccountCance = null;

        // Detaching the listeners stops the views from keeping a reference to the finished
        // activity through the forwarding callbacks.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
