/*
 * Connects CheckPhoneIsRegisterActivity to its layout. It finds and casts the back button, phone
 * field, register button and login link into the activity's fields. The three clickable views get
 * debouncing listeners that forward to onViewClicked, and unbind later clears the fields and
 * detaches those listeners.
 */
package com.quanedex.hqbossapp.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckPhoneIsRegisterActivity_ViewBinding implements Unbinder {
    public CheckPhoneIsRegisterActivity target;

    public View registerBackView;
    public View registerView;
    public View loginLinkView;

    @UiThread
    public CheckPhoneIsRegisterActivity_ViewBinding(final CheckPhoneIsRegisterActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: binding fails immediately, with this description, if the layout lacks
        // the id.
        view = Utils.findRequiredView(source, R.id.iv_register_back, "field 'ivRegisterBack' and method 'onViewClicked'");
        target.ivRegisterBack = Utils.castView(view, R.id.iv_register_back, "field 'ivRegisterBack'", ImageView.class);
        registerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onViewClicked'");
        target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
        loginLinkView = view;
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
        CheckPhoneIsRegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw at the check above. The stored
        // views are then used to remove each listener before they are released.
        this.target = null;

        target.ivRegisterBack = null;
        target.etRegisterPhone = null;
        target.tvRegister = null;
        target.tvRegisterLogin = null;

        registerBackView.setOnClickListener(null);
        registerBackView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginLinkView.setOnClickListener(null);
        loginLinkView = null;
    }
}
