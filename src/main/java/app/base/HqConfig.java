/*
 * Keeps the signed-in user's session, account flags and chosen location in static fields, backed
 * by the CacheUtils store of the application instance so values survive a restart. Each setter
 * that persists writes the field first and then the matching cache key. Most getters return the
 * field and reload it from the cache when it looks unset, using an empty, null or negative check
 * that differs per member. The boolean checks OR the field with the cached flag. saveLoginData
 * sets state, token and member id in that order, and the last step posts a LoginEvent on the
 * default EventBus.
 */
package app.base;

import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.event.LoginEvent;

import app.ui.helpers.CacheUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用级配置
 * 封装用户登录状态、账户信息与应用配置
 *
 */
public final class HqConfig {

    public static boolean flag;

    /**
     * These fields are in-memory copies. The getters below treat them as a cache over the
     * persistent store, not as the source of truth.
     */
    public static boolean loginState;
    public static String token;
    /**
     * -1 means not yet loaded. getMemberId keeps reading the cache while the value is negative.
     */
    public static long memberId = -1;
    /**
     * sessionId is never written to the cache, so it is null after every process start until
     * setSessionId runs.
     */
    public static String sessionId;
    public static String cityId;
    public static String latitude;
    public static String longitude;
    public static String aoiName;
    public static String adCode;//地区编码

    public static String onlineShopId;

    public static boolean isLoginPasswordSet;
    public static boolean isPayPasswordSet;
    public static String userName;
    public static String userAvatar;

    /**
     * unreadCount and the two switches below are plain fields with no cache key here. They return
     * to their initial values on each process start.
     */
    public static int unreadCount;

    public static boolean isPushEnabled = true;
    public static boolean isSoundEnabled = true;

    public static boolean searchFromHome;

    /**
     * Whether the token has been refreshed in this process. Kept in memory only: false after a
     * restart, set to true by TokenInterceptor once a refresh succeeds.
     */
    public static boolean isInitialized;

    /**
     * Set when the home fragment has been created; in memory only.
     */
    public static boolean homeCreated;

    /**
     * 是否已登录
     *
     * @return true 已登录 false 未登录
     */
    public static boolean isLoggedIn() {
        // Either source counts. After a restart loginState is false, but a cached true still
        // reports logged in. Assigning the public field false leaves the cached flag set, while
        // setLoginState(false) clears both.
        return loginState || CacheUtils.getInstance(HQApplication.getInstance())
                .getBoolean("login_state");
    }

    public static void setLoginState(boolean state) {
        loginState = state;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putBoolean("login_state", state);
    }

    /**
     * 是否设置支付密码
     *
     * @return true 已设置 false 未设置
     */
    public static boolean isPayPasswordSet() {
        // This uses the same OR rule as isLoggedIn, so only setPayPasswordSet(false) clears both
        // the field and the cached flag.
        return isPayPasswordSet || CacheUtils.getInstance(HQApplication.getInstance())
                .getBoolean("is_set_pay_password");
    }

    public static void setPayPasswordSet(boolean payPasswordSet) {
        isPayPasswordSet = payPasswordSet;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putBoolean("is_set_pay_password", payPasswordSet);
    }

    /**
     * 是否设置登录密码
     *
     * @return true 已设置 false 未设置
     */
    public static boolean isLoginPasswordSet() {
        return isLoginPasswordSet || CacheUtils.getInstance(HQApplication.getInstance())
                .getBoolean("is_set_login_password");
    }

    public static void setLoginPasswordSet(boolean setLogin) {
        isLoginPasswordSet = setLogin;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putBoolean("is_set_login_password", setLogin);
    }

    public static String getToken() {
        // isEmpty covers null and "", so an empty token sends every call back to the cache.
        if (TextUtils.isEmpty(token)) {
            token = CacheUtils.getInstance(HQApplication.getInstance())
                    .getString("token");
        }
        return token;
    }

    public static void setToken(String token) {
        HqConfig.token = token;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("token", token);// 缓存Token
    }

    public static long getMemberId() {
        // Example: after a restart memberId is -1. The first call loads the cached id, say 1024,
        // and later calls return 1024 without reading the cache.
        if (memberId < 0) {
            memberId = CacheUtils.getInstance(HQApplication.getInstance())
                    .getLong("member_id");
        }
        return memberId;
    }

    public static void setMemberId(Long id) {
        // The event is posted before memberId changes, so a subscriber that runs during post and
        // calls getMemberId sees the previous id. A null id throws NullPointerException on
        // unboxing after the event has already gone out.
        EventBus.getDefault().post(new LoginEvent(true));
        memberId = id;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putLong("member_id", id);
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        HqConfig.sessionId = sessionId;
    }

    public static String getCityId() {
        if (TextUtils.isEmpty(cityId)) {
            cityId = CacheUtils.getInstance(HQApplication.getInstance())
                    .getString("city_id");
        }
        return cityId;
    }

    /**
     * The district id is what cityId holds: LocationSaver and CityPickActivity store the
     * district's id through setCityId.
     */
    public static String getDistrictId() {
        return getCityId();
    }

    public static void setCityId(String cityId) {
        HqConfig.cityId = cityId;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("city_id", cityId);
    }

    /**
     * The tag is stored only in the cache and has no field or getter in this class.
     */
    public static void setCityTag(String tag) {
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("tag_city", tag);
    }

    public static void setCityName(String cityName) {
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("city_name", cityName);
    }

    public static String getCityName() {
        // This has no in-memory copy, so every call reads the cache.
        return CacheUtils.getInstance(HQApplication.getInstance())
                .getString("city_name");
    }

    public static String getLatitude() {
        if (TextUtils.isEmpty(latitude)) {
            latitude = CacheUtils.getInstance(HQApplication.getInstance())
                    .getString("app_latitude");
        }
        return latitude;
    }

    public static void setLatitude(String latitude) {
        HqConfig.latitude = latitude;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("app_latitude", latitude);
    }

    public static String getLongitude() {
        if (TextUtils.isEmpty(longitude)) {
            longitude = CacheUtils.getInstance(HQApplication.getInstance())
                    .getString("app_longitude");
        }
        return longitude;
    }

    public static void setLongitude(String longitude) {
        HqConfig.longitude = longitude;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("app_longitude", longitude);
    }

    public static String getAoiName() {
        if (TextUtils.isEmpty(aoiName)) {
            aoiName = CacheUtils.getInstance(HQApplication.getInstance()).getString(
                    "tag_aoi_name");
        }
        return aoiName;
    }

    public static void setAoiName(String aoiName) {
        HqConfig.aoiName = aoiName;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("tag_aoi_name", aoiName);
    }

    //获取地区编码
    public static String getAdCode() {
        // This checks null only, unlike getLatitude, which uses isEmpty. An empty string that is
        // loaded or set stays in memory and is not re-read.
        if (adCode==null) {
            adCode = CacheUtils.getInstance(HQApplication.getInstance()).getString(
                    "app_ad_code");
        }
        return adCode;
    }


    public static void setAdCode(String adCode) {
        HqConfig.adCode = adCode;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("app_ad_code", HqConfig.adCode);
    }

    public static String getOnlineShopId() {
        // This checks null, so an empty shop id is kept and returned without another cache read.
        if (onlineShopId == null) {
            onlineShopId = CacheUtils.getInstance(HQApplication.getInstance()).getString(
                    "tag_online_shop_id");
        }
        return onlineShopId;
    }

    public static void setOnlineShopId(String onlineShopId) {
        HqConfig.onlineShopId = onlineShopId;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("tag_online_shop_id", onlineShopId);
    }

    public static String getUserName() {
        if (userName == null) {
            userName = CacheUtils.getInstance(HQApplication.getInstance())
                    .getString("user_name");
        }
        return userName;
    }

    // 设置用户昵称
    public static void setUserName(String userName) {
        HqConfig.userName = userName;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("user_name", userName);
    }

    public static String getUserAvatar() {
        if (userAvatar == null) {
            userAvatar = CacheUtils.getInstance(HQApplication.getInstance())
                    .getString("user_avatar");
        }
        return userAvatar;
    }

    public static void setUserAvatar(String userAvatar) {
        HqConfig.userAvatar = userAvatar;
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("user_avatar", userAvatar);
    }

    /**
     * Whether the search pages were opened from the home page search (SearchActivity.start sets
     * it). It is not persisted and starts as false on every launch.
     */
    public static void setSearchFromHome(boolean fromHome) {
        searchFromHome = fromHome;
    }

    public static boolean isSearchFromHome() {
        return searchFromHome;
    }

    public static void saveLoginData(String token, long memberId) {
        // This logs the literal true and not the stored state.
        Logger.d("HqConfigs.isLogin() saveLoginData -->" + true, new Object[0]);
        // The order matters because setMemberId posts LoginEvent last. By then both isLoggedIn and
        // getToken already return the new values.
        setLoginState(true);
        setToken(token);
        setMemberId(memberId);
    }

    // 保存登录信息
    public static void saveLoginDataWithPhone(String token, long memberId, String phone) {
        saveLoginData(token, memberId);
        // The phone is kept only in the cache and is written after LoginEvent has been posted.
        CacheUtils.getInstance(HQApplication.getInstance())
                .putString("phone", phone);
    }
}
