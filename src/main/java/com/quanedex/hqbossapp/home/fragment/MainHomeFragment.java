/*
 * Runs the home tab as the view half of a HomePresenter: it asks for home content for the chosen
 * city and district and renders banners, a category grid, discount packages, recommended shops and
 * a paged list of local shops. initViews binds the views, reads the stored city, derives the city
 * code from the district code and fires the first loadCityHome. initListViews builds the lists and
 * the refresh layout, whose refresh and load-more callbacks call loadCityHome and requestHomeData
 * again. Presenter callbacks write into the adapters and into shared fields such as pageNum,
 * memberLevel and the two status strings, which later clicks read. EventBus subscribers react to
 * city picks, login changes, gift claims and skin changes, and the lifecycle methods start and
 * stop the banners, timers and animations.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.event.AppSkin;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.GiftPackEvent;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.home.activity.BusiessCategoryActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailNoJoinActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDiscountZoneActActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListOneActivity;
import com.quanedex.hqbossapp.home.activity.CityPickActivity;
import com.quanedex.hqbossapp.home.activity.MessageActivity;
import com.quanedex.hqbossapp.home.activity.OpenRepurchaseActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.activity.ScannerActivity;
import com.quanedex.hqbossapp.home.activity.SearchActivity;
import com.quanedex.hqbossapp.home.adapter.HomeCategoryAdapter;
import com.quanedex.hqbossapp.home.adapter.HomeDiscountZoneAdapter;
import com.quanedex.hqbossapp.home.adapter.LocalStoreAdapter;
import com.quanedex.hqbossapp.home.adapter.OfflineStoreAdapter;
import com.quanedex.hqbossapp.home.dialog.ShareDialog;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.quanedex.hqbossapp.widget.FullyGridLayoutManager;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import app.ui.widget.BannerLoader;
import app.base.HqConfig;
import app.shop.navigation.BannerNavigator;
import lib.app.base.home.contract.HomePresenter;
import lib.app.base.home.contract.HomeView;
import lib.app.base.home.presenter.HomePresenterImpl;
import app.image.ImageLoaders;
import app.common.core.util.CommonUtils;
import app.ui.helpers.SelectCountHelper;
import app.ui.helpers.CacheUtils;
import lib.app.base.util.weather.WeatherHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Views are injected by ButterKnife in initViews, so none of the bound fields can be used before
 * that bind or after unbind in onDestroyView.
 */
public class MainHomeFragment extends MvpLazyLoadImmersionFragment<HomePresenter> implements HomeView {

    @BindView(R.id.iv_home_head)
    public ImageView mImgHead;
    @BindView(R.id.tv_home_city)
    public TextView mTvCity;
    @BindView(R.id.rv_home_category)
    public RecyclerView mRvHomeCategory;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.bannerMainHome)
    public Banner bannerMainHome;
    @BindView(R.id.ivHomeActive)
    public ImageView mIvHomeActive;
    @BindView(R.id.ivHomeMember)
    public ImageView mIvHomeMember;
    @BindView(R.id.ly_shared)
    public RelativeLayout mLyShared;
    @BindView(R.id.rv_home_discount_zone)
    public RecyclerView mRvHomeDiscountZone;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_home_business)
    public RecyclerView mRvHomeBusiness;
    @BindView(R.id.rl_home_business)
    public RelativeLayout mRlHomeBusiness;
    @BindView(R.id.ivHomeLocalBusiness)
    public ImageView mFvImBg;
    @BindView(R.id.ivHomeLocalImg)
    public ImageView mImHomeInfoLogo;
    @BindView(R.id.ivHomeLocalInfo)
    public TextView mTvHomeInfoHelp;
    @BindView(R.id.locaBusinessInfoLayout)
    public LinearLayout mLaoutInfo;
    @BindView(R.id.rv_home_local_business)
    public RecyclerView mRvHomeLocalBusiness;
    @BindView(R.id.rl_home_localbusiness)
    public RelativeLayout mRlHomeLOCALBusiness;
    @BindView(R.id.tv_home_message_number)
    public TextView tvHomeMessageNumber;
    @BindView(R.id.tv_home_weather)
    public TextView tvHomeWeather;

    /**
     * Parsed from the member level code in showMemberInfo; a value above 1 sends the member icon
     * click to the repurchase screen, and anything else opens the gift dialog.
     */
    public int memberLevel;
    /**
     * One-based page index for the local shop list. loadCityHome resets it to 1, load-more raises
     * it, and showRecommendShops reads it when a reply arrives to decide between replacing and
     * appending.
     */
    public int pageNum = 1;
    /**
     * Both status strings come from showMemberInfo. status also stops loadCityHome from asking for
     * the member package again, and newcomerStatus is what the gift dialog's confirm button sends.
     */
    public String newcomerStatus;
    public String status;
    public HomeCategoryAdapter categoryAdapter;
    public HomeDiscountZoneAdapter discountZoneAdapter;
    public OfflineStoreAdapter offlineStoreAdapter;
    public LocalStoreAdapter localStoreAdapter;
    /**
     * Backs the category grid; the click listener indexes into this field, so it must stay the
     * same list the category adapter shows.
     */
    public List<BusinessTypeBean> businessTypes;
    /**
     * Kept only for banner clicks, which look up the tapped position in these lists.
     */
    public List<BannerBean> topBannerList;
    public List<BannerBean> bottomBannerList;
    public List<RecommenBean> sharedList;
    /**
     * Derived from districtId by toCityCode, and both are sent with every home and shop list
     * request.
     */
    public String cityId;
    public String districtId;
    public CompositeDisposable disposables;
    /**
     * These animations are only cleared and dropped in onPause.
     */
    public AlphaAnimation infoShowAnimation;
    public AlphaAnimation infoHideAnimation;
    public ShareDialog shareDialog;
    public Unbinder unbinder;
    public WeatherHelper weatherHelper;

    /**
     * Supplies the layout that initViews binds against.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenterImpl(this);
    }

    /**
     * Only styles the status and navigation bars here; the data requests start from initViews.
     */
    @Override
    public void loadData() {
        ImmersionBar.with(this)
                .titleBar(R.id.home_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();

    }

    @Override
    public void initViews(View rootView) {

        //注册事件订阅者
        EventBus.getDefault().register(this);

        // Binding must happen before the next lines, which write to mTvCity and read other bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);

        disposables = new CompositeDisposable();
        HqConfig.homeCreated = true;

        //设置当前城市
        mTvCity.setText(HqConfig.getCityName());
        updateWeather(HqConfig.getCityName());
        districtId = HqConfig.getDistrictId();
        // The city code comes from the district code, so districtId has to be read first.
        cityId = toCityCode(districtId);
        loadAppSkin();

        initBannerListeners();

        //默认进入加载一次
        loadCityHome(true);
    }

    /**
     * Applies the cached background skin image if one is stored; with no cached value the layout's
     * own background stays.
     */
    public final void loadAppSkin() {
        String skinValue = CacheUtils.getInstance(HQApplication.getInstance()).getString("app_skin");
        if (!TextUtils.isEmpty(skinValue)) {
            ImageLoaders.loadSimple(getContext(), skinValue, mFvImBg);
        }
    }

    /**
     * Builds the weather helper and its listener once, then asks for the given city's weather on
     * every call; the answer is written into tvHomeWeather through that listener.
     */
    public final void updateWeather(String city) {
        if (weatherHelper == null) {
            weatherHelper = new WeatherHelper(getActivity());
            weatherHelper.setOnWeatherListener((String weather) -> {
                //显示天气
                tvHomeWeather.setText(weather);
            });
        }
        weatherHelper.requestWeather(city);
    }

    @Override
    public void onUserVisible() {
        // Refreshes the unread message badge each time the tab becomes visible, but only for a
        // logged-in user.
        super.onUserVisible();
        if (HqConfig.isLoggedIn()) {
            presenter.requestMessageCount();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the lists and adapters; showHomeData and showRecommendShops use these adapters
        // without null checks, so they must exist before any presenter reply lands.
        initListViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initViews.
        unbinder.unbind();
    }

    /**
     * Keeps the first four characters of a district code and appends "00", for example "110105"
     * becomes "110100". An empty or null code gives null, and a code shorter than four characters
     * makes substring throw.
     */
    public final String toCityCode(String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            return null;
        }
        return adCode.substring(0, 4) + "00";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the discount items each time the fragment starts again, after onPause has called
        // cancelAllTimers() on this adapter.
        if (discountZoneAdapter != null) {
            discountZoneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Auto-play is started here and stopped in onPause, so the banners only rotate while the
        // fragment is resumed.
        super.onResume();
        //开始轮播
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
        if (bannerMainHome != null) {
            bannerMainHome.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        // Undoes what resume and start set going: disposes the pending subscriptions and hides the
        // info layout, stops the countdown timers in the discount adapter, drops any initialized
        // animations and halts both banners.
        super.onPause();
        if (disposables != null) {
            disposables.dispose();
            mLaoutInfo.setVisibility(View.GONE);
        }
        if (discountZoneAdapter != null) {
            discountZoneAdapter.cancelAllTimers();
        }
        if (infoShowAnimation != null) {
            if (infoShowAnimation.isInitialized()) {
                mLaoutInfo.clearAnimation();
                infoShowAnimation = null;
            }
        }
        if (infoHideAnimation != null) {
            if (infoHideAnimation.isInitialized()) {
                mLaoutInfo.clearAnimation();
                infoHideAnimation = null;
            }
        }
        //结束轮播
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        if (bannerMainHome != null) {
            bannerMainHome.stopAutoPlay();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    /**
     * Taps that isFastClick reports as too quick are dropped. The member icon goes to the
     * repurchase entry (type 4) for a logged-in member above level 1, shows the gift dialog for
     * other logged-in users, and goes to login (type 5) when logged out.
     */
    @OnClick({R.id.iv_home_head, R.id.tv_home_city, R.id.tv_home_search, R.id.ivHomeActive, R.id.ivHomeMember, R.id.tvDiscountZoneMore, R.id.tvHomeBusinessMore, R.id.cl_message_root})
    public void onViewClicked(View view) {
        
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_home_head:
                //点击头像 传入参数 0代表 点击头部
                handleEntryClick(0);
                break;
            case R.id.tv_home_city:
                startActivity(new Intent(getContext(), CityPickActivity.class));
                break;
            case R.id.tv_home_search:
                SearchActivity.start(activity, "", true);
                break;
            case R.id.ivHomeActive:
                handleEntryClick(3);
                break;
            case R.id.ivHomeMember:
                if (HqConfig.isLoggedIn()) {
                    if (memberLevel > 1) {
                        //会员
                        handleEntryClick(4);
                    } else {
                        //非会员 弹出dialog
                        showShareDialog(newcomerStatus, status);
                    }
                } else {
                    handleEntryClick(5);
                }

                break;
            case R.id.tvDiscountZoneMore:
                //折扣专区
                startActivity(new Intent(activity, BusinessDiscountZoneActActivity.class));
                break;
            case R.id.tvHomeBusinessMore:
                BusinessListActivity.start(activity, 1, getString(R.string.mine_recommend_shops_text), cityId, districtId);
                break;
            case R.id.cl_message_root:
                //消息列表
                handleEntryClick(1);
                break;
            default:
                break;
        }
    }

    /**
     * 入口点击
     *
     * @param type
     */
    public final void handleEntryClick(int type) {
        final boolean login = HqConfig.isLoggedIn();
        switch (type) {
            // 点击头像
            case 0:
                if (login) {
                    startActivity(new Intent(getContext(), PersonalDataActivity.class));
                } else {
                    LoginAccountActivity.start(activity);
                }
                break;
            // 消息列表
            case 1:
                if (login) {
                    MessageActivity.start(activity);
                } else {
                    showShortToastRes(R.string.show_toast_login);
                }
                break;
            case 2:
                if (login) {
                    OpenMemberInfoActivity.start(activity);
                } else {
                    showShortToastRes(R.string.show_toast_login);
                }
                break;
            // 会员激活
            case 3:
                if (login) {
                    OpenMemberActivity.start(activity);
                } else {
                    showShortToastRes(R.string.show_toast_login);
                }
                break;
            // 购会员
            case 4:
                if (login) {
                    OpenRepurchaseActivity.start(activity);
                } else {
                    showShortToastRes(R.string.show_toast_login);
                }
                break;
            // 点击加入会员 登录
            case 5:
                LoginAccountActivity.start(activity);
                showShortToastRes(R.string.show_toast_login);
                break;
        }
    }

    /**
     * 更新会员图标
     *
     * @param level
     */
    public final void updateMemberIcon(int level) {
        if (level == 0) {
            mIvHomeMember.setImageResource(R.mipmap.bg_home_member2);
        } else if (level > 1) {
            mIvHomeMember.setImageResource(R.mipmap.bg_home_member3);
        } else {
            mIvHomeMember.setImageResource(R.mipmap.bg_home_member2);
        }
    }

    /**
     * Reloads everything for the current cityId and districtId. The member package is requested
     * only for a logged-in user when loadMember is true and status does not already equal "已领取".
     * pageNum goes back to 1 before the shop request, so the reply is treated as a first page.
     */
    public final void loadCityHome(boolean loadMember) {
        if (HqConfig.isLoggedIn()) {
            if (loadMember) {
                if (!"已领取".equals(status)) {
                    presenter.requestMemberPackage();
                }
            }
        }
        presenter.requestHome(loadMember, cityId, districtId);
        pageNum = 1;
        requestHomeData();
    }

    /**
     * 分页请求首页数据
     */
    public final void requestHomeData() {
        // pageSize 20 matches the threshold showRecommendShops uses to decide whether more pages
        // may follow.
        Map<String, Object> params = new HashMap<>(4);
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        presenter.requestShopList(params);
    }

    public final void initListViews() {

        // On refresh the whole page reloads and the message count is refreshed, then the spinner
        // is closed at once without waiting for the replies; load-more moves to the next page.
        mSmartRefresh.setEnableAutoLoadMore(true);
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestHomeData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCityHome(false);
                if (HqConfig.isLoggedIn()) {
                    presenter.requestMessageCount();
                }
                mSmartRefresh.finishRefresh();
            }
        });
        // Five-column category grid with its own vertical scrolling turned off, as with the other
        // lists below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvHomeCategory.setLayoutManager(manager);
        //商家分类
        businessTypes = BusinessTypeBean.getCategorys();
        categoryAdapter = new HomeCategoryAdapter();
        mRvHomeCategory.setAdapter(categoryAdapter);
        categoryAdapter.setList(businessTypes);
        // Reads businessTypes at click time, which showHomeData keeps equal to the list the
        // adapter shows.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            final String shopTypeCode = businessTypes.get(position).getOfflineShopTypeCode();
            onCategoryClick(shopTypeCode, position, businessTypes.get(position).getOfflineShopTypeName());
        });

        //折扣专区图标
        LinearLayoutManager discountZoneManager = new FullyGridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvHomeDiscountZone.setLayoutManager(discountZoneManager);
        sharedList = new ArrayList<>();
        discountZoneAdapter = new HomeDiscountZoneAdapter();
        mRvHomeDiscountZone.setAdapter(discountZoneAdapter);
        discountZoneAdapter.setList(sharedList);
        // Opens the booking screen with the package id and shop id of the tapped item in
        // sharedList.
        discountZoneAdapter.setOnItemClickListener((adapter, view, position) -> {

            
            if (isFastClick()) {
                return;
            }

            //启动订座页面
            ReserveShopActivity.launch(activity,
                    sharedList.get(position).getSharePackageId(),
                    sharedList.get(position).getOfflineShopId());
        });
        //商家推荐
        mRvHomeBusiness.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        DividerItemDecoration offerDecoration =
                new DividerItemDecoration
                        (context, DividerItemDecoration.VERTICAL);
        offerDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration));
        mRvHomeBusiness.addItemDecoration(offerDecoration);
        offlineStoreAdapter = new OfflineStoreAdapter();
        mRvHomeBusiness.setAdapter(offlineStoreAdapter);
        // Recommended shops open the joined-shop detail screen, while the local shop list further
        // down opens the detail screen for shops that have not joined.
        offlineStoreAdapter.setOnItemClickListener((adapter, view, position) -> {

            
            if (isFastClick()) {
                return;
            }

            //跳转商家详情
            RecommenShopBean shopBean = (RecommenShopBean) adapter.getData().get(position);

            if (shopBean != null) {
                BusinessDetailActivity.start((Context) activity, shopBean.getOfflineShopId());
            }
        });

        localStoreAdapter = new LocalStoreAdapter();
        mRvHomeLocalBusiness.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        DividerItemDecoration localDecoration =
                new DividerItemDecoration
                        (context, DividerItemDecoration.VERTICAL);
        localDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration));
        mRvHomeLocalBusiness.addItemDecoration(localDecoration);
        mRvHomeLocalBusiness.setAdapter(localStoreAdapter);
        localStoreAdapter.setOnItemClickListener((adapter, view, position) -> {

            
            if (isFastClick()) {
                return;
            }

            //跳转商家详情
            RecommenShopBean shopBean = (RecommenShopBean) adapter.getData().get(position);

            if (shopBean != null) {
                BusinessDetailNoJoinActivity.start((Context) activity, shopBean.getOfflineShopId());
            }
        });
    }

    /**
     * A tap maps its position into the last banner lists stored by showHomeData; nothing happens
     * while a list is null or empty.
     */
    public final void initBannerListeners() {
        // 轮播1点击监听
        mBanner.setOnBannerListener(position -> {
            if (topBannerList != null && topBannerList.size() > 0) {
                
                if (isFastClick()) {
                    return;
                }
                BannerBean bannerBean = topBannerList.get(position);
                BannerNavigator.openBanner(activity, bannerBean);
            }
        });

        // 轮播2点击监听
        bannerMainHome.setOnBannerListener(position -> {
            if (bottomBannerList != null && bottomBannerList.size() > 0) {
                
                if (isFastClick()) {
                    return;
                }
                BannerBean bannerBean = bottomBannerList.get(position);
                BannerNavigator.openBanner(activity, bannerBean);
            }
        });
    }

    /**
     * Index 9, the tenth cell, always opens the full category screen, whatever its code. code must
     * not be null, since a switch on a null String throws NullPointerException. The two list codes
     * pass list types 3 and 2 to BusinessListActivity. For a logged-out user the scan code also
     * opens login, while the other two only show a toast. Any other code opens the single-category
     * list.
     */
    public final void onCategoryClick(String code, int position, String name) {
        if (isFastClick()) {
            return;
        }
        if (position == 9) {
            //点击了全部
            BusiessCategoryActivity.launch(activity);
            return;
        }
        switch (code) {
            case "FUJIN":
                if (!HqConfig.isLoggedIn()) {
                    showShortToastRes(R.string.show_toast_login);
                } else {
                    //附近
                    BusinessListActivity.start(activity, 3, name, cityId, districtId);
                }
                break;
            case "GZQG":
                if (!HqConfig.isLoggedIn()) {
                    showShortToastRes(R.string.show_toast_login);
                } else {
                    //关注
                    BusinessListActivity.start(activity, 2, name, cityId, districtId);
                }
                break;
            case "SYS":
                //扫码
                if (HqConfig.isLoggedIn()) {
                    ScannerActivity.start2(context);
                } else {
                    showShortToastRes(R.string.show_toast_login);
                    LoginAccountActivity.start(activity);
                }
                break;
            default:
                BusinessListOneActivity.start(activity, code, name);
                break;
        }
    }

    /**
     * 更新城市 或者 区县
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent event) {
        if (event != null) {
            CityInfoBean.DistrictsBean mDistrictsBean = event.mDistrictsBean;
            if (mDistrictsBean != null) {
                String districtName = mDistrictsBean.getName();
                mTvCity.setText(districtName);
                // 更新天气
                updateWeather(districtName);
                if (event.isMain) {
                    cityId = toCityCode(mDistrictsBean.getId());
                    districtId = mDistrictsBean.getId();
                    loadCityHome(false);
                } else {
                    if (mDistrictsBean.getOpen() == 0) {
                        // 未开通
                        showMainTabs();
                        return;
                    }
                    cityId = toCityCode(mDistrictsBean.getId());
                    districtId = mDistrictsBean.getId();
                    loadCityHome(false);
                }
            }
        }
    }

    /**
     * The cast requires that the host activity is a MainActivity.
     */
    public final void showMainTabs() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setHomeTabVisible(true);
    }

    /**
     * 更新 用户信息
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(LoginEvent loginEvent) {
        if (loginEvent != null) {
            if (loginEvent.islogin) {

                //重新请求消息数
                presenter.requestMessageCount();
                presenter.requestMemberPackage();
            } else {
                //重置后回默认界面
                updateMessageNumber(0);
                mIvHomeMember.setImageResource(R.mipmap.bg_home_member2);
                ImageLoaders.loadFallback(activity, Integer.valueOf(R.mipmap.bg_me_photo), mImgHead);
            }
        }
    }

    /**
     * 领取礼包
     *
     * @param giftPackEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(GiftPackEvent giftPackEvent) {
        if (giftPackEvent != null) {
            //重新请求弹框信息
            presenter.requestMemberPackage();
        }
    }

    /**
     * 更新背景
     *
     * @param skin
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(AppSkin skin) {
        if (skin != null) {
            String appksin = skin.appksin;
            if (!TextUtils.isEmpty(appksin)) {
                ImageLoaders.loadSimple(getContext(), appksin, mFvImBg);
            }
        }
    }

    /**
     * Tells other subscribers that the member's points changed, then asks again for the member
     * package so status and newcomerStatus show the claimed state.
     */
    @Override
    public void onGiftReceived(Boolean receiveResult) {
        //领取会员礼包
        MineEvent.MemberIntegralEvent memberIntegralEvent = new MineEvent.MemberIntegralEvent();
        EventBus.getDefault().post(memberIntegralEvent);

        //重新请求弹框信息
        presenter.requestMemberPackage();
        showMessage("领取成功");

    }

    @Override
    public void showRecommendShops(List<RecommenShopBean> result) {
        if (pageNum == 1) {
            finishRefresh();
            // A full first page means more may follow. The local business section is shown whenever
            // the first page holds shops, and hidden for an empty or null first page.
            if (result != null && result.size() >= 20) {
                mSmartRefresh.setEnableLoadMore(true);
                mRlHomeLOCALBusiness.setVisibility(View.VISIBLE);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
                mRlHomeLOCALBusiness.setVisibility(result != null && !result.isEmpty() ? View.VISIBLE : View.GONE);
            }
            localStoreAdapter.setList(result);
        } else {
            //加载更多 pageSize = 20
            if (result != null && !result.isEmpty()) {
                if (result.size() < 20) {
                    localStoreAdapter.addData(result);
                    finishLoadMore();
                } else {
                    localStoreAdapter.addData(result);
                    finishLoadMoreWithNoMoreData();
                }
            } else {
                finishLoadMore();
            }
        }
    }

    @Override
    public void showHomeData(final HomeBean result) {
        if (result == null) {
            return;
        }

        if (result.getBanner01() == null || result.getBanner01().size() == 0) {
            setVisibilityIfChanged(mBanner, View.GONE);
        } else {
            topBannerList = result.getBanner01();
            setVisibilityIfChanged(mBanner, View.VISIBLE);
            BannerLoader.setupBanner(context, mBanner, result.getBanner01(), 10f);
        }

        if (result.getBanner04() == null || result.getBanner04().size() == 0) {
            setVisibilityIfChanged(bannerMainHome, View.GONE);
            bannerMainHome.setVisibility(View.GONE);
        } else {
            bottomBannerList = result.getBanner04();
            setVisibilityIfChanged(bannerMainHome, View.VISIBLE);
            BannerLoader.setupBanner(context, bannerMainHome, result.getBanner04(), 10f);
        }

        sharedList = filterSharedPackages(result);

        if (sharedList.size() == 0) {
            setVisibilityIfChanged(mLyShared, View.GONE);
        } else {
            setVisibilityIfChanged(mLyShared, View.VISIBLE);
            discountZoneAdapter.setList(sharedList);
        }

        if (result.getShopType() != null && result.getShopType().size() > 0) {
            businessTypes = filterCategories(result.getShopType());
            categoryAdapter.setList(businessTypes);
        }

        if (result.getRecommendShop() == null || result.getRecommendShop().size() < 1) {
            mRlHomeBusiness.setVisibility(View.GONE);
        } else {
            mRlHomeBusiness.setVisibility(View.VISIBLE);
        }
        offlineStoreAdapter.setList(result.getRecommendShop());
    }

    /**
     * Calls setVisibility only when the visibility actually changes.
     */
    public final void setVisibilityIfChanged(View imageView, int visibility) {
        if (imageView.getVisibility() != visibility) {
            imageView.setVisibility(visibility);
        }
    }

    /**
     * Keeps packages whose remaining time, computed from their start and end times, is above zero.
     * The loop runs while l is at most 3, so at most four are kept: after the fourth match l is 4
     * and the loop stops. A null result or null package list gives an empty list, never null.
     */
    public final List<RecommenBean> filterSharedPackages(HomeBean result) {
        final List<RecommenBean> result2 = new ArrayList<>();
        if (result == null) {
            return result2;
        }
        final List<RecommenBean> sharedPackages = result.getSharePackage();
        if (sharedPackages == null) {
            return result2;
        }
        final int len = sharedPackages.size();
        final int maxLen = 3;
        int l = 0;
        for (int i = 0; i < len && l <= maxLen; i++) {
            final long shareTime = CommonUtils.getRemainingTime(
                sharedPackages.get(i).getShareStartTime(),
                sharedPackages.get(i).getShareEndTime()
            );
            if (shareTime > 0) {
                l++;
                result2.add(sharedPackages.get(i));
            }
        }

        return result2;
    }

    /**
     * Starts from the default category list and appends server types whose status is "0", skipping
     * codes "01" and "02". The break fires once showIndex passes 4, so up to five are appended:
     * with values 0 to 4 five beans are added, and the next non-skipped bean sees 5 and stops the
     * loop.
     */
    public final List<BusinessTypeBean> filterCategories(List<BusinessTypeBean> result) {
        List<BusinessTypeBean> businessTypeBeans = BusinessTypeBean.getCategorys();

        final int maxLen = 4; //最多添加五个
        int showIndex = 0;

        for (int i = 0; i < result.size(); i++) {
            BusinessTypeBean bean = result.get(i);
            //跳过 01 和 02
            if ("01".equals(bean.getOfflineShopTypeCode()) ||
                "02".equals(bean.getOfflineShopTypeCode())) {
                continue;
            }

            if (showIndex > maxLen) {
                break;
            }

            if ("0".equals(bean.getOfflineShopTypeStatus())) {
                showIndex++;
                businessTypeBeans.add(bean);
            }
        }
        return businessTypeBeans;
    }

    /**
     * The dialog and its confirm listener are built once and reused. showShareInfo runs after show on
     * every call.
     */
    public final void showShareDialog(String newcomerStatus, String status) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
            shareDialog.setOnConfirmListener(v -> {
                //领取礼包
                presenter.receiveGiftPack(MainHomeFragment.this.newcomerStatus);
                shareDialog.dismiss();
            });
        }
        shareDialog.show();
        shareDialog.showShareInfo(newcomerStatus, status);
    }

    @Override
    public void showMemberInfo(MemberPackageBaen memberPackageBaen) {
        if (memberPackageBaen != null) {
            newcomerStatus = memberPackageBaen.getNewcomerStatus();
            status = memberPackageBaen.getStatus();
            if (memberPackageBaen.getMember() != null) {
                String levelCode = memberPackageBaen.getMember().getMemberLevelCode();
                memberLevel = parseMemberLevel(levelCode);
                ImageLoaders.loadCircleObject((Context) activity,
                    (Object) memberPackageBaen.getMember().getMemberImg(), mImgHead
                );
                updateMemberIcon(memberLevel);
            }
        }
    }

    /**
     * An empty or null code gives level 0, and "2" gives 2; a code that is not a number makes
     * parseInt throw NumberFormatException.
     */
    public final int parseMemberLevel(String levelCode) {
        if (TextUtils.isEmpty(levelCode)) {
            return 0;
        }
        return Integer.parseInt(levelCode);
    }

    @Override
    public void updateMessageCount(Integer messageCount) {
        updateMessageNumber(messageCount);
    }

    /**
     * A count of zero or less hides the badge. A positive count is shown as the text that
     * SelectCountHelper.formatCount returns for 100 and the count.
     */
    public final void updateMessageNumber(int numberMessage) {
        if (numberMessage > 0) {
            CommonUtils.setVisibility(tvHomeMessageNumber, View.VISIBLE);
            tvHomeMessageNumber.setText(SelectCountHelper.formatCount(100, numberMessage)
            );
        } else {
            CommonUtils.setVisibility(tvHomeMessageNumber, View.GONE);
        }
    }

}
