/*
 * Copies the content container and the three tab text views into a ShopMainActivity and sends a
 * click on any tab to its single onClick, which tells the tabs apart by view id. The constructor
 * must run on the UI thread after the layout is inflated. unbind clears the fields and listeners
 * and throws if it is called twice.
 */
package com.quanedex.hqbossapp.shop.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopMainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    public ShopMainActivity target;
    /**
     * One view field per tab, kept only so unbind can remove each tab's listener.
     */
    public View tvMainaView;
    public View tvMainbView;
    public View tvMaincView;

    @UiThread
    public ShopMainActivity_ViewBinding(final ShopMainActivity shopMainActivity, View view) {
        this.target = shopMainActivity;
        shopMainActivity.mContentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
        // Each tab is looked up once as a View to attach a listener, then cast to TextView for the
        // activity field.
        View tvMaina = Utils.findRequiredView(view, R.id.tv_maina, "field 'mTvMaina' and method 'onClick'");
        shopMainActivity.mTvMaina = Utils.castView(tvMaina, R.id.tv_maina, "field 'mTvMaina'", TextView.class);
        this.tvMainaView = tvMaina;
        // All three listeners call the same onClick, so adding a tab means binding its id here and
        // adding a matching case there.
        tvMaina.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopMainActivity.onClick(v);
            }
        });
        View tvMainb = Utils.findRequiredView(view, R.id.tv_mainb, "field 'mTvMainb' and method 'onClick'");
        shopMainActivity.mTvMainb = Utils.castView(tvMainb, R.id.tv_mainb, "field 'mTvMainb'", TextView.class);
        this.tvMainbView = tvMainb;
        tvMainb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopMainActivity.onClick(v);
            }
        });
        View tvMainc = Utils.findRequiredView(view, R.id.tv_mainc, "field 'mTvMainc' and method 'onClick'");
        shopMainActivity.mTvMainc = Utils.castView(tvMainc, R.id.tv_mainc, "field 'mTvMainc'", TextView.class);
        this.tvMaincView = tvMainc;
        tvMainc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopMainActivity.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShopMainActivity shopMainActivity = this.target;
        // Guards against a second unbind on a binding that is already cleared.
        if (shopMainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shopMainActivity.mContentLayout = null;
        shopMainActivity.mTvMaina = null;
        shopMainActivity.mTvMainb = null;
        shopMainActivity.mTvMainc = null;
        // Listeners are detached so the tab views stop holding the activity through the anonymous
        // classes.
        this.tvMainaView.setOnClickListener(null);
        this.tvMainaView = null;
        this.tvMainbView.setOnClickListener(null);
        this.tvMainbView = null;
        this.tvMaincView.setOnClickListener(null);
        this.tvMaincView = null;
    }
}
