/*
 * Wires the toolbar views, title text, open-shop button and toolbar onto WantOpenShopActivity.
 * Taps on the back view and on the open-shop button both go to the single onClick method, which
 * tells them apart by view id. The constructor keeps both clickable views so unbind can remove
 * their listeners after nulling every field it assigned. unbind may run once per binding.
 */
package com.quanedex.hqbossapp.shop.settled.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * 我要开店
 */
public class WantOpenShopActivity_ViewBinding implements Unbinder {
    public WantOpenShopActivity target;
    public View                 backView;
    public View                 openShopView;

    @UiThread
    public WantOpenShopActivity_ViewBinding(final WantOpenShopActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is missing from the
        // inflated layout.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The tapped view is passed on so onClick can switch on its id. Debouncing drops a repeat
        // tap until the main thread runs the re-enable it posts, so a quick double tap on the
        // open-shop button sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewDividerToolbar = Utils.findRequiredView(source, R.id.view_divider_toolbar, "field 'mViewDividerToolbar'");
        target.mAcTvWantOpenShopTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_want_open_shop_title, "field 'mAcTvWantOpenShopTitle'", AppCompatTextView.class);
        // Reuses the same local for the second clickable view; openShopView keeps its own
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.ac_btn_open_shop, "field 'mAcBtnOpenShop' and method 'onClick'");
        target.mAcBtnOpenShop = Utils.castView(view, R.id.ac_btn_open_shop, "field 'mAcBtnOpenShop'", AppCompatButton.class);
        openShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTbWantOpenShop = Utils.findRequiredViewAsType(source, R.id.tb_want_open_shop, "field 'mTbWantOpenShop'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WantOpenShopActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewDividerToolbar = null;
        target.mAcTvWantOpenShopTitle = null;
        target.mAcBtnOpenShop = null;
        target.mTbWantOpenShop = null;

        backView.setOnClickListener(null);
        backView = null;
        // Removing the listener, which holds the activity, stops the released button from reaching
        // it.
        openShopView.setOnClickListener(null);
        openShopView = null;
    }
}
