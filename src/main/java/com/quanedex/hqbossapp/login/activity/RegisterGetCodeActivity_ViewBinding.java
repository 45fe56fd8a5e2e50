/*
 * Connects RegisterGetCodeActivity's nine annotated fields to views found under a root view, and
 * sends taps on the back icon, the get-code text and the register button to its onViewClicked,
 * which switches on the view id. A lookup fails if its id is missing or the view has the wrong
 * type. unbind reverses the constructor: it nulls all nine fields and detaches the three
 * listeners. Because it clears target first, any second call throws.
 */
package com.quanedex.hqbossapp.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

public class RegisterGetCodeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, where it is cleared before anything else.
     */
    public RegisterGetCodeActivity target;

    /**
     * This view and the next two clickable views are kept only so unbind can remove their
     * listeners.
     */
    public View backView;

    public View getCodeView;

    public View registerView;

    @UiThread
    public RegisterGetCodeActivity_ViewBinding(final RegisterGetCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_register_back, "field 'ivRegisterBack' and method 'onViewClicked'");
        target.ivRegisterBack = Utils.castView(view, R.id.iv_register_back, "field 'ivRegisterBack'", ImageView.class);
        backView = view;
        // The debouncing listener passes the tapped view on, so onViewClicked can branch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call and are not kept in a field
        // here.
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'onViewClicked'");
        target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRegisterPsd = Utils.findRequiredViewAsType(source, R.id.et_register_psd, "field 'etRegisterPsd'", DeleteEditText.class);
        target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", DeleteEditText.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        // The register button is bound like the other clickable views, so its enabled state set by
        // the activity's watchers decides whether this listener fires.
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtRegisterPsdTwo = Utils.findRequiredViewAsType(source, R.id.et_register_psd_two, "field 'mEtRegisterPsdTwo'", DeleteEditText.class);
        target.mAcCbPrivacy = Utils.findRequiredViewAsType(source, R.id.ac_cb_privacy, "field 'mAcCbPrivacy'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterGetCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above and
        // does not touch the views.
        this.target = null;

        target.ivRegisterBack = null;
        target.etRegisterCode = null;
        target.tvRegisterGetCode = null;
        target.etRegisterPsd = null;
        target.etRegisterInvite = null;
        target.tvPrivacy = null;
        target.tvRegister = null;
        target.mEtRegisterPsdTwo = null;
        target.mAcCbPrivacy = null;

        // Removing the listeners also drops the activity reference that each anonymous listener
        // captured.
        backView.setOnClickListener(null);
        backView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;

    }
}
