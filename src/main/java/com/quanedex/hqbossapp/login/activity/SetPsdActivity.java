/*
 * Screen for setting a password after a phone check. It reads the phone and SMS code from its
 * intent as "phone" and "phone_code", takes the password the user types and sends all three as a
 * JSON object to the presenter. A text watcher copies the trimmed input into password and enables
 * the submit button at six or more characters. When the presenter reports success through
 * onPasswordSet, the screen shows a toast, returns the new password with result code 10 and
 * closes.
 */
package com.quanedex.hqbossapp.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.HashMap;

import login.contract.SetPasswordPresenter;
import login.contract.SetPasswordView;
import login.presenter.SetPasswordPresenterImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPsdActivity extends MvpActivity<SetPasswordPresenter> implements SetPasswordView {

    @BindView(R.id.et_register_psd)
    public DeleteEditText mEtRegisterPsd;
    @BindView(R.id.tv_register)
    public Button mTvRegister;
    @BindView(R.id.iv_findPwd_back)
    public ImageView mIvFindPwdBack;

    /**
     * Updated with the trimmed text on every edit by updateSubmitButton, and null until the first
     * edit.
     */
    public String password;

    @Override
    public SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_psd;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Adds top margin to the back icon for the status bar, colors the navigation bar and
        // adjusts the layout for the keyboard.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_findPwd_back)
                .navigationBarColor(R.color.colorPrimary)//导航栏颜色
                .statusBarDarkFont(true)//状态栏深色字体
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        mEtRegisterPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
    }

    @Override
    public void onPasswordSet(Boolean response) {
        showShortToastRes(R.string.login_prompt_password_success);
        // Reads the field again, which gives the same trimmed text that password holds.
        String newPassword = mEtRegisterPsd.getText().toString().trim();
        //返回数据
        Intent data = new Intent();
        data.putExtra("password", newPassword);
        // Result code 10 and the "password" extra go back to whichever activity started this one
        // for a result.
        setResult(10, data);
        finish();
    }

    /**
     * 修改密码
     */
    @OnClick({R.id.tv_register, R.id.iv_findPwd_back})
    public void onViewClicked(View view) {
        // A tap that BaseActivity.isFastClick() flags is ignored before the switch.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_findPwd_back:
                finish();
                break;
            case R.id.tv_register:
                submitPassword();
                break;
            default:
                break;
        }
    }

    public final void submitPassword() {
        //用户名
        String username = getIntent().getStringExtra("phone");
        String smsCode = getIntent().getStringExtra("phone_code");
        HashMap<String, String> requestP = new HashMap<>(3);
        JSONObject jsonObject = new JSONObject();
        try {
            //密码
            jsonObject.put("password", password);
            //验证码
            jsonObject.put("smsCode", smsCode);
            //用户名
            jsonObject.put("username", username);
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and these calls pass literal
            // names with string values.
            e.printStackTrace();
        }
        // The presenter answers through onPasswordSet.
        presenter.setPassword(jsonObject);
    }


    public final void updateSubmitButton() {
        password = mEtRegisterPsd.getText().toString().trim();
        // Trimmed length decides: "abc12" (5) disables the button and "abc123" (6) enables it. "
        // abc12 " also counts as 5.
        if (password.length() >= 6) {
            mTvRegister.setClickable(true);
            mTvRegister.setEnabled(true);
        } else {
            mTvRegister.setClickable(false);
            mTvRegister.setEnabled(false);
        }
    }
}
