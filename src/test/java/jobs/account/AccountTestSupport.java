package jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.MainActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.HqConfig;
import backend.BackendStandIn;
import testing.AppTestSupport;

/**
 * The account screens as a user meets them: permissions granted, a cached location (so no AMap fix
 * is waited for).
 */
@Config(application = HQApplication.class)
public abstract class AccountTestSupport extends AppTestSupport {

    @Before
    public void grantAndLocate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        HqConfig.setLatitude("23.12");
        HqConfig.setLongitude("113.25");
        HqConfig.setAdCode("440106");
        HqConfig.isLoginPasswordSet = false;
        HqConfig.isPayPasswordSet = false;
    }

    /** The app's home (MainActivity), the bottom screen that a finished login flow returns to. */
    protected static MainActivity openHome() {
        return launch(MainActivity.class);
    }

    /** Logged in as the seeded member, the way the login screens leave it (phone cached too). */
    protected void logInWithPhone() {
        HqConfig.saveLoginDataWithPhone(BackendStandIn.SEED_TOKEN, BackendStandIn.SEED_MEMBER_ID, BackendStandIn.SEED_PHONE);
    }

    protected static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }
}
