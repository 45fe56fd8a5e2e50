/*
 * Hosts three fragments (order, operate, account) in one FrameLayout and switches between them
 * when one of three tab text views is tapped. Each tab fragment is created on its first selection
 * and added with a fixed tag; later selections hide the current fragment and show the cached one.
 * After the activity is recreated, initView finds the fragments the manager restored by those
 * tags, hides them all and then selects the first tab. currentView and currentFragment together
 * track the active tab and must change together.
 */
package com.quanedex.hqbossapp.shop.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.account.fragment.ShopAccountFragment;
import com.quanedex.hqbossapp.shop.operate.fragment.ShopOperateFragment;
import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderFragment;
import com.logic.huaqi.R;

import app.shop.contract.BaseShopPresenter;
import app.shop.contract.BaseShopView;
import app.shop.presenter.ShopBasicPresenter;

public class ShopMainActivity extends MvpActivity<BaseShopPresenter> implements BaseShopView {
    /**
     * Cached tab fragments start out null and are filled either from a restored tag lookup or by
     * creating them on first selection.
     */
    public ShopAccountFragment accountFragment;
    /**
     * The fragment currently shown; the next tab switch hides it before showing or adding the new
     * one.
     */
    public Fragment currentFragment;
    @BindView(R.id.contentLayout)
    public FrameLayout mContentLayout;
    @BindView(R.id.tv_maina)
    public TextView mTvMaina;
    @BindView(R.id.tv_mainb)
    public TextView mTvMainb;
    @BindView(R.id.tv_mainc)
    public TextView mTvMainc;
    /**
     * The selected tab view; it stays null until the first onClick, which lets that first call go
     * past the same-tab check.
     */
    public View currentView = null;
    public FragmentManager fragmentManager = null;
    public FragmentTransaction fragmentTransaction = null;
    public ShopOrderFragment orderFragment = null;
    public ShopOperateFragment operateFragment = null;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopMainActivity.class));
    }

    @Override
    public BaseShopPresenter createPresenter() {
        return new ShopBasicPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_main;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        FragmentManager manager = getSupportFragmentManager();
        // The tags must match the ones passed to add in onClick, or restored fragments would not
        // be found and duplicates would be added on top of them.
        this.orderFragment = (ShopOrderFragment) manager.findFragmentByTag("SHOP_ORDER");
        this.operateFragment = (ShopOperateFragment) manager.findFragmentByTag("SHOP_OPERATE");
        this.accountFragment = (ShopAccountFragment) manager.findFragmentByTag("SHOP_ACCOUNT");
        // After recreation currentFragment is null, so onClick would not hide anything; this
        // transaction hides every restored fragment first so the tabs do not draw over one
        // another.
        FragmentTransaction restoreTransaction = manager.beginTransaction();
        if (this.orderFragment != null) {
            restoreTransaction.hide(this.orderFragment);
        }
        if (this.operateFragment != null) {
            restoreTransaction.hide(this.operateFragment);
        }
        if (this.accountFragment != null) {
            restoreTransaction.hide(this.accountFragment);
        }
        // commitAllowingStateLoss commits even after the activity state has been saved, rather
        // than throwing.
        restoreTransaction.commitAllowingStateLoss();
        // Selects the order tab; because currentView is still null, the call shows or adds the
        // order fragment.
        onClick(this.mTvMaina);
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @OnClick({R.id.tv_maina, R.id.tv_mainb, R.id.tv_mainc})
    public void onClick(View view) {
        View previousView = this.currentView;
        if (previousView != null) {
            // Tapping the tab that is already selected returns before any transaction is begun.
            if (view.getId() == this.currentView.getId()) {
                return;
            }
            this.currentView.setSelected(false);
        }
        this.currentView = view;
        view.setSelected(true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        // A fresh transaction is needed for every switch, since a committed one cannot be reused;
        // it is also stored in a field that the branches below read.
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        this.fragmentTransaction = beginTransaction;
        Fragment fragment = this.currentFragment;
        // Only the previous fragment is hidden, so at most one tab fragment is visible after the
        // commit.
        if (fragment != null) {
            beginTransaction.hide(fragment);
        }
        switch (view.getId()) {
            case R.id.tv_maina:
                ShopOrderFragment shopOrderFragment = this.orderFragment;
                // Example: the first tap on tv_mainc hides the order fragment and adds a new
                // account fragment tagged "SHOP_ACCOUNT"; a later tap on tv_maina hides that
                // fragment and shows the cached order fragment without creating a new one.
                if (shopOrderFragment == null) {
                    ShopOrderFragment newOrderFragment = new ShopOrderFragment();
                    this.orderFragment = newOrderFragment;
                    this.fragmentTransaction.add(R.id.contentLayout, newOrderFragment, "SHOP_ORDER");
                } else {
                    this.fragmentTransaction.show(shopOrderFragment);
                }
                // Set after the add or show, so the next switch hides exactly this fragment.
                this.currentFragment = this.orderFragment;
                this.fragmentTransaction.commitAllowingStateLoss();
                return;
            case R.id.tv_mainb:
                ShopOperateFragment shopOperateFragment = this.operateFragment;
                if (shopOperateFragment == null) {
                    ShopOperateFragment newOperateFragment = new ShopOperateFragment();
                    this.operateFragment = newOperateFragment;
                    this.fragmentTransaction.add(R.id.contentLayout, newOperateFragment, "SHOP_OPERATE");
                } else {
                    this.fragmentTransaction.show(shopOperateFragment);
                }
                this.currentFragment = this.operateFragment;
                this.fragmentTransaction.commitAllowingStateLoss();
                return;
            case R.id.tv_mainc:
                ShopAccountFragment shopAccountFragment = this.accountFragment;
                if (shopAccountFragment == null) {
                    ShopAccountFragment newAccountFragment = new ShopAccountFragment();
                    this.accountFragment = newAccountFragment;
                    this.fragmentTransaction.add(R.id.contentLayout, newAccountFragment, "SHOP_ACCOUNT");
                } else {
                    this.fragmentTransaction.show(shopAccountFragment);
                }
                this.currentFragment = this.accountFragment;
                this.fragmentTransaction.commitAllowingStateLoss();
                return;
            default:
                return;
        }
    }
}
