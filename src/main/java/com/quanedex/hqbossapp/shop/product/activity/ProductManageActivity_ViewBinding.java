/*
 * Connects ProductManageActivity's annotated fields and back-button click to views in the inflated
 * layout. The constructor finds each required view in source, casts it to the field's type and
 * assigns it on the target. The back view also gets a debouncing listener that forwards the
 * clicked view to onViewClicked. unbind nulls every field and removes that listener, and calling
 * it again throws, so it may be called once per binding.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class ProductManageActivity_ViewBinding implements Unbinder {
    public ProductManageActivity target;

    /**
     * Held so unbind can remove the listener set in the constructor.
     */
    public View backView;

    @UiThread
    public ProductManageActivity_ViewBinding(final ProductManageActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the click method, so a missing view reports both in
        // the exception.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Debounces rapid repeat taps, so onViewClicked, which finishes the activity, runs once
        // per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mTlPackageTitle = Utils.findRequiredViewAsType(source, R.id.tl_package_title, "field 'mTlPackageTitle'", TabLayout.class);
        target.mVpPackage = Utils.findRequiredViewAsType(source, R.id.vp_package, "field 'mVpPackage'", ViewPager.class);
        target.mLyProdutManageBg = Utils.findRequiredViewAsType(source, R.id.ly_produt_manage_bg, "field 'mLyProdutManageBg'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductManageActivity target = this.target;
        // The target is nulled on the first unbind, so a repeat call fails here instead of
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mTlPackageTitle = null;
        target.mVpPackage = null;
        target.mLyProdutManageBg = null;

        // Drops the listener so the back view stops referencing the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
