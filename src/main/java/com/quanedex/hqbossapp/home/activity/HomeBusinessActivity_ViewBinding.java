/*
 * Finds HomeBusinessActivity's views inside a source view, stores them in the activity's fields,
 * and wires clicks on three of them to one shared listener. The raw clickable views are also kept
 * here so that unbind can null the activity's fields and then detach the listeners. Each binding
 * may be unbound once only.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeBusinessActivity's views; the search text, the back text and the back icon call
 * onViewClicked.
 */
public class HomeBusinessActivity_ViewBinding implements Unbinder {
    public HomeBusinessActivity target;

    public View viewBack;
    public View viewSearchBtn;
    public View viewAcTvBack;

    @UiThread
    public HomeBusinessActivity_ViewBinding(final HomeBusinessActivity target, View source) {
        this.target = target;

        View view;
        // One listener instance serves all three clickable views, and onViewClicked receives the
        // clicked view, so it must tell them apart by id; DebouncingOnClickListener also drops
        // rapid repeated clicks.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        // findRequiredView throws IllegalStateException, quoting the description string, if the id
        // is absent from source, so the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mLeftIcon' and method 'onViewClicked'");
        target.mLeftIcon = Utils.castView(view, R.id.iv_bar_search_back_left, "field 'mLeftIcon'", ImageView.class);
        // The raw view is kept apart from target.mLeftIcon so unbind can still detach its listener
        // after nulling the activity's field.
        viewBack = view;
        view.setOnClickListener(click);
        target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mSearchTxt'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bar_search_text, "field 'mSearchBtn' and method 'onViewClicked'");
        target.mSearchBtn = Utils.castView(view, R.id.tv_bar_search_text, "field 'mSearchBtn'", TextView.class);
        viewSearchBtn = view;
        view.setOnClickListener(click);
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        view.setOnClickListener(click);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBusinessActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftIcon = null;
        target.mSearchTxt = null;
        target.mSearchBtn = null;
        target.mAcTvTitle = null;
        target.mAcTvBack = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;
        target.mAcTvRight = null;

        // Removing the listeners drops their reference to the captured activity along with the
        // views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
    }
}
