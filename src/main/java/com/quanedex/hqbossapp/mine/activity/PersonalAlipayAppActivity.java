/*
 * Shows a fixed result page for an application. initView sets the title and back icon, and both
 * the toolbar back text and the back button simply finish the activity. There is no presenter and
 * no data loading.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;

/**
 * 功能：个人用户-支付宝-申请开通
 */
public class PersonalAlipayAppActivity extends MvpActivity<ApiPresenter> {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_success_title)
    public AppCompatTextView mAcTvSuccessTitle;
    @BindView(R.id.ac_tv_success_sub_title)
    public AppCompatTextView mAcTvSuccessSubTitle;
    @BindView(R.id.ac_btn_back)
    public AppCompatButton mAcBtnBack;

    /**
     * Takes no extras, since the page content is static.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonalAlipayAppActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_alipay_app;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding follows super.initView and precedes the field uses below.
        ButterKnife.bind(this);

        mAcTvTitle.setText("绑定申请");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
    }

    @OnClick({R.id.ac_btn_back, R.id.ac_tv_back})
    public void onViewClicked(View view) {
        // Both ids close the page in the same way; other ids do nothing.
        switch (view.getId()) {
            case R.id.ac_btn_back:
            case R.id.ac_tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public ApiPresenter createPresenter() {
        // No presenter is created, and this page makes no calls that need one.
        return null;
    }
}
