/*
 * Robolectric tests that drive publishing a review under 乐享说, from the feed's publish button to
 * the success page and back to the feed. openSay hosts MainSayFragment in a bare activity and
 * waits until its child list fragment, found by sayList, has rows; page picks whichever publish
 * fragment is visible in the pager; pickedImage builds the intent a picture picker would return.
 * The first test selects a bought goods item, rates it, writes text, attaches a picture and
 * confirms the rules dialog, then reopens the feed and expects one more row, led by the new
 * review. The second test moves to the pager's second page and checks that publishing is refused
 * in order: store first, then content, then picture.
 */
package jobs.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.lanbenix.activity.PublishInterestingEvaluationActivity;
import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.lanbenix.fragment.MainSayFragment;
import com.quanedex.hqbossapp.lanbenix.fragment.PublishInterestingEvaluationFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 45: publish a review of a bought goods item from 乐享说 and see it first in the feed. */
public class PublishReviewJobTest extends ReviewsJobSupport {

    /** 乐享说 (MainSayFragment, which no tab hosts) in a bare activity; its 趣评 list once loaded. */
    private AppCompatActivity openSay() {
        // setup() takes the host through create, start and resume, so commitNow can attach the
        // fragment at once into the activity's content container.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainSayFragment()).commitNow();
        idle();
        // Both conditions are needed: the list is a child fragment that MainSayFragment adds
        // itself, and its rows arrive only after a load, so returning earlier would hand callers
        // an empty list.
        waitUntil(() -> sayList(host) != null && rows(sayList(host).rvInterestingEvaluationList) > 0);
        return host;
    }

    /**
     * Searches two levels, each top fragment's child manager, and returns null until the list is
     * attached, which openSay's wait reads as not ready yet.
     */
    private static InterestingEvaluationListFragment sayList(AppCompatActivity host) {
        for (Fragment say : host.getSupportFragmentManager().getFragments()) {
            for (Fragment f : say.getChildFragmentManager().getFragments()) {
                if (f instanceof InterestingEvaluationListFragment) {
                    return (InterestingEvaluationListFragment) f;
                }
            }
        }
        return null;
    }

    /** The publish page the user sees. */
    private static PublishInterestingEvaluationFragment page(PublishInterestingEvaluationActivity publish) {
        for (Fragment f : publish.getSupportFragmentManager().getFragments()) {
            // More than one page fragment can be added to the pager at once, so the visible hint
            // is what separates the page on screen from the pages beside it.
            if (f instanceof PublishInterestingEvaluationFragment && f.getUserVisibleHint()) {
                return (PublishInterestingEvaluationFragment) f;
            }
        }
        // Throws rather than returning null, so a test fails at the lookup instead of on a later
        // null.
        throw new AssertionError("no visible publish page");
    }

    /** What the picture picker hands back: one picture on disk. */
    private static Intent pickedImage() throws Exception {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        // Writes fixed Base64-decoded bytes, so the path handed back names a real, readable file.
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z/C/HgAGgwJ/lK3Q6wAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The list is wrapped by the picker library itself, in the form its result reader expects.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void publishAGoodsReviewAndSeeItInTheFeed() throws Exception {
        logIn();
        AppCompatActivity host = openSay();
        // Three rows before publishing; the check after publishing expects four.
        assertEquals(3, rows(sayList(host).rvInterestingEvaluationList));

        click(host.findViewById(R.id.ac_tv_publish));
        PublishInterestingEvaluationActivity publish = follow(host, PublishInterestingEvaluationActivity.class);
        PublishInterestingEvaluationFragment goods = page(publish);
        waitUntil(() -> rows(goods.rvStoreList) == 3);
        assertNoPlaceholder(publish);
        assertEquals("桂花乌龙茶礼盒", text(row(goods.rvStoreList, 0), R.id.ac_tv_text));

        // Row 1 is the goods item reviewed; its label's selected state is the only sign of the
        // choice.
        click(row(goods.rvStoreList, 1));
        assertTrue(row(goods.rvStoreList, 1).findViewById(R.id.ac_tv_text).isSelected());
        ((RatingBar) goods.getView().findViewById(R.id.ac_rb_goods_score)).setRating(5);
        ((EditText) goods.getView().findViewById(R.id.ac_et_input_evaluation_content)).setText("曲奇入口即化，回购第三次了");
        // Feeds the result straight into the fragment with request code 188, skipping any picker
        // screen.
        goods.onActivityResult(188, Activity.RESULT_OK, pickedImage());

        click(publish.findViewById(R.id.ac_tv_right));
        // The publish button does not send at once: it shows a rules dialog, and only its confirm
        // button goes on.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        click(rules.findViewById(R.id.tvConfirm));
        // The send answers asynchronously, so the test waits for the next activity before
        // following it.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(publish).peekNextStartedActivity() != null);
        PaySuccessActivity done = follow(publish, PaySuccessActivity.class);
        assertEquals("恭喜您发表成功，内容正在等待审核", text(done.getWindow().getDecorView(), R.id.tvWaitStore));

        // back in 乐享说: the new review leads the feed, with the picture that was sent
        AppCompatActivity again = openSay();
        // A new host from openSay loads the feed afresh, rather than reusing the list in memory.
        RecyclerView feed = sayList(again).rvInterestingEvaluationList;
        assertEquals(4, rows(feed));
        assertEquals("曲奇入口即化，回购第三次了", text(row(feed, 0), R.id.ac_tv_title));
        // The first review's image field must contain the upload path, so the picture was sent
        // with the review.
        assertTrue(sayList(again).adapter.getData().get(0).getCommentImg().contains("/img/up"));
    }

    @Test
    public void publishingChecksTheStoreTheContentAndThePictures() throws Exception {
        logIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublishInterestingEvaluationActivity.class);
        PublishInterestingEvaluationActivity publish = launch(PublishInterestingEvaluationActivity.class, intent);
        // Index 1 is the store page, which lists two stores here.
        publish.<androidx.viewpager.widget.ViewPager>findViewById(R.id.vp_publish_interesting_evaluation).setCurrentItem(1);
        idle();
        PublishInterestingEvaluationFragment stores = page(publish);
        waitUntil(() -> rows(stores.rvStoreList) == 2);
        assertEquals("晨光茶馆", text(row(stores.rvStoreList, 0), R.id.ac_tv_text));

        // No store is chosen yet, so the first check to fail is the store.
        click(publish.findViewById(R.id.ac_tv_right));
        assertEquals("请先选择评论商家", toast());
        click(row(stores.rvStoreList, 0));
        // With a store chosen, the empty text is refused next.
        click(publish.findViewById(R.id.ac_tv_right));
        assertEquals(publish.getString(R.string.evaluate_content_prompt), toast());
        ((EditText) stores.getView().findViewById(R.id.ac_et_input_evaluation_content)).setText("环境好");
        // With store and text set, only the missing picture remains, so this toast is the last
        // check.
        click(publish.findViewById(R.id.ac_tv_right));
        assertEquals(publish.getString(R.string.evaluate_image_prompt), toast());
    }
}
