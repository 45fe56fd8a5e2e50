/*
 * Binds the real-name screen's back text, title, two inputs and submit button into the activity's
 * fields. Clicks on the back text and the submit button go to onViewClicked. unbind, allowed once,
 * nulls those five fields and removes both listeners.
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

/**
 * 实名认证
 */
public class RealNameCertificateActivity_ViewBinding implements Unbinder {


    /**
     * Non-null means bound. unbind sets it to null, and a second call then throws.
     */
    private RealNameCertificateActivity activity;

    private View backView;
    private View authButtonView;

    @UiThread
    public RealNameCertificateActivity_ViewBinding(RealNameCertificateActivity activity, View source) {
        this.activity = activity;

        // findRequiredView throws if the id is missing from the layout. The back text and the
        // submit button are each looked up once and cast, because each is both a field and a click
        // target.
        View backTVView = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        activity.mAcTvBack = Utils.castView(backTVView,R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = backTVView;

        backTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.mAcTvTitle = Utils.findRequiredViewAsType(source,R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        activity.mAcEtUserName = Utils.findRequiredViewAsType(source,R.id.ac_et_user_name, "field 'mAcEtUserName'", AppCompatEditText.class);
        activity.mAcEtIdentityCardNumber = Utils.findRequiredViewAsType(source,R.id.ac_et_identity_card_number, "field 'mAcEtIdentityCardNumber'", AppCompatEditText.class);
        View view = Utils.findRequiredView(source, R.id.ac_btn_identity_authentication, "field 'mAcBtnIdentityAuthentication' and method 'onViewClicked'");
        activity.mAcBtnIdentityAuthentication = Utils.castView(view, R.id.ac_btn_identity_authentication, "field 'mAcBtnIdentityAuthentication'", AppCompatButton.class);
        authButtonView = view;

        // ButterKnife's debouncing listener ignores a click that arrives before clicks are
        // re-enabled on the main thread, which limits double submits from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            RealNameCertificateActivity target = activity;
            // Cleared before the fields, so a repeated unbind reaches the exception instead of
            // nulling twice.
            activity = null;

                target.mAcTvBack=null;
                target.mAcTvTitle=null;
                target.mAcEtUserName=null;
                target.mAcEtIdentityCardNumber=null;
                target.mAcBtnIdentityAuthentication=null;

            // Removing the listeners stops the views from holding the anonymous classes that
            // capture the activity.
            backView.setOnClickListener(null);
            backView = null;
            authButtonView.setOnClickListener(null);
            authButtonView = null;
        }

    }
}
