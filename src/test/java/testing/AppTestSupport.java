package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;

import butterknife.internal.DebouncingOnClickListener;
import app.base.HqConfig;
import app.http.RetrofitFactory;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.CacheUtils;
import backend.BackendStandIn;

/**
 * Base of the tests that run the app's screens: a fresh backend stand-in on 127.0.0.1 that the
 * app's base-URL setting points at, and the app's in-memory state of an earlier test cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendStandIn();
        server.start();
        System.setProperty(BackendStandIn.PROPERTY, server.url());
        RetrofitFactory.retrofit = null;
        // static state that outlives one test in the same class loader
        Field cache = CacheUtils.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        HqConfig.loginState = false;
        HqConfig.token = null;
        HqConfig.memberId = -1;
        HqConfig.isInitialized = false;
        HqConfig.isPushEnabled = true;
        HqConfig.onlineShopId = null;
        ActivityStackManager.activityStack = null;
        BaseActivity.lastClickTime = 0;
        LazyLoadBaseFragment.lastClickTime = 0;
        // butterknife re-enables taps through a Handler on the first test's main looper
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() throws Exception {
        server.shutdown();
        // screens of this test that were never destroyed must not receive the next test's events
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Logs in as the seeded user the way the login screens do. */
    protected void logIn() {
        HqConfig.saveLoginData(BackendStandIn.SEED_TOKEN, BackendStandIn.SEED_MEMBER_ID);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }
}
