/*
 * Connects OpenRepurchaseActivity to its layout for ButterKnife. The constructor finds each
 * required view in source, casts it and stores it in the activity's field. It also sends clicks on
 * the back view and the buy button to onViewClicked through DebouncingOnClickListener. unbind
 * nulls those fields and detaches both listeners, and may run only once: a second call throws
 * IllegalStateException.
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

public class OpenRepurchaseActivity_ViewBinding implements Unbinder {
    public OpenRepurchaseActivity target;
    /**
     * backView and btnView keep the clickable views so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    public View backView;
    public View btnView;

    @UiThread
    public OpenRepurchaseActivity_ViewBinding(final OpenRepurchaseActivity target, View source) {
        this.target = target;

        View view;
        // The back view and the buy button need the raw view for a listener, so they use
        // findRequiredView plus castView; the rest use findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mAcTvPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_amount, "field 'mAcTvPayAmount'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", AppCompatTextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenRepurchaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind throws instead of clearing the fields
        // again.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mRecycler = null;
        target.mAcTvPayAmount = null;
        target.mBtn = null;

        backView.setOnClickListener(null);
        backView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
