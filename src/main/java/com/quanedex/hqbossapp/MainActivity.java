/*
 * Hosts four bottom tabs whose fragments are created lazily, and which are hidden or shown in one
 * shared content container. `onViewClicked` is the single switching path, and `selectDefaultTab`,
 * `setHomeTabVisible` and the pay-success event all call it. A location fix fills the city,
 * district, AOI and coordinate fields, which `showCount` later combines into a `CityPickEvent`.
 * The presenter supplies upgrade info, skin and count results through the view callbacks. EventBus
 * registration happens in `initView` and is undone in `onDestroy`.
 */
package com.quanedex.hqbossapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.MainShopFragment;
import com.quanedex.hqbossapp.event.AppSkin;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.PaySuccessEvent;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.mine.fragment.MainMineFragment;
import com.quanedex.hqbossapp.mine.model.AppUpgradeInfo;
import com.quanedex.hqbossapp.mine.model.SlinBean;
import com.quanedex.hqbossapp.order.fragment.MainOrderFragment;
import com.logic.huaqi.R;

import java.util.HashMap;
import java.util.Map;

import app.base.HqConfig;
import app.home.contract.AppUpgradePresenter;
import app.home.contract.AppUpgradeView;
import app.home.presenter.AppPresenter;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.AppDebugUtils;
import common.logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import options.DialogUiOptions;
import options.UpdateOptions;

import updater.AppUpdater;

public class MainActivity extends LocationMvpActivity<AppUpgradePresenter> implements
        AppUpgradeView {
    /**
     * Bound by the generated view binding; the four tab views share one click handler.
     */
    @BindView(R.id.contentLayout)
    public FrameLayout contentLayout;
    @BindView(R.id.tv_maina)
    public TextView mTvMaina;
    @BindView(R.id.tv_mainb)
    public TextView mTvMainb;
    @BindView(R.id.tv_mainc)
    public TextView mTvMainc;
    @BindView(R.id.tv_maind)
    public TextView mTvMaind;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Fragment now visible in `contentLayout`, hidden at the start of the next tab switch.
     */
    public Fragment currentFragment;
    public MainHomeAppBarFragment homeAppBarFragment;
    public MainShopFragment shopFragment;
    public MainOrderFragment orderFragment;
    public MainMineFragment mineFragment;
    /**
     * Tab view last selected; `onViewClicked` compares its id to ignore repeat taps on the same
     * tab.
     */
    public View selectedView = null;
    /**
     * Filled by `onLocationChanged` and read later by `showCount` when building the city event.
     */
    public String city;
    public String latitude;
    public String longitude;
    public String aoiName;
    public CityInfoBean.DistrictsBean districtsBean;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Registration must stay paired with the unregister in `onDestroy`, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // Back press goes to the stack manager's exit routine instead of the default finish.
        ActivityStackManager.getInstance().exitApp(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityStackManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the tab fragments, so they
        // are looked up by the same tags `onViewClicked` adds them with; without this, a new copy
        // would be added on top of each restored one.
        if (savedInstanceState != null) {
            homeAppBarFragment = (MainHomeAppBarFragment) getSupportFragmentManager().findFragmentByTag("maina");
            shopFragment = (MainShopFragment) getSupportFragmentManager().findFragmentByTag("mainb");
            orderFragment = (MainOrderFragment) getSupportFragmentManager().findFragmentByTag("mainc");
            mineFragment = (MainMineFragment) getSupportFragmentManager().findFragmentByTag("maind");
            // The last restored fragment that is not hidden becomes current, so the next switch
            // hides it.
            for (Fragment f : new Fragment[]{homeAppBarFragment, shopFragment, orderFragment, mineFragment}) {
                if (f != null && !f.isHidden()) currentFragment = f;
            }
            // Cleared so the default-tab click below is not ignored as a repeat of the same tab.
            selectedView = null;
        }
        //定位任务
        Looper.myQueue().addIdleHandler(() -> {
            // Returning false removes this idle handler, so the permission and location request
            // runs once, after the main queue first goes idle.
            requestLocationPermission(true, "main_activity");
            return false;
        });
        selectDefaultTab();
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only an error code of 0 updates the stored location; any other code is just logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                if (AppDebugUtils.isDebug()) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("定位结果来源:" + aMapLocation.getLocationType()).append("\n");
                    sb.append("获取纬度:" + aMapLocation.getLatitude()).append("\n");
                    sb.append("获取经度:" + aMapLocation.getLongitude()).append("\n");
                    sb.append("获取精度信息:" + aMapLocation.getAccuracy()).append("\n");
                    sb.append("地址:" + aMapLocation.getAddress()).append("\n");
                    sb.append("省信息:" + aMapLocation.getProvince()).append("\n");
                    sb.append("城市信息:" + aMapLocation.getCity()).append("\n");
                    sb.append("城区信息:" + aMapLocation.getDistrict()).append("\n");
                    sb.append("街道信息:" + aMapLocation.getStreet()).append("\n");
                    sb.append("街道门牌号信息:" + aMapLocation.getStreetNum()).append("\n");
                    sb.append("城市编码:" + aMapLocation.getCityCode()).append("\n");
                    sb.append("地区编码:" + aMapLocation.getAdCode()).append("\n");
                    sb.append("获取当前定位点的AOI信息:" + aMapLocation.getAoiName()).append("\n");
                    sb.append("获取当前室内定位的建筑物Id:" + aMapLocation.getBuildingId()).append("\n");
                    sb.append("获取当前室内定位的楼层:" + aMapLocation.getFloor()).append("\n");
                    sb.append("获取GPS的当前状态:" + aMapLocation.getGpsAccuracyStatus()).append("\n");
                    Logger.info("定位信息" + sb.toString());
                }
                city = aMapLocation.getCity();
                // A fresh district object is built each fix, holding the district name with the ad
                // code as its id.
                districtsBean = new CityInfoBean.DistrictsBean();
                districtsBean.setName(aMapLocation.getDistrict());
                districtsBean.setId(aMapLocation.getAdCode());
                aoiName = aMapLocation.getAoiName();
                // The code lookup is skipped when the ad code is null or empty.
                if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    presenter.queryByCode(aMapLocation.getAdCode());
                }
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = String.valueOf(aMapLocation.getLongitude());
                // 保存地址
                LocationSaver.saveLocation(aMapLocation);
            } else {
                //定位失败
                Logger.debug("aMapError location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        Uri data;
        // Only `ACTION_VIEW` intents carrying a data URI are inspected; the URI's parts, including
        // the "route" query parameter, are printed and not acted on.
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action) && (data = intent.getData()) != null) {
            String host = data.getHost();
            String dataString = intent.getDataString();
            String id = data.getQueryParameter("route");
            String path = data.getPath();
            String path1 = data.getEncodedPath();
            String queryString = data.getQuery();

            System.out.println("host:" + host);
            System.out.println("dataString:" + dataString);
            System.out.println("id:" + id);
            System.out.println("path:" + path);
            System.out.println("path1:" + path1);
            System.out.println("queryString:" + queryString);
        }
    }

    @OnClick({R.id.tv_maina, R.id.tv_mainb, R.id.tv_mainc, R.id.tv_maind})
    public void onViewClicked(View view) {
        // Tapping the already-selected tab returns before any transaction is started.
        if (selectedView != null) {
            if (view.getId() == selectedView.getId()) return;
            selectedView.setSelected(false);
        }
        selectedView = view;
        view.setSelected(true);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        // Hiding rather than removing keeps each fragment's state alive between tab switches.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        // Each branch adds its fragment with a fixed tag on first use and only shows it
        // afterwards. For example, a first switch from tab a to tab b hides the home fragment,
        // adds a new shop fragment tagged "mainb", and makes it current. `commitAllowingStateLoss`
        // avoids the exception a plain commit throws once state has been saved.
        switch (view.getId()) {
            case R.id.tv_maina:
                if (homeAppBarFragment == null) {
                    homeAppBarFragment = new MainHomeAppBarFragment();
                    fragmentTransaction.add(R.id.contentLayout, homeAppBarFragment, "maina");
                } else
                    fragmentTransaction.show(homeAppBarFragment);
                currentFragment = homeAppBarFragment;
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_mainb:
                if (shopFragment == null) {
                    shopFragment = new MainShopFragment();
                    fragmentTransaction.add(R.id.contentLayout, shopFragment, "mainb");
                } else
                    fragmentTransaction.show(shopFragment);
                currentFragment = shopFragment;
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_mainc:
                if (orderFragment == null) {
                    orderFragment = new MainOrderFragment();
                    fragmentTransaction.add(R.id.contentLayout, orderFragment, "mainc");
                } else
                    fragmentTransaction.show(orderFragment);
                currentFragment = orderFragment;
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_maind:
                if (mineFragment == null) {
                    mineFragment = new MainMineFragment();
                    fragmentTransaction.add(R.id.contentLayout, mineFragment, "maind");
                } else
                    fragmentTransaction.show(mineFragment);
                currentFragment = mineFragment;
                fragmentTransaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public final void selectDefaultTab() {
        // A stored "home_open" of true hides tab a and starts on tab b; a false or absent value
        // starts on tab a.
        if (CacheUtils.getInstance(HQApplication.getContext()).getBoolean("home_open")) {
            mTvMaina.setVisibility(View.GONE);
            onViewClicked(mTvMainb);
        } else
            onViewClicked(mTvMaina);
    }

    /**
     * The flag is stored under "home_open", the key `selectDefaultTab` reads. True hides tab a and
     * moves off it if it was selected; false shows tab a and moves from tab b to tab a.
     */
    public void setHomeTabVisible(boolean isVisible) {
        CacheUtils.getInstance(HQApplication.getContext()).putBoolean("home_open", isVisible);
        if (isVisible) {
            DateMoneyUtil.setVisibilityIfChanged(mTvMaina, View.GONE);
            // Sound is enabled only when the selection is forced away from tab a.
            if (selectedView.getId() == R.id.tv_maina) {
                HqConfig.isSoundEnabled = true;
                onViewClicked(mTvMainb);
            }
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mTvMaina, View.VISIBLE);
            if (selectedView.getId() == R.id.tv_mainb) {
                onViewClicked(mTvMaina);
            }
        }
    }

    /**
     * Delivered on the main thread. When `backHome` is set, it switches to tab c, resets the flag,
     * and removes the sticky event so it is not delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSelPage(PaySuccessEvent event) {
        if (event != null) {
            if (event.backHome) {
                onViewClicked(mTvMainc);
                event.backHome = false;
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Override
    public void initData() {
        //版本升级信息
        Map<String, Object> map = new HashMap<>(2);
        map.put("version", AppDebugUtils.getVersionName());
        map.put("channelCode", "" + AppDebugUtils.getChannel(this));
        Logger.debug("AppUtils.getChannel(this) = " + AppDebugUtils.getChannel(this));
        presenter.queryByParams(map);
        presenter.refresh();
    }

    @Override
    public AppUpgradePresenter createPresenter() {
        return new AppPresenter(this);
    }

    @Override
    public void showAppUpgrade(AppUpgradeInfo appUpgradeInfo) {
        if (appUpgradeInfo != null) {
            AppUpdater.init(activity);
            UpdateOptions drawable = new UpdateOptions();
            drawable.setShowNotification(true);
            drawable.setNotifyImgRes(R.mipmap.app_logo);
            // An update type of "2" makes the update forced; any other value, including null,
            // leaves it optional.
            drawable.setForce("2".equals(appUpgradeInfo.getUpdateType()));

            DialogUiOptions positiveTextInfo = new DialogUiOptions();
            positiveTextInfo.setUiType("CUSTOM");
            positiveTextInfo.setUpdateButtonText("立即升级");
            //布局
            positiveTextInfo.setCustomLayoutId(R.layout.dialog_custom_update_layout);

            String info = appUpgradeInfo.getVersionInfo();
            // Null or empty version text becomes "", so the dialog hook never passes null to
            // `Html.fromHtml`.
            if (TextUtils.isEmpty(info)) {
                info = "";
            }
            AppUpdater updater = AppUpdater.getInstance();
            updater.setApkUrl(appUpgradeInfo.getDownloadPath());
            updater.setUpdateContent(info);
            updater.setUiOptions(positiveTextInfo);
            // lambdas need an effectively final copy of the text
            String updateInfo = info;
            // Fills the custom layout's info text with the HTML-rendered notes whenever the dialog
            // view is supplied.
            updater.setOnInitUiListener((v, updateOptions, uiOptions) -> {
                if (v != null) {
                    TextView tvUpdate = v.findViewById(R.id.tv_update_info);
                    tvUpdate.setText(Html.fromHtml(updateInfo));
                }
            });
            // Tapping update reports the version id through queryStatus before the updater
            // continues.
            updater.setOnUpdateClickListener(() -> {
                presenter.queryStatus(appUpgradeInfo.getVersionId());
                return false;
            });
            // Options, URL, content and listeners are all set on the shared updater before
            // `update()` starts it.
            updater.setUpdateOptions(drawable);
            updater.update();
        }
    }

    @Override
    public void showSlin(SlinBean bean) {
        // A null result clears the cached skin and posts no event; otherwise the value is cached
        // and broadcast as an `AppSkin` event.
        if (bean == null) {
            CacheUtils.getInstance(HQApplication.getContext()).putString("app_skin", null);
            return;
        }
        CacheUtils.getInstance(HQApplication.getContext()).putString("app_skin", bean.getAppSkinValue());
        EventBus.getDefault().post(new AppSkin(bean.getAppSkinValue()));
    }

    @Override
    public void showCount(Integer response) {
        // Null counts as 0. A zero count hides tab a if tab b is showing, and a non-zero count
        // shows tab a if it is hidden. The district object from the last location fix then gets
        // the count and coordinates and is posted with the city and AOI name.
        if (response == null) response = 0;
        if (response == 0) {
            if (mTvMainb.getVisibility() == View.VISIBLE) setHomeTabVisible(true);
        } else {
            if (mTvMaina.getVisibility() == View.GONE) setHomeTabVisible(false);
        }
        districtsBean.setOpen(response);
        districtsBean.setLatitude(latitude);
        districtsBean.setLongitude(longitude);
        EventBus.getDefault().post(new CityPickEvent(districtsBean, true, city, aoiName));
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false, so this screen opts out of the immersion bar.
        return false;
    }
}
