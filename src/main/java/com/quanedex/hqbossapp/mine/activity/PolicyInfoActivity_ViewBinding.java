/*
 * Connects PolicyInfoActivity to its layout. It assigns four required text views to the activity's
 * fields and gives the back view a debounced listener that calls the no-argument onViewClicked.
 * unbind may run once; it nulls those fields and removes the back listener, and a second call
 * throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class PolicyInfoActivity_ViewBinding implements Unbinder {
    public PolicyInfoActivity target;
    /**
     * Kept so unbind can remove the back view's listener, which holds the activity through target.
     */
    public View viewBack;

    @UiThread
    public PolicyInfoActivity_ViewBinding(final PolicyInfoActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first because the same object is needed both for the cast field
        // and for the listener and unbind.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument handler, matching the activity's method signature.
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcRvPolictInfo = Utils.findRequiredViewAsType(source, R.id.ac_rv_polict_info, "field 'mAcRvPolictInfo'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind throw at the null check above.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcRvPolictInfo = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
