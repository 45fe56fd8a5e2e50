/*
 * Tests the phone-binding screen reached after WeChat authorisation. Each test launches
 * BindPhoneActivity with a WeChat user map in the "we_chat_user_info" extra. The first test fills
 * in phone, SMS code and matching passwords, and waits for the login. It then clears the login,
 * posts a WXEntryEvent for the same WeChat user to a fresh login screen to show it now logs in
 * directly, cancels the account through the security centre, and shows that the same WeChat answer
 * is then refused. The second test checks the local refusals: a short phone and mismatched
 * passwords.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.login.activity.BindPhoneActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.AccountCancelActivity;
import com.quanedex.hqbossapp.mine.activity.SecurityCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.base.HqConfig;

/** Job 6: bind a phone after WeChat authorisation (reached on code 801). */
public class BindPhoneJobTest extends AccountTestSupport {

    /**
     * The bind intent and every later WXEntryEvent use this same unionid and openid, so each step
     * of the first test refers to one WeChat account; a new map is built for each use.
     */
    static HashMap<String, Object> weChatUser() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("unionid", "wx-unionid-B1");
        info.put("openid", "wx-openid-B1");
        info.put("nickname", "微信用户B1");
        info.put("headimgurl", "http://127.0.0.1/img/b1.png");
        return info;
    }

    @Test
    public void bindsPhoneThenWeChatLogsStraightIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("we_chat_user_info", weChatUser());
        // Home is opened first so that it already exists beneath the bind screen for the finished
        // flow to return to.
        openHome();
        BindPhoneActivity bind = launch(BindPhoneActivity.class, intent);
        type(bind.etLoginPhone, "13900000002");
        click(bind.tvLoginGetCode);
        // The resend countdown label shows that the code request has completed, so the code is
        // typed only after this.
        waitUntil(() -> bind.tvLoginGetCode.getText().toString().endsWith("s后重新发送"));
        type(bind.etLoginCode, "864200");
        type(bind.etNewPwd, "pass1234");
        type(bind.mEtRegisterPsdTwo, "pass1234");
        // The button is already enabled before the privacy box is ticked, so the box is not part
        // of enabling it and is ticked separately before the click.
        assertTrue(bind.tvConfirmSubmit.isEnabled());
        bind.mAcCbPrivacy.setChecked(true);
        click(bind.tvConfirmSubmit);

        // Binding logs in asynchronously, so the test polls the login flag; the bind screen
        // finishes once that has happened.
        waitUntil(HqConfig::isLoggedIn);
        assertTrue(bind.isFinishing());

        // logged out, the same WeChat account now logs in without binding (code 0)
        HqConfig.setLoginState(false);
        HqConfig.setToken("");
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        // The event delivers WeChat's answer to the open login screen. With a phone now bound, the
        // answer logs in directly, shows its toast and closes the screen.
        EventBus.getDefault().post(new WXEntryEvent(weChatUser(), true));
        waitUntil(HqConfig::isLoggedIn);
        assertEquals("微信登录成功", toast());
        assertTrue(login.isFinishing());

        // once the account is cancelled, its WeChat logs in no more
        SecurityCenterActivity centre = launch(SecurityCenterActivity.class);
        click(centre.findViewById(R.id.item_cancel_account));
        click(follow(centre, AccountCancelActivity.class).mTvAccountCance);
        // Cancelling ends the session asynchronously, so the test waits for the logout before
        // trying WeChat again.
        waitUntil(() -> !HqConfig.isLoggedIn());
        launch(LoginAccountActivity.class);
        EventBus.getDefault().post(new WXEntryEvent(weChatUser(), true));
        // The refusal comes back from the server, so the toast is polled; the login flag must stay
        // false.
        waitUntil(() -> "该账号已注销".equals(toast()));
        assertFalse(HqConfig.isLoggedIn());
    }

    @Test
    public void refusesBadPhoneAndMismatchedPasswords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("we_chat_user_info", weChatUser());
        BindPhoneActivity bind = launch(BindPhoneActivity.class, intent);
        // Ten digits: the get-code click is refused with the phone toast.
        type(bind.etLoginPhone, "1390000000");
        click(bind.tvLoginGetCode);
        assertEquals(text(R.string.toast_login_phone), toast());

        type(bind.etLoginPhone, "13900000002");
        type(bind.etLoginCode, "864200");
        type(bind.etNewPwd, "pass1234");
        // The confirmation differs from "pass1234", so submitting shows the password-set message
        // and no login happens.
        type(bind.mEtRegisterPsdTwo, "pass9999");
        click(bind.tvConfirmSubmit);
        assertEquals(text(R.string.login_prompt_password_set_info), toast());
        assertFalse(HqConfig.isLoggedIn());
    }
}
