package jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.MainActivity;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.base.HqConfig;
import app.ui.helpers.ActivityStackManager;
import backend.BackendStandIn;
import testing.AppTestSupport;

/**
 * The account screens as a user meets them: permissions granted, a cached location (so no AMap fix
 * is waited for), taps that pass the app's 1 s double-tap guard.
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
        ActivityStackManager.activityStack = null;
    }

    /** The app's home (MainActivity), the bottom screen that a finished login flow returns to. */
    protected static MainActivity openHome() {
        return open(MainActivity.class);
    }

    /** The user comes back to a screen that was covered (it stops and resumes, as on a device). */
    protected static void backTo(Activity screen) {
        for (ActivityController<? extends Activity> controller : OPENED) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().start().resume();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(screen + " was not opened by this test");
    }

    /** The home's mine tab (tab d), where the account screens are entered. */
    protected static View openMineTab(MainActivity home) {
        tap(home.findViewById(R.id.tv_maind));
        return home.getSupportFragmentManager().findFragmentByTag("maind").getView();
    }

    /** Logged in as the seeded member, the way the login screens leave it (phone cached too). */
    protected void logInWithPhone() {
        HqConfig.saveLoginDataWithPhone(BackendStandIn.SEED_TOKEN, BackendStandIn.SEED_MEMBER_ID, BackendStandIn.SEED_PHONE);
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Screens opened by a test are destroyed after it, so their EventBus subscriptions (static
     * across tests) do not receive the next test's events.
     */
    @After
    public void destroyScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself may refuse a lifecycle step
            }
        }
        OPENED.clear();
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        T activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the activity the screen started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null
                || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, was " + next);
        }
        return open(type, next);
    }

    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        BaseActivity.lastClickTime = 0;
        LazyLoadBaseFragment.lastClickTime = 0;
        enableButterKnifeClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * butterknife's DebouncingOnClickListener re-enables taps through a Handler made on the first
     * test's main looper, which later tests never run: open the gate as the next frame would.
     * (A user also takes longer than the picture selector's 800 ms between two picks.)
     */
    private static void enableButterKnifeClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // the picture selector's own 800 ms guard between two openings
            Field pickerTap = DoubleUtils.class.getDeclaredField("lastClickTime");
            pickerTap.setAccessible(true);
            pickerTap.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }
}
