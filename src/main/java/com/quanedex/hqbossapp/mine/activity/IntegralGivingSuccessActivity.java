/*
 * Shows the result of a gift: a fixed screen title, plus a title and subtitle taken from the
 * launch extras. The back arrow, the bottom button and the system back key all lead to exitToHome,
 * which calls ActivityStackManager's finishAll.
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
import app.ui.helpers.ActivityStackManager;

public class IntegralGivingSuccessActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.ac_tv_success_title)
    public AppCompatTextView mAcTvSuccessTitle;
    @BindView(R.id.ac_tv_success_sub_title)
    public AppCompatTextView mAcTvSuccessSubTitle;
    @BindView(R.id.ac_btn_back)
    public AppCompatButton mAcBtnBack;

    /**
     * Null when the matching extra is absent; initView puts them into the two text views as they
     * are.
     */
    public String title, subTitle;

    /**
     * IntegralGivingActivity calls this after a successful gift, passing a title and subtitle
     * chosen by its mode.
     */
    public static void launch(Context context, String title, String subTitle) {
        Intent intent = new Intent(context, IntegralGivingSuccessActivity.class);
        intent.putExtra("data_title", title);
        intent.putExtra("data_sub_title", subTitle);
        context.startActivity(intent);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        title = intent.getStringExtra("data_title");
        subTitle = intent.getStringExtra("data_sub_title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_giving_success;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        // Runs after binding and before the texts are set, because it fills title and subTitle.
        readIntentExtras();

        mAcTvTitle.setText("赠送成功");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        mAcTvSuccessTitle.setText(title);
        mAcTvSuccessSubTitle.setText(subTitle);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; finishAll is then called, as it is for the
        // on-screen back controls.
        super.onBackPressed();
        exitToHome();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ac_tv_back || id == R.id.ac_btn_back) {
            exitToHome();
        }
    }

    public final void exitToHome() {
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * Returns null, and no code in this class reads presenter.
     */
    @Override
    public ApiPresenter createPresenter() {
        return null;
    }
}
