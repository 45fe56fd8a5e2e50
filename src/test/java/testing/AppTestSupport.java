package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.mine.activity.SettingActivity;

import butterknife.internal.DebouncingOnClickListener;
import app.base.HqConfig;
import app.http.RetrofitFactory;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.CacheUtils;
import backend.BackendStandIn;

/**
 * Base of the tests that run the app's screens: a fresh backend stand-in on 127.0.0.1 that the
 * app's base-URL setting points at, and the app's in-memory state of an earlier test cleared;
 * and what the job tests do as a user: open screens, tap, follow to the next screen, read texts.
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
        HqConfig.latitude = null;
        HqConfig.longitude = null;
        HqConfig.searchFromHome = false;
        ActivityStackManager.activityStack = null;
        openTapGuards();
    }

    @After
    public void stopBackend() throws Exception {
        // screens opened by the test are destroyed, so their EventBus subscriptions (static) go too
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself may refuse a lifecycle step
            }
        }
        OPENED.clear();
        // calls still running (a token refresh among them, which reads the backend's address and
        // the token when it starts) end here, not in the next test
        if (RetrofitFactory.retrofit != null) {
            okhttp3.Dispatcher calls = ((OkHttpClient) RetrofitFactory.retrofit.callFactory()).dispatcher();
            for (long end = System.currentTimeMillis() + 10_000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
        }
        server.shutdown();
        // screens of this test that were never destroyed must not receive the next test's events
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** What the stand-in answers a request to path (with the seeded member's token). */
    protected JsonObject post(String path) {
        Request request = new Request.Builder().url(server.url() + path)
                .header("accessToken", BackendStandIn.SEED_TOKEN)
                .post(RequestBody.create(new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the seeded user the way the login screens do. */
    protected void logIn() {
        HqConfig.saveLoginData(BackendStandIn.SEED_TOKEN, BackendStandIn.SEED_MEMBER_ID);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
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

    /** Runs the main looper until no call to the stand-in is running and its answer is shown. */
    protected static void waitForCalls() {
        okhttp3.Dispatcher calls = ((OkHttpClient) RetrofitFactory.retrofit.callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, intent(type));
    }

    /** Opens a screen (created, started, resumed); it is destroyed after the test. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        idle();
        return controller.get();
    }

    /** The user comes back to a screen that was covered (it stops and resumes, as on a device). */
    protected static void backTo(Activity screen) {
        for (ActivityController<? extends Activity> controller : OPENED) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().start().resume();
                idle();
                return;
            }
        }
        throw new AssertionError(screen + " was not opened by this test");
    }

    /**
     * The screen the given one started last, checked against the expected class; a permission
     * request (the home asks for the location when it likes) is passed over.
     */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the given one started last, with the intent it was started with. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    /** Waits for the given screen to start the expected one (after a network answer), passing over others. */
    protected static Intent awaitStarted(Activity from, Class<?> expected) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the answer to a request sent with the app's loading dialog (ApiObserver's flag). */
    protected static void waitForAnswer(BaseActivity screen) {
        waitUntil(() -> screen.loadingDialog != null && !screen.loadingDialog.isShowing());
    }

    /** Taps a view as a user would, who takes longer between two taps than the double-tap guards. */
    protected static void click(View view) {
        assertTrue("tapped a view the user can't see", view.isShown());
        openTapGuards();
        view.performClick();
        idle();
    }

    /**
     * Swipes as a finger would, on the shown part of the nearest scrolling parent (else the
     * window), up to bring up what lies below and down for what lies above, until the view lies in
     * the window (wholly, or a quarter window of it where it is taller), and returns it; for a
     * list's row, the row now shown at its position. Fails if no swipe brings it there.
     */
    protected static View scrollIntoWindow(View view) {
        View root = view.getRootView();
        RecyclerView list = view.getParent() instanceof RecyclerView ? (RecyclerView) view.getParent() : null;
        int position = list == null ? 0 : list.getChildAdapterPosition(view);
        // undoes the layouts at their own size that row() and allText() make
        (list == null ? view : list).requestLayout();
        idle();
        Rect shown = new Rect();
        int[] at = new int[2];
        for (int swipe = 0; ; swipe++) {
            RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(position);
            view = row == null ? view : row.itemView;
            if (view.isShown() && view.getGlobalVisibleRect(shown)
                    && shown.height() >= Math.min(view.getHeight(), root.getHeight() / 4)) {
                return view;
            }
            assertTrue("no swipe brings the view into the window", swipe < 20);
            view.getLocationInWindow(at);
            boolean above = list != null && row == null
                    ? list.getChildCount() > 0 && position < list.getChildAdapterPosition(list.getChildAt(0))
                    : at[1] < root.getHeight() / 2;
            View area = root;
            for (ViewParent p = list != null ? list : view.getParent(); p instanceof View; p = p.getParent()) {
                View parent = (View) p;
                if ((parent.canScrollVertically(1) || parent.canScrollVertically(-1)) && parent.getGlobalVisibleRect(shown)) {
                    area = parent;
                    break;
                }
            }
            area.getGlobalVisibleRect(shown);
            float x = shown.centerX();
            float from = above ? shown.top + shown.height() / 4f : shown.bottom - shown.height() / 4f;
            float to = Math.max(0, Math.min(root.getHeight(), from + (above ? 1 : -1) * root.getHeight() / 3f));
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
            }
            // the finger rests before it lifts, so nothing flings on
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, x, to, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, to, 0));
            idle();
        }
    }

    /** Asserts the view is shown whole: no scrolling parent, bar or window edge cuts it. */
    protected static void assertWhollyInWindow(View view) {
        Rect shown = new Rect();
        assertTrue("not in the window", view.isShown() && view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        assertTrue("outside the window: " + shown, shown.top >= 0 && shown.bottom <= root.getHeight());
        assertEquals("cut to " + shown, view.getHeight(), shown.height());
        assertEquals("cut to " + shown, view.getWidth(), shown.width());
    }

    /**
     * Opens the double-tap guards: the app's 1 s guards, butterknife's (re-enabled through a Handler
     * on the first test's main looper, which later tests never run) and the picture selector's 800 ms.
     */
    private static void openTapGuards() {
        BaseActivity.lastClickTime = 0;
        LazyLoadBaseFragment.lastClickTime = 0;
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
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

    protected static void type(Activity activity, int id, String value) {
        type((TextView) activity.findViewById(id), value);
    }

    /** The home's mine tab (tab d). */
    protected static View openMineTab(MainActivity home) {
        click(home.findViewById(R.id.tv_maind));
        View tab = home.getSupportFragmentManager().findFragmentByTag("maind").getView();
        idle();
        return tab;
    }

    /** 退出登录 from the mine tab's settings, confirmed; the user is back on the tab. */
    protected static void logOut(MainActivity home, View mine) {
        click(mine.findViewById(R.id.ac_iv_setting));
        SettingActivity setting = follow(home, SettingActivity.class);
        click(setting.findViewById(R.id.ac_btn_exit_login));
        click(setting.logoutDialog.findViewById(R.id.tvConfirm));
        backTo(home);
    }

    /**
     * The screen an account's entry on the mine tab opens, read once its records are in: the figure
     * it shows (the view figure), then its newest record's name and amount ("198.50|充值|+100.00").
     */
    protected static String account(MainActivity home, View mine, int entry, Class<? extends Activity> screen, int figure) {
        click(mine.findViewById(entry));
        Activity account = follow(home, screen);
        RecyclerView list = account.findViewById(R.id.rv_general_integral);
        waitUntil(() -> rows(list) > 0);
        return text(account, figure) + "|" + text(row(list, 0), R.id.ac_tv_integral_record_desc) + "|" + text(row(list, 0), R.id.ac_tv_integral_record_number);
    }

    protected static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The fragment of the type under the activity, searched through child managers: the first
     * shown one (resumed, visible page), else the first added one.
     */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        fragments(activity.getSupportFragmentManager(), type, found);
        assertFalse("no " + type.getSimpleName(), found.isEmpty());
        for (T f : found) {
            if (f.isResumed() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return found.get(0);
    }

    private static <T extends Fragment> void fragments(FragmentManager manager, Class<T> type, List<T> found) {
        for (Fragment f : manager.getFragments()) {
            if (f.isAdded()) {
                if (type.isInstance(f)) {
                    found.add(type.cast(f));
                }
                fragments(f.getChildFragmentManager(), type, found);
            }
        }
    }

    /** The number of items a list's adapter holds (an empty view not counted). */
    protected static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row view at the position, laid out so its texts can be read and its children tapped. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Every visible text under a view, laid out first, joined with '|'. */
    protected static String allText(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    protected static String allText(Activity activity) {
        return allText(activity.getWindow().getDecorView());
    }

    /** Words a layout held in place of the screen's own: none may show to a user. */
    private static final List<String> PLACEHOLDERS =
            java.util.Arrays.asList("标题", "副标题", "名称", "价格", "操作", "选择", "更多", "注释");

    /** Fails where a visible text under root is one of the layouts' placeholder words. */
    protected static void assertNoPlaceholder(View root) {
        for (String text : allText(root).split("\\|")) {
            assertFalse("placeholder shown: " + text, PLACEHOLDERS.contains(text.trim()));
        }
    }

    protected static void assertNoPlaceholder(Activity screen) {
        assertNoPlaceholder(screen.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** The wheels of a picker under root, in layout order. */
    protected static List<WheelView> wheels(View root) {
        List<WheelView> found = new ArrayList<>();
        if (root instanceof WheelView) {
            found.add((WheelView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Turns the wheels of the picker shown under root, as a user scrolls them, and taps its 完成. */
    protected static void pick(View root, int... choice) {
        List<WheelView> wheels = wheels(root);
        assertFalse("no picker wheel shown", wheels.isEmpty());
        for (int i = 0; i < choice.length; i++) {
            wheels.get(i).setCurrentItem(choice[i]);
            wheels.get(i).onItemSelected();
        }
        click(root.findViewById(R.id.tv_finish));
    }

    /** The same on the picker dialog shown last. */
    protected static void pick(int... choice) {
        pick(latestDialog().getWindow().getDecorView(), choice);
    }

    /** What the image picker hands back: one picked picture, a small file on the device. */
    protected static Intent pickedImage(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setId(1);
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Taps what opens the gallery and hands back one picked picture, as the picker does. */
    protected static void pickFromGallery(Activity activity, View tap, String name) throws IOException {
        click(tap);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, pickedImage(activity, name));
        idle();
    }
}
