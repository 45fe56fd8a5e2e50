/*
 * Tests of a review's detail screen. The first test opens it from the followed-reviews feed and
 * goes through its strips, a like, the like list, the share sheet and a new comment. The other
 * tests launch the detail directly through openDetail with a comment id, and wait with loaded
 * until its content is bound. The complaint test reaches the complaint screen through the
 * top-right menu popup, which lastWindow finds as the newest window. Further tests check the
 * refusals a logged-out user and an empty comment meet, and which page the reviewed goods or shop
 * strip opens.
 */
package jobs.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.lanbenix.activity.ComplaintActivity;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.lanbenix.activity.LikeListActivity;
import com.quanedex.hqbossapp.lanbenix.fragment.ShareDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 44: a review's detail from the feed: its comments, a new comment, a like, the like list, sharing, a complaint. */
public class ReviewDetailJobTest extends ReviewsJobSupport {

    @Test
    public void readCommentLikeAndSeeTheLikeList() {
        logIn();
        RecyclerView feed = openConcernReviews();
        click(row(feed, 0));
        // The feed's host activity started the detail, so the detail is followed from there.
        InterestingEvaluationDetailActivity detail = follow(list.getActivity(), InterestingEvaluationDetailActivity.class);
        // The detail's content arrives asynchronously; checks before it is bound would read empty
        // views.
        waitUntil(() -> loaded(detail));
        View screen = detail.getWindow().getDecorView();
        assertEquals("王芳", text(screen, R.id.ac_tv_evaluators_name));
        assertEquals("下午茶很精致，桂花乌龙香气十足，环境安静适合聊天。", text(screen, R.id.ac_tv_evaluation_content));
        assertEquals("晨光茶馆", text(screen, R.id.tv_search_business_name));
        // a shop's review: the shop strip shows, the goods strip and the comment input bar don't
        assertTrue(detail.findViewById(R.id.ly_store_info).isShown());
        assertEquals(View.GONE, detail.findViewById(R.id.ly_goods_info).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cl_input_comments_root).getVisibility());
        assertNoPlaceholder(detail);
        assertEquals("12", text(screen, R.id.ac_tv_like_num));
        assertEquals("评论（1）", text(screen, R.id.ac_tv_review_title));
        RecyclerView comments = detail.findViewById(R.id.rv_interesting_evaluation_detail);
        assertEquals("周末去试试！", text(row(comments, 0), R.id.ac_tv_evaluation_content));

        // a like
        click(detail.findViewById(R.id.cl_like_root));
        // The like icon's selected state is awaited first; the count then reads 13, one above the
        // 12 shown before.
        waitUntil(() -> detail.findViewById(R.id.ac_iv_like).isSelected());
        assertEquals("13", text(screen, R.id.ac_tv_like_num));

        // the like list: the earlier liker and now the user
        RecyclerView avatars = detail.findViewById(R.id.rv_evaluation_like_avatar_images);
        // Tapping an avatar opens the full like list.
        click(row(avatars, 0));
        LikeListActivity likes = follow(detail, LikeListActivity.class);
        RecyclerView likers = likes.findViewById(R.id.rv_like_list);
        // Two likers: the one from before and the user who just liked, matching the 2人赞过 title.
        waitUntil(() -> rows(likers) == 2);
        assertEquals("赵强", text(row(likers, 0), R.id.ac_tv_like_name));
        assertEquals("2人赞过", text(likes.getWindow().getDecorView(), R.id.ac_tv_title));
        assertNoPlaceholder(likes);

        // the share sheet: four platforms, WeChat closes it
        click(detail.findViewById(R.id.cl_share_root));
        // The sheet is looked up by the tag equal to its class's simple name.
        ShareDialogFragment share = (ShareDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(ShareDialogFragment.class.getSimpleName());
        assertEquals(4, rows(share.mRvSharePlatform));
        assertEquals("微信", text(row(share.mRvSharePlatform, 1), R.id.ac_tv_platform_name));
        assertEquals("取消", text(share.getView(), R.id.ac_tv_cancel));
        click(row(share.mRvSharePlatform, 1));
        // Either state counts as closed: the dialog may be gone entirely or merely dismissed.
        assertTrue(share.getDialog() == null || !share.getDialog().isShowing());

        // a comment of one's own
        click(detail.findViewById(R.id.cl_msg_root));
        // Tapping the comment button swaps the bottom bar for the input bar.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_input_comments_root).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cl_interesting_evaluation_detail_bottom_root).getVisibility());
        ((EditText) detail.findViewById(R.id.ac_et_input_comments_content)).setText("下周就去，谢谢推荐");
        click(detail.findViewById(R.id.ac_tv_send_comments));
        // The new comment is appended after the existing one, and the title count goes from 1 to
        // 2.
        waitUntil(() -> rows(comments) == 2);
        assertEquals("下周就去，谢谢推荐", text(row(comments, 1), R.id.ac_tv_evaluation_content));
        assertEquals("评论（2）", text(screen, R.id.ac_tv_review_title));
    }

    /** The detail has shown the stand-in's answer (its comment count title). */
    static boolean loaded(InterestingEvaluationDetailActivity detail) {
        // The comment-count title's prefix is taken as the sign that the review's data has been
        // bound.
        return text(detail.getWindow().getDecorView(), R.id.ac_tv_review_title).startsWith("评论（");
    }

    private InterestingEvaluationDetailActivity openDetail(String commentId) {
        // The comment id travels as the key_comment_id extra; 1002 is a shop review and 1003 a
        // goods review.
        InterestingEvaluationDetailActivity detail = launch(InterestingEvaluationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterestingEvaluationDetailActivity.class)
                        .putExtra("key_comment_id", commentId));
        waitUntil(() -> loaded(detail));
        return detail;
    }

    /** The window a popup shows in: the last one added, above the activity's. */
    private static View lastWindow() {
        // Window views come in the order they were added, so the last is the newest, here the menu
        // popup; an empty list would throw.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    @Test
    public void complaintNeedsATypeAndForOtherAnExplanation() {
        logIn();
        InterestingEvaluationDetailActivity detail = openDetail("1002");
        click(detail.findViewById(R.id.ac_tv_right));
        View menu = lastWindow();
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text contains 投诉, ignoring case, and taps the first one.
        menu.findViewsWithText(found, "投诉", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        ComplaintActivity complaint = follow(detail, ComplaintActivity.class);
        RecyclerView reasons = complaint.findViewById(R.id.rv_complaint);
        waitUntil(() -> rows(reasons) == 3);
        assertEquals("投诉类型", text(complaint, R.id.ac_tv_type_title));
        assertNoPlaceholder(complaint);
        assertEquals("内容不实", text(row(reasons, 0), R.id.ac_tv_item));

        // Without a type the submit is refused with a toast, and the explanation box stays hidden.
        click(complaint.findViewById(R.id.ac_btn_submit));
        assertEquals("请先选择投诉的类型", toast());
        assertEquals(View.GONE, complaint.findViewById(R.id.ac_et_complaint_explain).getVisibility());

        // Choosing the third reason reveals the explanation box, which the submit then requires.
        click(row(reasons, 2));
        assertTrue(row(reasons, 2).isSelected());
        assertEquals(View.VISIBLE, complaint.findViewById(R.id.ac_et_complaint_explain).getVisibility());
        click(complaint.findViewById(R.id.ac_btn_submit));
        assertEquals("请输入详细的投诉说明", toast());

        ((EditText) complaint.findViewById(R.id.ac_et_complaint_explain)).setText("图片与店铺无关");
        click(complaint.findViewById(R.id.ac_btn_submit));
        // Once type and explanation are given, the screen finishes on its own.
        waitUntil(complaint::isFinishing);
    }

    @Test
    public void detailRefusesAnEmptyCommentAndAskALoggedOutUserToLogIn() {
        InterestingEvaluationDetailActivity detail = openDetail("1002");
        // Logged out, the like is refused with the login toast, and the count and the single
        // avatar are unchanged.
        click(detail.findViewById(R.id.cl_like_root));
        assertEquals(detail.getString(R.string.show_toast_login), toast());
        // its one like, and who gave it
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.ac_tv_like_num));
        assertEquals(1, rows(detail.findViewById(R.id.rv_evaluation_like_avatar_images)));

        logIn();
        click(detail.findViewById(R.id.cl_msg_root));
        ((EditText) detail.findViewById(R.id.ac_et_input_comments_content)).setText("   ");
        click(detail.findViewById(R.id.ac_tv_send_comments));
        assertEquals("请先输入您的评论内容", toast());
        assertEquals(0, rows(detail.findViewById(R.id.rv_interesting_evaluation_detail)));
    }

    @Test
    public void theReviewedGoodsOrShopShowsAndOpensItsPage() {
        logIn();
        InterestingEvaluationDetailActivity goods = openDetail("1003");
        View screen = goods.getWindow().getDecorView();
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ly_goods_info).getVisibility());
        assertEquals("手工黄油曲奇", text(screen, R.id.ac_tv_goods_name));
        assertEquals("¥29.90", text(screen, R.id.ac_tv_goods_cur_price));
        assertEquals(View.GONE, goods.findViewById(R.id.ly_store_info).getVisibility());
        assertNoPlaceholder(goods);
        // For a goods review, the strip opens the goods page, with the goods id in the id extra.
        click(goods.findViewById(R.id.cl_store_root));
        Intent page = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("502", page.getStringExtra("id"));

        InterestingEvaluationDetailActivity shop = openDetail("1002");
        assertEquals("老街小馆", text(shop.getWindow().getDecorView(), R.id.tv_search_business_name));
        assertEquals(View.GONE, shop.findViewById(R.id.ly_goods_info).getVisibility());
        // The same strip on a shop review opens the shop page instead, passing the shop id as
        // key_sort_id.
        click(shop.findViewById(R.id.cl_store_root));
        page = shadowOf(shop).getNextStartedActivity();
        assertEquals(SortInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("102", page.getStringExtra("key_sort_id"));
    }
}
