/*
 * Drives MainActivity under Robolectric through its tab bar, location updates, a payment event and
 * a view intent, checking the fragments, the stored settings and what gets printed. Every test
 * calls start() first; it grants the map SDK's privacy consent, sets up the activity into the
 * shared main field, and waits until the skin setting is stored, so the first backend answers have
 * arrived before anything is asserted. fix() builds a located result with a chosen district code.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.event.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.base.HqConfig;
import app.ui.helpers.CacheUtils;
import testing.AppTestSupport;

/** Job 2: the tab shell, the location fix and the district query, skin, upgrade, deep link. */
public class MainJobTest extends AppTestSupport {

    /**
     * Set by start(); tab() reads its fragment manager, so start() must run before any tab() call.
     */
    private MainActivity main;

    private MainActivity start() {
        // the splash screen reports the privacy consent to the map SDK before it opens this one
        AMapLocationClient.updatePrivacyShow(HQApplication.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(HQApplication.getContext(), true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // waitUntil runs the main looper for up to 10 s; the skin answer comes on a network
        // thread, and an empty stored value means it has not landed yet.
        waitUntil(() -> !CacheUtils.getInstance(HQApplication.getContext()).getString("app_skin").isEmpty());
        return main;
    }

    /**
     * Returns null for a tab whose fragment has not been added yet.
     */
    private Fragment tab(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static AMapLocation fix(String adCode) {
        AMapLocation location = new AMapLocation("gps");
        // Error code 0 makes the location a successful one; the latitude 39.921 is read back later
        // from HqConfig as the string "39.921".
        location.setErrorCode(0);
        location.setAdCode(adCode);
        location.setLatitude(39.921);
        location.setLongitude(116.443);
        location.setCity("北京市");
        location.setDistrict("朝阳区");
        return location;
    }

    @Test
    public void tabsAddEachFragmentOnceThenShowOrHideIt() {
        start();
        assertTrue(main.findViewById(R.id.tv_maina).isSelected());
        Fragment home = tab("maina");
        // allText joins every visible text in the tab bar with '|', which is why a bar follows the
        // last label too.
        assertEquals("首页|享购|订单|我的|", allText((View) main.findViewById(R.id.tv_maina).getParent()));
        // Visits b, c and d, then ends on a, so a should be the only tab left shown.
        for (int id : new int[]{R.id.tv_mainb, R.id.tv_mainc, R.id.tv_maind, R.id.tv_maina}) {
            click(main.findViewById(id));
        }
        FragmentManager fm = main.getSupportFragmentManager();
        // Exactly 4 fragments tagged "main…" means each tab was added once even though a was
        // tapped twice; String.valueOf turns a null tag into "null", so untagged fragments are
        // skipped.
        assertEquals(4, fm.getFragments().stream().filter(f -> String.valueOf(f.getTag()).startsWith("main")).count());
        // assertSame shows that the home fragment from launch was reused, not replaced.
        assertSame(home, tab("maina"));
        assertTrue(tab("maina").isVisible());
        for (String hidden : new String[]{"mainb", "mainc", "maind"}) {
            assertTrue(hidden, tab(hidden).isHidden());
        }
        // the stand-in's skin was stored, and its "no upgrade" answer opened no dialog
        assertEquals("0", CacheUtils.getInstance(HQApplication.getContext()).getString("app_skin"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLocationFixIsSavedAndItsDistrictDecidesTheHomeTab() {
        start();
        // Called directly, the way the location SDK would call it.
        main.onLocationChanged(fix("110105"));
        assertEquals("110105", HqConfig.getAdCode());
        assertEquals("39.921", HqConfig.getLatitude());
        // the stand-in's count for the district (1: it has shops) keeps the home tab
        waitUntil(() -> main.districtsBean.getOpen() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_maina).getVisibility());
        // home_open stays false while the district has shops.
        assertFalse(CacheUtils.getInstance(HQApplication.getContext()).getBoolean("home_open"));

        // a district the stand-in has no shops for: the home tab goes, the mall tab is selected
        main.onLocationChanged(fix("999999"));
        waitUntil(() -> main.findViewById(R.id.tv_maina).getVisibility() == View.GONE);
        assertTrue(main.findViewById(R.id.tv_mainb).isSelected());
        assertTrue(CacheUtils.getInstance(HQApplication.getContext()).getBoolean("home_open"));
    }

    @Test
    public void aPaidOrderSwitchesToTheOrdersTab() {
        start();
        // Checked first, because a post with no registered subscriber reaches nobody and the tab
        // check would fail for the wrong reason.
        assertTrue(EventBus.getDefault().isRegistered(main));
        EventBus.getDefault().post(new PaySuccessEvent(1, true));
        // Runs the main looper so the tab switch finishes before the asserts.
        idle();
        assertTrue(main.findViewById(R.id.tv_mainc).isSelected());
        assertTrue(tab("mainc").isVisible());
    }

    @Test
    public void aViewIntentReachesHandleIntent() {
        start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // handleIntent reports only by printing; the finally block puts System.out back even if
        // onNewIntent throws.
        System.setOut(new PrintStream(printed, true));
        try {
            main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hqbossapp://open/goods?route=7")));
        } finally {
            System.setOut(out);
        }
        // The printed id comes from the route query parameter, and the path comes from the URI's
        // path.
        assertTrue(printed.toString().contains("id:7"));
        assertTrue(printed.toString().contains("path:/goods"));
    }
}
