package jobs.reviews;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.mine.activity.MineConcernActivity;

import testing.AppTestSupport;

/** The reviews part's job tests: the followed reviews page that several of them start from. */
public abstract class ReviewsJobSupport extends AppTestSupport {

    /** The review list of the last opened 关注 → 趣评 page. */
    protected InterestingEvaluationListFragment list;

    /** Mine → 关注 (MineConcernActivity), 趣评 tab: its review list once the stand-in answered. */
    protected RecyclerView openConcernReviews() {
        MineConcernActivity concern = launch(MineConcernActivity.class);
        ViewPager pager = concern.findViewById(R.id.vp_mine_concern);
        pager.setCurrentItem(1);
        idle();
        list = null;
        for (Fragment f : concern.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterestingEvaluationListFragment) {
                list = (InterestingEvaluationListFragment) f;
            }
        }
        RecyclerView rows = list.rvInterestingEvaluationList;
        waitUntil(() -> rows(rows) > 0);
        return rows;
    }
}
