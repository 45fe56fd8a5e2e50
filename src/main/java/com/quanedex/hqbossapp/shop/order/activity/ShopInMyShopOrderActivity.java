/*
 * Screen that shows a single order list under a fixed title. start opens it with no extras,
 * createPresenter pairs it with a ShopOrderBasePresenterImpl that gets this activity as its view,
 * and initView binds the views, sets the title and puts a ShopOrderListFragment into fl_content.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderListFragment;
import com.logic.huaqi.R;

import app.shop.order.contract.ShopOrderBasePresenter;
import app.shop.order.contract.ShopOrderBaseView;
import app.shop.order.presenter.ShopOrderBasePresenterImpl;

/**
 * 在我店铺的订单Activity
 */
public class ShopInMyShopOrderActivity extends MvpActivity<ShopOrderBasePresenter> implements ShopOrderBaseView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;
    @BindView(R.id.fl_content)
    public FrameLayout mFlContent;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopInMyShopOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_in_my_shop_order;
    }

    @Override
    public ShopOrderBasePresenter createPresenter() {
        return new ShopOrderBasePresenterImpl(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to come before the title line, because mAcTvTitle stays null until it runs.
        ButterKnife.bind(this);

        mAcTvTitle.setText("在我店铺的订单");
        // replace removes any fragment already in fl_content, and commitNowAllowingStateLoss
        // applies the change at once without throwing if the state has already been saved; the
        // string "888" is handed to newInstance unchanged.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, ShopOrderListFragment.newInstance("888")).commitNowAllowingStateLoss();
    }

    @OnClick(R.id.ac_tv_back)
    public void onClick() {
        finish();
    }
}
