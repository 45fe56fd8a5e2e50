/*
 * Connects BusinessListActivity's bound fields and back-button click to views under a given root
 * view, and releases them in unbind. Each required id is looked up and cast during construction,
 * so a missing view or a view of the wrong type fails right away. The back view is kept in
 * backView so that unbind can remove its click listener. A second unbind call throws
 * IllegalStateException, because target is already null.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessListActivity_ViewBinding implements Unbinder {
    public BusinessListActivity target;

    public View backView;

    @UiThread
    public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener ignores fast repeated clicks and then calls onViewClicked, which
        // finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be set to null after this.target is cleared to mark the
        // binding as released.
        BusinessListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
        target.mSmartRefresh = null;
        target.acTvBack = null;
        target.acTvTitle = null;

        // Removing the listener drops its reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
