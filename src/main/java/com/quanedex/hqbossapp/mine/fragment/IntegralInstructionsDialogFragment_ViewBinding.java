package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import h.c.b;
import h.c.c_2;

public class IntegralInstructionsDialogFragment_ViewBinding implements Unbinder {
    public IntegralInstructionsDialogFragment target;

    public View closeView;

    @UiThread
    public IntegralInstructionsDialogFragment_ViewBinding(final IntegralInstructionsDialogFragment target, View source) {
        this.target = target;

        target.mAcIvIntegralInstructionsImage = c_2.b(source, R.id.ac_iv_integral_instructions_image, "field 'mAcIvIntegralInstructionsImage'", AppCompatImageView.class);
        // Only the click is bound here. The fragment has no field for the close view, so it is
        // kept here for unbind.
        View view = c_2.a(source, R.id.ac_iv_close_dialog, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralInstructionsDialogFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcIvIntegralInstructionsImage = null;

        // Detaching the listener drops its reference to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
