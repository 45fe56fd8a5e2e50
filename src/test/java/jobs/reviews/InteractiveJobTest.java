package jobs.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.quanedex.hqbossapp.interactive.InteractiveActivity;
import com.quanedex.hqbossapp.interactive.fragment.TaskListDiaglogFragment;

import app.ui.helpers.CacheUtils;
import app.ui.helpers.DensityUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 29: the task game from the mall home's sign-in cell: its task list dialog. */
public class InteractiveJobTest extends ReviewsJobSupport {

    private static ShopHomeFragment shopHome(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ShopHomeFragment) {
                    return (ShopHomeFragment) f;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void openTheGameAndItsTaskList() {
        logIn();
        // the mall home shows its member / sign-in cells when the local-life tab is closed
        CacheUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("home_open", true);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainb));
        waitUntil(() -> shopHome(main) != null && shopHome(main).getView() != null);
        RecyclerView home = shopHome(main).getView().findViewById(R.id.rv_shop_home);
        waitUntil(() -> rows(home) > 1);
        RecyclerView cells = row(home, 1).findViewById(R.id.rv_category);
        assertEquals(3, rows(cells));
        click(row(cells, 2));
        InteractiveActivity game = follow(main, InteractiveActivity.class);
        assertNoPlaceholder(game);
        assertEquals("完成任务收集寸光阴，酿出美酒", text(game, R.id.ac_tv_annotation));

        click(game.findViewById(R.id.ac_im_interactive_coltime));
        TaskListDiaglogFragment tasks = game.taskListFragment;
        assertTrue(tasks.isAdded() && tasks.getDialog().isShowing());
        assertEquals(8, rows(tasks.mRvTask));
        // more than four tasks: a 500dp sheet in which the list scrolls
        assertEquals(DensityUtils.dp2pxWithContext(game, 500.0f), tasks.getDialog().getWindow().getAttributes().height);
        assertEquals("逛精选商品", text(row(tasks.mRvTask, 0), R.id.ac_tv_task_name));
        assertEquals("浏览15秒，奖励20寸光阴", text(row(tasks.mRvTask, 0), R.id.appCompatTextView));
        assertNoPlaceholder(tasks.getDialog().getWindow().getDecorView());
        // on the phone's window the sheet shows its task rows whole: the last one lies inside it
        View last = scrollIntoWindow(row(tasks.mRvTask, 7));
        assertWhollyInWindow(last);
        assertEquals("逛精选商品", text(last, R.id.ac_tv_task_name));
        // the row has no action of its own: a tap leaves the sheet open
        click(last);
        assertTrue(tasks.getDialog().isShowing());

        // a second tap keeps the one dialog; closing it and tapping again shows it anew
        click(game.findViewById(R.id.ac_im_interactive_coltime));
        assertEquals(1, game.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskListDiaglogFragment).count());
        click(tasks.mAcIvCloseDialog);
        assertTrue(!tasks.isAdded());
        click(game.findViewById(R.id.ac_im_interactive_coltime));
        assertTrue(tasks.isAdded());

        click(game.findViewById(R.id.ac_tv_back));
        assertTrue(game.isFinishing());
    }
}
