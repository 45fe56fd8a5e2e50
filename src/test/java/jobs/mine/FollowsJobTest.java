/*
 * Checks the follows screen: its two tabs, a followed store opening the store page, and paging
 * with pull-to-refresh on the store list. page looks up a tab's fragment once it has a view, so
 * the tests can poll for it while the pager builds its pages. The paging test first follows extra
 * stores directly on the server, then scrolls until a second page loads, and finally sends a
 * finger drag downward through the view hierarchy to trigger a refresh.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.mine.activity.MineConcernActivity;
import com.quanedex.hqbossapp.mine.fragment.ConcernStoreListFragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 40: followed stores and followed reviews. */
public class FollowsJobTest extends AppTestSupport {

    /**
     * Returns null instead of failing so it can be polled inside waitUntil; a fragment without a
     * view yet does not count, because the tests go on to read its views.
     */
    private static <T extends Fragment> T page(MineConcernActivity screen, Class<T> type) {
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void followedStoresOpenTheStoreAndTheReviewsTabLists() {
        logIn();
        MineConcernActivity concern = launch(MineConcernActivity.class);
        TabLayout tabs = concern.findViewById(R.id.tl_mine_concern);
        // Two tabs: stores and reviews.
        assertEquals(2, tabs.getTabCount());

        waitUntil(() -> page(concern, ConcernStoreListFragment.class) != null);
        RecyclerView stores = page(concern, ConcernStoreListFragment.class).getView().findViewById(R.id.rv_concern_store_list);
        waitUntil(() -> rows(stores) == 2);
        assertEquals("晨光茶馆", text(row(stores, 0), R.id.tv_search_business_name));
        click(row(stores, 0));
        // Tapping the first store starts SortInfoActivity, and the string form of its extras must
        // contain 101.
        Intent store = started(concern, SortInfoActivity.class);
        assertTrue(String.valueOf(store.getExtras()).contains("101"));

        // Selecting the second tab must bring up the review list fragment.
        tabs.getTabAt(1).select();
        waitUntil(() -> page(concern, InterestingEvaluationListFragment.class) != null);
    }

    @Test
    public void pullingDownAfterTheSecondPageShowsTheFirstPageAgain() {
        // 19 more followed shops (103 to 121) make 21: a page of 20 and a second page of one
        for (int shop = 103; shop <= 121; shop++) {
            // Each call follows one store id with status=0, straight on the server and before
            // logIn.
            post("api/concem/followAndCancel?concemObjectId=" + shop + "&concemTypeId=1&status=0");
        }
        logIn();
        MineConcernActivity concern = launch(MineConcernActivity.class);
        waitUntil(() -> page(concern, ConcernStoreListFragment.class) != null);
        ConcernStoreListFragment list = page(concern, ConcernStoreListFragment.class);
        RecyclerView stores = list.mRvConcernStoreList;
        // The first load brings one page of 20.
        waitUntil(() -> rows(stores) == 20);
        // Scrolls only while the refresh layout is idle and the second page hasn't arrived, so
        // scrolls don't pile up while a load is running; a scroll of a million pixels always
        // reaches the bottom, which asks for the next page.
        waitUntil(() -> {
            if (list.mSrlConcernStore.getState() == RefreshState.None && rows(stores) < 21) {
                stores.scrollBy(0, 1_000_000);
            }
            return rows(stores) == 21;
        });
        // Index 20 is the 21st row, the single store on the second page.
        assertEquals("德顺居", text(row(stores, 20), R.id.tv_search_business_name));

        // back at the top, the user pulls the list down and lets go
        scrollIntoWindow(row(stores, 0));
        View root = stores.getRootView();
        Rect shown = new Rect();
        assertTrue(stores.getGlobalVisibleRect(shown));
        long down = SystemClock.uptimeMillis();
        // The drag starts 10 px below the top of the visible list, moves 40 px every 20 ms for ten
        // steps, and lifts at 410 px below the top after 400 ms, a 400 px pull in all.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.centerX(), shown.top + 10, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, shown.centerX(), shown.top + 10 + step * 40, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, shown.centerX(), shown.top + 410, 0));
        // the first page replaces the list, and the refresh header closes
        waitUntil(() -> rows(stores) != 21);
        assertEquals(20, rows(stores));
        assertEquals("晨光茶馆", text(row(stores, 0), R.id.tv_search_business_name));
        assertEquals(RefreshState.None, list.mSrlConcernStore.getState());
    }
}
