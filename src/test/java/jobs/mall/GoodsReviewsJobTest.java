/*
 * Checks the reviews of a goods item in two places. Its page binds two reviews, and 查看全部 opens a
 * screen with all three. On the fixed phone-sized screen the lower reviews and the 查看全部 link start
 * below the window, so each is scrolled in before it is read or tapped. The first and second
 * reviews on the page are the first two on the full screen.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopReviewsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import testing.AppTestSupport;

/** Jobs 22/25: a goods item's reviews, two on its page and all of them under 查看全部. */
public class GoodsReviewsJobTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void goodsPageShowsTwoReviewsAndTheReviewsScreenAll() {
        logIn();
        GoodsDetailActivity goods = MallHomeJobTest.openRecommendedGoods(launch(MainActivity.class), "桂花乌龙茶礼盒");
        waitUntil(() -> rows(goods.rvUserGoodEvaluation) == 2);
        assertEquals("礼盒很精致，香气清雅，送长辈很体面。", text(row(goods.rvUserGoodEvaluation, 0), R.id.ac_tv_evaluation_content));
        // on a phone the reviews lie below the window until the user scrolls the page up to them
        View second = row(goods.rvUserGoodEvaluation, 1);
        // The second row is brought into the window before its text is read, as a user would
        // scroll to it.
        scrollIntoWindow(second);
        assertEquals("回甘明显，冲泡三次味道依然很足。", text(second, R.id.ac_tv_evaluation_content));

        // 查看全部 must be in the window for the click to reach it.
        scrollIntoWindow(goods.mAcTvLookAllEvaluation);
        click(goods.mAcTvLookAllEvaluation);
        ShopReviewsActivity reviews = follow(goods, ShopReviewsActivity.class);
        // The full screen lists three reviews, against the two on the page.
        waitUntil(() -> rows(reviews.recycler) == 3);
        assertNoPlaceholder(reviews);
        View last = row(reviews.recycler, 2);
        assertEquals("赵强", text(last, R.id.ac_tv_reviewers_name));
        assertEquals("物流很快，包装完好，会回购。", text(last, R.id.ac_tv_evaluation_content));
        // Row 1 holds the same review as the page's second row, so both lists keep one order.
        assertEquals("回甘明显，冲泡三次味道依然很足。", text(row(reviews.recycler, 1), R.id.ac_tv_evaluation_content));
    }
}
