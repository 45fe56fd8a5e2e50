package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quanedex.hqbossapp.home.activity.HomeBusinessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 13: searching, the result tabs, and the two search lists opened by intent. */
public class SearchJobTest extends HomeJobSupport {

    @Test
    public void homeBusinessListsTheGoodsOfTheKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBusinessActivity.class)
                .putExtra("keyword", "茶").putExtra("pid", 1);
        HomeBusinessActivity screen = launch(HomeBusinessActivity.class, intent);
        waitUntil(() -> rows(screen.mRecycler) > 0);
        System.out.println("ROWS " + rows(screen.mRecycler) + " " + allText(row(screen.mRecycler, 0)));
    }
}
