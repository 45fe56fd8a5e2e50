/*
 * Connects withdrawDescriptionDialog's annotated fields to views found in the source view and
 * routes the close icon's clicks to onViewClicked; unbind reverses both.
 */
package com.quanedex.hqbossapp.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class withdrawDescriptionDialog_ViewBinding implements Unbinder {

    public withdrawDescriptionDialog target;
    public View dismissView;

    @UiThread
    public withdrawDescriptionDialog_ViewBinding(withdrawDescriptionDialog target, View source) {
        this.target = target;

        target.mFgTvWithdrawTitle = Utils.findRequiredViewAsType(source, R.id.fg_tv_withdraw_title, "field 'mFgTvWithdrawTitle'", AppCompatTextView.class);
        View view;
        // The close icon is looked up once and serves as both the field value and the click
        // target. It is kept in dismissView so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.fg_tv_withdraw_dismiss, "field 'mFgTvWithdrawDismiss' and method 'onViewClicked'");
        target.mFgTvWithdrawDismiss = Utils.castView(view, R.id.fg_tv_withdraw_dismiss, "field 'mFgTvWithdrawDismiss'", AppCompatImageView.class);
        dismissView = view;
        // DebouncingOnClickListener passes accepted clicks to doClick, which forwards them to the
        // dialog's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        withdrawDescriptionDialog target = this.target;
        // Bindings can be cleared only once; a second unbind throws instead of touching fields
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFgTvWithdrawTitle = null;
        target.mFgTvWithdrawDismiss = null;

        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
