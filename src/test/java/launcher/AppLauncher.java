package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendStandIn;

/**
 * The start command: Robolectric is the app's host here and runs only under JUnit, so this runs
 * one host class. It starts the backend stand-in on 127.0.0.1 and points the app at it, starts the
 * manifest's launcher activity, lets time pass as the app's timers need, and prints each activity
 * and dialog that comes to the front with its visible texts.
 */
public final class AppLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {

        @Test
        public void start() throws Exception {
            BackendStandIn server = new BackendStandIn();
            server.start();
            System.setProperty(BackendStandIn.PROPERTY, server.url());
            System.out.println("backend stand-in: " + server.url());

            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            Activity front = start(intent);
            Dialog dialog = null;
            // up to a minute of the app's time, in steps of its own timers' size
            for (int step = 0; step < 30; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest != dialog && latest.isShowing()) {
                    dialog = latest;
                    print("dialog", latest.getWindow().getDecorView());
                }
                Intent next = shadowOf(front).getNextStartedActivity();
                if (next != null) {
                    front = start(next);
                }
            }
            server.shutdown();
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            print("activity " + type.getSimpleName(), activity.getWindow().getDecorView());
            return activity;
        }

        private static void print(String what, View root) {
            System.out.println("== " + what);
            texts(root, "   ");
        }

        private static void texts(View view, String indent) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    System.out.println(indent + text.toString().trim().replace("\n", "\n" + indent));
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    texts(group.getChildAt(i), indent);
                }
            }
        }
    }
}
