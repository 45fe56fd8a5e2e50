/*
 * Exercises the settings and security centre screens: changing the login password from the mine
 * tab, the form's refusals, account cancellation and logout. Each screen is reached by clicking
 * and then taking the started activity with follow, as a user would navigate. The cancellation
 * test checks three consequences in turn: a new login is refused, a kept token no longer loads the
 * member's info, and a refreshing start clears the stored session. HqConfig is the shared state
 * read for login, token and password flags, and some tests set its static fields to pick the start
 * path.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.AboutUsActivity;
import com.quanedex.hqbossapp.mine.activity.AccountCancelActivity;
import com.quanedex.hqbossapp.mine.activity.ModifyPasswordActivity;
import com.quanedex.hqbossapp.mine.activity.MyBankCardActivity;
import com.quanedex.hqbossapp.mine.activity.SecurityCenterActivity;
import com.quanedex.hqbossapp.mine.activity.SettingActivity;

import org.junit.Test;

import app.base.HqConfig;

/** Job 9: settings and security centre: modify a password, cancel the account, log out. */
public class SettingsJobTest extends AccountTestSupport {

    @Test
    public void modifiesLoginPasswordFromSettings() {
        logInWithPhone();
        MainActivity home = openHome();
        View mine = openMineTab(home);
        // the member's info, which says the login password is set, has come back
        waitUntil(HqConfig::isLoginPasswordSet);
        click(mine.findViewById(R.id.ac_iv_setting));
        SettingActivity setting = follow(home, SettingActivity.class);
        assertEquals("安全中心", text(setting.findViewById(R.id.item_security_center), R.id.ac_tv_left));
        assertEquals("银行卡设置", text(setting.findViewById(R.id.item_bank_card_setting), R.id.ac_tv_left));
        click(setting.findViewById(R.id.item_security_center));
        SecurityCenterActivity centre = follow(setting, SecurityCenterActivity.class);
        assertEquals("修改支付密码", text(centre.mItemModifyPasswordPay, R.id.ac_tv_left));
        // This hint depends on the login-password flag awaited above; without that wait the centre
        // could still show the unset hint.
        assertEquals(text(R.string.mine_modify_password_hint), centre.mItemModifyLoginPassword.rightTextView.getHint().toString());
        click(centre.mItemModifyLoginPassword);
        ModifyPasswordActivity modify = follow(centre, ModifyPasswordActivity.class);
        assertEquals("修改登录密码", modify.mAcTvTitle.getText().toString());

        // The old password must be accepted for the seeded account for the success toast to
        // appear; the new one is seven characters, past the six-character minimum.
        type(modify.mAcEtResetPasswordOld, "123456");
        type(modify.mAcEtResetPassword, "654321a");
        type(modify.mAcEtResetPasswordTwo, "654321a");
        click(modify.findViewById(R.id.ac_btn_sure_modify_password));
        waitUntil(modify::isFinishing);
        assertEquals("密码修改成功", toast());
    }

    @Test
    public void refusesMissingOldOrMismatchedNewPassword() {
        // No login precedes this: the toasts are read right after each click without waiting, so
        // both refusals happen on the click itself.
        ModifyPasswordActivity modify = launch(ModifyPasswordActivity.class);
        click(modify.findViewById(R.id.ac_btn_sure_modify_password));
        // An empty form is refused on the old password before anything else is checked.
        assertEquals("请先输入原密码", toast());
        type(modify.mAcEtResetPasswordOld, "123456");
        type(modify.mAcEtResetPassword, "654321a");
        // New and confirmation differ only in the last character, giving the same mismatch prompt
        // as the set-password page.
        type(modify.mAcEtResetPasswordTwo, "654321b");
        click(modify.findViewById(R.id.ac_btn_sure_modify_password));
        assertEquals(text(R.string.login_prompt_password_set_info), toast());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void cancelsAccountAndIsLoggedOut() {
        logInWithPhone();
        openHome();
        SecurityCenterActivity centre = launch(SecurityCenterActivity.class);
        assertEquals("注销账号", text(centre.findViewById(R.id.item_cancel_account), R.id.ac_tv_left));
        click(centre.findViewById(R.id.item_cancel_account));
        AccountCancelActivity cancel = follow(centre, AccountCancelActivity.class);
        // The cancel page's list must hold six entries before the cancel is confirmed.
        assertEquals(6, cancel.adapter.getData().size());
        click(cancel.mTvAccountCance);
        // Cancellation completes asynchronously, so the test waits on the login flag, after which
        // both the cancel page and the security centre must be finishing.
        waitUntil(() -> !HqConfig.isLoggedIn());
        assertTrue(cancel.isFinishing());
        assertTrue(centre.isFinishing());

        // logging in again with the phone and password is refused
        com.quanedex.hqbossapp.login.activity.LoginAccountActivity login = launch(com.quanedex.hqbossapp.login.activity.LoginAccountActivity.class);
        type(login.mEtLoginAccount, backend.BackendStandIn.SEED_PHONE);
        click(login.mTvLoginPhone);
        type(login.mEtLoginPassword, backend.BackendStandIn.SEED_PASSWORD);
        login.mAcCbPrivacy.setChecked(true);
        click(login.mTvLoginAccount);
        // The refusal arrives as a toast after the login request, so it is polled for rather than
        // read once.
        waitUntil(() -> "该账号已注销".equals(toast()));
        assertFalse(HqConfig.isLoggedIn());

        // nor does the token a session kept (refreshed before) open the member's info
        logInWithPhone();
        // With isInitialized set to true, opening home behaves as a start whose session was
        // already refreshed, so the kept token is sent as it is.
        HqConfig.isInitialized = true;
        View mine = openMineTab(openHome());
        waitUntil(() -> "登录已失效，请重新登录".equals(toast()));
        // The seeded member's name must not appear, showing that no member info was loaded with
        // the old token.
        assertFalse("张小禾".equals(text(mine, R.id.ac_tv_user_name)));

        // and the session the app kept is not refreshed: the next start logs it out
        logInWithPhone();
        // With isInitialized false, opening home runs the session refresh, which the cancelled
        // account fails.
        HqConfig.isInitialized = false;
        HqConfig.isPushEnabled = true;
        openHome();
        // the refresh clears the login state, then the token, on the network's thread; the cache
        // is read, as a next start does (a sign-in on another thread may meanwhile reload the
        // in-memory copy from the cache before the clearing reaches it)
        waitUntil(() -> !HqConfig.isLoggedIn() && "".equals(
                app.ui.helpers.CacheUtils.getInstance(com.quanedex.hqbossapp.HQApplication.getInstance()).getString("token")));
    }

    @Test
    public void logsOutAfterConfirmingAndOpensAbout() {
        logInWithPhone();
        MainActivity home = openHome();
        View mine = openMineTab(home);
        // The hidden login prompt is the sign that the mine tab has taken in the logged-in state
        // before settings are opened.
        waitUntil(() -> mine.findViewById(R.id.ac_tv_click_login).getVisibility() == View.GONE);
        click(mine.findViewById(R.id.ac_iv_setting));
        SettingActivity setting = follow(home, SettingActivity.class);
        assertEquals("关于我们", text(setting.findViewById(R.id.item_about_us), R.id.ac_tv_left));
        click(setting.findViewById(R.id.item_about_us));
        // Each follow only checks that the page was started from settings, which stays the
        // activity clicked next.
        follow(setting, AboutUsActivity.class);
        click(setting.findViewById(R.id.item_bank_card_setting));
        follow(setting, MyBankCardActivity.class);

        click(setting.findViewById(R.id.ac_btn_exit_login));
        // Logout asks for confirmation first, and nothing is cleared until tvConfirm is clicked.
        assertTrue(setting.logoutDialog.isShowing());
        click(setting.logoutDialog.findViewById(R.id.tvConfirm));
        // No wait precedes these checks, so the confirm clears the login state at once and resets
        // the token to the empty string.
        assertFalse(HqConfig.isLoggedIn());
        assertEquals("", HqConfig.getToken());
        assertTrue(setting.isFinishing());
        backTo(home);
        // Back on home, the mine tab shows the login prompt again.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ac_tv_click_login).getVisibility());
    }
}
