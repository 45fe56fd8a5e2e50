/*
 * Tests that HqConfig reads its login session from static fields first and falls back to the
 * CacheUtils store, under Robolectric with the real application. Each test resets the statics and
 * drops the CacheUtils singleton by reflection. It then writes through HqConfig's setters and
 * clears statics by hand to act as a process restart before reading again.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanedex.hqbossapp.HQApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.ui.helpers.CacheUtils;

/** The login session kept twice, in HqConfig's static fields and in the CacheUtils store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HQApplication.class)
public class HqConfigTest {

    @Before
    public void freshProcess() throws Exception {
        // Each test starts like a new process: empty statics, and a store bound to this test's app.
        Field instance = CacheUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null instance makes the next getInstance call build a new store.
        instance.set(null, null);
        HqConfig.loginState = false;
        HqConfig.token = null;
        // -1 is the value getMemberId reports when nothing is stored, as
        // missingValuesReadAsEmptyAndMinusOne checks.
        HqConfig.memberId = -1;
        HqConfig.adCode = null;
        HqConfig.cityId = null;
        HqConfig.isInitialized = false;
    }

    /**
     * Reads the store directly, to check what HqConfig wrote apart from its statics.
     */
    private static CacheUtils cache() {
        return CacheUtils.getInstance(HQApplication.getInstance());
    }

    @Test
    public void loginStateSurvivesARestartThroughTheCacheAndLogoutClearsBoth() {
        assertFalse(HqConfig.isLoggedIn());

        HqConfig.setLoginState(true);
        HqConfig.loginState = false; // process restart: memory lost, cache kept
        // Only the cached login_state can answer true here.
        assertTrue(HqConfig.isLoggedIn());

        HqConfig.setLoginState(false);
        assertFalse(HqConfig.isLoggedIn());
        // Logging out clears the cached flag as well as the static.
        assertFalse(cache().getBoolean("login_state"));
    }

    @Test
    public void eitherCopySaysLoggedIn() {
        // A stale true in memory wins over a cached false.
        cache().putBoolean("login_state", false);
        HqConfig.loginState = true;
        assertTrue(HqConfig.isLoggedIn());
    }

    @Test
    public void saveLoginDataStoresFlagTokenAndMemberIdForTheNextProcess() {
        // One call stores the flag, the token and the member id, and it also stores the phone
        // under the key "phone".
        HqConfig.saveLoginDataWithPhone("T-1", 42L, "13800138000");

        // With all three statics cleared, only the cache can answer the reads below.
        HqConfig.loginState = false;
        HqConfig.token = null;
        HqConfig.memberId = -1;
        assertTrue(HqConfig.isLoggedIn());
        assertEquals("T-1", HqConfig.getToken());
        assertEquals(42L, HqConfig.getMemberId());
        assertEquals("13800138000", cache().getString("phone"));
    }

    @Test
    public void missingValuesReadAsEmptyAndMinusOne() {
        // With empty statics and an empty store, text values read as "" and the member id reads as
        // -1.
        assertEquals("", HqConfig.getToken());
        assertEquals(-1L, HqConfig.getMemberId());
        assertEquals("", HqConfig.getCityName());
    }

    @Test
    public void anEmptyTokenInMemoryIsReadAgainFromTheCache() {
        // An empty string in memory counts as missing, so getToken goes to the cache; getAdCode
        // below behaves differently.
        HqConfig.token = "";
        cache().putString("token", "T-2");
        assertEquals("T-2", HqConfig.getToken());
    }

    @Test
    public void adCodeOnceLoadedIsKeptEvenWhenEmpty() {
        // getAdCode checks for null only: a loaded "" is not read again.
        assertEquals("", HqConfig.getAdCode());
        cache().putString("app_ad_code", "330106");
        // The first read stored "" in the static, so the newer value in the store is not seen.
        assertEquals("", HqConfig.getAdCode());

        HqConfig.setAdCode("330106");
        // setAdCode updates the value that the getter returns.
        assertEquals("330106", HqConfig.getAdCode());
    }

    @Test
    public void cityNameAndDistrictIdFollowTheLastPickedDistrict() {
        HqConfig.setCityName("西湖区");
        HqConfig.setCityId("330106");
        // Only the static city id is cleared, and getDistrictId still returns "330106", so it does
        // not depend on that static alone.
        HqConfig.cityId = null;
        assertEquals("西湖区", HqConfig.getCityName());
        assertEquals("330106", HqConfig.getDistrictId());
    }
}
