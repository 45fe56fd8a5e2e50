package jobs.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;

import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;

import org.junit.Test;

/** Job 43: browse reviews in Mine → 关注 → 趣评, like and unlike one, mark one 'not interested'. */
public class ReviewsFeedJobTest extends ReviewsJobSupport {

    @Test
    public void browseLikeUnlikeAndNotInterested() {
        logIn();
        RecyclerView rows = openConcernReviews();
        // the reviews of the followed shops (101, 102), newest first
        assertEquals(2, rows(rows));
        assertEquals("下午茶很精致，桂花乌龙香气十足，环境安静适合聊天。", text(row(rows, 0), R.id.ac_tv_title));
        assertEquals("王芳", text(row(rows, 0), R.id.ac_tv_reviewers_name));
        View like = row(rows, 1).findViewById(R.id.ac_tv_like);
        assertEquals("1", text(row(rows, 1), R.id.ac_tv_like));
        assertFalse(like.isSelected());

        click(like);
        assertEquals("2", text(row(rows, 1), R.id.ac_tv_like));
        assertTrue(row(rows, 1).findViewById(R.id.ac_tv_like).isSelected());

        // 'not interested' on the first review through its feedback popup
        assertNoPlaceholder(row(rows, 0));
        assertEquals("反馈", text(row(rows, 0), R.id.ac_tv_more));
        click(row(rows, 0).findViewById(R.id.ac_tv_more));
        PopupWindow popup = list.morePopup;
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.ac_tv_not_interested));
        waitUntil(() -> rows(rows) == 1);

        // a fresh visit: the like was kept by the stand-in and the hidden review stays away
        RecyclerView again = openConcernReviews();
        assertEquals(1, rows(again));
        assertEquals("2", text(row(again, 0), R.id.ac_tv_like));
        assertTrue(row(again, 0).findViewById(R.id.ac_tv_like).isSelected());

        // unlike
        click(row(again, 0).findViewById(R.id.ac_tv_like));
        assertEquals("1", text(row(again, 0), R.id.ac_tv_like));
        assertFalse(row(again, 0).findViewById(R.id.ac_tv_like).isSelected());
    }

    @Test
    public void likingInTheFeedNeedsALogIn() {
        RecyclerView rows = openConcernReviews();
        click(row(rows, 1).findViewById(R.id.ac_tv_like));
        assertEquals(list.getString(R.string.show_toast_login), toast());
        assertEquals("1", text(row(rows, 1), R.id.ac_tv_like));
    }

    @Test
    public void backFromTheDetailTheFeedFollowsItsLikeAndUncollect() {
        logIn();
        RecyclerView rows = openConcernReviews();
        // a like in the detail shows on the feed's row once back
        click(row(rows, 1));
        InterestingEvaluationDetailActivity detail = follow(list.getActivity(), InterestingEvaluationDetailActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.ac_tv_like_num).equals("1"));
        click(detail.findViewById(R.id.cl_like_root));
        waitUntil(() -> detail.findViewById(R.id.ac_iv_like).isSelected());
        detail.onBackPressed();
        idle();
        assertEquals("2", text(row(rows, 1), R.id.ac_tv_like));
        assertTrue(row(rows, 1).findViewById(R.id.ac_tv_like).isSelected());

        // the first review's shop is followed: un-collecting it in the detail drops the review
        click(row(rows, 0));
        InterestingEvaluationDetailActivity first = follow(list.getActivity(), InterestingEvaluationDetailActivity.class);
        waitUntil(() -> first.findViewById(R.id.ac_iv_collect).isSelected());
        click(first.findViewById(R.id.cl_collect_root));
        waitUntil(() -> !first.findViewById(R.id.ac_iv_collect).isSelected());
        first.onBackPressed();
        idle();
        assertEquals(1, rows(rows));
        assertEquals("红烧肉肥而不腻，分量很足，四个人吃撑了。", text(row(rows, 0), R.id.ac_tv_title));
    }
}
