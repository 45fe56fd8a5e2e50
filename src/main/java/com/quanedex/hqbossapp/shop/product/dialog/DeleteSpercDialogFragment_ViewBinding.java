/*
 * Holds the dialog and the two button views it looked up, so unbind can detach both listeners and
 * drop all three references. Binding is done on the UI thread.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 为 DeleteSpercDialogFragment 绑定点击事件，unbind 时解除绑定
 */
public class DeleteSpercDialogFragment_ViewBinding implements Unbinder {
    public DeleteSpercDialogFragment target;

    @UiThread
    public DeleteSpercDialogFragment_ViewBinding(DeleteSpercDialogFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the layout lacks this id, so the dialog layout must contain
        // both buttons.
        cancelView = Utils.findRequiredView(source, R.id.ac_tv_cancel, "method 'onClick'");
        // The debouncing listener drops repeated taps that arrive too quickly, so a double tap
        // does not confirm twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        nextStepView = Utils.findRequiredView(source, R.id.ac_tv_next_step, "method 'onClick'");
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }

    public View cancelView;
    public View nextStepView;
}
