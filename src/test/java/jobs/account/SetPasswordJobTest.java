/*
 * Drives SetOrForgetPasswordActivity through its pay-password and login-password flows, each test
 * logging in with the seeded phone account first. One test enters from SecurityCenterActivity and
 * checks that the pay item's hint changes once HqConfig reports the pay password set. The other
 * two launch the page directly with a "page_type" extra. Success is judged by the page finishing,
 * then by the toast and HqConfig's flags.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.mine.activity.SecurityCenterActivity;
import com.quanedex.hqbossapp.mine.activity.SetOrForgetPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.base.HqConfig;
import backend.BackendStandIn;

/** Job 8: set or reset the login and the pay password (SetOrForgetPasswordActivity). */
public class SetPasswordJobTest extends AccountTestSupport {

    @Test
    public void setsPayPasswordFromSecurityCentre() {
        // Login comes first because the page fills its phone field from the session, which is
        // checked against SEED_PHONE below.
        logInWithPhone();
        SecurityCenterActivity centre = launch(SecurityCenterActivity.class);
        // Before setting, the pay item shows the unset hint; after a successful set, the same view
        // must show the modify hint.
        assertEquals(text(R.string.mine_unset_password_hint), centre.mItemModifyPasswordPay.rightTextView.getHint().toString());
        click(centre.mItemModifyPasswordPay);
        SetOrForgetPasswordActivity set = follow(centre, SetOrForgetPasswordActivity.class);
        assertEquals("设置支付密码", set.mAcTvTitle.getText().toString());
        assertEquals(BackendStandIn.SEED_PHONE, set.mAcEtPhone.getText().toString());

        click(set.mAcTvGetVerificationCode);
        // The form is filled only after the get-code button has turned disabled, so the code step
        // has taken effect first.
        waitUntil(() -> !set.mAcTvGetVerificationCode.isEnabled());
        type(set.mAcEtValidationCode, "778899");
        type(set.mAcEtResetPassword, "135246");
        type(set.mAcEtResetPasswordTwo, "135246");
        click(set.mAcBtnSureModifyPassword);

        waitUntil(set::isFinishing);
        assertEquals("支付密码设置/重置成功", toast());
        assertTrue(HqConfig.isPayPasswordSet());
        // The centre was not resumed here, so its hints are reread from HqConfig explicitly before
        // asserting.
        centre.refreshPasswordHints();
        assertEquals(text(R.string.mine_modify_password_hint), centre.mItemModifyPasswordPay.rightTextView.getHint().toString());
    }

    @Test
    public void resetsForgottenLoginPassword() {
        logInWithPhone();
        // page_type 10 opens the forgotten-login-password variant, as the title shows; no code is
        // requested, and the typed code alone is enough.
        SetOrForgetPasswordActivity set = launch(SetOrForgetPasswordActivity.class, pageIntent(10));
        assertEquals("忘记登录密码", set.mAcTvTitle.getText().toString());
        type(set.mAcEtValidationCode, "778899");
        type(set.mAcEtResetPassword, "newlogin1");
        type(set.mAcEtResetPasswordTwo, "newlogin1");
        click(set.mAcBtnSureModifyPassword);

        waitUntil(set::isFinishing);
        assertEquals("登录密码设置/重置成功", toast());
        assertTrue(HqConfig.isLoginPasswordSet());
    }

    @Test
    public void refusesShortMismatchedOrCodelessPasswords() {
        logInWithPhone();
        SetOrForgetPasswordActivity set = launch(SetOrForgetPasswordActivity.class, pageIntent(9));
        type(set.mAcEtResetPassword, "abc123");
        type(set.mAcEtResetPasswordTwo, "abc123");
        click(set.mAcBtnSureModifyPassword);
        // With both passwords filled but no code, the code prompt wins, so the code check runs
        // before any password check.
        assertEquals(text(R.string.mine_input_verification_code_hint), toast());

        type(set.mAcEtValidationCode, "778899");
        // "abc12" is five characters, one short of the six the toast asks for, while the
        // confirmation still holds "abc123".
        type(set.mAcEtResetPassword, "abc12");
        click(set.mAcBtnSureModifyPassword);
        assertEquals("请重新输入不少于6位数的密码", toast());

        // Both are now six characters but differ in the last one, so only the mismatch prompt is
        // left and the page must stay open.
        type(set.mAcEtResetPassword, "abc124");
        click(set.mAcBtnSureModifyPassword);
        assertEquals(text(R.string.login_prompt_password_set_info), toast());
        assertFalse(set.isFinishing());
    }

    private static Intent pageIntent(int pageType) {
        return new Intent(RuntimeEnvironment.getApplication(), SetOrForgetPasswordActivity.class)
                .putExtra("page_type", pageType);
    }
}
