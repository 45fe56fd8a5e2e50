package jobs.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.mine.activity.MineConcernActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestSupport;

/** Taps, screen hand-over and list reading for the reviews part's job tests. */
public abstract class ReviewsJobSupport extends AppTestSupport {

    /** Taps a view as a user would, past the app's 1-second double-tap guards. */
    protected static void click(View view) {
        BaseActivity.lastClickTime = 0;
        LazyLoadBaseFragment.lastClickTime = 0;
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the given one started last, checked against the expected class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The number of rows a list shows (its empty view not counted). */
    protected static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row view at the position, laid out so its texts can be read and its children tapped. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The review list of the last opened 关注 → 趣评 page. */
    protected InterestingEvaluationListFragment list;

    /** Mine → 关注 (MineConcernActivity), 趣评 tab: its review list once the stand-in answered. */
    protected RecyclerView openConcernReviews() {
        MineConcernActivity concern = launch(MineConcernActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineConcernActivity.class));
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
