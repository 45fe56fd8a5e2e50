/*
 * Fills AlerTInfoDialog's five text view fields from views found by id under a source view. It
 * sends cancel and confirm taps to the dialog's onViewClicked through debounced listeners. The two
 * clickable views are kept here so unbind can detach them after nulling the dialog's fields. Each
 * binder can be unbound once.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AlerTInfoDialog_ViewBinding implements Unbinder {

    public AlerTInfoDialog target;

    /**
     * References to the clickable views. They are kept only for removing listeners in unbind.
     */
    public View tvCancelView;
    public View tvConfirmView;

    @UiThread
    public AlerTInfoDialog_ViewBinding(final AlerTInfoDialog target, View source) {
        this.target = target;

        View view;
        // The three display-only views are found and type-checked in one step each. A missing id
        // or a wrong type throws IllegalStateException.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
        target.mTvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'mTvContentTwo'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        // Debouncing ignores taps that repeat before the listener re-enables, so a double tap on
        // cancel produces one dismiss call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local and nulling the field makes the second of two unbind calls
        // throw.
        AlerTInfoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvContentTwo = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;

        // The listeners go last, after the dialog's fields are nulled, using the references held
        // here.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
