/*
 * Connects AlaCarteActivity's four @BindView fields to views in the inflated layout and routes
 * taps on the back view to onViewClicked; ButterKnife.bind in initView creates this object. unbind
 * reverses the work by nulling every bound field and the back view's listener, and it can run only
 * once.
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

public class AlaCarteActivity_ViewBinding implements Unbinder {
    public AlaCarteActivity target;

    public View backView;

    /**
     * Each lookup throws, with the quoted field name in the message, if the id is missing from the
     * layout; castView also checks the view type. The back view is kept in backView so unbind can
     * detach its listener.
     */
    @UiThread
    public AlaCarteActivity_ViewBinding(AlaCarteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
        // calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlaCarteActivity target = this.target;
        // The first unbind sets target to null, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
