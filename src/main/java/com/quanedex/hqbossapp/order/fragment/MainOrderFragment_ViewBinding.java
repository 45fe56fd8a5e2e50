/*
 * Binds MainOrderFragment's three view fields to views looked up by ID under the given root, and
 * clears them on unbind. The fragment keeps this object as its Unbinder.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class MainOrderFragment_ViewBinding implements Unbinder {
    public MainOrderFragment target;

    @UiThread
    public MainOrderFragment_ViewBinding(MainOrderFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field name if the ID is absent or the view is of another
        // type.
        target.mTlSay = Utils.findRequiredViewAsType(source, R.id.tl_say, "field 'mTlSay'",
                TabLayout.class);
        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'",
                ConstraintLayout.class);
        target.mVpSay = Utils.findRequiredViewAsType(source, R.id.vp_say, "field 'mVpSay'",
                ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOrderFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mTlSay = null;
        target.mClTopRoot = null;
        target.mVpSay = null;
    }
}
