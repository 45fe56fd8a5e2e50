package com.logic.huaqi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import app.config.SystemProps;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权回调页面. WeChat opens it as &lt;application package&gt;.wxapi.WXEntryActivity with the answer to
 * the SendAuth.Req of WxAuthHelper. The auth code is exchanged for the user's WeChat info
 * (openid, unionid, nickname, headimgurl ...), which is posted as a WXEntryEvent for the login, bind
 * and profile screens; a refused, cancelled or failed authorisation posts an incomplete event.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * The system property hq.wechat.base points the exchange at another WeChat API host (a stand-in
     * on 127.0.0.1).
     */
    public static final String BASE_PROPERTY = "hq.wechat.base";
    public static final String DEFAULT_BASE = "https://api.weixin.qq.com/";

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent answers false when the intent does not come from WeChat; there is then
        // nothing to wait for.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only the login authorisation is answered here; its state must be the one WxAuthHelper sent.
        if (!(baseResp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !"wx_login".equals(resp.state)) {
            Logger.d("wechat auth errCode = " + resp.errCode + ", state = " + resp.state);
            EventBus.getDefault().post(new WXEntryEvent(null, false));
            finish();
            return;
        }
        String code = resp.code;
        Observable.fromCallable(() -> requestUserInfo(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    EventBus.getDefault().post(new WXEntryEvent(userInfo, true));
                    finish();
                }, throwable -> {
                    Logger.d("wechat userinfo error: " + throwable.getMessage());
                    EventBus.getDefault().post(new WXEntryEvent(null, false));
                    finish();
                });
    }

    /**
     * code -> sns/oauth2/access_token (access_token, openid) -> sns/userinfo. An answer carrying an
     * errcode, or one without a unionid, fails the exchange.
     */
    public static HashMap<String, Object> requestUserInfo(String code) throws Exception {
        String base = SystemProps.getProperty(BASE_PROPERTY);
        HttpUrl baseUrl = HttpUrl.get(base == null || base.isEmpty() ? DEFAULT_BASE : base);
        OkHttpClient client = new OkHttpClient();
        HttpUrl tokenUrl = baseUrl.newBuilder().addPathSegments("sns/oauth2/access_token")
                .addQueryParameter("appid", APP_ID)
                .addQueryParameter("secret", APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code").build();
        HashMap<String, Object> token = get(client, tokenUrl);
        HttpUrl userUrl = baseUrl.newBuilder().addPathSegments("sns/userinfo")
                .addQueryParameter("access_token", String.valueOf(token.get("access_token")))
                .addQueryParameter("openid", String.valueOf(token.get("openid"))).build();
        HashMap<String, Object> userInfo = get(client, userUrl);
        if (userInfo.get("unionid") == null) {
            throw new IllegalStateException("no unionid in " + userInfo);
        }
        return userInfo;
    }

    public static HashMap<String, Object> get(OkHttpClient client, HttpUrl url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            HashMap<String, Object> map = new Gson().fromJson(response.body().string(),
                    new TypeToken<HashMap<String, Object>>() {}.getType());
            if (map == null || map.containsKey("errcode")) {
                throw new IllegalStateException("wechat answered " + map);
            }
            return map;
        }
    }
}
