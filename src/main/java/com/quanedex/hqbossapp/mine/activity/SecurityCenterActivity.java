/*
 * Security center screen with items for the login password, the pay password and account
 * cancellation. initView binds and styles the views. onResume re-reads both "password set" flags
 * from HqConfig and updates each item's hint text. The click handler uses these cached flags to
 * choose between the modify screen and the set screen, so the flags must be refreshed before
 * clicks can route correctly. No presenter is created.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.base.mvp.ApiPresenter;

public class SecurityCenterActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.item_modify_login_password)
    public ImageTextItemView mItemModifyLoginPassword;
    @BindView(R.id.item_modify_password_pay)
    public ImageTextItemView mItemModifyPasswordPay;
    @BindView(R.id.tb_about_security_center)
    public Toolbar mTbAboutSecurityCenter;

    //是否已设置登录密码
    public boolean loginPasswordSet;
    //是否已设置支付密码
    public boolean payPasswordSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_center;
    }

    @Override
    public ApiPresenter createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SecurityCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before the field accesses that follow.
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.mine_security_center_text);
        mTbAboutSecurityCenter.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume updates the hints and flags when the user returns from a
        // password screen that changed them.
        refreshPasswordHints();
    }

    /**
     * 刷新密码相关提示文字
     */
    public final void refreshPasswordHints() {
        loginPasswordSet = HqConfig.isLoginPasswordSet();
        if (loginPasswordSet) {
            mItemModifyLoginPassword.setRightTextHint(getString(R.string.mine_modify_password_hint));
        } else {
            mItemModifyLoginPassword.setRightTextHint(getString(R.string.mine_unset_password_hint));
        }

        payPasswordSet = HqConfig.isPayPasswordSet();
        if (payPasswordSet) {
            mItemModifyPasswordPay.setRightTextHint(getString(R.string.mine_modify_password_hint));
        } else {
            mItemModifyPasswordPay.setRightTextHint(getString(R.string.mine_unset_password_hint));
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.item_modify_login_password, R.id.item_modify_password_pay, R.id.item_cancel_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.item_modify_login_password:
                // An existing password opens the modify screen, and an unset one opens the set
                // screen. Each item passes its own pair of numeric codes: 8 and 9 for login, 5 and
                // 6 for pay.
                if (loginPasswordSet) {
                    ModifyPasswordActivity.start(this, 8);
                } else {
                    SetOrForgetPasswordActivity.start(this, 9);
                }
                break;
            case R.id.item_modify_password_pay:
                if (payPasswordSet) {
                    ModifyPasswordActivity.start(this, 5);
                } else {
                    SetOrForgetPasswordActivity.start(this, 6);
                }
                break;
            case R.id.item_cancel_account:
                //注销账户
                AccountCancelActivity.start(this);
                break;
            default:
                break;
        }
    }

}
