/*
 * Connects TaskListDiaglogFragment to its inflated layout. The constructor finds the RecyclerView
 * and the close button by id and routes close clicks to the fragment's parameterless onViewClicked
 * through a debouncing listener. unbind clears both fields and the listener, and it may run only
 * once.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskListDiaglogFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; null after unbind, marking the binding as cleared.
     */
    private TaskListDiaglogFragment target;

    private View closeView;

    @UiThread
    public TaskListDiaglogFragment_ViewBinding(TaskListDiaglogFragment target, View view) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.mRvTask = Utils.findRequiredViewAsType(view, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);

        View acIvCloseDialogView = Utils.findRequiredView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onViewClicked'");
        target.mAcIvCloseDialog = Utils.castView(acIvCloseDialogView, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
        closeView = acIvCloseDialogView;
        // Rapid repeat clicks are suppressed before the dialog is dismissed.
        acIvCloseDialogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TaskListDiaglogFragment target = this.target;
        // A repeated unbind throws instead of repeating the cleanup.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRvTask = null;
        target.mAcIvCloseDialog = null;

        // Removing the listener drops its reference to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
