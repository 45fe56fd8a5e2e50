/*
 * Shows the after-sale section of the shop order screen: it inflates its layout, binds annotated
 * views with ButterKnife in initViews and releases that binding in onDestroy, and it creates no
 * presenter.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;

/**
 * <pre>
 *     desc   : 订单页售后主界面
 * </pre>
 */
public class ShopOrderAfterSaleMainFragment extends MvpLazyLoadFragment<ApiPresenter> {

    public Unbinder unbinder;

    /**
     * Attaches an empty arguments Bundle, so getArguments() on the new fragment returns a bundle
     * rather than null.
     */
    public static ShopOrderAfterSaleMainFragment newInstance() {
        Bundle args = new Bundle();
        ShopOrderAfterSaleMainFragment fragment = new ShopOrderAfterSaleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_after_sale_main;
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding exists only after initViews has run, so the check avoids a null dereference
        // when the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
