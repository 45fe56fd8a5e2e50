/*
 * Lets the user change either the payment password or the login password, with the mode taken from
 * an integer extra set by start. initView binds the views, reads the mode and then shapes the
 * three input fields to match it. submitPasswordChange validates the input and hands a JSON body
 * to the presenter. Either presenter callback shows a success toast and closes the screen. The
 * forgot-password link opens SetOrForgetPasswordActivity with a code that depends on the current
 * mode.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.logic.huaqi.R;

import app.mine.contract.SettingSwitchPresenter;
import app.mine.contract.SettingSwitchView;
import app.mine.presenter.ModifyPasswordPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordActivity extends MvpActivity<SettingSwitchPresenter> implements SettingSwitchView {


    /**
     * The mode from the "page_type" extra: 5 selects the payment password, and any other value
     * selects the login password, including 0, which is used when the extra is absent.
     */
    public int pageType;

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_et_reset_password_old)
    public AppCompatEditText mAcEtResetPasswordOld;
    @BindView(R.id.ac_et_reset_password)
    public AppCompatEditText mAcEtResetPassword;
    @BindView(R.id.ac_et_reset_password_two)
    public AppCompatEditText mAcEtResetPasswordTwo;
    //忘记密码
    @BindView(R.id.tv_password_forget)
    public TextView mTvPasswordForget;

    @Override
    public SettingSwitchPresenter createPresenter() {
        return new ModifyPasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    /**
     * Callers choose the mode here; it travels as the "page_type" extra, which readPageType reads
     * back.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_sure_modify_password, R.id.tv_password_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_sure_modify_password:
                submitPasswordChange();
                break;
            case R.id.tv_password_forget://忘记密码
                if (pageType == 5) {//pageType ==5时，是修改支付密码
                    SetOrForgetPasswordActivity.start(this, 7);//忘记支付密码
                } else {//修改登录密码
                    SetOrForgetPasswordActivity.start(this, 10);//忘记登录密码
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // readPageType must run before the branch below; otherwise pageType is still 0 and the
        // login-password setup is always chosen.
        readPageType();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        if (pageType == 5) {//修改支付密码
            mAcTvTitle.setText("修改支付密码");
            mTvPasswordForget.setText("忘记支付密码?");
            // Payment mode gives all three fields a numeric password keyboard and a hard cap of 6
            // characters. With the 6-character minimum in submitPasswordChange, a new payment
            // password is therefore exactly 6 characters.
            mAcEtResetPasswordOld.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            mAcEtResetPasswordOld.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            mAcEtResetPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            mAcEtResetPassword.setHint("请设置密码（6位数）");
            mAcEtResetPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            mAcEtResetPasswordTwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            mAcEtResetPasswordTwo.setHint("请再次输入密码");
            mAcEtResetPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            mAcTvTitle.setText("修改登录密码");
            mTvPasswordForget.setText("忘记登录密码?");
            // Login mode uses text password fields capped at 16 characters. Together with the
            // minimum check, a new login password ends up 6 to 16 characters long after trimming.
            mAcEtResetPasswordOld.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mAcEtResetPasswordOld.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            mAcEtResetPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mAcEtResetPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            mAcEtResetPassword.setHint("请设置密码");
            mAcEtResetPasswordTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mAcEtResetPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            mAcEtResetPasswordTwo.setHint("请再次输入密码");
        }

    }

    /**
     * With no intent, pageType keeps its current value.
     */
    public final void readPageType() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra("page_type", 0);
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: the old password is
     * present, the new password is present, the new password has at least 6 characters after
     * trimming, and both new entries match. For example, old "abc" with new "12345" twice stops at
     * the length check, so the match is never tested.
     */
    public final void submitPasswordChange() {
        String passwordOld = mAcEtResetPasswordOld.getText().toString().trim();//原密码
        if (TextUtils.isEmpty(passwordOld)) {
            showShortToast("请先输入原密码");
            return;
        }
        String passwordOne = mAcEtResetPassword.getText().toString().trim();//新密码
        String passwordTwo = mAcEtResetPasswordTwo.getText().toString().trim();
        if (TextUtils.isEmpty(passwordOne)) {
            showShortToastRes(R.string.login_prompt_password_set);
            return;
        }
        if (passwordOne.length() < 6) {
            showShortToast("请重新输入不少于6位数的密码");
            return;
        }
        if (!passwordOne.equals(passwordTwo)) {
            showShortToastRes(R.string.login_prompt_password_set_info);
            return;
        }


        // The body carries the new password under "password" and the current one under "oldpwd".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", passwordOne);
            jsonObject.put("oldpwd", passwordOld);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Payment mode sends the body through handleFailure, and every other mode sends it through
        // handleSuccess.
        if (pageType == 5) {//修改支付密码
            presenter.handleFailure(jsonObject);
        } else {
            presenter.handleSuccess(jsonObject);
        }

    }


    /**
     * Both presenter callbacks ignore their flag and behave the same, so either result shows the
     * success toast and closes the screen.
     */
    @Override
    public void showSwitchOn(Boolean isSwitchOn) {
        showShortToast("密码修改成功");
        finish();
    }

    @Override
    public void showSwitchOff(Boolean isSwitchOff) {
        showShortToast("密码修改成功");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
