/*
 * Binds the settings screen's views to fields on SettingActivity and routes eight clickable views
 * to its single onViewClicked handler, which tells them apart by view id. The constructor fills
 * four activity fields: the back text, the title, the toolbar and the clear-cache item. Every
 * clickable view is also stored in a field of this class, so unbind can detach its listener even
 * when the activity has no field for that view. Construct on the UI thread, and call unbind at
 * most once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null also marks the binding as
     * cleared.
     */
    public SettingActivity target;

    /**
     * These are kept only for unbind. For the last six entries (security center through exit
     * login) this class is the only place that holds a reference to the view.
     */
    public View acTvBackView;
    public View itemClearCacheView;
    public View itemSecurityCenterView;
    public View itemBankCardSettingView;
    public View itemAboutUsView;
    public View itemUserAgreementView;
    public View itemPrivacyPolicyView;
    public View acBtnExitLoginView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The string appears in the exception that findRequiredView throws when the id is absent
        // from source. A wrong layout therefore fails here at bind time, not later with a null
        // view.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        // This reuses the view already found, so the back view is looked up once but serves both
        // as a field and as a click target.
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        acTvBackView = view;
        // The listener holds the final target parameter, not this.target, so clicks keep reaching
        // the activity until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // 标题栏标志符
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        // 标题栏
        target.tbSetting = Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'tbSetting'", Toolbar.class);
        // Clear cache is the only item bound both to a field and to a click. The activity can
        // reach this view directly, for example to change its text.
        view = Utils.findRequiredView(source, R.id.item_clear_cache, "field 'itemClearCache' and method 'onViewClicked'");
        target.itemClearCache = Utils.castView(view, R.id.item_clear_cache, "field 'itemClearCache'", ImageTextItemView.class);
        itemClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is a method-only binding: the activity gets no field for it. If the id is missing,
        // the error names only the method.
        view = Utils.findRequiredView(source, R.id.item_security_center, "method 'onViewClicked'");
        itemSecurityCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bank_card_setting, "method 'onViewClicked'");
        itemBankCardSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_about_us, "method 'onViewClicked'");
        itemAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_user_agreement, "method 'onViewClicked'");
        itemUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_privacy_policy, "method 'onViewClicked'");
        itemPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_exit_login, "method 'onViewClicked'");
        acBtnExitLoginView = view;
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
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared below.
        SettingActivity target = this.target;
        // A second unbind, or an unbind after a failed construction, throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.tbSetting = null;
        target.itemClearCache = null;

        // Removing the listeners drops the anonymous listeners that capture the activity, so the
        // views no longer keep it reachable through them.
        acTvBackView.setOnClickListener(null);
        acTvBackView = null;
        itemClearCacheView.setOnClickListener(null);
        itemClearCacheView = null;
        itemSecurityCenterView.setOnClickListener(null);
        itemSecurityCenterView = null;
        itemBankCardSettingView.setOnClickListener(null);
        itemBankCardSettingView = null;
        itemAboutUsView.setOnClickListener(null);
        itemAboutUsView = null;
        itemUserAgreementView.setOnClickListener(null);
        itemUserAgreementView = null;
        itemPrivacyPolicyView.setOnClickListener(null);
        itemPrivacyPolicyView = null;
        acBtnExitLoginView.setOnClickListener(null);
        acBtnExitLoginView = null;
    }
}
