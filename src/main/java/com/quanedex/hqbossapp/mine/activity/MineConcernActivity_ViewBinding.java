/*
 * Connects MineConcernActivity to its content view: it finds each required view by id and assigns
 * it to the activity's public fields. The back view gets a debounced listener that calls
 * onViewClicked. That view is also kept so unbind can detach the listener. unbind clears the
 * fields and can run only once for each binding.
 */
package com.quanedex.hqbossapp.mine.activity;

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
import com.logic.huaqi.R;

/**
 * MineConcernActivity 视图绑定
 */
public class MineConcernActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    public MineConcernActivity target;
    /**
     * Held only so unbind can remove the click listener from the back view.
     */
    public View backView;

    /**
     * 在contentView与View控件之间建立绑定
     *
     * @param target 要绑定的源（activity、fragment、dialog...）
     * @param source contentView
     */
    @UiThread
    public MineConcernActivity_ViewBinding(MineConcernActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method that need this view, so a missing id
        // produces a clear failure.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener ignores rapid repeat taps before calling the no-argument
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);

        target.vpMineConcern = Utils.findRequiredViewAsType(source, R.id.vp_mine_concern, "field 'vpMineConcern'", ViewPager.class);

        target.tlMineConcern = Utils.findRequiredViewAsType(source, R.id.tl_mine_concern, "field 'tlMineConcern'", TabLayout.class);

        target.tbMineConcern = Utils.findRequiredViewAsType(source, R.id.tb_mine_concern, "field 'tbMineConcern'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineConcernActivity target = this.target;
        // A second unbind throws here instead of dereferencing already-cleared state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.vpMineConcern = null;
        target.tlMineConcern = null;
        target.tbMineConcern = null;

        // Detaching the listener drops the reference from the view to the listener, which still
        // refers to the target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
