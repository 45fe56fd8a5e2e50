/*
 * Screen with a tab strip over a ViewPager for orders and after-sale pages. start passes a page
 * type in the intent extra key_sel_page_type; initView binds the views, reads that extra into
 * pageType and then builds the tabs. initTabs fills the pager from a list of ShopOrderTab, gives
 * each tab a custom text view, starts on the tab whose pageType equals the extra, and keeps the
 * selected tab bold and large and the rest small and grey through a selection listener.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.order.adapter.ShopOrderAndAfterSalePagerAdapter;
import com.quanedex.hqbossapp.shop.order.model.ShopOrderTab;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.base.mvp.ApiPresenter;

/**
 * 订单和售后Activity
 */
public class ShopOrderAndAfterSaleActivity extends MvpActivity<ApiPresenter> {
    @BindView(R.id.cl_title_root)
    public ConstraintLayout mClTitleRoot;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.tl_order_and_after_sale)
    public TabLayout mTlOrderAndAfterSale;
    @BindView(R.id.vp_order_and_after_sale)
    public ViewPager mVpOrderAndAfterSale;
    /** 页面的类型 */
    public String pageType;

    public static void start(Context context, String selPageType) {
        Intent intent = new Intent(context, ShopOrderAndAfterSaleActivity.class);
        intent.putExtra("key_sel_page_type", selPageType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_order_and_after_sale;
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Order matters: initTabs reads pageType both for the tab it builds and to pick the
        // starting tab.
        readPageType();
        initTabs();
    }

    @OnClick(R.id.ac_tv_back)
    public void onClick() {
        finish();
    }

    /** 读取Intent传过来的类型 */
    public final void readPageType() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("key_sel_page_type");
        }
    }

    public final void initTabs() {
        ArrayList<ShopOrderTab> tabs = new ArrayList<>();
        tabs.add(new ShopOrderTab("订单", "page_type_shop_order", pageType));

        ShopOrderAndAfterSalePagerAdapter pagerAdapter = new ShopOrderAndAfterSalePagerAdapter(getSupportFragmentManager(), tabs);
        mVpOrderAndAfterSale.setAdapter(pagerAdapter);
        mTlOrderAndAfterSale.setupWithViewPager(mVpOrderAndAfterSale);

        // Stays 0 when no tab matches pageType, so the first tab is the fallback.
        int initPos = 0;
        int tabCount = tabs.size();
        for (int i = 0; i < tabCount; i++) {
            // Inflated with attachToRoot false so the tab strip's layout params apply without
            // adding the view to it; setCustomView below places it in the tab.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_shop_order_and_after_sale_item, mTlOrderAndAfterSale, false);
            TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tabText.setText(tabs.get(i).tabName);

            // Tabs here come from setupWithViewPager, one per adapter page; the null check skips
            // an index that has no tab.
            TabLayout.Tab tab = mTlOrderAndAfterSale.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabView);

                // The first tab is styled by hand because the selection listener is added only
                // after setupWithViewPager has already selected it.
                if (i == 0) {
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabText.setTextSize(17);
                    tabText.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // TextUtils.equals treats two nulls as equal. With the single tab built above,
                // initPos ends at 0 whether or not it matches.
                if (TextUtils.equals(pageType, tabs.get(i).pageType)) {
                    initPos = i;
                }
            }
        }

        // Restyles on every change: the newly selected tab gets size 17, bold and color_333333,
        // and the tab left behind gets size 13, normal and color_999999.
        mTlOrderAndAfterSale.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View selectView = tab.getCustomView();
                    if (selectView != null) {
                        TextView selectText = selectView.findViewById(R.id.ac_tv_tab_text);
                        selectText.setTextSize(17);
                        selectText.setTextColor(getResources().getColor(R.color.color_333333));
                        selectText.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View unSelectView = tab.getCustomView();
                    if (unSelectView != null) {
                        TextView unSelectText = unSelectView.findViewById(R.id.ac_tv_tab_text);
                        unSelectText.setTextSize(13);
                        unSelectText.setTextColor(getResources().getColor(R.color.color_999999));
                        unSelectText.setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Called after the listener is added so a starting tab other than 0 gets restyled; if
        // initPos is 0 that tab is already selected and only the empty onTabReselected runs.
        mTlOrderAndAfterSale.selectTab(mTlOrderAndAfterSale.getTabAt(initPos));
    }
}
