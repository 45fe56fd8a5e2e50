/*
 * Hosts the shop's order list as a row of five tabs over a pager of per-status child pages,
 * opening on the tab whose status code matches the argument given to newInstance. initViews binds
 * the views, reads the argument into selPageType, then builds the tabs. That order matters because
 * setupTabs uses selPageType to pick the starting tab. Each tab gets a custom view, and one
 * selection listener moves bold red text and a visible divider onto the selected tab while
 * restoring regular grey text on the one left.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.shop.order.adapter.ShopOrderFragmentPagerAdapter;
import com.quanedex.hqbossapp.shop.order.model.ShopOrderTab;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.base.mvp.ApiPresenter;

/**
 * 店铺订单列表主Fragment
 */
public class ShopOrderListMainFragment extends MvpLazyLoadImmersionFragment<ApiPresenter> {

    @BindView(R.id.tl_shop_order)
    public TabLayout mTlShopOrder;

    @BindView(R.id.vp_shop_order)
    public ViewPager mVpShopOrder;

    /**
     * 初始选择的标签页类型
     */
    public String selPageType;

    /**
     * View绑定
     */
    public Unbinder unbinder;

    /**
     * Stores the status code under the same Bundle key that readPageTypeArgument reads, so the
     * starting tab is kept when the framework recreates the fragment from its arguments. A null
     * code is allowed and leads to the first tab.
     */
    public static ShopOrderListMainFragment newInstance(String selPageType) {
        Bundle args = new Bundle();
        args.putString("key_sel_page_type", selPageType);
        ShopOrderListMainFragment fragment = new ShopOrderListMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * unbinder is null if initViews never ran, so the check skips unbinding in that case; unbind
     * nulls the bound view fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Binding comes first because setupTabs uses mTlShopOrder and mVpShopOrder.
     */
    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

        readPageTypeArgument();

        setupTabs();
    }

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {

    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_main;
    }

    /**
     * 设置标签页
     */
    public final void setupTabs() {
        ArrayList<ShopOrderTab> shopOrderTabList = new ArrayList<>();
        shopOrderTabList.add(new ShopOrderTab("全部", "-1"));
        shopOrderTabList.add(new ShopOrderTab("待付款", "1"));
        shopOrderTabList.add(new ShopOrderTab("待发货", "2"));
        shopOrderTabList.add(new ShopOrderTab("已发货", "3"));
        shopOrderTabList.add(new ShopOrderTab("已完成", "4"));

        // The pager adapter gets the same list, so page index and tab index line up.
        // setupWithViewPager then creates one tab per page and selects the pager's current page,
        // index 0 here, before any listener is attached.
        mVpShopOrder.setAdapter(new ShopOrderFragmentPagerAdapter(getChildFragmentManager(), shopOrderTabList));
        mTlShopOrder.setupWithViewPager(mVpShopOrder);

        // 初始切换选中的标签
        int tabSize = shopOrderTabList.size();
        // Stays 0, the first tab, when selPageType is null or matches no tab's code.
        int selTabPosition = 0;
        for (int index = 0; index < tabSize; index++) {
            // The TabLayout is passed only for layout params (attachToRoot is false); the view is
            // attached when set as the tab's custom view.
            View tabLayout = LayoutInflater.from(activity)
                    .inflate(R.layout.tab_layout_shop_order_list_item, mTlShopOrder, false);
            TextView tabText = tabLayout.findViewById(R.id.ac_tv_tab_text);
            tabText.setText(shopOrderTabList.get(index).tabName);

            TabLayout.Tab tab = mTlShopOrder.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(tabLayout);
                // Tab 0 is styled by hand because setupWithViewPager already selected it before
                // the listener below exists, so onTabSelected never runs for it.
                if (index == 0) {
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabLayout.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    tabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                }
            }

            // TextUtils.equals accepts nulls. For example, selPageType "3" matches the fourth
            // entry, so selTabPosition becomes 3.
            if (TextUtils.equals(selPageType, shopOrderTabList.get(index).pageType)) {
                selTabPosition = index;
            }
        }

        // Added only after the custom views exist, because both callbacks read tab.getCustomView
        // and return early without one.
        mTlShopOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // Skips tabs lacking the custom view set in setupTabs, since the styling reads its
                // text view and divider.
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));

                tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
            }

            // Reverses onTabSelected: regular weight, grey text and an INVISIBLE divider, which
            // still keeps its space so the tab does not change size.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                tabText.setTypeface(Typeface.DEFAULT);
                tabText.setTextColor(activity.getResources().getColor(R.color.color_666666));

                tabView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting the chosen tab fires onTabUnselected for tab 0 and onTabSelected for the new
        // one, which moves the styling and, through setupWithViewPager, the pager page. If the
        // choice is 0, only the empty onTabReselected fires, and the hand styling above covers
        // that case.
        mTlShopOrder.selectTab(mTlShopOrder.getTabAt(selTabPosition));
    }

    /**
     * 读取页面类型参数
     */
    public final void readPageTypeArgument() {
        // Leaves selPageType null when no arguments were set, as with a plain constructor call.
        Bundle args = getArguments();
        if (args != null) {
            selPageType = args.getString("key_sel_page_type");
        }
    }

}
