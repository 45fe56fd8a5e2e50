/*
 * Shows the order screen's tab bar and pager, with a tab set that depends on a cached
 * business-open flag. loadHomeOpen reads the flag and hands it to setupTabs. setupTabs rebuilds
 * the header height, the pager adapter, each tab's custom title view and the selection listener,
 * and records the chosen layout in homeOpen and tabIndex. City and address events rebuild the tabs
 * when their open value differs from tabIndex. A sticky payment event selects the tab that matches
 * the paid order type. EventBus registration runs from initViews to onDestroy.
 */
package com.quanedex.hqbossapp.order.fragment;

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
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.PaySuccessEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.order.adapter.MainOrderPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;

import lanbenix.presenter.PlaceholderListPresenter;
import lanbenix.presenter.PlaceholderListView;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainOrderFragment extends MvpLazyLoadImmersionFragment<PlaceholderListPresenter> implements PlaceholderListView {
    @BindView(R.id.tl_say)
    public TabLayout mTlSay;
    @BindView(R.id.vp_say)
    public ViewPager mVpSay;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;
    public Unbinder unbinder;
    /**
     * Holds the value last passed to setupTabs; true means only the "商城订单" tab is shown.
     */
    public boolean homeOpen;
    /**
     * 0 when homeOpen is true and 1 otherwise, so it can be compared directly with the open codes
     * carried by SelAddressEvent and CityPickEvent, where 0 leads to homeOpen true.
     */
    public int tabIndex;
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one; otherwise every
     * rebuild would add another listener to the same TabLayout.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Called by the anonymous tab listener when a tab is selected, so the styling follows the
     * current homeOpen rather than the value it had when the listener was built.
     */
    public static boolean isHomeOpen(MainOrderFragment mainOrderFragment) {
        return mainOrderFragment.homeOpen;
    }

    // 缓存中的营业状态变化时重新加载Tabs
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The event handlers change homeOpen without writing the cache, so whenever the cached
        // flag differs on becoming visible, the cached value replaces theirs.
        if (CacheUtils.getInstance(HQApplication.getAppContext()).getBoolean("home_open") != homeOpen) {
            loadHomeOpen();
        }
    }

    /**
     * 加载首页门店营业状态
     */
    public final void loadHomeOpen() {
        homeOpen = CacheUtils.getInstance(HQApplication.getAppContext()).getBoolean("home_open");
        // setupTabs uses mClTopRoot, mVpSay and mTlSay, so this may only run after ButterKnife has
        // bound them in initViews.
        setupTabs(homeOpen);
    }

    @Override
    public void loadData() {
        // Gives tb_main_say the status-bar offset, colors the navigation bar with colorPrimary,
        // keeps status-bar text light and makes the navigation icons dark.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_main_say)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register call in initViews, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_order;
    }

    @Override
    public PlaceholderListPresenter createPresenter() {
        return null;
    }

    /**
     * 设置Tabs
     *
     * @param homeOpen 是否营业
     */
    public final void setupTabs(boolean homeOpen) {
        this.homeOpen = homeOpen;
        // Open maps to tabIndex 0 and closed maps to 1, which matches the event codes where open 0
        // means homeOpen true.
        if (homeOpen) {
            tabIndex = 0;
        } else {
            tabIndex = 1;
        }
        ArrayList<String> tabTitles = new ArrayList<>();
        // The header is 66dp with one tab when open and 100dp with two tabs when closed; "门店订单" is
        // added only in the closed state and always comes first.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClTopRoot.getLayoutParams();
        if (this.homeOpen) {
            layoutParams.height = DensityUtils.dp2px(66.f);
        } else {
            layoutParams.height = DensityUtils.dp2px(100.f);
            tabTitles.add("门店订单");
        }
        tabTitles.add("商城订单");
        mClTopRoot.setLayoutParams(layoutParams);
        // A new adapter plus setupWithViewPager recreates every tab from these titles, which
        // discards earlier custom views, so the custom views must be attached after this.
        mVpSay.setAdapter(new MainOrderPagerAdapter(getChildFragmentManager(), tabTitles));
        mTlSay.setupWithViewPager(mVpSay);
        for (int i = 0, j = tabTitles.size(); i < j; i++) {
            // Tabs自定义view
            View tabCustomView = LayoutInflater.from(context).inflate(R.layout.tab_layout_order_title_item,
                    mTlSay, false);
            final TextView textTitleTab = tabCustomView.findViewById(R.id.ac_tv_tab_text);
            textTitleTab.setText(tabTitles.get(i));
            // Index i lines up with tabTitles because the tabs were just built from the same list.
            TabLayout.Tab tabAt = mTlSay.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabCustomView);
                // The lone tab in the open state is drawn as selected, with white bold text and no
                // background.
                if (this.homeOpen) {
                    textTitleTab.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    textTitleTab.setBackgroundResource(0);
                    textTitleTab.setSelected(true);
                    textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // The closed state uses a color state list, so setSelected here and in the
                    // listener switches the text color. Tab 0 is styled by hand because the
                    // listener is added only after setupWithViewPager has already selected it.
                    textTitleTab.setTextColor(getResources().getColorStateList(R.color.selector_ff1b1b_ffffff_selected));
                    // Tabs选择
                    if (i == 0) {
                        textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                        textTitleTab.setBackgroundResource(R.drawable.shape_ffffff_bg_top_r8);
                        textTitleTab.setSelected(true);
                    }
                }
            }
        }
        // Removing the old listener first leaves exactly one listener after repeated rebuilds.
        if (tabSelectedListener != null) {
            mTlSay.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textTitleTab = customView.findViewById(R.id.ac_tv_tab_text);
                        // Both branches mark the tab selected and bold; only the closed state adds
                        // the white top-rounded background.
                        if (isHomeOpen(MainOrderFragment.this)) {
                            textTitleTab.setSelected(true);
                            textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                            textTitleTab.setBackgroundResource(0);
                        } else {
                            textTitleTab.setSelected(true);
                            textTitleTab.setTypeface(Typeface.DEFAULT_BOLD);
                            textTitleTab.setBackgroundResource(R.drawable.shape_ffffff_bg_top_r8);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textTitleTab = customView.findViewById(R.id.ac_tv_tab_text);
                        // Undoes the selected styling in either state by clearing selection,
                        // typeface and background.
                        textTitleTab.setSelected(false);
                        textTitleTab.setTypeface(Typeface.DEFAULT);
                        textTitleTab.setBackgroundResource(0);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        mTlSay.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);

        loadHomeOpen();

        // Registers after binding and loadHomeOpen because a sticky PaySuccessEvent is delivered
        // during register, and refreshSelPage needs the tabs to exist by then.
        EventBus.getDefault().register(this);
    }

    /**
     * 刷新当前城市
     *
     * @param addressEvent 地址选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(SelAddressEvent addressEvent) {
        // Example: open 1 with tabIndex 0 rebuilds with homeOpen false, while open 0 with tabIndex
        // 0 does nothing. An open value other than 0 or 1 never equals tabIndex, so each such
        // event rebuilds the closed layout.
        if (addressEvent != null && tabIndex != addressEvent.open) {
            setupTabs(addressEvent.open == 0);
        }
    }

    /**
     * 刷新支付成功之后选择订单的类型
     *
     * @param paySuccessEvent 支付事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshSelPage(PaySuccessEvent paySuccessEvent) {
        // 支付成功
        if (paySuccessEvent == null || paySuccessEvent.backHome) {
            // Events marked backHome are skipped without removal, so they stay sticky.
            return;
        }
        // 根据支付的类型,选择相应的订单类型
        if (mTlSay != null) {
            int tabCount = mTlSay.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = mTlSay.getTabAt(i);
                // Reads each tab's label from the custom view that setupTabs attached.
                View customView = tabAt.getCustomView();
                TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                String tabName = tvTabText.getText().toString();
                int type = paySuccessEvent.type;
                // 类型2先找门店订单再找商城订单,类型4只找商城订单
                switch (type) {
                    // Type 2 has no break and falls into case 4, so it selects the first tab named
                    // either "门店订单" or "商城订单". In the open layout only "商城订单" exists, so that tab
                    // is selected. Type 4 matches only "商城订单".
                    case 2:
                        // 门店订单
                        if ("门店订单".equals(tabName)) {
                            tabAt.select();
                            // Returning on a match skips the call at the end, so the event is removed here.
                            EventBus.getDefault().removeStickyEvent(paySuccessEvent);
                            return;
                        }
                    case 4:
                        // 商城订单
                        if ("商城订单".equals(tabName)) {
                            tabAt.select();
                            EventBus.getDefault().removeStickyEvent(paySuccessEvent);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Reached when no tab matched, when the type is neither 2 nor 4, or when mTlSay is null;
        // the event is removed and the selection is left as it was.
        EventBus.getDefault().removeStickyEvent(paySuccessEvent);
    }

    /**
     * 城市选择后更新城市选择选中的城市
     *
     * @param cityPickEvent 城市选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent cityPickEvent) {
        if (cityPickEvent != null) {
            // 选中的city
            CityInfoBean.DistrictsBean mDistrictsBean = cityPickEvent.mDistrictsBean;
            // Events with isMain set are ignored; otherwise the district's open flag is compared
            // with tabIndex, in the same way as in refreshCity.
            if (mDistrictsBean != null && !cityPickEvent.isMain) {
                int open = mDistrictsBean.getOpen();
                // 开业标识不同
                if (tabIndex != open) {
                    setupTabs(mDistrictsBean.getOpen() == 0);
                }
            }
        }
    }
}
