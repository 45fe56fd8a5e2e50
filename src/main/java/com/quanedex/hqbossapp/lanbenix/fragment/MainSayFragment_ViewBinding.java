/*
 * Looks up the say screen's tab strip, pager, publish button, title text and toolbar from an
 * inflated view and stores them in the fragment's public fields. It also sends publish-button
 * clicks to the fragment's onViewClicked through Butter Knife's debouncing listener. The
 * constructor keeps the publish view so that unbind can detach that listener later. unbind clears
 * every bound field and can run only once.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.widget.DragTextView;
import com.logic.huaqi.R;

public class MainSayFragment_ViewBinding implements Unbinder {

    public MainSayFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    public View publishView;

    @UiThread
    public MainSayFragment_ViewBinding(final MainSayFragment target, View source) {
        this.target = target;

        target.tlSay = Utils.findRequiredViewAsType(source, R.id.tl_say, "field 'tlSay'", TabLayout.class);
        target.vpSay = Utils.findRequiredViewAsType(source, R.id.vp_say, "field 'vpSay'", ViewPager.class);
        // A single lookup serves both the field and the click handler, so the error text names
        // both if the view is missing.
        View view =
                Utils.findRequiredView(source, R.id.ac_tv_publish, "field 'acTvPublish' and method" +
                        " 'onViewClicked'");
        target.acTvPublish = Utils.castView(view, R.id.ac_tv_publish, "field 'acTvPublish'",
                                                DragTextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'",
                                              AppCompatTextView.class);
        target.tbMainSay = Utils.findRequiredViewAsType(source, R.id.tb_main_say, "field 'tbMainSay'",
                                              Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the bindings as released, so any later unbind call reaches
        // the exception above.
        this.target = null;

        target.tlSay = null;
        target.vpSay = null;
        target.acTvPublish = null;
        target.acTvTitle = null;
        target.tbMainSay = null;

        // Removing the listener stops clicks from reaching a fragment whose view fields are now
        // null.
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
