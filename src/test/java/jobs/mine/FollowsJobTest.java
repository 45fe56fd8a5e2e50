package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.mine.activity.MineConcernActivity;
import com.quanedex.hqbossapp.mine.fragment.ConcernStoreListFragment;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 40: followed stores and followed reviews. */
public class FollowsJobTest extends AppTestSupport {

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
        assertEquals(2, tabs.getTabCount());

        waitUntil(() -> page(concern, ConcernStoreListFragment.class) != null);
        RecyclerView stores = page(concern, ConcernStoreListFragment.class).getView().findViewById(R.id.rv_concern_store_list);
        waitUntil(() -> rows(stores) == 2);
        assertEquals("晨光茶馆", text(row(stores, 0), R.id.tv_search_business_name));
        click(row(stores, 0));
        Intent store = started(concern, SortInfoActivity.class);
        assertTrue(String.valueOf(store.getExtras()).contains("101"));

        tabs.getTabAt(1).select();
        waitUntil(() -> page(concern, InterestingEvaluationListFragment.class) != null);
    }
}
