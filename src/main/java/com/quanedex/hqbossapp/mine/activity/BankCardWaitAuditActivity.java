/*
 * Shows the pending-review page after a bank card is bound. It sets a fixed title and a back icon,
 * and the back view only closes the screen. Views are bound in initView after super.initView, so
 * the layout named by getLayoutId has to be set by then.
 */
package com.quanedex.hqbossapp.mine.activity;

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
 * 绑定银行卡-待审核页面
 */
public class BankCardWaitAuditActivity extends MvpActivity<ApiPresenter> {
    /**
     * 返回按钮
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    /**
     * 标题
     */
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    /**
     * 右边title
     */
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    /**
     * toolbar底部分割线
     */
    @BindView(R.id.view_divider_toolbar)
    public View mViewDividerToolbar;
    /**
     * 审核主标题
     */
    @BindView(R.id.ac_tv_audit_title)
    public AppCompatTextView mAcTvAuditTitle;
    /**
     * 审核次标题
     */
    @BindView(R.id.ac_tv_audit_sub_title)
    public AppCompatTextView mAcTvAuditSubTitle;

    /**
     * Bound to the back view; finish returns to the screen that started this one.
     */
    @OnClick({R.id.ac_tv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * @param context 传递上下文
     */
    public static void start(Context context) {
        // No extras are put on the intent, so the page needs no input.
        Intent intent = new Intent(context, BankCardWaitAuditActivity.class);
        context.startActivity(intent);
    }

    /**
     * No presenter is created, and nothing in this class calls one.
     */
    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_wait_audit;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvTitle.setText("待审核");
        // Only the start-side drawable is set; the zeros clear the other three sides.
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
    }
}
