package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        LoginAccountActivity login = open(LoginAccountActivity.class);
        tap(login.mTvRegisterAccount);
        CheckPhoneIsRegisterActivity check = openNext(login, CheckPhoneIsRegisterActivity.class);
        type(check.etRegisterPhone, "13900000001");
        assertTrue(check.tvRegister.isEnabled());
        tap(check.tvRegister);

        waitUntil(() -> org.robolectric.Shadows.shadowOf(check).peekNextStartedActivity() != null);
        RegisterGetCodeActivity register = openNext(check, RegisterGetCodeActivity.class);
        assertEquals("13900000001", register.phone);
        assertTrue(register.tvRegisterGetCode.getText().toString().endsWith("s后重新发送"));
        type(register.etRegisterCode, "135790");
        type(register.etRegisterPsd, "abc12345");
        type(register.mEtRegisterPsdTwo, "abc12345");
        assertTrue(register.tvRegister.isEnabled());
        register.mAcCbPrivacy.setChecked(true);
        tap(register.tvRegister);

        waitUntil(HqConfig::isLoggedIn);
        assertTrue(register.isFinishing());
        assertTrue(check.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registeredPhoneIsSentToLogin() {
        CheckPhoneIsRegisterActivity check = open(CheckPhoneIsRegisterActivity.class);
        type(check.etRegisterPhone, BackendStandIn.SEED_PHONE);
        tap(check.tvRegister);

        waitUntil(() -> check.mRegisteredDialog != null && check.mRegisteredDialog.isShowing());
        assertEquals("此手机号已注册", ((TextView) check.mRegisteredDialog.findViewById(R.id.tvTitle)).getText().toString());
        tap(check.mRegisteredDialog.findViewById(R.id.tvConfirm));
        openNext(check, LoginAccountActivity.class);
        assertTrue(check.isFinishing());
    }

    @Test
    public void refusesMismatchedPasswordsAndUnagreedPolicy() {
        RegisterGetCodeActivity register = open(RegisterGetCodeActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterGetCodeActivity.class)
                        .putExtra("phone", "13900000001"));
        type(register.etRegisterCode, "135790");
        type(register.etRegisterPsd, "abc12345");
        type(register.mEtRegisterPsdTwo, "abc12346");
        tap(register.tvRegister);
        assertEquals(text(R.string.login_prompt_password_set_info), toast());

        type(register.mEtRegisterPsdTwo, "abc12345");
        tap(register.tvRegister);
        assertEquals(text(R.string.agree_privacy_policy), toast());
        assertFalse(HqConfig.isLoggedIn());
    }
}
