/*
 * Shows a screen whose toolbar title is set in code and whose back control closes the activity. It
 * binds its views with ButterKnife during initView and supplies no presenter.
 */
package com.quanedex.hqbossapp.shop.settled.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;

/**
 * 待审核
 */
public class WaitAuditActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_divider_toolbar)
    public View mViewDividerToolbar;
    @BindView(R.id.ac_tv_audit_title)
    public AppCompatTextView mAcTvAuditTitle;
    @BindView(R.id.ac_tv_audit_sub_title)
    public AppCompatTextView mAcTvAuditSubTitle;

    /**
     * Starts this activity from the given context with a plain explicit intent that carries no
     * extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WaitAuditActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_audit;
    }

    @Override
    public ApiPresenter createPresenter() {
        // Returns null, so the base class receives no presenter for this screen.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before the next lines, since the @BindView fields stay null until this call
        // assigns them.
        ButterKnife.bind(this);
        mAcTvTitle.setText("待审核");
        // Puts the back icon at the start side, which follows layout direction; each 0 leaves that
        // side with no drawable.
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
    }

    /**
     * Bound by ButterKnife to the back text view, so a tap on it finishes this activity.
     */
    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }
}
