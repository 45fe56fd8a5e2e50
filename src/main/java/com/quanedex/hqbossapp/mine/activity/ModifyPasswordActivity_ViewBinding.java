/*
 * Binds the password screen's views into the activity and sends clicks on the back label, the
 * forgot-password link and the submit button to its onViewClicked. The submit button is looked up
 * only for its click, so the activity has no field for it. unbind must run at most once; it clears
 * the fields and then the listeners through saved view references.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    public ModifyPasswordActivity target;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Each debounced listener passes on the clicked view, so onViewClicked must branch on the
        // id to tell the three views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcEtResetPasswordOld = Utils.findRequiredViewAsType(source, R.id.ac_et_reset_password_old, "field 'mAcEtResetPasswordOld'", AppCompatEditText.class);
        target.mAcEtResetPassword = Utils.findRequiredViewAsType(source, R.id.ac_et_reset_password, "field 'mAcEtResetPassword'", AppCompatEditText.class);
        target.mAcEtResetPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ac_et_reset_password_two, "field 'mAcEtResetPasswordTwo'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_password_forget, "field 'mTvPasswordForget' and method 'onViewClicked'");
        target.mTvPasswordForget = Utils.castView(view, R.id.tv_password_forget, "field 'mTvPasswordForget'", TextView.class);
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the listener is needed here, so the view is neither cast nor assigned to a target
        // field; submitView alone keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.ac_btn_sure_modify_password, "method 'onViewClicked'");
        submitView = view;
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
        ModifyPasswordActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcEtResetPasswordOld = null;
        target.mAcEtResetPassword = null;
        target.mAcEtResetPasswordTwo = null;
        target.mTvPasswordForget = null;

        // Listeners are detached through the saved references, because the matching target fields
        // are already null and the submit button never had a field.
        backView.setOnClickListener(null);
        backView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }

    public View backView;
    public View forgetView;
    public View submitView;

}
