package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.logic.huaqi.R;
import com.logic.huaqi.wxapi.WXEntryActivity;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.login.activity.BindPhoneActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.ui.helpers.CacheUtils;
import backend.BackendStandIn;

/** Job 3: log in with phone + SMS code or password, and the WeChat path. */
public class LoginAccountJobTest extends AccountTestSupport {

    @Test
    public void logsInWithPhoneAndSmsCode() {
        LoginAccountActivity login = open(LoginAccountActivity.class);
        assertFalse(login.mTvLoginAccount.isEnabled());
        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        assertTrue(login.mTvLoginAccount.isEnabled());

        tap(login.mTvLoginGetCode);
        waitUntil(() -> login.mTvLoginGetCode.getText().toString().endsWith("s后重新发送"));

        type(login.mEtLoginCode, "246810");
        login.mAcCbPrivacy.setChecked(true);
        tap(login.mTvLoginAccount);

        waitUntil(HqConfig::isLoggedIn);
        assertEquals(BackendStandIn.SEED_TOKEN, HqConfig.getToken());
        assertEquals(BackendStandIn.SEED_MEMBER_ID, HqConfig.getMemberId());
        assertEquals(text(R.string.login_prompt_success), toast());
        assertTrue(login.isFinishing());
        // the next visit offers the number that logged in
        assertEquals(BackendStandIn.SEED_PHONE, CacheUtils.getInstance(login).getString("phone"));
    }

    @Test
    public void logsInWithPasswordAfterSwitchingMode() {
        LoginAccountActivity login = open(LoginAccountActivity.class);
        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        tap(login.mTvLoginPhone);
        assertTrue(login.mLlcLoginPassword.isShown());
        type(login.mEtLoginPassword, BackendStandIn.SEED_PASSWORD);
        login.mAcCbPrivacy.setChecked(true);
        tap(login.mTvLoginAccount);

        waitUntil(HqConfig::isLoggedIn);
        assertEquals(BackendStandIn.SEED_TOKEN, HqConfig.getToken());
    }

    @Test
    public void refusesWrongPhoneMissingCodeAndUnagreedPolicy() {
        LoginAccountActivity login = open(LoginAccountActivity.class);
        type(login.mEtLoginAccount, "1380013800");
        login.login();
        assertEquals(text(R.string.login_prompt_phone_Multiple), toast());

        type(login.mEtLoginAccount, "12800138000");
        login.login();
        assertEquals(text(R.string.toast_login_phone_mobile), toast());

        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        tap(login.mTvLoginAccount);
        assertEquals(text(R.string.mine_input_verification_code_hint), toast());

        type(login.mEtLoginCode, "246810");
        tap(login.mTvLoginAccount);
        assertEquals(text(R.string.agree_privacy_policy), toast());

        tap(login.mTvWxLogin);
        assertEquals(text(R.string.agree_privacy_policy), toast());
        assertFalse(HqConfig.isLoggedIn());
    }

    /**
     * The WeChat button hands the request to the real SDK (no WeChat app here: nothing comes back);
     * WeChat then answers through WXEntryActivity, whose user info goes to pub/wechatLogin, and the
     * stand-in's 801 (no phone bound yet) opens BindPhoneActivity with that info.
     */
    @Test
    public void weChatAnswerWithoutBoundPhoneLeadsToBindPhone() {
        System.setProperty(WXEntryActivity.BASE_PROPERTY, server.url());
        LoginAccountActivity login = open(LoginAccountActivity.class);
        login.mAcCbPrivacy.setChecked(true);
        tap(login.mTvWxLogin);
        assertNull(shadowOf(login).getNextStartedActivity());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "CODE7";
        resp.state = "wx_login";
        entry.onResp(resp);

        waitUntil(() -> login.mWeChatMap != null && shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("wx-unionid-CODE7", login.unionId);
        BindPhoneActivity bind = openNext(login, BindPhoneActivity.class);
        assertEquals("微信用户CODE7", bind.weChatUserInfo.get("nickname"));
        assertEquals("wx-openid-CODE7", bind.weChatUserInfo.get("openid"));
        assertFalse(HqConfig.isLoggedIn());
    }

    /** A cancelled authorisation, or one whose state is not the app's, posts an incomplete event. */
    @Test
    public void weChatEntryPostsIncompleteEventForCancelOrForeignState() {
        EventCollector subscriber = new EventCollector();
        List<WXEntryEvent> events = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
            SendAuth.Resp cancelled = new SendAuth.Resp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            cancelled.state = "wx_login";
            entry.onResp(cancelled);
            SendAuth.Resp foreign = new SendAuth.Resp();
            foreign.errCode = BaseResp.ErrCode.ERR_OK;
            foreign.code = "CODE8";
            foreign.state = "someone_else";
            entry.onResp(foreign);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(2, events.size());
        assertFalse(events.get(0).inComplete);
        assertFalse(events.get(1).inComplete);
    }

    public static class EventCollector {
        final List<WXEntryEvent> events = new ArrayList<>();

        @Subscribe
        public void on(WXEntryEvent event) {
            events.add(event);
        }
    }
}
