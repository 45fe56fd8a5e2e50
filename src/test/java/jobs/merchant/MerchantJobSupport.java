package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.shop.product.fragment.ProductFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.base.HqConfig;
import testing.AppTestSupport;

/** Helpers for the merchant part's job tests: the seeded shop owner, taps, screen hand-over. */
public abstract class MerchantJobSupport extends AppTestSupport {

    /** The seeded user, owner of the seeded online shop 601. */
    protected void logInAsMerchant() {
        logIn();
        HqConfig.setOnlineShopId("601");
    }

    /** Taps a view as a user would, past the double-tap guards of the app and of the image picker. */
    protected static void click(View view) {
        BaseActivity.lastClickTime = 0;
        LazyLoadBaseFragment.lastClickTime = 0;
        try {
            // the image picker's own guard against a second tap within 800 ms
            Field pickerGuard = DoubleUtils.class.getDeclaredField("lastClickTime");
            pickerGuard.setAccessible(true);
            pickerGuard.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** The screen the given one started last, checked against the expected class. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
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

    /** Opens the screen the given one started last, with the intent it was started with. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays a list out on a phone-sized screen so that its rows exist as views. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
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
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return PictureSelector.putIntentResult(picked);
    }

    /** Turns the wheels of the picker dialog shown last, as a user scrolls them, and confirms. */
    protected static void pick(int... choice) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < choice.length; i++) {
            wheels.get(i).setCurrentItem(choice[i]);
            wheels.get(i).onItemSelected();
        }
        click(picker.findViewById(R.id.tv_finish));
    }

    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The row of a list at an adapter position, laid out. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first fragment of the given class in the activity, at any depth. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = fragment(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The product page of the given product state in the manage screen. */
    protected static ProductFragment fragment(FragmentActivity activity, Class<ProductFragment> type, int pageType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductFragment && ((ProductFragment) f).pageType == pageType) {
                return (ProductFragment) f;
            }
        }
        throw new AssertionError("no page of type " + pageType);
    }

    /** Taps what opens the gallery and hands back one picked picture, as the picker does. */
    protected static void pickFromGallery(Activity activity, View tap, String name) throws IOException {
        click(tap);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, pickedImage(activity, name));
        idle();
    }

    /** The number of rows a list shows (its empty view not counted). */
    protected static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
