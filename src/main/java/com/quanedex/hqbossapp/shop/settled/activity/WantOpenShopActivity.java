/*
 * Shows the "open a shop" screen, where a button sends the current member id through the
 * presenter. The presenter's answer comes back through showTimedMessage. A non-empty answer is
 * saved as the online shop id and then SubmitOpenShopDataActivity is opened. Either way this
 * screen then closes. initView binds the views and styles the toolbar, and onClick routes the back
 * and open-shop taps.
 */
package com.quanedex.hqbossapp.shop.settled.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.logic.huaqi.R;

import app.base.HqConfig;
import shop.settled.contract.TimedPresenter;
import shop.settled.contract.TimedView;
import app.shop.settled.presenter.OpenShopRequestPresenter;

/**
 * 我要开店
 */
public class WantOpenShopActivity extends MvpActivity<TimedPresenter> implements TimedView {

    /**
     * 我要开店标题提示语
     */
    @BindView(R.id.ac_tv_want_open_shop_title)
    public AppCompatTextView   mAcTvWantOpenShopTitle;
    /**
     * 开店
     */
    @BindView(R.id.ac_btn_open_shop)
    public AppCompatButton     mAcBtnOpenShop;
    /**
     * 返回按钮
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView   mAcTvBack;
    /**
     * 加载的主ToolBar 标题
     */
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView   mAcTvTitle;
    /**
     * 标题栏右侧文字
     */
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView   mAcTvRight;
    /**
     * 自定义标题和内容的分割线
     */
    @BindView(R.id.view_divider_toolbar)
    public View                mViewDividerToolbar;
    /**
     * Toolbar whose background initView sets to white.
     */
    @BindView(R.id.tb_want_open_shop)
    public Toolbar             mTbWantOpenShop;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WantOpenShopActivity.class));
    }

    /**
     * presenter is the OpenShopRequestPresenter returned by createPresenter; the result arrives
     * later through showTimedMessage, not as a return value.
     */
    public final void requestOpenShop() {
        // 创建一个店铺
        presenter.loadCountdown(HqConfig.getMemberId());
    }

    @Override
    public void showTimedMessage(String bean) {
        // 店铺id
        if (!TextUtils.isEmpty(bean)) {
            // Saved before the next screen starts, so that screen can read the id back from
            // HqConfig.
            HqConfig.setOnlineShopId(bean);

            // 完善信息
            SubmitOpenShopDataActivity.start(WantOpenShopActivity.this,
                    122,
                    "");
        }
        // Reached for empty and non-empty replies alike; an empty or null reply closes the screen
        // without opening the form.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_open_shop;
    }

    @Override
    public TimedPresenter createPresenter() {
        return new OpenShopRequestPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must run before the lines below, which dereference the bound fields; ButterKnife
        // looks up WantOpenShopActivity_ViewBinding for this class.
        ButterKnife.bind(this);

        mAcTvTitle.setText("我要开店");
        // 左上角返回图标
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black,
                0, 0, 0);
        // 顶部导航栏背景颜色
        mTbWantOpenShop.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
    }

    @OnClick({
            R.id.ac_tv_back,
            R.id.ac_btn_open_shop
    })
    public void onClick(View view) {
        // Cases are chosen by the tapped view's id; an id not listed in @OnClick falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.ac_tv_back: {
                finish();
                break;
            }

            case R.id.ac_btn_open_shop: {
                requestOpenShop();
                break;
            }

            default:
                break;
        }
    }

}
