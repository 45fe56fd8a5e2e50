/*
 * Drives SplashActivity through the first launch and its privacy dialog, and through a later
 * launch. launch() sets up the splash and moves the main looper on 2100 ms, running every delayed
 * task due by then, so the dialog or the next screen is in place when it returns. Consent is the
 * AGREED flag in CacheUtils; only the later-launch test writes it before launch, and the others
 * expect it unset.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.base.WebViewActivity;
import com.quanedex.hqbossapp.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import app.ui.helpers.CacheUtils;
import testing.AppTestSupport;

/** Job 1: the first launch, its privacy dialog and the later launches. */
public class StartJobTest extends AppTestSupport {

    /**
     * Key whose true value records that the user agreed.
     */
    private static final String AGREED = "agreement_disclaimer_privacy_policy";

    private SplashActivity launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return splash.get();
    }

    @Test
    public void firstLaunchShowsTheVersionAndAskedConsentThenOpensTheMainScreen() {
        SplashActivity splash = launch();
        assertEquals("版本号 1.0.0", ((TextView) splash.findViewById(R.id.tv_splash_version)).getText().toString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        assertTrue(dialog.isShowing());
        // The right button agrees, as the stored flag and the started MainActivity that follow
        // show.
        dialog.findViewById(R.id.ac_btn_right).performClick();

        assertTrue(CacheUtils.getInstance(HQApplication.getContext()).getBoolean(AGREED));
        // getNextStartedActivity removes the intent it returns.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself, so back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theDialogsLinksOpenTheAgreementAndThePolicy() {
        SplashActivity splash = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.ac_tv_content);
        // Collects every clickable span over the whole text; two are expected, one for each link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
            // Each tap records one start, and reading it removes it, so the next pass of the loop
            // sees the other link's intent.
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").startsWith("https://"));
            assertFalse(web.getStringExtra("title").isEmpty());
        }
    }

    @Test
    public void decliningLeavesTheAppWithoutConsent() {
        // Clears Robolectric's record of killed processes, so wasKilled reflects this test only.
        ShadowProcess.clearKilledProcesses();
        SplashActivity splash = launch();
        // The left button declines.
        ShadowDialog.getLatestDialog().findViewById(R.id.ac_btn_left).performClick();

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(CacheUtils.getInstance(HQApplication.getContext()).getBoolean(AGREED));
        // Null means nothing was started after declining.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreen() {
        // Stored before launch, so the splash finds consent already given.
        CacheUtils.getInstance(HQApplication.getContext()).putBoolean(AGREED, true);
        SplashActivity splash = launch();

        // Null means no dialog was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
