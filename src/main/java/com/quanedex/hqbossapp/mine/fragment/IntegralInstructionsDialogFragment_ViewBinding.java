/*
 * Connects IntegralInstructionsDialogFragment to its layout through Butter Knife. It stores the
 * image view in the fragment's field and routes clicks on the close view through a debouncing
 * listener to onViewClicked. unbind clears the field and the listener, and throws if called a
 * second time.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntegralInstructionsDialogFragment_ViewBinding implements Unbinder {
    public IntegralInstructionsDialogFragment target;

    /**
     * The close view has no field on the fragment, so it is held here so unbind can remove its
     * listener.
     */
    public View closeView;

    @UiThread
    public IntegralInstructionsDialogFragment_ViewBinding(final IntegralInstructionsDialogFragment target, View source) {
        this.target = target;

        target.mAcIvIntegralInstructionsImage = Utils.findRequiredViewAsType(source, R.id.ac_iv_integral_instructions_image, "field 'mAcIvIntegralInstructionsImage'", AppCompatImageView.class);
        // This view is looked up only for its click binding; the message names just the method
        // because no field receives it.
        View view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralInstructionsDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcIvIntegralInstructionsImage = null;

        // Detaching the listener drops its captured reference to the fragment once the bindings
        // are cleared.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
