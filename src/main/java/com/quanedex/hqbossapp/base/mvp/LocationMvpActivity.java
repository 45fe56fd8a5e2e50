/*
 * Activity base class that gets a single location fix with the AMap location client. onCreate
 * builds the client. requestLocation or requestLocationPermission asks for runtime permissions;
 * once they are granted, location either starts or, if every provider is off, a dialog sends the
 * user to system settings. Returning from settings with request code 66 runs the request again.
 * Fixes arrive through the AMapLocationListener callback that subclasses implement. onStop halts
 * location and onDestroy releases the client. A per-key cached flag records a refusal so that
 * prompts can be skipped later.
 */
package com.quanedex.hqbossapp.base.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quanedex.hqbossapp.HQApplication;
import com.logic.huaqi.R;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.mvp.ApiPresenter;
import app.ui.helpers.CacheUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.ui.helpers.ToastUtils;

/**
 * 包含定位的Activity
 *
 * @param <P> P
 */
public abstract class LocationMvpActivity<P extends ApiPresenter> extends MvpActivity<P> implements AMapLocationListener {

    /**
     * Stays null if building the client throws, and the permission callback retries creating it.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    /**
     * 获取定位所需参数
     *
     * @return AMapLocationClientOption
     */
    public AMapLocationClientOption createLocationOption() {
        // High-accuracy mode, one fix only, address included, no cache, and a 20000 ms timeout (20
        // seconds).
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置单次定位是否返回最新结果
        locationOption.setOnceLocationLatest(false);
        // 设置是否只定位一次
        locationOption.setOnceLocation(true);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(true);
        // 单位是毫秒
        locationOption.setHttpTimeOut(20000);
        // 关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        return locationOption;
    }

    /**
     * 初始化定位client
     */
    public void initLocationClient() {
        try {
            // Any exception is caught and printed, so onCreate carries on with a null client.
            locationClient = new AMapLocationClient(this);
            locationOption = createLocationOption();
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证定位模式是否开启
     *
     * @return true 开启
     */
    public boolean isLocationEnabled() {
        // Location counts as enabled when either the GPS or the network provider is on.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gps || network;
        }
        return false;
    }

    /**
     * Built on first use and reused afterwards, so repeated calls never stack dialogs.
     */
    public MaterialDialog locationDialog;

    /**
     * 弹出开启定位对话框
     */
    public void showOpenLocationDialog() {
        // With autoDismiss off, each button handler dismisses the dialog itself. cancelable(false)
        // blocks closing it by back press or outside touch.
        if (locationDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content("开启地理位置权限");
            builder.autoDismiss(false);
            builder.positiveText("去开启").positiveColor(0xffff0000)
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 66 must match the case in onActivityResult.
                        startActivityForResult(intent, 66);
                    })
                    .negativeText("取消").negativeColorRes(R.color.color_666666)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .cancelable(false);
            locationDialog = builder.build();
        }
        if (!locationDialog.isShowing()) {
            locationDialog.show();
        }
    }

    @SuppressLint("CheckResult")
    public void requestLocation() {
        // With isAlways true and an empty key, the settings dialog appears whenever location is
        // off, and no refusal is ever recorded.
        requestLocationPermission(true, "");
    }

    /**
     * 请求权限
     *
     * @param isAlways 开启定位开关dialog是否一直提示
     * @param key      权限获取key，如果相同key被拒绝一次就不再提示
     */
    @SuppressLint("CheckResult")
    public void requestLocationPermission(boolean isAlways, String key) {
        // With a key such as "home", the flag "home_location_permission" defaults to true. After a
        // refusal stores false, the method returns silently unless one of the two location
        // permissions is already granted.
        if (!TextUtils.isEmpty(key)) {
            boolean permission = CacheUtils.getInstance(HQApplication.getInstance()).getBoolean(key + "_location_permission", true);
            RxPermissions request = new RxPermissions(activity);
            if (!permission) {
                boolean isGranted = request.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || request.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                if (!isGranted) {
                    return;
                }
            }
        }
        // RxPermissions emits one boolean that is true only when both permissions are granted.
        RxPermissions request = new RxPermissions(activity);
        request.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // With isAlways false and location switched off, no dialog appears and
                        // startLocation is attempted anyway.
                        if (!isLocationEnabled() && isAlways) {
                            showOpenLocationDialog();
                        } else {
                            // If the client failed to be created earlier, it is created here
                            // before location is started.
                            if (locationClient == null) {
                                initLocationClient();
                            }
                            if (locationClient != null) {
                                locationClient.startLocation();
                            }
                        }
                    } else {
                        // Records the refusal only when a key was given.
                        ToastUtils.showToast("请开启定位权限");
                        if (!TextUtils.isEmpty(key)) {
                            CacheUtils.getInstance(HQApplication.getInstance()).putBoolean(key + "_location_permission", false);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 66:
                // The result code is ignored. The request always runs again, so if location is
                // still off, the dialog reappears.
                requestLocation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is built after super.onCreate, so it is not available during the base class
        // setup.
        initLocationClient();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The null check covers a client that failed to build.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationClient != null) {
            // Stops any fix still in progress whenever the activity leaves the screen.
            locationClient.stopLocation();
        }
    }

}
