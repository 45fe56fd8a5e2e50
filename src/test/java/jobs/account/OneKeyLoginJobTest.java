/*
 * Tests one-key login through PlaceholderOneKeyLoginActivity, which is unavailable in this
 * environment. Opening it finishes it and opens LoginAccountActivity as the fallback. Calling its
 * initOneKeyLogin again shows the failure message and falls back once more. Calling its
 * presenter's fastLogin with a carrier token map logs the seeded member in and finishes the login
 * screen that was already open.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.login.activity.PlaceholderOneKeyLoginActivity;

import org.junit.Test;

import java.util.HashMap;

import app.base.HqConfig;
import backend.BackendStandIn;

/** Job 4: one-key login through the carrier SDK stand-in, which is unavailable here. */
public class OneKeyLoginJobTest extends AccountTestSupport {

    @Test
    public void unavailableOneKeyLoginFallsBackToAccountLogin() {
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        click(login.findViewById(R.id.ac_tv_one_key_login));
        PlaceholderOneKeyLoginActivity oneKey = follow(login, PlaceholderOneKeyLoginActivity.class);

        // The one-key screen gives up by itself; the test waits for it to finish before picking up
        // the login screen it opened.
        waitUntil(oneKey::isFinishing);
        LoginAccountActivity fallback = follow(oneKey, LoginAccountActivity.class);
        type(fallback.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        assertTrue(fallback.mTvLoginAccount.isEnabled());
    }

    /** The auth page's failure answer shows the app's message and falls back as well. */
    @Test
    public void failedAuthPageShowsMessageAndFallsBack() {
        PlaceholderOneKeyLoginActivity oneKey = launch(PlaceholderOneKeyLoginActivity.class);
        waitUntil(oneKey::isFinishing);
        follow(oneKey, LoginAccountActivity.class);

        // Running initialisation again on the finished screen gives the failure answer, whose
        // message is polled, and a second fallback start.
        oneKey.initOneKeyLogin(oneKey);
        waitUntil(() -> "一键登录异常，请稍后重试或者使用其它方式登录".equals(toast()));
        follow(oneKey, LoginAccountActivity.class);
    }

    /** What the 6000 (token) answer sends: pub/fastLogin logs the member in and closes the screens. */
    @Test
    public void carrierTokenLogsIn() {
        openHome();
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        PlaceholderOneKeyLoginActivity oneKey = launch(PlaceholderOneKeyLoginActivity.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", "carrier-token");
        // The "content" entry carries the carrier token. Calling the presenter directly sends what
        // a successful 6000 answer would send.
        oneKey.presenter.fastLogin(map);
        waitUntil(HqConfig::isLoggedIn);
        assertEquals(BackendStandIn.SEED_TOKEN, HqConfig.getToken());
        assertTrue(login.isFinishing());
    }
}
