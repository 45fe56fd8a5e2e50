/*
 * After-sales type selection screen. initView binds and styles the views and sets up a goods list
 * whose item clicks open a goods detail page. Each click handler first drops rapid repeat clicks.
 * Clicks lead to the refund screen, the returns-and-refund screen or the store home, or close the
 * screen. initData only sets a fixed store name, and the adapter is given no items here.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderGoodsAdapter;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;

/**
 * 申请售后类型选择 activity
 */

public class SelAfterServiceActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.tb_personal)
    public Toolbar tbSelAfterService;

    @BindView(R.id.ac_iv_store_logo)
    public AppCompatImageView acIvStoreLogo;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;
    @BindView(R.id.llc_store)
    public LinearLayoutCompat llcStoreRoot;

    @BindView(R.id.rv_after_service_goods)
    public RecyclerView rvAfterServiceGoods;

    @BindView(R.id.ac_tv_refund_title)
    public AppCompatTextView acTvRefundTitle;
    @BindView(R.id.ac_tv_refund_sub_title)
    public AppCompatTextView acTvRefundSubTitle;
    @BindView(R.id.ac_tv_returns_refund_title)
    public AppCompatTextView acTvReturnsRefundTitle;
    @BindView(R.id.ac_tv_returns_refund_sub_title)
    public AppCompatTextView acTvReturnsRefundSubTitle;

    /**
     * Created in initView; no items are added to it within this class.
     */
    public OnlineOrderGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sel_after_service;
    }

    @Override
    public ApiPresenter createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }

    /**
     * 直接使用静态方法打开此页面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SelAfterServiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before any of the fields below are used.
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_sel_after_service_title);
        tbSelAfterService.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        llcStoreRoot.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        // A layout manager is required before the RecyclerView lays out items from the adapter.
        rvAfterServiceGoods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OnlineOrderGoodsAdapter(false);
        rvAfterServiceGoods.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Item clicks reported as fast repeats by BaseActivity.isFastClick are ignored, so
            // rapid taps do not open several detail pages.
            if (BaseActivity.isFastClick()) return;
            GoodsDetailActivity.start(SelAfterServiceActivity.this,"");
        });
    }

    @OnClick({R.id.ac_tv_back, R.id.include_llc_store,
            R.id.cl_apply_refund_root, R.id.cl_apply_returns_and_refunds_root})
    public void onViewClicked(View view) {
        // The fast-click check runs before the switch, so even the back button ignores rapid
        // repeats.
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.cl_apply_refund_root:
                //申请退款
                ApplyRefundsActivity.start(this, "apply_refunds");
                break;
            case R.id.cl_apply_returns_and_refunds_root:
                //申请退货退款
                ApplyRefundsActivity.start(this, "apply_returns_refunds");
                break;
            case R.id.include_llc_store:
                //进入店铺
                StoreHomeActivity.start(this, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The store name is a fixed text; nothing in this class replaces it with real data.
        acTvStoreName.setText("店铺名称");

    }
}
