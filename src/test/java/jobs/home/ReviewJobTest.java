/*
 * Walks a reservation from the orders tab to a submitted review, then checks the shop's review
 * list. The test logs in, finds the first order row marked 待评价, and opens its detail and then the
 * review screen. It presses submit twice to get the content prompt and then the image prompt. It
 * then fills the text, hands the screen a picked picture through pickedPicture, sets a rating, and
 * waits for the screen to finish with the success toast. Last, it launches ShopReviewsActivity for
 * shop 102 and reads its top row.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopReviewsActivity;
import com.quanedex.hqbossapp.home.activity.EvaluateBusinessActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderDetailActivity;
import com.quanedex.hqbossapp.order.fragment.ReserveListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import com.logic.huaqi.R;

import testing.AppTestSupport;

/** Job 22: reviewing a merchant with a picture, then reading the merchant's reviews. */
public class ReviewJobTest extends AppTestSupport {

    /** What the picture picker hands back: one picture file. */
    private static Intent pickedPicture() throws IOException {
        // The LocalMedia below carries this file's absolute path, so the review screen gets a path
        // to a file that exists and has a few bytes in it.
        File file = File.createTempFile("review", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        // putIntentResult packs the one-item list into an Intent in the form the picture library's
        // result reading expects.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void reviewWithAPictureIsListedAmongTheShopsReviews() throws IOException {
        logIn();
        // the orders tab's reservation waiting for a review (老街小馆's)
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainc));
        RecyclerView orders = fragment(main, ReserveListFragment.class).mRvReservationOrder;
        // The scan below reads rows by index, so it starts only once all four order rows are laid
        // out.
        waitUntil(() -> rows(orders) == 4);
        int waiting = 0;
        // Each text in a row ends with "|", so "待评价|" matches that whole label and not a longer
        // text that contains it.
        while (!allText(row(orders, waiting)).contains("待评价|")) {
            waiting++;
        }
        click(row(orders, waiting));
        ReservationOrderDetailActivity order = follow(main, ReservationOrderDetailActivity.class);
        // The detail state fills in after the screen opens, and the action label is read only once
        // the state shows 待评价.
        waitUntil(() -> "待评价".equals(order.mAcTvOrderState.getText().toString()));
        // a reservation waiting for a review offers the review, and no cancelling
        assertEquals("去评价", order.mAcTvAction.getText().toString());
        assertFalse(order.mAcTvCancel.isShown());
        click(order.mAcTvAction);
        EvaluateBusinessActivity review = follow(order, EvaluateBusinessActivity.class);
        assertNoPlaceholder(review);
        // The whole screen text is the failure message, so a failed check shows what the screen
        // held.
        assertTrue(allText(review), allText(review).contains("|店铺评分|用户评价|"));

        // Submit with nothing filled in gives the content prompt, and with text but no picture the
        // image prompt: the text is checked before the picture.
        click(review.acTvRight);
        assertEquals(review.getString(R.string.evaluate_content_prompt), toast());
        review.acEtUserEvaluation.setText("回锅肉香而不腻，分量很足。");
        click(review.acTvRight);
        assertEquals(review.getString(R.string.evaluate_image_prompt), toast());

        // Gives the screen the picker's result directly, without starting the picker.
        review.onActivityResult(188, Activity.RESULT_OK, pickedPicture());
        review.acRbGoodsDescScore.setRating(4f);
        click(review.acTvRight);
        // The screen finishes itself on a successful submit, so the toast is read only after that.
        waitUntil(review::isFinishing);
        assertEquals("评论成功", toast());

        // page_type public_praise with id 102 selects this shop's reviews.
        ShopReviewsActivity reviews = launch(ShopReviewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopReviewsActivity.class)
                .putExtra("page_type", "public_praise").putExtra("id", "102"));
        waitUntil(() -> rows(reviews.recycler) > 0);
        // the newest review first, under the user's name
        String first = allText(row(reviews.recycler, 0));
        // startsWith shows the user's name is the first text in the row.
        assertTrue(first.startsWith("张小禾|"));
        assertTrue(first.contains("|回锅肉香而不腻，分量很足。|"));
    }
}
