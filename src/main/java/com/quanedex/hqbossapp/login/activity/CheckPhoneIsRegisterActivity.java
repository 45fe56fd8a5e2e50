/*
 * Takes a phone number and, once it is 11 characters long, asks the presenter for an SMS code. The
 * presenter answers through showRegistered. A registered number opens a reusable dialog that leads
 * to LoginAccountActivity, and an unregistered one goes to RegisterGetCodeActivity with the phone.
 * A result code of 10 coming back from a later screen is relayed to this screen's caller with the
 * phone and password, and then this screen finishes.
 */
package com.quanedex.hqbossapp.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import login.contract.RegisterSmsPresenter;
import login.contract.RegisterSmsView;
import login.presenter.RegisterSmsPresenterImpl;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.widget.DialogHelper;

public class CheckPhoneIsRegisterActivity extends MvpActivity<RegisterSmsPresenter> implements RegisterSmsView {

    /**
     * Created on first need and reused; both of its button handlers dismiss it through this field.
     */
    public Dialog mRegisteredDialog;
    @BindView(R.id.iv_register_back)
    public ImageView ivRegisterBack;
    @BindView(R.id.et_register_phone)
    public DeleteEditText etRegisterPhone;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_register_login)
    public TextView tvRegisterLogin;
    public String phone;

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_phone_is_register;
    }

    @Override
    public RegisterSmsPresenter createPresenter() {
        return new RegisterSmsPresenterImpl(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.iv_register_back)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        etRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return early. Only code 10 is handled, and it passes the returned
        // password on with the phone read fresh from the field, under the same result code 10, to
        // whoever started this screen. Any other code is ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        } else if (resultCode == 10) {
            String phone = etRegisterPhone.getText().toString().trim();
            String psd_01 = data.getStringExtra("password");
            Intent i = new Intent();
            i.putExtra("phone", phone);
            i.putExtra("password", psd_01);
            setResult(10, i);
            finish();
        }
    }

    /**
     * 更新提交按钮状态.
     */
    public final void updateSubmitState() {
        phone = etRegisterPhone.getText().toString().trim();
        // For example, "1380000000" (10 characters) keeps the button disabled, and "13800000000"
        // (11) enables it. The number's format is checked only on click.
        if (phone.length() != 11) {
            tvRegister.setClickable(false);
            tvRegister.setEnabled(false);
        } else {
            tvRegister.setClickable(true);
            tvRegister.setEnabled(true);
        }
    }

    public final void requestCode() {
        // Here the length is not checked again; an empty phone and one that isMobile rejects get
        // different toasts. The outcome arrives later through showRegistered.
        if (TextUtils.isEmpty(phone)) {
            showShortToastRes(R.string.login_prompt_phone_Multiple);
            return;
        }
        boolean result = PhoneMaskUtil.isMobile(phone);
        if (!result) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        presenter.requestSmsCode(phone);
    }

    @OnClick({R.id.iv_register_back, R.id.tv_register, R.id.tv_register_login})
    public void onViewClicked(View view) {
        // 防止重复点击.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_register://获取验证码
                requestCode();
                break;
            case R.id.tv_register_login:
                LoginAccountActivity.start(this);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showRegistered(boolean isRegistered) {
        //true 已注册 false 未注册.
        if (isRegistered) {
            //如果是.显示注册弹框.
            showRegisteredDialog();
        } else {
            //否则 去获取验证码.
            RegisterGetCodeActivity.start(this, phone);
        }
    }

    /**
     * 显示注册弹框.
     */
    public final void showRegisteredDialog() {
        //显示弹框.
        if (mRegisteredDialog == null) {
            // The first button only closes the dialog. The second closes it, opens the login
            // screen and finishes this one, so this screen does not stay behind the login.
            mRegisteredDialog = DialogHelper.createTwoButtonDialog(activity,
                    "此手机号已注册"
                    , ""
                    , "取消"
                    , "确定"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRegisteredDialog.dismiss();
                        }
                    }, view -> {
                        mRegisteredDialog.dismiss();
                        LoginAccountActivity.start(activity);
                        finish();
                    }
            );
        }
        mRegisteredDialog.show();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, CheckPhoneIsRegisterActivity.class);
        context.startActivity(intent);
    }
}
