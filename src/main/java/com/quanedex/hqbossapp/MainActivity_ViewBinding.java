/*
 * Binds the layout views to the activity's fields and routes clicks on the four tab views to its
 * `onViewClicked`. Each tab view is also kept here so that `unbind` can detach its listener after
 * the activity's fields are cleared.
 */
package com.quanedex.hqbossapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`, which is how a second unbind is detected.
     */
    public MainActivity target;

    public View viewMaina;
    public View viewMainb;
    public View viewMainc;
    public View viewMaind;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` calls fail when an id is missing from the layout, and the description
        // strings name the field for that error.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_maina, "field 'mTvMaina' and method 'onViewClicked'");
        target.mTvMaina = Utils.castView(view, R.id.tv_maina, "field 'mTvMaina'", TextView.class);
        viewMaina = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before the first one is
        // handled, which prevents double tab switches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mainb, "field 'mTvMainb' and method 'onViewClicked'");
        target.mTvMainb = Utils.castView(view, R.id.tv_mainb, "field 'mTvMainb'", TextView.class);
        viewMainb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mainc, "field 'mTvMainc' and method 'onViewClicked'");
        target.mTvMainc = Utils.castView(view, R.id.tv_mainc, "field 'mTvMainc'", TextView.class);
        viewMainc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_maind, "field 'mTvMaind' and method 'onViewClicked'");
        target.mTvMaind = Utils.castView(view, R.id.tv_maind, "field 'mTvMaind'", TextView.class);
        viewMaind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws, because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.mTvMaina = null;
        target.mTvMainb = null;
        target.mTvMainc = null;
        target.mTvMaind = null;

        // Listeners are removed through the locally kept views, since the target's fields were
        // already cleared above.
        viewMaina.setOnClickListener(null);
        viewMaina = null;
        viewMainb.setOnClickListener(null);
        viewMainb = null;
        viewMainc.setOnClickListener(null);
        viewMainc = null;
        viewMaind.setOnClickListener(null);
        viewMaind = null;
    }
}
