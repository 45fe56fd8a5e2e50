/*
 * Attaches a debounced click listener to the cancel id in DeductionDialog's layout and forwards
 * taps to the dialog's onViewClicked. No fields are bound. unbind detaches the listener and throws
 * on a second call.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class DeductionDialog_ViewBinding implements Unbinder {
    public DeductionDialog target;

    public View cancelView;

    @UiThread
    public DeductionDialog_ViewBinding(final DeductionDialog target, View source) {
        this.target = target;

        View view;
        // The description names only the method, because this id fills no field. A missing id
        // still throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.btn_update_cancel, "method 'onViewClicked'");
        cancelView = view;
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
        // Copying target and nulling it first makes any repeated unbind throw.
        DeductionDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
