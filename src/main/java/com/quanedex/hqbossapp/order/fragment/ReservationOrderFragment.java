/*
 * Shows reservation orders as five tabs over a pager filled by
 * ReservationOrderFragmentPagerAdapter. It reuses the online-order tab item layout. initViews
 * binds the views and then builds the tabs. The selection listener moves the bold typeface,
 * color_FF1B1B text and visible divider to whichever tab is selected. Both static helpers return
 * the fragment's activity for color lookups inside the listener.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.order.adapter.ReservationOrderFragmentPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;

public class ReservationOrderFragment extends LazyLoadBaseFragment {
    @BindView(R.id.view_tl_bottom_divider)
    public View mViewTlBottomDivider;
    @BindView(R.id.tl_reservation_order)
    public TabLayout mTlReservationOrder;
    @BindView(R.id.vp_reservation_order)
    public ViewPager mVpReservationOrder;
    public Unbinder unbinder;

    /**
     * The empty public constructor lets the framework recreate the fragment; newInstance simply
     * calls it.
     */
    public ReservationOrderFragment() {
    }

    public static Activity getSelectedTabActivity(ReservationOrderFragment fragment) {
        return fragment.activity;
    }

    public static Activity getUnselectedTabActivity(ReservationOrderFragment fragment) {
        return fragment.activity;
    }

    public static ReservationOrderFragment newInstance() {
        return new ReservationOrderFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_order;
    }

    /**
     * 初始化tabs
     */
    public void initTabs() {
        // Five titles in page order; the adapter and the custom-view loop both take their count
        // from this list.
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待消费");
        tabTitles.add("已消费");
        tabTitles.add("已退订");
        mVpReservationOrder.setAdapter(new ReservationOrderFragmentPagerAdapter(getChildFragmentManager(), tabTitles));
        // Tabs are recreated here from the adapter titles, so custom views are attached only after
        // this call.
        mTlReservationOrder.setupWithViewPager(mVpReservationOrder);
        for (int i = 0, j = tabTitles.size(); i < j; i++) {
            // Tabs自定义view
            View tabCustomView = LayoutInflater.from(activity).inflate(R.layout.tab_layout_online_order_item,
                    mTlReservationOrder, false);
            final TextView textTitleTab = tabCustomView.findViewById(R.id.ac_tv_tab_text);
            textTitleTab.setText(tabTitles.get(i));
            // Index i matches the title because the tabs were built from the same list.
            TabLayout.Tab tabAt = mTlReservationOrder.getTabAt(i);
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
        mTlReservationOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textTitleTab = customView.findViewById(R.id.ac_tv_tab_text);
                        textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                        // Colors are resolved through the fragment's activity when the callback
                        // runs.
                        textTitleTab.setTextColor(getSelectedTabActivity(ReservationOrderFragment.this).getResources().getColor(R.color.color_FF1B1B));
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
                        textTitleTab.setTextColor(getUnselectedTabActivity(ReservationOrderFragment.this).getResources().getColor(R.color.color_333333));
                        // Hides the divider with INVISIBLE, which keeps its space in the layout.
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
        unbinder = ButterKnife.bind(this, rootView);

        // initTabs depends on the views bound just above, so the order matters.
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unbinding when initViews never ran; otherwise the bound view fields are set to
        // null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
