/*
 * Connects FindPsdActivity to its layout. The constructor looks up each required view by id, casts
 * it into the activity's matching public field, and attaches debouncing click listeners to the
 * back, get-code and confirm views, all routed to onViewClicked. It keeps the activity and the
 * three clickable views so that unbind can later null the fields and detach the listeners. unbind
 * may succeed only once.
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

public class FindPsdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the bindings as already cleared.
     */
    public FindPsdActivity target;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    public View viewFindPwdBack;
    public View viewFindPwdGetCode;
    public View viewFindPwdConfirm;

    @UiThread
    public FindPsdActivity_ViewBinding(final FindPsdActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view, for the error
        // raised when the id is not found in source.
        view = Utils.findRequiredView(source, R.id.iv_findPwd_back, "field 'ivFindPwdBack' and method 'onViewClicked'");
        target.ivFindPwdBack = Utils.castView(view, R.id.iv_findPwd_back, "field 'ivFindPwdBack'", ImageView.class);
        viewFindPwdBack = view;
        // All three clickable views share onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Input views get no listener here. The activity adds its own text watchers in initView.
        target.etFindPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_findPwd_phone, "field 'etFindPwdPhone'", DeleteEditText.class);
        target.etFindPwdCode = Utils.findRequiredViewAsType(source, R.id.et_findPwd_code, "field 'etFindPwdCode'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_findPwd_getCode, "field 'tvFindPwdGetCode' and method 'onViewClicked'");
        target.tvFindPwdGetCode = Utils.castView(view, R.id.tv_findPwd_getCode, "field 'tvFindPwdGetCode'", TextView.class);
        viewFindPwdGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_findPwd_confirm, "field 'tvFindPwdConfirm' and method 'onViewClicked'");
        target.tvFindPwdConfirm = Utils.castView(view, R.id.tv_findPwd_confirm, "field 'tvFindPwdConfirm'", TextView.class);
        viewFindPwdConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtRegisterPsdTwo = Utils.findRequiredViewAsType(source, R.id.et_register_psd_two, "field 'mEtRegisterPsdTwo'", DeleteEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPsdActivity target = this.target;
        // A second call throws rather than repeating the teardown on a target that is already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFindPwdBack = null;
        target.etFindPwdPhone = null;
        target.etFindPwdCode = null;
        target.tvFindPwdGetCode = null;
        target.etNewPwd = null;
        target.tvFindPwdConfirm = null;
        target.mEtRegisterPsdTwo = null;

        // Detaching the listeners removes the anonymous listeners, which hold a reference to the
        // activity.
        viewFindPwdBack.setOnClickListener(null);
        viewFindPwdBack = null;
        viewFindPwdGetCode.setOnClickListener(null);
        viewFindPwdGetCode = null;
        viewFindPwdConfirm.setOnClickListener(null);
        viewFindPwdConfirm = null;
    }
}
