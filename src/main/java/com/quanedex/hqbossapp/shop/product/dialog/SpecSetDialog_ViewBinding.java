/*
 * Connects a SpecSetDialog to its layout. The constructor looks up eight views by id and stores
 * each in the dialog's matching field. It routes clicks on the cancel icon, the previous-step view
 * and the next-step view to the dialog's single onClick handler. It keeps its own references to
 * those three clickable views so unbind can detach their listeners later. The constructor runs on
 * the UI thread once the layout exists, and unbind may run only once; a second call throws.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class SpecSetDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null, which is how a repeated unbind is detected.
     */
    public SpecSetDialog target;

    /**
     * Kept apart from the target's fields so the listener can still be removed after those fields
     * are nulled.
     */
    public View cancelView;
    public View previousStepView;
    public View nextStepView;

    @UiThread
    public SpecSetDialog_ViewBinding(SpecSetDialog target, View view) {
        this.target = target;

        target.mAcTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // Throws if the layout lacks this id, and the quoted text names the field and method in
        // that error. The view is fetched once and then cast because it serves both as a field and
        // as a click source.
        View ac_im_cancel = Utils.findRequiredView(view, R.id.ac_im_cancel, "field 'mAcImCancel' and method 'onClick'");
        target.mAcImCancel = Utils.castView(ac_im_cancel, R.id.ac_im_cancel, "field 'mAcImCancel'", AppCompatImageView.class);
        cancelView = ac_im_cancel;
        // The debouncing wrapper drops rapid repeat taps. All three clickable views share
        // target.onClick, which tells them apart by view id.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcImEdittext = Utils.findRequiredViewAsType(view, R.id.ac_im_edittext, "field 'mAcImEdittext'", AppCompatEditText.class);
        target.mAcTvUnit = Utils.findRequiredViewAsType(view, R.id.ac_tv_unit, "field 'mAcTvUnit'", AppCompatEditText.class);
        target.mAcTvUnitTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_unit_title, "field 'mAcTvUnitTitle'", AppCompatTextView.class);
        target.mRecyclerUnit = Utils.findRequiredViewAsType(view, R.id.recycler_unit, "field 'mRecyclerUnit'", RecyclerView.class);
        View ac_tv_previous_step = Utils.findRequiredView(view, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep' and method 'onClick'");
        target.mAcTvPreviousStep = Utils.castView(ac_tv_previous_step, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep'", AppCompatTextView.class);
        previousStepView = ac_tv_previous_step;
        previousStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ac_tv_next_step = Utils.findRequiredView(view, R.id.ac_tv_next_step, "field 'mAcTvNextStep' and method 'onClick'");
        target.mAcTvNextStep = Utils.castView(ac_tv_next_step, R.id.ac_tv_next_step, "field 'mAcTvNextStep'", AppCompatTextView.class);
        nextStepView = ac_tv_next_step;
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SpecSetDialog target = this.target;
        // Stops a second unbind here, before it would reach the listener views that the first call
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcImCancel = null;
        target.mAcImEdittext = null;
        target.mAcTvUnit = null;
        target.mAcTvUnitTitle = null;
        target.mRecyclerUnit = null;
        target.mAcTvPreviousStep = null;
        target.mAcTvNextStep = null;

        // Removing the anonymous listeners stops these views from keeping the dialog reachable
        // through them.
        cancelView.setOnClickListener(null);
        cancelView = null;
        previousStepView.setOnClickListener(null);
        previousStepView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
