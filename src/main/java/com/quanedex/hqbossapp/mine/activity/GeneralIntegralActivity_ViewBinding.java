/*
 * Binds the credit screen's views to GeneralIntegralActivity and routes clicks on back, exchange
 * and instructions to its onViewClicked. Six fields are assigned through required lookups, so a
 * missing id throws during construction. The instructions view has no field on the activity, and
 * its only reference is kept here for unbind. unbind clears the fields and the three listeners and
 * may run only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GeneralIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public GeneralIntegralActivity target;

    public View viewBack;
    public View viewIntegralExchange;
    public View viewIntegralInstructions;

    @UiThread
    public GeneralIntegralActivity_ViewBinding(final GeneralIntegralActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvGeneralIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_general_integral_text, "field 'mAcTvGeneralIntegralText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_integral_exchange, "field 'mAcTvIntegralExchange' and method 'onViewClicked'");
        target.mAcTvIntegralExchange = Utils.castView(view, R.id.ac_tv_integral_exchange, "field 'mAcTvIntegralExchange'", AppCompatTextView.class);
        viewIntegralExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mAcTvGeneralIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_general_integral, "field 'mAcTvGeneralIntegral'", AppCompatTextView.class);
        target.mFlIntegralListContent = Utils.findRequiredViewAsType(source, R.id.fl_integral_list_content, "field 'mFlIntegralListContent'", FrameLayout.class);
        // The instructions view is bound only for its click, with no cast and no target field.
        view = Utils.findRequiredView(source, R.id.ac_tv_integral_instructions, "method 'onViewClicked'");
        viewIntegralInstructions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied locally before being nulled, so the fields below can still be cleared.
        GeneralIntegralActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvGeneralIntegralText = null;
        target.mAcTvIntegralExchange = null;
        target.mAcTvGeneralIntegral = null;
        target.mFlIntegralListContent = null;

        // These views are reached through the references saved in the constructor, because the
        // activity's fields were just nulled.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewIntegralExchange.setOnClickListener(null);
        viewIntegralExchange = null;
        viewIntegralInstructions.setOnClickListener(null);
        viewIntegralInstructions = null;
    }
}
