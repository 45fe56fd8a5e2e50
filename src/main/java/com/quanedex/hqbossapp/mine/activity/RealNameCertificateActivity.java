/*
 * Real-name verification screen where the user types a name and an ID number. The submit button is
 * enabled only while both trimmed fields are non-empty, and a tap sends both values to the
 * presenter under the keys "name" and "idNo". When the presenter reports success through
 * showSubmitResult, the screen opens AddBankCardActivity and closes itself. initView must run
 * before any typing, because it binds the views and registers this activity as the text watcher on
 * both inputs.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;
import com.logic.huaqi.R;

import java.util.HashMap;

import app.mine.contract.MessageRecordPresenter;
import app.mine.contract.MessageRecordView;
import app.mine.presenter.RealNameStartPresenterImpl;

/**
 * 实名认证页
 */
public class RealNameCertificateActivity extends MvpActivity<MessageRecordPresenter>
        implements MessageRecordView, TextWatcher {
    @Override
    public boolean shouldHideKeyboard() {
        return false;
    }


    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 身份证号
     */
    private String identityCardNumber;

    @BindView(R.id.ac_tv_back)
    AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_et_user_name)
    AppCompatEditText mAcEtUserName;
    @BindView(R.id.ac_et_identity_card_number)
    AppCompatEditText mAcEtIdentityCardNumber;
    @BindView(R.id.ac_btn_identity_authentication)
    AppCompatButton mAcBtnIdentityAuthentication;

    /**
     * No extras are passed, so every value on this screen comes from what the user types.
     */
    public static void start(final Context context) {
        final Intent starter = new Intent(context, RealNameCertificateActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_certificate;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.tb_real_name_certificate)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.mine_add_bank_card_title);
        // Disabled until the watcher sees both fields filled, so an empty form cannot be
        // submitted.
        mAcBtnIdentityAuthentication.setEnabled(false);

        // One watcher serves both inputs, so afterTextChanged has to recheck both fields rather
        // than rely on s alone.
        mAcEtUserName.addTextChangedListener(this);
        mAcEtIdentityCardNumber.addTextChangedListener(this);

    }

    /**
     * 提交身份认证
     */
    private void submitAuthentication() {
        // The trimmed values are kept in fields so showSubmitResult can still read them after the
        // presenter replies.
        userName = mAcEtUserName.getText().toString().trim();
        identityCardNumber = mAcEtIdentityCardNumber.getText().toString().trim();

        // Capacity 2 matches the two keys put below.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("name", userName);
        params.put("idNo", identityCardNumber);
        presenter.submitMessage(params);

    }

    @OnClick({R.id.ac_tv_back,
            R.id.ac_btn_identity_authentication})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_identity_authentication:
                submitAuthentication();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSubmitResult(final Object data) {
        RealNameInfo realNameInfo = new RealNameInfo();
        realNameInfo.setIdNo(identityCardNumber);
        realNameInfo.setName(userName);
        // Finishing after starting the bank-card screen removes this form from the back stack, so
        // backing out of that screen skips the form.
        AddBankCardActivity.start(this);
        finish();

    }


    @Override
    public MessageRecordPresenter createPresenter() {
        return new RealNameStartPresenterImpl(this);
    }


    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // If the edited field is empty, the button is disabled without reading the other field.
        // Otherwise both are trimmed and checked. Example: name "Li" and ID "  " gives a non-empty
        // s while the name is edited, but the trimmed ID is empty, so the button stays disabled.
        if (TextUtils.isEmpty(s)) {
            mAcBtnIdentityAuthentication.setEnabled(false);
        } else {
            mAcBtnIdentityAuthentication.setEnabled(!TextUtils.isEmpty(mAcEtUserName.getText().toString().trim())
                    && !TextUtils.isEmpty(mAcEtIdentityCardNumber.getText().toString().trim()));
        }
    }
}
