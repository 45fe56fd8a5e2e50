/*
 * Tests the login screen in SMS-code mode, in password mode and through WeChat. The SMS test
 * enters from home's mine tab, requests a code, logs in, and checks the token, the member id, the
 * cached phone and the member name later shown on the mine tab. The password test checks what the
 * mode switch shows and hides. The refusal test feeds input in order to show each check: a
 * ten-digit phone, an eleven-digit number starting with 12, a missing code and an unticked privacy
 * box. The WeChat tests point WXEntryActivity at the test server with a system property and feed
 * it SendAuth.Resp answers. They cover the 801 path to BindPhoneActivity and answers that are
 * refused.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.logic.huaqi.wxapi.WXEntryActivity;
import com.quanedex.hqbossapp.login.activity.BindPhoneActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import app.base.HqConfig;
import app.ui.helpers.CacheUtils;
import backend.BackendStandIn;

/** Job 3: log in with phone + SMS code or password, and the WeChat path. */
public class LoginAccountJobTest extends AccountTestSupport {

    @Test
    public void logsInWithPhoneAndSmsCode() {
        MainActivity home = openHome();
        View mine = openMineTab(home);
        click(mine.findViewById(R.id.ac_tv_click_login));
        LoginAccountActivity login = follow(home, LoginAccountActivity.class);
        // The login button stays disabled until a phone number is typed.
        assertFalse(login.mTvLoginAccount.isEnabled());
        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        assertTrue(login.mTvLoginAccount.isEnabled());

        click(login.mTvLoginGetCode);
        // The countdown label shows that the code request has completed before the code is typed.
        waitUntil(() -> login.mTvLoginGetCode.getText().toString().endsWith("s后重新发送"));

        type(login.mEtLoginCode, "246810");
        login.mAcCbPrivacy.setChecked(true);
        click(login.mTvLoginAccount);

        waitUntil(HqConfig::isLoggedIn);
        // The token and member id stored after login must be the seeded ones the server returned.
        assertEquals(BackendStandIn.SEED_TOKEN, HqConfig.getToken());
        assertEquals(BackendStandIn.SEED_MEMBER_ID, HqConfig.getMemberId());
        assertEquals(text(R.string.login_prompt_success), toast());
        assertTrue(login.isFinishing());
        // the next visit offers the number that logged in
        assertEquals(BackendStandIn.SEED_PHONE, CacheUtils.getInstance(login).getString("phone"));
        // and the mine tab shows the member
        backTo(home);
        // The member name reaches the mine tab asynchronously after returning home, so it is
        // polled rather than read once.
        waitUntil(() -> "张小禾".equals(((TextView) mine.findViewById(R.id.ac_tv_user_name)).getText().toString()));
    }

    @Test
    public void logsInWithPasswordAfterSwitchingMode() {
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        // it opens in SMS mode: the switch offers the password mode, and there is no password to forget yet
        assertEquals("账号密码登录", login.mTvLoginPhone.getText().toString());
        assertFalse(login.mTvForgetPassword.isShown());
        assertFalse(login.mAcIvShowHidePwd.isShown());
        assertNoPlaceholder(login);
        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        // Clicking the same switch label toggles the mode. After the click it offers SMS login,
        // shows the password row and the forget link, and hides the code row.
        click(login.mTvLoginPhone);
        assertTrue(login.mLlcLoginPassword.isShown());
        assertEquals("手机号快捷登录", login.mTvLoginPhone.getText().toString());
        assertTrue(login.mTvForgetPassword.isShown());
        assertFalse(login.mLaoutCode.isShown());
        type(login.mEtLoginPassword, BackendStandIn.SEED_PASSWORD);
        login.mAcCbPrivacy.setChecked(true);
        click(login.mTvLoginAccount);

        waitUntil(HqConfig::isLoggedIn);
        assertEquals(BackendStandIn.SEED_TOKEN, HqConfig.getToken());
    }

    @Test
    public void refusesWrongPhoneMissingCodeAndUnagreedPolicy() {
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        // Ten digits get the first phone message.
        type(login.mEtLoginAccount, "1380013800");
        login.login();
        assertEquals(text(R.string.login_prompt_phone_Multiple), toast());

        // Eleven digits starting with "12" pass the length check but get the second phone message.
        type(login.mEtLoginAccount, "12800138000");
        login.login();
        assertEquals(text(R.string.toast_login_phone_mobile), toast());

        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        // With a valid phone and no code, the click asks for the verification code.
        click(login.mTvLoginAccount);
        assertEquals(text(R.string.mine_input_verification_code_hint), toast());

        type(login.mEtLoginCode, "246810");
        click(login.mTvLoginAccount);
        // With phone and code filled, an unticked privacy box is the last check, and the WeChat
        // button below checks it as well.
        assertEquals(text(R.string.agree_privacy_policy), toast());

        click(login.mTvWxLogin);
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
        // The entry activity reads its base address from this property, so its requests go to the
        // test server.
        System.setProperty(WXEntryActivity.BASE_PROPERTY, server.url());
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        login.mAcCbPrivacy.setChecked(true);
        click(login.mTvWxLogin);
        assertNull(shadowOf(login).getNextStartedActivity());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // ERR_OK with code "CODE7" and state "wx_login" is an accepted answer. As the assertions
        // show, the server returns unionid "wx-unionid-CODE7", openid "wx-openid-CODE7" and
        // nickname "微信用户CODE7" for it.
        entry.onResp(authAnswer(BaseResp.ErrCode.ERR_OK, "CODE7", "wx_login"));

        // The test waits both for the login screen to hold the WeChat map and for the bind screen
        // to be started, so follow has an activity to pick up.
        waitUntil(() -> login.mWeChatMap != null && shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("wx-unionid-CODE7", login.unionId);
        BindPhoneActivity bind = follow(login, BindPhoneActivity.class);
        assertEquals("微信用户CODE7", bind.weChatUserInfo.get("nickname"));
        assertEquals("wx-openid-CODE7", bind.weChatUserInfo.get("openid"));
        assertFalse(HqConfig.isLoggedIn());
    }

    /**
     * A cancelled authorisation, one whose state is not the app's, and a code WeChat refuses
     * (errcode) each reach the login screen as an incomplete answer: its message, no login call.
     */
    @Test
    public void refusedWeChatAnswersShowFailure() {
        System.setProperty(WXEntryActivity.BASE_PROPERTY, server.url());
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();

        entry.onResp(authAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null, "wx_login"));
        // A cancelled answer produces its toast at once, without waiting, because no request is
        // made.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("微信绑定失败", toast());

        // A state other than "wx_login" is refused at once as well, adding the second toast.
        entry.onResp(authAnswer(BaseResp.ErrCode.ERR_OK, "CODE8", "someone_else"));
        assertEquals(2, ShadowToast.shownToastCount());

        // An empty code passes the local checks and is refused by the server, so the third toast
        // arrives asynchronously and is polled.
        entry.onResp(authAnswer(BaseResp.ErrCode.ERR_OK, "", "wx_login"));
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("微信绑定失败", toast());
        // No refused answer sets the WeChat map on the login screen.
        assertNull(login.mWeChatMap);
        assertFalse(HqConfig.isLoggedIn());
    }

    /**
     * Builds a WeChat auth response with the given fields; the cancelled case passes a null code.
     */
    private static SendAuth.Resp authAnswer(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return resp;
    }
}
