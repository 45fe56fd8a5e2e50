/*
 * Fills the share dialog's grid field and its two layout fields, and connects the cancel view to
 * onViewClicked through a debouncing listener. The dialog has no field for the cancel view, so
 * this class keeps it for unbind to detach the listener. unbind clears the fields and throws if it
 * is called a second time.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
    public ShareDialogFragment target;

    /**
     * The only reference to the cancel view. unbind uses it to remove the click listener.
     */
    public View cancelView;

    @UiThread
    public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
        this.target = target;

        target.mRvSharePlatform = Utils.findRequiredViewAsType(source,
                R.id.rv_share_platform, "field 'mRvSharePlatform'", RecyclerView.class);
        target.mClShareDialogRoot = Utils.findRequiredViewAsType(source,
                R.id.cl_share_dialog_root, "field 'mClShareDialogRoot'", ConstraintLayout.class);
        target.mClShareDialogContent = Utils.findRequiredViewAsType(source,
                R.id.cl_share_dialog_content, "field 'mClShareDialogContent'", ConstraintLayout.class);
        View view;
        // The error text names only the method, because this view is not stored in a dialog field.
        view = Utils.findRequiredView(source, R.id.ac_tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns any later unbind call into the exception above.
        this.target = null;

        target.mRvSharePlatform = null;
        target.mClShareDialogRoot = null;
        target.mClShareDialogContent = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
