/*
 * Connects PerformanceGoldActivity to its layout. The constructor finds each view by id in source
 * and stores it in the target's public field. It attaches debounced click listeners to the back
 * and instructions views, and both call target.onViewClicked. The target and those two views are
 * retained so that unbind can null all ten fields, remove both listeners and throw if it is called
 * again.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class PerformanceGoldActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and unbind uses it to detect a repeated call.
     */
    public PerformanceGoldActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    public View backView;
    public View instructionsView;

    @UiThread
    public PerformanceGoldActivity_ViewBinding(final PerformanceGoldActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method and is used in the error
        // raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debounced listener forwards to onViewClicked, where isFastClick applies a second
        // throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // The dividers are bound as plain View without a type check, since no narrower class is
        // needed.
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        target.mClPerformanceGoldTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_performance_gold_top_root, "field 'mClPerformanceGoldTopRoot'", ConstraintLayout.class);
        target.mVDividerSelDateTop = Utils.findRequiredView(source, R.id.v_divider_sel_date_top, "field 'mVDividerSelDateTop'");
        target.mFlIntegralListContent = Utils.findRequiredViewAsType(source, R.id.fl_integral_list_content, "field 'mFlIntegralListContent'", FrameLayout.class);
        // The instructions view is looked up once and serves both the field and its click
        // listener.
        view = Utils.findRequiredView(source, R.id.ac_tv_integral_instructions, "field 'mAcTvIntegralInstructions' and method 'onViewClicked'");
        target.mAcTvIntegralInstructions = Utils.castView(view, R.id.ac_tv_integral_instructions, "field 'mAcTvIntegralInstructions'", AppCompatTextView.class);
        instructionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two text views are filled in initView with the title and the formatted amount.
        target.mAcTvPerformanceGoldText = Utils.findRequiredViewAsType(source, R.id.ac_tv_performance_gold_text, "field 'mAcTvPerformanceGoldText'", AppCompatTextView.class);
        target.mAcTvPerformanceGold = Utils.findRequiredViewAsType(source, R.id.ac_tv_performance_gold, "field 'mAcTvPerformanceGold'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceGoldActivity target = this.target;
        // Guards against double release; a second call throws rather than touching fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the check above fails on any later call.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mClPerformanceGoldTopRoot = null;
        target.mVDividerSelDateTop = null;
        target.mFlIntegralListContent = null;
        target.mAcTvIntegralInstructions = null;
        target.mAcTvPerformanceGoldText = null;
        target.mAcTvPerformanceGold = null;

        // Removing listeners drops the anonymous classes' references to the target activity.
        backView.setOnClickListener(null);
        backView = null;
        instructionsView.setOnClickListener(null);
        instructionsView = null;
    }
}
