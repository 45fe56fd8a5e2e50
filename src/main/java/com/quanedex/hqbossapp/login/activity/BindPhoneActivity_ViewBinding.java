/*
 * Connects BindPhoneActivity to its inflated layout. It looks up each view by id, casts it and
 * stores it in the activity's fields. The back, get-code and submit views get debouncing listeners
 * that all forward to onViewClicked. unbind later undoes both the fields and the listeners.
 */
package com.quanedex.hqbossapp.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from the same three views.
     */
    public View loginBackView;
    public View getCodeView;
    public View submitView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time with the description text if the layout has no view with this id. A
        // missing id surfaces when the screen opens, not on first use.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onViewClicked'");
        target.ivLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
        loginBackView = view;
        // All three click listeners call the one onViewClicked, which then branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", DeleteEditText.class);
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login_getCode, "field 'tvLoginGetCode' and method 'onViewClicked'");
        target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_getCode, "field 'tvLoginGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onViewClicked'");
        target.tvConfirmSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", DeleteEditText.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.mEtRegisterPsdTwo = Utils.findRequiredViewAsType(source, R.id.et_register_psd_two, "field 'mEtRegisterPsdTwo'", DeleteEditText.class);
        target.mAcCbPrivacy = Utils.findRequiredViewAsType(source, R.id.ac_cb_privacy, "field 'mAcCbPrivacy'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call hits the check above and throws
        // rather than touching views that were already released.
        this.target = null;

        target.ivLoginBack = null;
        target.etLoginPhone = null;
        target.etLoginCode = null;
        target.tvLoginGetCode = null;
        target.tvConfirmSubmit = null;
        target.etNewPwd = null;
        target.tvPrivacy = null;
        target.mEtRegisterPsdTwo = null;
        target.mAcCbPrivacy = null;

        loginBackView.setOnClickListener(null);
        loginBackView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
