/*
 * Shows the online order section as four tabs over a pager whose pages come from
 * OnlineOrderFragmentPagerAdapter. initViews binds the views and then calls initTabs. initTabs
 * builds the adapter, attaches a custom title view to each tab, and adds a listener that moves the
 * bold typeface, red text and divider to the selected tab. Both static helpers return the
 * fragment's activity, which the listener uses to resolve colors.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderFragmentPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;

public class OrderOnlineFragment extends LazyLoadBaseFragment {
    @BindView(R.id.view_tl_bottom_divider)
    public View mViewTlBottomDivider;
    @BindView(R.id.tl_online_order)
    public TabLayout mTlOnlineOrder;
    @BindView(R.id.vp_online_order)
    public ViewPager mVpOnlineOrder;
    @BindView(R.id.cl_online_order_root)
    public ConstraintLayout mClOnlineOrderRoot;
    public Unbinder unbinder;

    /**
     * The empty public constructor is what the framework uses to recreate the fragment;
     * newInstance calls it too.
     */
    public OrderOnlineFragment() {
    }

    public static Activity getSelectedTabActivity(OrderOnlineFragment fragment) {
        return fragment.activity;
    }

    public static Activity getUnselectedTabActivity(OrderOnlineFragment fragment) {
        return fragment.activity;
    }

    public static OrderOnlineFragment newInstance() {
        return new OrderOnlineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_online_fg;
    }

    /**
     * 初始化tabs
     */
    public void initTabs() {
        // Titles are listed in page order, and their count sets both the number of pages and the
        // number of custom tab views.
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        mVpOnlineOrder.setAdapter(new OnlineOrderFragmentPagerAdapter(getChildFragmentManager(), tabTitles));
        // setupWithViewPager recreates the tabs from the adapter titles, so custom views can only
        // be attached after this call.
        mTlOnlineOrder.setupWithViewPager(mVpOnlineOrder);
        for (int i = 0, j = tabTitles.size(); i < j; i++) {
            // Tabs自定义view
            View tabCustomView = LayoutInflater.from(activity).inflate(R.layout.tab_layout_online_order_item,
                    mTlOnlineOrder, false);
            final TextView textTitleTab = tabCustomView.findViewById(R.id.ac_tv_tab_text);
            textTitleTab.setText(tabTitles.get(i));
            TabLayout.Tab tabAt = mTlOnlineOrder.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabCustomView);
                // Tabs选择
                if (i == 0) {
                    textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                    tabCustomView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    textTitleTab.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                }
            }
        }
        mTlOnlineOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textTitleTab = customView.findViewById(R.id.ac_tv_tab_text);
                        textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                        // Selected look: bold, color_FF1B1B and a visible divider under the title.
                        textTitleTab.setTextColor(getSelectedTabActivity(OrderOnlineFragment.this).getResources().getColor(R.color.color_FF1B1B));
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textTitleTab = customView.findViewById(R.id.ac_tv_tab_text);
                        textTitleTab.setTypeface(Typeface.DEFAULT);
                        textTitleTab.setTextColor(getUnselectedTabActivity(OrderOnlineFragment.this).getResources().getColor(R.color.color_333333));
                        // INVISIBLE rather than GONE keeps the divider's layout space while it is
                        // hidden.
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initViews(View rootView) {
        // Binding must come before initTabs, which uses the bound TabLayout and ViewPager.
        unbinder = ButterKnife.bind(this, rootView);

        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if initViews never ran; unbinding sets the bound view fields back to
        // null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
