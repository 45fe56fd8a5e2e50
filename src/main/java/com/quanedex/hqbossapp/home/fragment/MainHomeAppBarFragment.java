/*
 * Runs the home screen: a header with city, search, user details and a banner, a five-column
 * category grid, and a tabbed pager of store lists, all inside a collapsing AppBarLayout.
 * initViews binds the views, subscribes to EventBus and asks the HomeMemberPresenter for data; the
 * presenter answers through the HomeMemberView callbacks (showHome, showMemberPackage,
 * showSignInResult, showPageNumber). Those callbacks fill shared fields such as memberLevel,
 * signInStatus, the gift statuses and the banner list, which the click handlers read later. City,
 * login and gift-pack events update cityCode and adCode or the header and then ask the presenter
 * again. The setup in onActivityCreated uses fields bound in initViews, so the views must be bound
 * first.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.GiftPackEvent;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.MainSortEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.home.activity.BusiessCategoryActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListOneActivity;
import com.quanedex.hqbossapp.home.activity.MessageActivity;
import com.quanedex.hqbossapp.home.activity.OpenRepurchaseActivity;
import com.quanedex.hqbossapp.home.activity.ScannerActivity;
import com.quanedex.hqbossapp.home.activity.SearchActivity;
import com.quanedex.hqbossapp.home.activity.SelAddressActivity;
import com.quanedex.hqbossapp.home.adapter.HomeCategoryAdapter;
import com.quanedex.hqbossapp.home.adapter.MainStoreFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.dialog.DeductionDialog;
import com.quanedex.hqbossapp.home.dialog.ShareDialog;
import com.quanedex.hqbossapp.home.dialog.SigninDialog;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.quanedex.hqbossapp.widget.FullyGridLayoutManager;
import com.quanedex.hqbossapp.widget.NoScrollViewPager;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.shop.navigation.BannerNavigator;
import app.ui.appbar.ScrollPositionListener;
import app.home.contract.HomeMemberPresenter;
import app.home.contract.HomeMemberView;
import app.home.dialog.ShareCallback;
import app.home.presenter.HomePresenter;
import app.image.ImageLoaders;
import app.ui.helpers.SelectCountHelper;
import app.ui.helpers.DateMoneyUtil;
import app.ui.widget.BannerLoader;
import app.ui.widget.StoreSortPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main home fragment.
 */
public class MainHomeAppBarFragment extends MvpLazyLoadImmersionFragment<HomeMemberPresenter> implements HomeMemberView {
    /** Scroll listener for app bar state changes. */
    //appbar 监听
    private void addAppBarListener() {
        // Each state change posts a MainAppBarLayoutState that carries two flags: whether the bar
        // is collapsed, and whether the change followed a collapse requested by inMainSortEvent.
        mAblCommodity.addOnOffsetChangedListener(new ScrollPositionListener() {
            @Override
            public void onPositionChanged(AppBarLayout appBarLayout, ScrollPosition currentState) {
                // Only COLLAPSED shows the small search icon and the tab background; any other
                // state the listener reports hides the icon and clears the background.
                if (currentState == ScrollPosition.COLLAPSED) {
                    //折叠
                    EventBus.getDefault().post(new MainSortEvent.MainAppBarLayoutState(true, expandRequested));
                    //显示搜索
                    mAcIvSearch.setVisibility(View.VISIBLE);
                    //改背景
                    mTlSay.setBackgroundResource(R.drawable.bg_home_tablayout_scroll_top);
                } else {
                    //未折叠
                    EventBus.getDefault().post(new MainSortEvent.MainAppBarLayoutState(false, expandRequested));
                    //隐藏搜索
                    mAcIvSearch.setVisibility(View.INVISIBLE);
                    //去掉背景颜色
                    mTlSay.setBackgroundResource(0);
                }
                // The request flag is cleared after the first post, so only the state change that
                // directly follows inMainSortEvent reports true.
                expandRequested = false;
            }
        });
    }

    @BindView(R.id.iv_home_head)
    AppCompatImageView mIvHomeHead;
    @BindView(R.id.tv_home_city)
    AppCompatTextView mTvHomeCity;
    @BindView(R.id.ac_iv_search)
    AppCompatImageView mAcIvSearch;
    @BindView(R.id.tv_home_search)
    AppCompatTextView mTvHomeSearch;
    @BindView(R.id.ac_tv_user_name)
    AppCompatTextView mAcTvUserName;
    @BindView(R.id.ac_tv_gift_bag)
    AppCompatTextView mAcTvGiftBag;
    @BindView(R.id.ac_tv_member_upgrade)
    AppCompatTextView mAcTvMemberUpgrade;
    @BindView(R.id.ac_iv_other_adv)
    Banner mAcIvOtherAdv;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.tl_say)
    TabLayout mTlSay;
    @BindView(R.id.vp_main)
    NoScrollViewPager mVpMain;
    @BindView(R.id.ac_tv_sign_in)
    AppCompatTextView mAcTvSignIn;
    @BindView(R.id.ac_tv_deduction_help)
    AppCompatTextView mAcTvDeductionHelp;
    @BindView(R.id.ac_tv_user_deduction)
    AppCompatTextView mAcTvUserDeduction;
    @BindView(R.id.ac_tv_click_login)
    AppCompatTextView mAcTvClickLogin;
    @BindView(R.id.cl_top_info)
    ConstraintLayout mClTopInfo;
    @BindView(R.id.cl_top_root)
    ConstraintLayout mClTopRoot;
    @BindView(R.id.fl_city_root)
    FrameLayout mFlCityRoot;
    @BindView(R.id.iv_home_message)
    AppCompatImageView mIvHomeMessage;
    @BindView(R.id.tv_home_message_number)
    AppCompatTextView mTvHomeMessageNumber;
    @BindView(R.id.ac_abl_commodity)
    AppBarLayout mAblCommodity;
    @BindView(R.id.ac_toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.toolbar_title)
    Toolbar mToolbarTitle;
    @BindView(R.id.cl_home_bar)
    ConstraintLayout mHomeBar;


    private String newcomerStatus;
    private String giftStatus;
    private String signInStatus;
    /**
     * Banner list from showHome; the banner click handler indexes into it by position.
     */
    private List<BannerBean> banners;
    /**
     * Set by inMainSortEvent just before it collapses the bar, then read and cleared by the app
     * bar listener.
     */
    private boolean expandRequested;
    Unbinder unbinder;
    //分类
    private HomeCategoryAdapter categoryAdapter;
    /**
     * latitude and longitude are written by both location event handlers; only refreshCity also
     * copies them into HqConfig.
     */
    private String latitude;
    private String longitude;
    /**
     * cityCode is always derived from adCode through DateMoneyUtil.truncateYear, and the two are
     * passed together to the presenter and to BusinessListActivity.
     */
    private String cityCode;
    private String adCode;
    /**
     * Stays 0 until showMemberPackage runs. Above 1 the gift button leads to repurchase and its
     * label switches; above 2 member upgrade opens the member info screen.
     */
    private int memberLevel;
    /**
     * The three dialogs are created on first use and reused after that.
     */
    private DeductionDialog deductionDialog;
    private SigninDialog signinDialog;
    private ShareDialog shareDialog;


    @Override
    public HomeMemberPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the show*
        // methods below.
        return new HomePresenter(this);
    }

    @Override
    public void loadData() {
        // Only sets up the immersive status bar: the toolbar is kept clear of the status bar, with
        // light status bar text and dark navigation icons.
        ImmersionBar.with(this).titleBar(R.id.toolbar_title)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the views
        // exist.
        EventBus.getDefault().register(this);
        HqConfig.isSoundEnabled = true;
        //城市
        mTvHomeCity.setText(HqConfig.getAoiName());
        // The assignment inside the argument sets adCode first, and cityCode is then derived from
        // that same value, so both start from the saved city.
        cityCode = DateMoneyUtil.truncateYear(adCode = HqConfig.getCityId());
        //数据
        loadHomeData(true);
    }

    //请求获取网络
    private void loadHomeData(boolean isUser) {
        // true also reloads the user data; the city-change paths pass false and reload only the
        // city data.
        if (isUser) {
            refreshUserInfo();
        }
        // Home data is always requested with the current codes, so these fields must be set before
        // this call.
        presenter.updateStatus(isUser, cityCode, adCode);
    }

    //登录是刷新页面
    private void refreshUserInfo() {
        // Logged-out users get no user requests; the header keeps whatever updateUserInfo last
        // set.
        if (HqConfig.isLoggedIn()) {
            presenter.loadMore();
            //获取用户信息
            presenter.refreshList();
        }

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each time the fragment becomes visible again, user data is refreshed, but city home data
        // is not.
        refreshUserInfo();
    }

    //刷新选择的城市数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(SelAddressEvent selAddressEvent) {
        // A selected address always replaces the label, coordinates and both codes, even when the
        // area is not open.
        if (selAddressEvent != null) {
            //设置地址
            mTvHomeCity.setText(selAddressEvent.aoiName);
            // Appending "" turns the numbers into strings, which are kept here and also stored in
            // HqConfig.
            latitude = selAddressEvent.latitude + "";
            // Appending "" turns the double coordinates into strings, e.g. 31.2 becomes "31.2".
            longitude = selAddressEvent.longitude + "";

            HqConfig.setLatitude(latitude);
            HqConfig.setLongitude(longitude);

            adCode = selAddressEvent.adCode;
            // Must run after adCode is set, since cityCode is derived from the new adCode.
            cityCode = DateMoneyUtil.truncateYear(adCode);


            // open == 0 asks MainActivity to show its home tab and loads no data; any other value
            // reloads home data for the new codes.
            if (selAddressEvent.open == 0) {
                setMainActivityScrollable();
            } else {
                loadHomeData(false);
            }
        }
    }

    //选择城市
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent cityPickEvent) {
        if (cityPickEvent != null) {
            // A picked city may carry only a name, only a district, or both; with no district only
            // the label changes.
            CityInfoBean.DistrictsBean mDistrictsBean = cityPickEvent.mDistrictsBean;
            String mAoiName = cityPickEvent.mAoiName;
            // An empty name keeps the old label rather than blanking it.
            if (!TextUtils.isEmpty(mAoiName)) {
                mTvHomeCity.setText(mAoiName);
            }
            if (mDistrictsBean != null) {
                // Coordinates are taken from the district on every branch below, even when the
                // codes are left unchanged.
                latitude = mDistrictsBean.getLatitude();
                longitude = mDistrictsBean.getLongitude();
                // isMain always loads the district, whatever its open value. Otherwise open == 0
                // leaves cityCode and adCode unchanged and only calls setMainActivityScrollable.
                if (cityPickEvent.isMain) {
                    cityCode = DateMoneyUtil.truncateYear(mDistrictsBean.getId());
                    adCode = mDistrictsBean.getId();
                    loadHomeData(false);
                } else if (mDistrictsBean.getOpen() == 0) {
                    setMainActivityScrollable();
                } else {
                    cityCode = DateMoneyUtil.truncateYear(mDistrictsBean.getId());
                    adCode = mDistrictsBean.getId();
                    loadHomeData(false);
                }
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupCategoryRecycler();
        setupStoreTabs();

        setupBannerListener();
        addAppBarListener();
        // Pushes the top block below the status bar plus a fixed bar height. For example, a 72 px
        // status bar and a dp_55 of 165 px give a 237 px top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mClTopRoot.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) +
                getResources().getDimensionPixelSize(R.dimen.dp_55);
        mClTopRoot.setLayoutParams(layoutParams);
    }

    private void setupBannerListener() {
        // The position is used as an index into the same list that showHome hands to the banner,
        // so the two must stay in step.
        mAcIvOtherAdv.setOnBannerListener(position -> {
            if (banners != null && !banners.isEmpty()) {
                BannerNavigator.openBanner(activity, banners.get(position));
            }
        });
    }

    private void setupCategoryRecycler() {
        //分类
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvCategory.setLayoutManager(gridLayoutManager);
        categoryAdapter = new HomeCategoryAdapter();
        // Shows the built-in category list at once; showHome later replaces it with the server
        // list.
        List<BusinessTypeBean> categorysHome = BusinessTypeBean.getCategorysHome();
        mRvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setList(categorysHome);
        // The item is looked up again on each click, so the handler sees the adapter's current
        // list, not the one set up here.
        categoryAdapter.setOnItemClickListener((adapter, view, position) ->
                onCategoryClicked(position,
                        categoryAdapter.getItem(position).getOfflineShopTypeCode(),
                        categoryAdapter.getItem(position).getOfflineShopTypeName()));
    }

    private void setMainActivityScrollable() {
        ((MainActivity) getActivity()).setHomeTabVisible(true);

    }

    private void setupStoreTabs() {
        // Four fixed titles; their order decides the tab positions and the pages the adapter
        // creates.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("精选推荐");
        titles.add("离我最近");
        titles.add("附近门店");
        titles.add("同城门店");
        MainStoreFragmentPagerAdapter fragmentPagerAdapter =
                new MainStoreFragmentPagerAdapter(getChildFragmentManager(), titles,
                        StoreSortPopup.MODE_CONDITION, null);
        mVpMain.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, and the loop below then swaps in
        // custom views.
        mTlSay.setupWithViewPager(mVpMain);
        int size = titles.size();
        for (int i = 0; i < size; ++i) {
            View tabView = LayoutInflater.from(activity)
                    .inflate(R.layout.tab_layout_search_result_item, mTlSay, false);
            TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tabText.setText(titles.get(i));
            TabLayout.Tab tab = mTlSay.getTabAt(i);
            // getTabAt can return null if the pager made fewer tabs than there are titles; such a
            // title then gets no custom view.
            if (tab != null) {
                tab.setCustomView(tabView);
                // The selected look is set here by hand for the first tab, because the selection
                // listener is only added after the tabs exist and does not style this starting
                // tab.
                if (i == 0) {
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    tabText.setTextColor(activity.getResources().getColor(
                            R.color.color_FF1B1B));
                }
            }
        }
        mTlSay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get bold red text and a visible divider; the unselected branch
                // reverses all three.
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView tabText = view.findViewById(R.id.ac_tv_tab_text);
                        tabText.setTypeface(Typeface.DEFAULT_BOLD);
                        tabText.setTextColor(activity.getResources().getColor(
                                R.color.color_FF1B1B));
                        view.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView tabText = view.findViewById(R.id.ac_tv_tab_text);
                        tabText.setTypeface(Typeface.DEFAULT);
                        tabText.setTextColor(activity.getResources().getColor(
                                R.color.color_333333));
                        // INVISIBLE rather than GONE keeps the divider's space, so tab height does
                        // not jump when the selection changes.
                        view.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    //抵扣金额
    private void showDeductionDialog() {
        // Creating the dialog once lets isAdded below see whether that same instance is already
        // showing.
        if (deductionDialog == null) {
            deductionDialog = DeductionDialog.newInstance();
        }

        // Pending fragment transactions are flushed first, so a show committed by a quick second
        // tap already counts in isAdded and the dialog is not added twice.
        getChildFragmentManager().executePendingTransactions();

        if (!deductionDialog.isAdded()) {
            deductionDialog.show(getChildFragmentManager(), deductionDialog.getTag());
        }
    }

    //有筛选之后改变appbar
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inMainSortEvent(MainSortEvent.MainConditionSelect mainConditionSelect) {
        if (mainConditionSelect != null) {
            // The flag must be set before the collapse starts, so the listener's next state change
            // reports that the collapse was requested.
            expandRequested = true;
            mAblCommodity.setExpanded(false);
        }
    }


    @OnClick({R.id.ac_iv_search, R.id.ac_tv_click_login, R.id.ac_tv_deduction_help,
            R.id.ac_tv_gift_bag,
            R.id.ac_tv_member_upgrade, R.id.ac_tv_sign_in, R.id.iv_home_message, R.id.tv_home_city,
            R.id.tv_home_search})
    public void onViewClicked(View view) {
        // A fast repeat click is dropped before any branch runs.
        if (LazyLoadBaseFragment.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_iv_search:
            case R.id.tv_home_search:
                SearchActivity.start(activity, "", true);
                break;
            case R.id.ac_tv_click_login:
                //点击头像
                handleEntryClick(0);
                break;
            case R.id.ac_tv_deduction_help:
                showDeductionDialog();
                break;
            // Logged out goes to login; memberLevel above 1 opens repurchase; otherwise the share
            // dialog opens with the statuses from showMemberPackage.
            case R.id.ac_tv_gift_bag:
                if (!HqConfig.isLoggedIn()) {
                    handleEntryClick(5);
                } else {
                    if (memberLevel > 1) {
                        //复购红包
                        handleEntryClick(4);
                    } else {
                        //新人礼包
                        showShareDialog(newcomerStatus, giftStatus);
                    }
                }
                break;
            case R.id.ac_tv_member_upgrade:
                //会员升级
                handleEntryClick(3);
                break;
            case R.id.ac_tv_sign_in:
                // signInStatus comes from the last showMemberPackage call; it stays null until
                // member data has loaded.
                if (HqConfig.isLoggedIn()) {
                    onSignInClicked(signInStatus);
                } else {
                    handleEntryClick(5);
                }
                break;
            case R.id.iv_home_message:
                handleEntryClick(1);
                break;
            case R.id.tv_home_city:
                // The chosen address comes back through the SelAddressEvent handled in
                // refreshCity.
                SelAddressActivity.start(context);
                break;
            default:
                break;
        }
    }

    //点击 0 头像；1 消息中心；2 会员信息；3 会员升级；4 复购；5 登录
    private void handleEntryClick(int position) {
        // Login is checked once per call, and each case uses that value.
        boolean isLogin = HqConfig.isLoggedIn();
        switch (position) {
            case 0:
                if (isLogin) {
                    startActivity(new Intent(getContext(), PersonalDataActivity.class));
                } else {
                    LoginAccountActivity.start(activity);
                }
                break;
            case 1:
                if (isLogin) {
                    MessageActivity.start(activity);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case 2:
                if (isLogin) {
                    OpenMemberInfoActivity.start(activity);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case 3:
                if (isLogin) {
                    // Members above level 2 see their member info; lower levels are sent to the
                    // open-member screen.
                    if (memberLevel > 2) {
                        OpenMemberInfoActivity.start(activity);
                    } else {
                        OpenMemberActivity.start(activity);
                    }
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case 4:
                //复购红包
                if (isLogin) {
                    OpenRepurchaseActivity.start(activity);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case 5:
                // Unlike the other cases, this one starts login and also shows the login toast.
                LoginAccountActivity.start(activity);
                showLongToastRes(R.string.show_toast_login);
                break;
            default:
                break;
        }
    }

    //签到
    private void onSignInClicked(String signInStatus) {
        // The dialog is created before the branch, so showSignInResult finds it after the status
        // "0" request.
        if (signinDialog == null) {
            signinDialog = SigninDialog.newInstance();
        }
        // Status "0" does not open the dialog directly. It calls presenter.cancel(), and
        // showSignInResult then opens the dialog created above with the returned message.
        if ("0".equals(signInStatus)) {
            presenter.cancel();
        } else {
            // Same flush-then-check guard as showDeductionDialog, so repeated taps do not stack
            // dialogs.
            getChildFragmentManager().executePendingTransactions();
            if (!signinDialog.isAdded()) {
                signinDialog.show(getChildFragmentManager(), signinDialog.getTag());
                // The state is pushed after show, with no message because no sign-in request was
                // made.
                signinDialog.updateSignState(signInStatus, null);
            }
        }
    }

    @Override
    public void showHome(HomeBean homeBean) {

        // A null result leaves the current grid and banner as they are.
        if (homeBean == null) {
            return;
        }

        // The server categories replace the built-in ones, cut down to at most 10 by
        // limitCategories.
        categoryAdapter.setList(limitCategories(homeBean.getShopType()));
        //显示header banner
        banners = homeBean.getBanner04();
        BannerLoader.setupBanner(getContext(), mAcIvOtherAdv, homeBean.getBanner04(),
                10.0f);

    }

    @Override
    public void showMemberPackage(MemberPackageBaen homeBean) {
        if (homeBean != null) {
            // The statuses are kept for the gift-bag click. memberLevel and signInStatus change
            // only when member data is present; otherwise they keep their last values.
            newcomerStatus = homeBean.getNewcomerStatus();
            giftStatus = homeBean.getStatus();
            if (homeBean.getMember() != null) {
                memberLevel = homeBean.getMember().getMemberLevelSequ();
                signInStatus = homeBean.getMember().getSignIn();
                updateUserInfo(homeBean.getMember());
            }
        }
    }

    @Override
    public void showSignInResult(String msg) {
        // The dialog exists only if onSignInClicked ran first. Either way, the list refresh below
        // still happens.
        if (signinDialog != null) {
            getChildFragmentManager().executePendingTransactions();
            if (!signinDialog.isAdded()) {
                signinDialog.show(getChildFragmentManager(), signinDialog.getTag());
                signinDialog.updateSignState(signInStatus, msg);
            }
        }
        //刷新列表吧！
        presenter.refreshList();
    }

    @Override
    public void showPageNumber(Integer  msgCount) {
        // A null count counts as 0, which hides the badge.
        int unreadMsg = null == msgCount ? 0 : msgCount;
        updateMessageBadge(unreadMsg);
    }

    //更新用户消息
    private void updateUserInfo(MemberPackageBaen.MemberBaen member) {
        // Null gives the logged-out look: a login prompt, no name or balance, and the default
        // avatar.
        if (member == null) {
            mAcTvClickLogin.setVisibility(View.VISIBLE);
            mAcTvUserDeduction.setVisibility(View.GONE);
            mAcTvUserName.setVisibility(View.GONE);
            mIvHomeHead.setImageResource(R.mipmap.bg_me_photo);
        } else {
            mAcTvClickLogin.setVisibility(View.GONE);
            mAcTvUserDeduction.setVisibility(View.VISIBLE);
            mAcTvUserName.setVisibility(View.VISIBLE);
            mAcTvUserName.setText(member.getMemberName());
            mAcTvUserDeduction.setText("抵扣金余额："
                    + member.getDeductionsAmount());
            // memberLevel is set by showMemberPackage just before this call, so the label matches
            // the same rule the gift-bag click uses.
            if (memberLevel > 1) {
                mAcTvGiftBag.setText("礼包复购");
            } else {
                mAcTvGiftBag.setText("新人礼包");
            }
            ImageLoaders.loadFallback(getContext(), (Object) member.getMemberImg(), mIvHomeHead);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(LoginEvent loginEvent) {
        if (loginEvent != null) {
            // Logging in reloads user data. Logging out only clears the badge and header;
            // memberLevel and the statuses keep their last values.
            if (loginEvent.islogin) {
                presenter.loadMore();
                //更新用户信息
                presenter.refreshList();
            } else {
                updateMessageBadge(0);
                updateUserInfo(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(GiftPackEvent giftPackEvent) {
        if (giftPackEvent != null) {
            // Any gift-pack event triggers a refresh, so the gift and member state shown here can
            // update.
            presenter.refreshList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The EventBus subscription, registered in initViews, ends with the views it updates.
        EventBus.getDefault().unregister(this);
        // Unbinding comes after unregistering, so no event handler can reach views that are
        // already unbound.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void showShareDialog(String status, String gift) {
        // The callback is attached only when the dialog is first created, so it keeps the status
        // from that first call; later calls pass fresh values only through showShareInfo.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
            shareDialog.setListener(new ShareCallback(this, status));
        }
        shareDialog.show();
        shareDialog.showShareInfo(status, gift);
    }

    private void onCategoryClicked(int i, String offlineShopTypeCode, String offlineShopTypeName) {
        // Shares the fast-click guard with onViewClicked, so a quick tap on the grid after a
        // header tap is dropped too.
        if (LazyLoadBaseFragment.isFastClick()) {
            return;
        }
        // Position 9, the tenth cell and the last of the second row, always opens the full
        // category screen, whatever its code is.
        if (i == 9) {
            BusiessCategoryActivity.launch(activity);
            return;
        }
        // offlineShopTypeCode must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (offlineShopTypeCode) {
            case "GZQG":
                if (HqConfig.isLoggedIn()) {
                    // The two list codes open the same list screen with mode 2 or 3, the display
                    // name and the current city codes; logged-out users only get a toast.
                    BusinessListActivity.start(activity, 2, offlineShopTypeName, cityCode, adCode);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case "FUJIN":
                //附近
                if (HqConfig.isLoggedIn()) {
                    BusinessListActivity.start(activity, 3, offlineShopTypeName, cityCode, adCode);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                }
                break;
            case "SYS":
                if (HqConfig.isLoggedIn()) {
                    // Unlike the two list codes, a logged-out tap here also opens the login
                    // screen.
                    ScannerActivity.start2(context);
                } else {
                    showLongToastRes(R.string.show_toast_login);
                    LoginAccountActivity.start(activity);
                }
                break;
            default:
                //跳转第一页
                BusinessListOneActivity.start(activity, offlineShopTypeCode, offlineShopTypeName);
                break;
        }
    }

    //更新信息
    private void updateMessageBadge(int unreadMsg) {
        if (unreadMsg > 0) {
            // setVisibilityIfChanged is used for both states, so the badge's visibility is only
            // set when it differs.
            DateMoneyUtil.setVisibilityIfChanged(mTvHomeMessageNumber, View.VISIBLE);
            // The count is formatted by SelectCountHelper.formatCount with 100 as its first
            // argument.
            mTvHomeMessageNumber.setText(SelectCountHelper.formatCount(100, unreadMsg));
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mTvHomeMessageNumber, View.GONE);
        }
    }

    private List<BusinessTypeBean> limitCategories(List<BusinessTypeBean> categories) {
        // Lists of 11 or more are cut to their first 10, e.g. 12 items give 10 and 11 give 10. A
        // list of 10 or fewer, or null, is returned unchanged.
        if (categories != null && categories.size() >= 11) {
            // subList returns a view backed by the server list, not a copy.
            return categories.subList(0, 10);
        }
        return categories;
    }
}
