/*
 * Connects WebViewActivity's view fields and back-click handler to the views in a layout by id.
 * The constructor looks up each required view, casts it and assigns it into the activity, and
 * gives the back view a debounced listener that calls onViewClicked. unbind undoes all of this, so
 * it can succeed only once per binding.
 */
package com.quanedex.hqbossapp.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.webview.X5WebView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    public WebViewActivity target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    public View mAcTvBackView;

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        // Throws if the id is missing; the description string goes into that error message.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        mAcTvBackView = view;
        // The debouncing listener drops rapid repeated taps, so finish is triggered once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ContentLoadingProgressBar.class);
        target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webView, "field 'mX5WebView'", X5WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind fails here instead of dereferencing null fields.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mProgressBar = null;
        target.mX5WebView = null;

        mAcTvBackView.setOnClickListener(null);
        mAcTvBackView = null;
    }
}
