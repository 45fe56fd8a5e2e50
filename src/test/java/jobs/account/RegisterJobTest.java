/*
 * Tests registration. From the login screen, CheckPhoneIsRegisterActivity takes a new number on to
 * RegisterGetCodeActivity with the phone passed along and the resend countdown already running. A
 * code, matching passwords and the privacy box then register and log in, finishing all three
 * screens. For the seeded phone, the check screen shows an "already registered" dialog whose
 * confirm opens the login screen and finishes the check screen. The remaining tests launch the
 * register screen with a "phone" extra, check that mismatched passwords are reported before the
 * privacy box, and check the vertical order of the password fields, the privacy row and the
 * register button.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.login.activity.CheckPhoneIsRegisterActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.login.activity.RegisterGetCodeActivity;

import org.junit.Test;

import app.base.HqConfig;
import backend.BackendStandIn;

/** Job 5: register a new phone; a registered one is sent back to log in (code 814). */
public class RegisterJobTest extends AccountTestSupport {

    @Test
    public void registersNewPhone() {
        openHome();
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        click(login.mTvRegisterAccount);
        CheckPhoneIsRegisterActivity check = follow(login, CheckPhoneIsRegisterActivity.class);
        type(check.etRegisterPhone, "13900000001");
        assertTrue(check.tvRegister.isEnabled());
        // The phone check completes asynchronously, so the next screen is picked up only after it
        // has been started.
        click(check.tvRegister);

        waitUntil(() -> org.robolectric.Shadows.shadowOf(check).peekNextStartedActivity() != null);
        RegisterGetCodeActivity register = follow(check, RegisterGetCodeActivity.class);
        assertEquals("13900000001", register.phone);
        // The countdown is already running when the screen opens, so no get-code click is needed
        // before typing the code.
        assertTrue(register.tvRegisterGetCode.getText().toString().endsWith("s后重新发送"));
        type(register.etRegisterCode, "135790");
        type(register.etRegisterPsd, "abc12345");
        type(register.mEtRegisterPsdTwo, "abc12345");
        assertTrue(register.tvRegister.isEnabled());
        // Here the privacy box is clicked like a user would, rather than set through setChecked.
        click(register.mAcCbPrivacy);
        click(register.tvRegister);

        waitUntil(HqConfig::isLoggedIn);
        assertTrue(register.isFinishing());
        // Registering finishes the register, check and login screens.
        assertTrue(check.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registeredPhoneIsSentToLogin() {
        CheckPhoneIsRegisterActivity check = launch(CheckPhoneIsRegisterActivity.class);
        type(check.etRegisterPhone, BackendStandIn.SEED_PHONE);
        click(check.tvRegister);

        // The dialog field is null until the server answers for a registered phone, so both null
        // and showing are checked.
        waitUntil(() -> check.mRegisteredDialog != null && check.mRegisteredDialog.isShowing());
        assertEquals("此手机号已注册", ((TextView) check.mRegisteredDialog.findViewById(R.id.tvTitle)).getText().toString());
        click(check.mRegisteredDialog.findViewById(R.id.tvConfirm));
        follow(check, LoginAccountActivity.class);
        assertTrue(check.isFinishing());
    }

    @Test
    public void refusesMismatchedPasswordsAndUnagreedPolicy() {
        RegisterGetCodeActivity register = launch(RegisterGetCodeActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterGetCodeActivity.class)
                        .putExtra("phone", "13900000001"));
        type(register.etRegisterCode, "135790");
        type(register.etRegisterPsd, "abc12345");
        type(register.mEtRegisterPsdTwo, "abc12346");
        click(register.tvRegister);
        // The privacy box is still unticked here, yet the password mismatch is what gets reported,
        // so that check runs first.
        assertEquals(text(R.string.login_prompt_password_set_info), toast());

        type(register.mEtRegisterPsdTwo, "abc12345");
        // Once the passwords match, the unticked box is the remaining refusal.
        click(register.tvRegister);
        assertEquals(text(R.string.agree_privacy_policy), toast());
        assertFalse(HqConfig.isLoggedIn());
    }

    @Test
    public void confirmPasswordAndPrivacyBoxSitAboveRegister() {
        RegisterGetCodeActivity register = launch(RegisterGetCodeActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterGetCodeActivity.class)
                        .putExtra("phone", "13900000001"));
        type(register.etRegisterPsd, "abc12345");
        type(register.mEtRegisterPsdTwo, "abc12345");
        allText(register);
        // Both the field edges and the row edge are compared with <=, so views that touch still
        // count as in order.
        assertTrue(register.etRegisterPsd.getBottom() <= register.mEtRegisterPsdTwo.getTop());
        assertTrue(register.mEtRegisterPsdTwo.getBottom() <= register.tvRegister.getTop());
        // the privacy box sits left of its sentence, both above 注册
        View row = (View) register.mAcCbPrivacy.getParent();
        // Box and sentence must share the same parent row, which is then compared as a whole with
        // the register button.
        assertSame(row, register.tvPrivacy.getParent());
        assertTrue(register.mAcCbPrivacy.getRight() <= register.tvPrivacy.getLeft());
        assertTrue(row.getBottom() <= register.tvRegister.getTop());
    }
}
