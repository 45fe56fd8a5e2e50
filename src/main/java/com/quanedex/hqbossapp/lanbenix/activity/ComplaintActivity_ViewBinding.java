/*
 * Wires ComplaintActivity's annotated fields to views found under the given root and routes clicks
 * on the back and submit views to onViewClicked through debouncing listeners. unbind reverses this
 * by nulling every bound field and removing both click listeners, and it may run only once per
 * binding.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ComplaintActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bindings are active; unbind sets it to null to mark them cleared.
     */
    public ComplaintActivity target;

    /**
     * Kept so unbind can detach the click listeners from these views.
     */
    public View backClickView;
    public View submitClickView;

    @UiThread
    public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backClickView = view;
        // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views without click handlers are looked up and cast to their field type in one call.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_type_title, "field 'mAcTvTypeTitle'", AppCompatTextView.class);
        target.mRvComplaint = Utils.findRequiredViewAsType(source, R.id.rv_complaint, "field 'mRvComplaint'", RecyclerView.class);
        target.mAcTvComplaintExplain = Utils.findRequiredViewAsType(source, R.id.ac_tv_complaint_explain, "field 'mAcTvComplaintExplain'", AppCompatTextView.class);
        target.mAcEtComplaintExplain = Utils.findRequiredViewAsType(source, R.id.ac_et_complaint_explain, "field 'mAcEtComplaintExplain'", AppCompatEditText.class);

        // The submit button is both assigned to a field and given a click listener, like the back
        // view.
        view = Utils.findRequiredView(source, R.id.ac_btn_submit, "field 'mAcBtnSubmit' and method 'onViewClicked'");
        target.mAcBtnSubmit = Utils.castView(view, R.id.ac_btn_submit, "field 'mAcBtnSubmit'", AppCompatButton.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintActivity activity = target;
        if (activity == null) {
            // A second call fails here, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind hits the check above.
        target = null;

        activity.mAcTvBack = null;
        activity.mAcTvTitle = null;
        activity.mAcTvRight = null;
        activity.mAcTvTypeTitle = null;
        activity.mRvComplaint = null;
        activity.mAcTvComplaintExplain = null;
        activity.mAcEtComplaintExplain = null;
        activity.mAcBtnSubmit = null;

        // Listeners are removed before the view references are dropped so the views no longer
        // reach the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
