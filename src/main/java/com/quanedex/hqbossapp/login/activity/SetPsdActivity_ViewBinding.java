/*
 * Binds SetPsdActivity's password field, submit button and back icon from a root view, and routes
 * taps on the button and the icon to onViewClicked, which tells them apart by id. unbind nulls the
 * three fields and removes both listeners. It throws if called again after target has been
 * cleared.
 */
package com.quanedex.hqbossapp.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

public class SetPsdActivity_ViewBinding implements Unbinder {

    public SetPsdActivity target;

    /**
     * This view and the next are kept only so unbind can detach their listeners.
     */
    public View registerView;

    public View backView;

    @UiThread
    public SetPsdActivity_ViewBinding(final SetPsdActivity target, View source) {
        this.target = target;

        View view;
        // The password field gets only a typed lookup and no click listener.
        target.mEtRegisterPsd = Utils.findRequiredViewAsType(source, R.id.et_register_psd, "field 'mEtRegisterPsd'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
        target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", Button.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_findPwd_back, "field 'mIvFindPwdBack' and method 'onViewClicked'");
        target.mIvFindPwdBack = Utils.castView(view, R.id.iv_findPwd_back, "field 'mIvFindPwdBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPsdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind reaches the exception above.
        this.target = null;

        target.mEtRegisterPsd = null;
        target.mTvRegister = null;
        target.mIvFindPwdBack = null;

        // Detaching also releases the activity that each anonymous listener captured.
        registerView.setOnClickListener(null);
        registerView = null;
        backView.setOnClickListener(null);
        backView = null;

    }
}
