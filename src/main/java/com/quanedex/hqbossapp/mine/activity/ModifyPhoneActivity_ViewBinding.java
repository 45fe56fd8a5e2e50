/*
 * Binds the phone-change screen's views into the activity and sends clicks on the back label, the
 * get-code label and the submit button to its onViewClicked. Each clickable view is saved in its
 * own field, so unbind can detach its listener after clearing the activity's fields. unbind may
 * run only once; a repeat throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    public ModifyPhoneActivity target;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing view for any listed id throws at bind time, and the message names the field.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.acEtPhone = Utils.findRequiredViewAsType(source, R.id.ac_et_phone, "field 'acEtPhone'", AppCompatEditText.class);
        target.acEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.ac_et_verification_code, "field 'acEtVerificationCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_get_verification_code, "field 'acTvGetVerificationCode' and method 'onViewClicked'");
        target.acTvGetVerificationCode = Utils.castView(view, R.id.ac_tv_get_verification_code, "field 'acTvGetVerificationCode'", AppCompatTextView.class);
        getCodeView = view;
        // Debounced, so rapid taps on the get-code label invoke onViewClicked once; after the
        // countdown starts, the setEnabled(false) call stops further clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_sure_modify_phone, "field 'acBtnSureModifyPhone' and method 'onViewClicked'");
        target.acBtnSureModifyPhone = Utils.castView(view, R.id.ac_btn_sure_modify_phone, "field 'acBtnSureModifyPhone'", AppCompatButton.class);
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
        ModifyPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first marks the binding as released before any field is touched.
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.acEtPhone = null;
        target.acEtVerificationCode = null;
        target.acTvGetVerificationCode = null;
        target.acBtnSureModifyPhone = null;

        // Listeners are removed through the saved views, since the target fields for those same
        // views were nulled just above.
        backView.setOnClickListener(null);
        backView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }

    public View backView;
    public View getCodeView;
    public View submitView;

}
