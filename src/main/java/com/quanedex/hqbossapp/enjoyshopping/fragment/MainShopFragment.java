/*
 * Runs the shopping home screen. On view creation it binds the views, registers for event bus
 * events and asks the presenter for data. The presenter answers through the HomeView callbacks,
 * which fill the tab pager and the message and cart badges. The control list decides the layout: a
 * single default tab, or a further loadHomeData request. Bus subscribers update the city label,
 * the badges and the slide of the collect/cart panel. The tab builders share tabTitles and mData;
 * mData holds whatever the latest showControls call stored, and is null before the first one.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopClassActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCollectionActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.MainShopFragmentPagerAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.controlBean;
import com.quanedex.hqbossapp.event.AppSkin;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.home.activity.MessageActivity;
import com.quanedex.hqbossapp.home.activity.SearchActivity;
import com.quanedex.hqbossapp.home.activity.SelAddressActivity;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import shop.presenter.HomePresenter;
import shop.presenter.HomeView;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SelectCountHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HomePresenter comes from createPresenter. The fragment receives presenter results through the
 * HomeView methods it implements.
 */
public class MainShopFragment extends MvpLazyLoadImmersionFragment<HomePresenter> implements HomeView {

    @BindView(R.id.iv_home_message)
    public AppCompatImageView mIvHomeMessage;
    @BindView(R.id.tv_home_message_number)
    public AppCompatTextView mTvHomeMessageNumber;
    @BindView(R.id.home_bar)
    public ConstraintLayout mHomeBar;
    @BindView(R.id.tl_shop)
    public TabLayout mTlShop;
    @BindView(R.id.view_category_left_shadow)
    public View mViewCategoryLeftShadow;
    @BindView(R.id.ac_tv_category)
    public AppCompatTextView mAcTvCategory;
    @BindView(R.id.yl_tab)
    public LinearLayout mYlTab;
    @BindView(R.id.vp_shop)
    public ViewPager mVpShop;
    @BindView(R.id.tv_home_city)
    public AppCompatTextView mTvHomeCity;
    @BindView(R.id.fl_city_root)
    public FrameLayout mFlCityRoot;
    @BindView(R.id.tv_home_search)
    public AppCompatTextView mTvHomeSearch;
    @BindView(R.id.main_shop_home)
    public SmartRefreshLayout mMainShopHome;
    @BindView(R.id.ac_iv_collect)
    public AppCompatImageView mAcIvCollect;
    @BindView(R.id.ac_iv_shop_cart)
    public AppCompatImageView mAcIvShopCart;
    @BindView(R.id.cl_collect_and_shop_cart_root)
    public ConstraintLayout mClCollectAndShopCartRoot;
    @BindView(R.id.ac_tv_shop_cart_num)
    public AppCompatTextView mAcTvShopCartNum;
    @BindView(R.id.fl_collect_and_shop_cart_root)
    public FrameLayout mFlCollectAndShopCartRoot;
    @BindView(R.id.fv_im_bg)
    public ImageView mFvImBg;
    /**
     * Returned by ButterKnife.bind in initViews and released in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Horizontal distance in pixels that slides the collect/cart panel aside. It is computed on
     * the first page-state event and kept once it is positive.
     */
    public int translationOffset;
    /**
     * Entry 0 is the fixed first tab title and class names follow, so each index matches the pager
     * page and tab at that index.
     */
    public ArrayList<String> tabTitles;
    /**
     * Control list stored by isShopModuleEnabled and handed to every pager adapter built here.
     */
    public List<controlBean> mData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_shop;
    }

    @Override
    public void initViews(View contentView) {
        // Binding must come first because the steps below, and any bus event delivered after
        // registering, write to the bound views.
        unbinder = ButterKnife.bind(this, contentView);
        //注册订阅者
        EventBus.getDefault().register(this);
        // The cached flag can only switch sound on here. A false value leaves
        // HqConfig.isSoundEnabled as it was.
        boolean b = CacheUtils.getInstance(HQApplication.getInstance()).getBoolean("home_open");
        if (b) {
            HqConfig.isSoundEnabled = true;
        }
        // Must exist before the presenter calls showHomeClasses or showControls, since both clear
        // and refill it.
        tabTitles = new ArrayList<>();
        mTvHomeCity.setText(HqConfig.getAoiName());
        // Starts the first load and attaches pull-to-refresh, which reuses refreshShopData.
        refreshShopData();
        bindRefreshListener();
        checkAppSkin();
    }

    /**
     * 刷新商城数据
     */
    public final void refreshShopData() {
        // Classes load whether or not the user is logged in. The banner and home refresh are
        // requested only for a logged-in user.
        presenter.loadHomeClass();
        if (HqConfig.isLoggedIn()) {
            presenter.loadBanner();
            presenter.refreshHome();
        }
    }

    /**
     * 绑定刷新监听
     */
    public final void bindRefreshListener() {
        // Each pull repeats the same requests as the first load.
        mMainShopHome.setOnRefreshListener(refreshLayout -> refreshShopData());
    }

    @Override
    public void loadData() {
        // Puts the home bar below the status bar and sets the bar colours and icon styles.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.home_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The flag is read again each time the fragment becomes visible, so a changed cache value
        // takes effect here.
        boolean b = CacheUtils.getInstance(HQApplication.getInstance()).getBoolean("home_open");
        if (HqConfig.isLoggedIn()) {
            presenter.refreshHome();
        }
        if (b) {
            onUserVisibleHomeOpened();
        }
    }

    @Override
    public void showUnreadCount(Integer integer) {
        // A null count is treated as zero. For 0 the cart badge is hidden; for 5 it is shown with
        // the text formatCount(100, 5) returns.
        if (integer == null) {
            integer = 0;
        }
        if (integer == 0) {
            DateMoneyUtil.setVisibilityIfChanged(mAcTvShopCartNum, View.GONE);
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mAcTvShopCartNum, View.VISIBLE);
            mAcTvShopCartNum.setText(SelectCountHelper.formatCount(100, integer));
        }
    }

    @Override
    public void showMessageCount(Integer integer) {
        // Null becomes zero, which updateMessageBadge turns into a hidden badge.
        if (integer == null) {
            integer = 0;
        }
        updateMessageBadge(integer);
    }

    @Override
    public void showHomeClasses(List<HomeClassBean> data) {
        setupClassTabs(data);
    }

    @Override
    public void showControls(List<controlBean> data) {
        // If the check is true, the yl_tab row is hidden and the pager gets one tab. Otherwise the
        // presenter is asked for home data with root "0". In both cases mData has been set by the
        // check.
        if (isShopModuleEnabled(data)) {
            mYlTab.setVisibility(View.GONE);
            setupDefaultTab();
        } else {
            String root = "0";
            presenter.loadHomeData(root);
        }
    }

    public final void resetMainActivity() {
        // The host must be a MainActivity; with any other host this cast throws.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setHomeTabVisible(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears every bound view field and click listener. It is skipped if binding
        // never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
        //注销该订阅者
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_home_message, R.id.tv_home_city, R.id.tv_home_search, R.id.ac_iv_collect, R.id.ac_iv_shop_cart, R.id.ac_tv_category})
    public void onViewClicked(View view) {
        // Taps that isFastClick rejects are dropped before any navigation.
        if (LazyLoadBaseFragment.isFastClick()) {
            return;
        }
        // Message, collect and cart go through handleTopMenuClick, which checks login. Category,
        // city and search open their screens directly.
        switch (view.getId()) {
            case R.id.ac_tv_category:
                ShopClassActivity.start(activity);
                break;
            case R.id.iv_home_message:
                handleTopMenuClick(1);
                break;
            case R.id.tv_home_city:
                SelAddressActivity.start(context);
                break;
            case R.id.tv_home_search:
                SearchActivity.start(activity, "", false);
                break;
            case R.id.ac_iv_collect:
                handleTopMenuClick(2);
                break;
            case R.id.ac_iv_shop_cart:
                handleTopMenuClick(3);
                break;
            default:
                break;
        }
    }

    /**
     * 头部用户相关操作  (index: 0用户信息，1消息，2收藏，3购物车）
     */
    public final void handleTopMenuClick(int index) {
        // Login state is read once. When logged out, index 0 opens the login screen, indexes 1 to
        // 3 show the login toast, and any other index does nothing.
        boolean loggedIn = HqConfig.isLoggedIn();
        switch (index) {
            case 0:
                if (loggedIn) {
                    startActivity(new Intent(getContext(), PersonalDataActivity.class));
                } else {
                    LoginAccountActivity.start(activity);
                }
                break;
            case 1:
                if (loggedIn) {
                    //消息
                    MessageActivity.start(activity);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case 2:
                if (loggedIn) {
                    ShopCollectionActivity.start(activity);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case 3:
                //购物车
                if (loggedIn) {
                    //购物车
                    ShopCarActivity.start(activity);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            default:
        }
    }

    @Override
    public HomePresenter createPresenter() {
        // The presenter is built with this fragment as its view, so its results come back to the
        // show methods above.
        return new app.shop.presenter.HomePresenter(this);
    }

    /**
     * 首页消息数
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(LoginEvent event) {
        // On login the home data is refreshed, which leads to new badge counts; on logout the
        // message badge is hidden. A null event is ignored.
        if (event != null) {
            if (event.islogin) {
                presenter.refreshHome();
            } else {
                updateMessageBadge(0);
            }
        }
    }

    /**
     * 换肤事件
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(AppSkin event) {
        if (event != null) {
            String appksin = event.appksin;
            TextUtils.isEmpty(appksin);
        }
    }

    /**
     * 选择地址刷新地区
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(SelAddressEvent event) {
        // The label takes the event's aoiName. An open value of exactly 1 also hides the host's
        // home tab.
        if (event != null) {
            String aoiName = event.aoiName;
            mTvHomeCity.setText(aoiName);
            if (event.open == 1) {
                resetMainActivity();
            }
        }
    }

    /**
     * 刷新城市事件
     *
     * @param event cityPickEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent event) {
        // The district name always updates the label when a district is present. The home tab is
        // hidden only when isMain is false and open equals 1; for example, isMain false with open
        // 2 changes only the label.
        if (event != null) {
            CityInfoBean.DistrictsBean districtsBean = event.mDistrictsBean;
            if (districtsBean != null) {
                String name = districtsBean.getName();
                mTvHomeCity.setText(name);
                if (!event.isMain) {
                    if (districtsBean.getOpen() != 0) {
                        if (districtsBean.getOpen() == 1) {
                            resetMainActivity();
                        }
                    }
                }
            }
        }
    }

    public final void checkAppSkin() {
        String string = CacheUtils.getInstance(HQApplication.getInstance()).getString("app_skin");
        TextUtils.isEmpty(string);
    }

    public final void onUserVisibleHomeOpened() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void translationPublishView(ShopEvent.EnjoyShopPageStateEvent eventCenter) {
        // The width can be 0 before layout, which gives a non-positive offset that is recomputed
        // on the next event. Example: width 300 px and 18 dp equal to 36 px gives 264 px, which
        // leaves 36 px of the panel in place.
        if (translationOffset <= 0) {
            translationOffset = (mFlCollectAndShopCartRoot.getWidth() - DensityUtils.dpToPx(context, 18.0F));
        }
        // Idle slides the panel back to 0; otherwise it moves right by translationOffset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mFlCollectAndShopCartRoot, "translationX", eventCenter.mIsIdle ? 0 : translationOffset);
        animator.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void translationPublishView(ShoppingCartEvent eventCenter) {
        // A refresh event shows the cart badge and calls loadBanner; any other event hides the
        // badge.
        if (eventCenter.isRefresh) {
            DateMoneyUtil.setVisibilityIfChanged(mAcTvShopCartNum, View.VISIBLE);
            presenter.loadBanner();
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mAcTvShopCartNum, View.GONE);
        }
    }

    public final void updateMessageBadge(int unreadCount) {
        // Only positive counts show the badge; zero and negative counts hide it.
        if (unreadCount > 0) {
            DateMoneyUtil.setVisibilityIfChanged(mTvHomeMessageNumber, View.VISIBLE);
            mTvHomeMessageNumber.setText(SelectCountHelper.formatCount(100, unreadCount));
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mTvHomeMessageNumber, View.GONE);
        }
    }

    /**
     * 将分类数据设置到 TAB
     *
     * @param data 商城类别
     */
    public final void setupClassTabs(List<HomeClassBean> data) {
        // Titles are rebuilt from scratch. For example, three classes give four tabs: the fixed
        // first tab, then the three class names in list order.
        tabTitles.clear();
        tabTitles.add("商城首页");
        for (int i = 0; i < data.size(); i++) {
            tabTitles.add(data.get(i).getGoodsClassName());
        }
        // The adapter gets both mData and the class list, so its pages depend on the latest
        // showControls result as well.
        MainShopFragmentPagerAdapter mainFragmentPagerAdapter = new MainShopFragmentPagerAdapter(getChildFragmentManager(), mData, tabTitles, data);
        mVpShop.setAdapter(mainFragmentPagerAdapter);
        //关联绑定
        mTlShop.setupWithViewPager(mVpShop);
        setupTabViews();
    }

    /**
     * 保存控制数据，模块 101 的状态为 2 时返回 true
     */
    public final boolean isShopModuleEnabled(List<controlBean> data) {
        // A null list becomes an empty mData and gives false. Otherwise the first entry with code
        // 101 decides and later entries are ignored. Example: [{101,1},{101,2}] gives false.
        if (null == data) {
            mData = new ArrayList<>();
            return false;
        }
        mData = data;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getModuleCode() == 101) {
                return mData.get(i).getModuleStatus() == 2;
            }
        }
        return false;
    }

    /**
     * 只保留商城首页一个 TAB，并设置其样式
     */
    public final void setupDefaultTab() {
        // Shows the pager in place of the refresh layout. The adapter gets a null class list, so
        // only the single title is paged.
        mMainShopHome.setVisibility(View.GONE);
        mVpShop.setVisibility(View.VISIBLE);
        tabTitles.clear();
        tabTitles.add("商城首页");
        mVpShop.setAdapter(new MainShopFragmentPagerAdapter(getChildFragmentManager(), mData, tabTitles, null));
        mTlShop.setupWithViewPager(mVpShop);
        // Custom views replace the default tab look. Tab 0 starts bold with its divider shown, to
        // match the initial selection.
        for (int i = 0; i < tabTitles.size(); i++) {
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_shop_home_item, mTlShop, false);
            TextView tvTabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(tabTitles.get(i));
            TabLayout.Tab tabAt = mTlShop.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabView);
                if (i == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }
        }
        // Selection turns the title bold and shows the divider; unselection turns it plain and
        // makes the divider invisible. Reselection changes nothing.
        mTlShop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    ((TextView) customView.findViewById(R.id.ac_tv_tab_text)).setTypeface(Typeface.DEFAULT_BOLD);
                    customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    ((TextView) customView.findViewById(R.id.ac_tv_tab_text)).setTypeface(Typeface.DEFAULT);
                    customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置每个 TAB 根据点击或未点击去展示不同的样式
     */
    public final void setupTabViews() {
        // Builds the same layout as setupDefaultTab, but for every title the class list produced.
        mMainShopHome.setVisibility(View.GONE);
        mVpShop.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabTitles.size(); i++) {
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_shop_home_item, mTlShop, false);
            TextView tvTabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(tabTitles.get(i));
            TabLayout.Tab tabAt = mTlShop.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabView);
                if (i == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }
        }
        // This listener applies the same select and unselect styling as in setupDefaultTab.
        mTlShop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    ((TextView) customView.findViewById(R.id.ac_tv_tab_text)).setTypeface(Typeface.DEFAULT_BOLD);
                    customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    ((TextView) customView.findViewById(R.id.ac_tv_tab_text)).setTypeface(Typeface.DEFAULT);
                    customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
