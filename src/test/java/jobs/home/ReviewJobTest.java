package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopReviewsActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailActivity;
import com.quanedex.hqbossapp.home.activity.EvaluateBusinessActivity;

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
        File file = File.createTempFile("review", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void reviewWithAPictureIsListedAmongTheShopsReviews() throws IOException {
        logIn();
        BusinessDetailActivity detail = launch(BusinessDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("id", "101"));
        waitUntil(() -> "晨光茶馆".equals(detail.mName.getText().toString()));
        click(detail.findViewById(R.id.tv_business_evaluate));
        EvaluateBusinessActivity review = follow(detail, EvaluateBusinessActivity.class);
        assertNoPlaceholder(review);

        click(review.acTvRight);
        assertEquals(review.getString(R.string.evaluate_content_prompt), toast());
        review.acEtUserEvaluation.setText("桂花乌龙回甘明显，点心新鲜。");
        click(review.acTvRight);
        assertEquals(review.getString(R.string.evaluate_image_prompt), toast());

        review.onActivityResult(188, Activity.RESULT_OK, pickedPicture());
        review.acRbGoodsDescScore.setRating(4f);
        click(review.acTvRight);
        waitUntil(review::isFinishing);
        assertEquals("评论成功", toast());

        ShopReviewsActivity reviews = launch(ShopReviewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopReviewsActivity.class)
                .putExtra("page_type", "public_praise").putExtra("id", "101"));
        waitUntil(() -> rows(reviews.recycler) > 0);
        // the newest review first, under the user's name
        String first = allText(row(reviews.recycler, 0));
        assertTrue(first.startsWith("张小禾|"));
        assertTrue(first.contains("|桂花乌龙回甘明显，点心新鲜。|"));
    }
}
