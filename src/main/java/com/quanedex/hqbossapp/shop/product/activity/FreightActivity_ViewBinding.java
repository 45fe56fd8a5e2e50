/*
 * Connects FreightActivity's annotated fields and back-button click to views in the inflated
 * layout. The constructor looks up each view in source, casts it to the field's type and stores it
 * on the target. The back view also gets a debouncing click listener that calls target.onClick.
 * unbind clears every field and that listener, and a second call throws, so binding and unbinding
 * must happen once each, in that order.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class FreightActivity_ViewBinding implements Unbinder {
    public FreightActivity target;
    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    public View backView;

    @UiThread
    public FreightActivity_ViewBinding(final FreightActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name when the id is missing from the layout or the view has
        // another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.include, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Rapid repeat taps are debounced before reaching target.onClick, so one tap finishes the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_type_title, "field 'mAcTvTypeTitle'", AppCompatTextView.class);
        target.mAcTvFreeShipping = Utils.findRequiredViewAsType(source, R.id.ac_tv_free_shipping, "field 'mAcTvFreeShipping'", AppCompatTextView.class);
        target.mRecyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreightActivity target = this.target;
        // The target is cleared on the first unbind, so any later call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcTvTypeTitle = null;
        target.mAcTvFreeShipping = null;
        target.mRecyclerData = null;

        // Removes the listener so the view no longer holds the target through the anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
