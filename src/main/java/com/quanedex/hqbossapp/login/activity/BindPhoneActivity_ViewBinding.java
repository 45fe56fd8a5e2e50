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

import h.c.b;
import h.c.c_2;

/**
 * Binds BindPhoneActivity's views and click handlers, and unbind clears both.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    public View loginBackView;
    public View getCodeView;
    public View submitView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are also kept in their own fields so that unbind can remove their
        // listeners later.
        view = c_2.a(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onViewClicked'");
        target.ivLoginBack = c_2.a(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
        loginBackView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                // All three clicks go to the same onViewClicked, which picks the action by view
                // id.
                target.onViewClicked(v);
            }
        });
        target.etLoginPhone = c_2.b(source, R.id.et_login_phone, "field 'etLoginPhone'", DeleteEditText.class);
        target.etLoginCode = c_2.b(source, R.id.et_login_code, "field 'etLoginCode'", DeleteEditText.class);
        view = c_2.a(source, R.id.tv_login_getCode, "field 'tvLoginGetCode' and method 'onViewClicked'");
        target.tvLoginGetCode = c_2.a(view, R.id.tv_login_getCode, "field 'tvLoginGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = c_2.a(source, R.id.tv_confirm_submit, "field 'tvConfirmSubmit' and method 'onViewClicked'");
        target.tvConfirmSubmit = c_2.a(view, R.id.tv_confirm_submit, "field 'tvConfirmSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNewPwd = c_2.b(source, R.id.et_new_pwd, "field 'etNewPwd'", DeleteEditText.class);
        target.tvPrivacy = c_2.b(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.mEtRegisterPsdTwo = c_2.b(source, R.id.et_register_psd_two, "field 'mEtRegisterPsdTwo'", DeleteEditText.class);
        target.mAcCbPrivacy = c_2.b(source, R.id.ac_cb_privacy, "field 'mAcCbPrivacy'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call fails the check above.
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

        // Removing the listeners drops the views' references back to the activity.
        loginBackView.setOnClickListener(null);
        loginBackView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
