/*
 * Tests recovering the login password. The main test switches the login screen to password mode to
 * reveal the forget link, follows it to FindPsdActivity, resets the seeded member's password with
 * an SMS code, and checks that the screen finishes with result code 10 and a "password" extra.
 * That result is then handed back to the login screen by hand, which fills in the new password,
 * and the test logs in with it. The other tests check that mismatched new passwords keep FindPsd
 * open, and that SetPsdActivity, given "phone" and "phone_code" extras, enables its button only
 * from six characters and returns the new password.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.login.activity.FindPsdActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.login.activity.SetPsdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.base.HqConfig;
import backend.BackendStandIn;

/** Job 7: recover the login password (FindPsd), and SetPsd by intent. */
public class FindPasswordJobTest extends AccountTestSupport {

    @Test
    public void resetsPasswordAndLogsInWithIt() {
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        // The forget link only appears in password mode; the login tests show it hidden in the
        // default SMS mode.
        click(login.mTvLoginPhone);
        assertTrue(login.mTvForgetPassword.isShown());
        click(login.mTvForgetPassword);
        // This peek keeps the request intent that login used to start FindPsd, because
        // receiveResult below must be given that same intent.
        ShadowActivity.IntentForResult forResult = shadowOf(login).peekNextStartedActivityForResult();
        FindPsdActivity find = follow(login, FindPsdActivity.class);
        assertNoPlaceholder(find);

        type(find.etFindPwdPhone, BackendStandIn.SEED_PHONE);
        click(find.tvFindPwdGetCode);
        waitUntil(() -> find.tvFindPwdGetCode.getText().toString().endsWith("s后重新发送"));
        type(find.etFindPwdCode, "112233");
        type(find.etNewPwd, "newpass88");
        type(find.mEtRegisterPsdTwo, "newpass88");
        assertTrue(find.tvFindPwdConfirm.isEnabled());
        click(find.tvFindPwdConfirm);

        waitUntil(find::isFinishing);
        assertEquals("密码已重置", toast());
        // 10 is the result code FindPsd sets on success, and the same code is passed back to the
        // login screen below.
        assertEquals(10, shadowOf(find).getResultCode());
        Intent result = shadowOf(find).getResultIntent();
        assertEquals("newpass88", result.getStringExtra("password"));

        // The click time is reset so that the login click below is not measured against the
        // earlier clicks in this test.
        BaseActivity.lastClickTime = 0;
        // Robolectric does not pass activity results between screens by itself. receiveResult
        // calls login's result handling with the request intent, code 10 and FindPsd's intent,
        // which puts "newpass88" into the password field.
        shadowOf(login).receiveResult(forResult.intent, 10, result);
        assertEquals("newpass88", login.mEtLoginPassword.getText().toString());
        login.mAcCbPrivacy.setChecked(true);
        click(login.mTvLoginAccount);
        waitUntil(HqConfig::isLoggedIn);
    }

    @Test
    public void refusesMismatchedNewPasswords() {
        // The screen is opened directly and no code is requested: the mismatch is caught when
        // confirm is clicked, and the screen stays open.
        FindPsdActivity find = launch(FindPsdActivity.class);
        type(find.etFindPwdPhone, BackendStandIn.SEED_PHONE);
        type(find.etFindPwdCode, "112233");
        type(find.etNewPwd, "newpass88");
        type(find.mEtRegisterPsdTwo, "newpass89");
        click(find.tvFindPwdConfirm);
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(find.isFinishing());
    }

    @Test
    public void setPsdSendsNewPasswordForGivenPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPsdActivity.class)
                .putExtra("phone", BackendStandIn.SEED_PHONE).putExtra("phone_code", "445566");
        SetPsdActivity set = launch(SetPsdActivity.class, intent);
        // Five characters keep the button disabled and six enable it, so six is the shortest
        // password this screen accepts.
        type(set.mEtRegisterPsd, "abc12");
        assertFalse(set.mTvRegister.isEnabled());
        type(set.mEtRegisterPsd, "abc123");
        assertTrue(set.mTvRegister.isEnabled());
        click(set.mTvRegister);

        waitUntil(set::isFinishing);
        assertEquals(text(R.string.login_prompt_password_success), toast());
        assertEquals("abc123", shadowOf(set).getResultIntent().getStringExtra("password"));
    }
}
