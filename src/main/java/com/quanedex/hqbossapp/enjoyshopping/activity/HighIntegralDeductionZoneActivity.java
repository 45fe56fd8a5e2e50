/*
 * Shows the high-points deduction zone as a collapsing app bar header over a frame that hosts one
 * SpecialCommodityZoneFragment. The title passed to startWithKeyName travels in the "key_name"
 * intent extra and is read into keyName during initView. The toolbar shows that title, with a
 * white back icon, only while the app bar is not fully expanded. The fragment is added with
 * commitAllowingStateLoss, which commits even after state has been saved, at the cost of that
 * transaction possibly being lost on restore.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.SpecialCommodityZoneFragment;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;
import app.ui.appbar.ScrollStateListener;

/**
 * 高积分抵扣专区
 */
public class HighIntegralDeductionZoneActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_iv_top_bg)
    public AppCompatImageView mAcIvTopBg;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.fl_high_integral_deduction_zone_content)
    public FrameLayout mFlHighIntegralDeductionZoneContent;
    @BindView(R.id.abl_deduction_zone)
    public AppBarLayout mAblDeductionZone;
    /**
     * Null when the activity was started without the "key_name" extra; the collapsed toolbar then
     * shows an empty title.
     */
    public String keyName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_high_integral_deduction_zone;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must run before the offset listener can fire, because the listener reads keyName.
        readIntentExtras();
        //设置文字颜色白色
        mAcTvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        mAblDeductionZone.addOnOffsetChangedListener(new ScrollStateListener() {


            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // Any state other than EXPANDED takes the else branch.
                if (state == ScrollState.EXPANDED) {
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
                    // Expanded: dark back icon and no title text.
                    mAcTvTitle.setText("");
                }
                else {
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_white, 0, 0, 0);
                    mAcTvTitle.setText(keyName);
                }
            }
        });
        // usesImmersionBar() returns false, and this call sets the bar style, using the
        // toolbar_title view as the title bar.
        initImmersionBar(false);
        // Gives the back button the expanded-state icon before any offset callback arrives.
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
        //替换加载fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_high_integral_deduction_zone_content, SpecialCommodityZoneFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 动态修改状态栏颜色
     */
    public final void initImmersionBar(boolean isFull) {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar_title)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * 传递参数启动类
     */
    public static void startWithKeyName(Context context, String keyName) {
        Intent intent = new Intent(context, HighIntegralDeductionZoneActivity.class);
        // The key must match the one read in readIntentExtras().
        intent.putExtra("key_name", keyName);
        context.startActivity(intent);
    }

    public final void readIntentExtras() {
        // With no intent, keyName stays null.
        if (getIntent() != null)
            keyName = getIntent().getStringExtra("key_name");
    }
}
