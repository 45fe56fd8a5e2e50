/*
 * Connects BusinessDiscountZoneActActivity's bound fields and back-button click to views under a
 * given root view, and undoes this in unbind. The constructor looks up each required id and casts
 * it to the field type, so a missing view or a view of the wrong type fails during construction.
 * The back view is kept in backView so that unbind can remove its listener. unbind may run only
 * once: a second call finds target already null and throws IllegalStateException.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessDiscountZoneActActivity_ViewBinding implements Unbinder {
    public BusinessDiscountZoneActActivity target;

    public View backView;

    @UiThread
    public BusinessDiscountZoneActActivity_ViewBinding(final BusinessDiscountZoneActActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener filters out fast repeated clicks before it forwards to
        // onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", Toolbar.class);
        target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy of target is kept so that the fields can still be cleared after this.target
        // is set to null to mark the binding as cleared.
        BusinessDiscountZoneActActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mToolbarTitle = null;
        target.mAblCommodity = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;

        // Removing the listener drops the anonymous listener's reference to the activity, which
        // could otherwise outlive the screen.
        backView.setOnClickListener(null);
        backView = null;
    }
}
