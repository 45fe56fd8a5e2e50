/*
 * Wires OnlineOrderActivity's back text, title, tab layout, pager, toolbar and root layout to the
 * views under the given root. Only the back view gets a click listener, which calls the activity's
 * no-argument onViewClicked. unbind clears all six fields and that listener and must not be called
 * twice.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 在线订单vb
 */
public class OnlineOrderActivity_ViewBinding implements Unbinder {

    @UiThread
    public OnlineOrderActivity_ViewBinding(final OnlineOrderActivity mActivity, View view) {
        this.target = mActivity;
        // The quoted description appears in the failure raised when the id is missing from the
        // layout.
        View view2 = Utils.findRequiredView(view, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        mActivity.acTvBack = Utils.castView(view2, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        this.backView = view2;
        // The debouncing listener suppresses rapid repeat taps before finish is reached through
        // onViewClicked.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onViewClicked();
            }
        });
        mActivity.acTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        mActivity.tlOnlineOrder = Utils.findRequiredViewAsType(view, R.id.tl_online_order, "field 'tlOnlineOrder'", TabLayout.class);
        mActivity.vpOnlineOrder = Utils.findRequiredViewAsType(view, R.id.vp_online_order, "field 'vpOnlineOrder'", ViewPager.class);
        mActivity.tbOnlineOrder = Utils.findRequiredViewAsType(view, R.id.tb_online_order, "field 'tbOnlineOrder'", Toolbar.class);
        mActivity.clOnlineOrderRoot = Utils.findRequiredViewAsType(view, R.id.cl_online_order_root, "field 'clOnlineOrderRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null only after a previous unbind, so that case throws instead of clearing
        // twice.
        OnlineOrderActivity mActivity = this.target;
        if (mActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            mActivity.acTvBack = null;
            mActivity.acTvTitle = null;
            mActivity.tlOnlineOrder = null;
            mActivity.vpOnlineOrder = null;
            mActivity.tbOnlineOrder = null;
            mActivity.clOnlineOrderRoot = null;
            // backView is the only stored view because it is the only one given a listener, which
            // captures mActivity and must be removed.
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }

    /**
     * These fields hold the activity and the clickable back view only for unbind's use.
     */
    public OnlineOrderActivity target;
    public View backView;
}
