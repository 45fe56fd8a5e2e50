package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListOneActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorFragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;

import java.time.Duration;

import app.base.HqConfig;
import testing.AppTestSupport;

/** Job 14: the home tab's store list with its sort panel (StoreSortPopup) and its classify panel. */
public class StoreSortJobTest extends AppTestSupport {

    @Test
    public void sortAndClassifyPanelsRequeryTheStoreList() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        MainHomeAppBarFragment home = fragment(main, MainHomeAppBarFragment.class);
        View homeView = home.getView();
        // the 附近门店 page of the store pager
        MainStorConditionFragment list = nearbyStores(home);
        waitUntil(() -> rows(list.mRecyclerData) == 20);
        assertTrue(allText(row(list.mRecyclerData, 0)).startsWith("晨光茶馆|"));

        // 折扣: the tap asks the home to collapse its app bar, and the panel opens once the app
        // bar reports it is at the top. The app bar is collapsed the way a user's scroll ends,
        // and the home's own offset listener posts the state.
        list.mTlConditionRoot.getTabAt(3).select();
        idle();
        AppBarLayout appBar = homeView.findViewById(R.id.abl_commodity);
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PopupWindow sort = list.conditionWindow.conditionPopup;
        assertNotNull(sort);
        assertTrue(sort.isShowing());
        RecyclerView options = sort.getContentView().findViewById(R.id.rv_sort_condition);
        assertEquals("折扣升序|", allText(row(options, 0)));
        click(row(options, 0));
        waitUntil(() -> rows(list.mRecyclerData) == 20 && allText(row(list.mRecyclerData, 0)).startsWith("老街小馆|"));
        assertTrue(allText(row(list.mRecyclerData, 2)).startsWith("晨光茶馆|"));

        // 分类: the panel opens once the stand-in's shop types arrive; 丽人 → 美发
        list.mTlConditionRoot.getTabAt(2).select();
        waitUntil(() -> list.conditionWindow.classifyPopup != null && list.conditionWindow.classifyPopup.isShowing());
        View panel = list.conditionWindow.classifyPopup.getContentView();
        RecyclerView left = panel.findViewById(R.id.rv_classify_left);
        RecyclerView right = panel.findViewById(R.id.rv_classify_right);
        assertEquals(4, rows(left));
        assertEquals("全部分类|", allText(row(left, 0)));
        click(row(left, 3));
        assertEquals("美发|", allText(row(right, 0)));
        click(row(right, 0));
        waitUntil(() -> rows(list.mRecyclerData) == 1);
        assertTrue(allText(row(list.mRecyclerData, 0)).startsWith("悦享美发|"));
    }

    @Test
    public void aLaterCategoryWithFewerChildrenFiltersByItsOwnChild() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        MainHomeAppBarFragment home = fragment(main, MainHomeAppBarFragment.class);
        MainStorConditionFragment list = nearbyStores(home);
        waitUntil(() -> rows(list.mRecyclerData) == 20);

        // 分类 opens once the home's app bar is collapsed; 全部分类 → its third child, 茶馆
        list.mTlConditionRoot.getTabAt(2).select();
        idle();
        ((AppBarLayout) home.getView().findViewById(R.id.abl_commodity)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitUntil(() -> list.conditionWindow.classifyPopup != null && list.conditionWindow.classifyPopup.isShowing());
        View panel = list.conditionWindow.classifyPopup.getContentView();
        RecyclerView left = panel.findViewById(R.id.rv_classify_left);
        RecyclerView right = panel.findViewById(R.id.rv_classify_right);
        click(row(left, 0));
        assertEquals("茶馆|", allText(row(right, 2)));
        click(row(right, 2));
        waitUntil(() -> rows(list.mRecyclerData) == 15);

        // the panel again: 丽人 has one child only, 美发
        click(list.mTlConditionRoot.getTabAt(2).view);
        waitUntil(() -> list.conditionWindow.classifyPopup.isShowing());
        click(row(left, 3));
        assertEquals(1, rows(right));
        click(row(right, 0));
        waitUntil(() -> rows(list.mRecyclerData) == 1);
        assertTrue(allText(row(list.mRecyclerData, 0)).startsWith("悦享美发|"));
    }

    @Test
    public void categoryListSortPanelRequeriesItsStores() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        MerchantListsJobTest.tapCategory(main, "茶饮");
        BusinessListOneActivity category = follow(main, BusinessListOneActivity.class);
        click(category.mTlSay.getTabAt(2).view);
        MainStorConditionFragment list = fragment(category, MainStorConditionFragment.class);
        // the 15 茶饮 shops, nearest first
        waitUntil(() -> rows(list.mRecyclerData) == 15);
        assertTrue(allText(row(list.mRecyclerData, 0)).startsWith("晨光茶馆|"));

        // 距离: the tap collapses the list's app bar, and the panel opens once it reports it is at the top
        click(list.mTlConditionRoot.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        PopupWindow sort = list.conditionWindow.conditionPopup;
        assertNotNull(sort);
        assertTrue(sort.isShowing());
        RecyclerView options = sort.getContentView().findViewById(R.id.rv_sort_condition);
        assertEquals("距离远|", allText(row(options, 1)));
        click(row(options, 1));
        waitUntil(() -> allText(row(list.mRecyclerData, 0)).startsWith("静心茶苑|"));
        assertEquals(15, rows(list.mRecyclerData));
        assertTrue(allText(row(list.mRecyclerData, 14)).startsWith("晨光茶馆|"));
    }

    @Test
    public void nearbyStoresPageThroughEveryShopToTheEnd() {
        // the seed's 45 shops: two full pages of 20 and a short third page of 5
        logIn();
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment list = nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        waitUntil(() -> rows(list.mRecyclerData) == 20);

        swipeUntilRows(list, 40);
        // a full second page leaves more to load: the end of the list asks for the third page
        assertFalse(allText(list.mSmartRefresh).contains(ClassicsFooter.REFRESH_FOOTER_NOTHING));
        swipeUntilRows(list, 45);
        // nearest first: the farthest seeded shop ends the list
        assertTrue(allText(row(list.mRecyclerData, 44)).startsWith("悦享美发|"));
        // the short third page ends the list: no more data, and the end of the list asks for nothing more
        assertTrue(allText(list.mSmartRefresh).contains(ClassicsFooter.REFRESH_FOOTER_NOTHING));
        scrollToEnd(list);
        assertEquals(RefreshState.None, list.mSmartRefresh.getState());
        assertEquals(45, rows(list.mRecyclerData));
    }

    @Test
    public void nearbyStoresAreAtTheirDistanceFromTheUsersPosition() {
        logIn();
        // the app's location fix: 中关村, 海淀
        HqConfig.setLatitude("39.980");
        HqConfig.setLongitude("116.310");
        MainStorConditionFragment list = nearbyStores(fragment(launch(MainActivity.class), MainHomeAppBarFragment.class));
        waitUntil(() -> rows(list.mRecyclerData) == 20);
        String first = allText(row(list.mRecyclerData, 0));
        assertTrue(first, first.startsWith("悦享美发|") && first.contains("|610m|"));
        swipeUntilRows(list, 45);
        String last = allText(row(list.mRecyclerData, 44));
        assertTrue(last, last.startsWith("晨光茶馆|") && last.contains("|15.8km|"));
    }

    @Test
    public void aLabelOrdersTheNearestTabsPackages() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        MainHomeAppBarFragment home = fragment(main, MainHomeAppBarFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.tl_say)).getTabAt(1).select();
        idle();
        MainStorFragment nearest = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MainStorFragment && f.getUserVisibleHint()) {
                nearest = (MainStorFragment) f;
            }
        }
        assertNotNull(nearest);
        RecyclerView labels = nearest.mRecyclerLaber, packages = nearest.mRecyclerData;
        waitUntil(() -> rows(labels) == 5 && rows(packages) == 2);
        // 离我最近: the package of the nearer shop (850 m) first
        assertTrue(allText(row(packages, 0)).contains("|双人下午茶套餐|"));
        // 人气最高: the package sold most (58 against 36) first
        assertEquals("人气最高|", allText(row(labels, 3)));
        click(row(labels, 3));
        waitUntil(() -> allText(row(packages, 0)).contains("|【尊享版】家常菜四人餐|"));
    }

    /** The home's 附近门店 page, once its tab is chosen. */
    static MainStorConditionFragment nearbyStores(MainHomeAppBarFragment home) {
        ((ViewPager) home.getView().findViewById(R.id.vp_main)).setCurrentItem(2);
        idle();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MainStorConditionFragment && f.getUserVisibleHint()) {
                return (MainStorConditionFragment) f;
            }
        }
        throw new AssertionError("no 附近门店 page");
    }

    /** The user swipes up while the list isn't loading, until the next page's rows are in. */
    private static void swipeUntilRows(MainStorConditionFragment list, int expected) {
        RecyclerView shops = list.mRecyclerData;
        assertTrue(shops.isShown());
        waitUntil(() -> {
            if (list.mSmartRefresh.getState() == RefreshState.None && rows(shops) < expected) {
                shops.scrollBy(0, 1_000_000);
            }
            return rows(shops) == expected;
        });
    }

    /**
     * The user scrolls the list to its end, where the refresh layout loads the next page. A page
     * that came in can leave the list laid out whole until the home's app bar lays it out again on
     * the first swipe: the user swipes again while no page was asked for and more of the list is below.
     */
    private static void scrollToEnd(MainStorConditionFragment list) {
        RecyclerView shops = list.mRecyclerData;
        assertTrue(shops.isShown());
        int before = rows(shops);
        for (int swipe = 0; swipe < 3; swipe++) {
            shops.scrollBy(0, 1_000_000);
            idle();
            boolean laidOutWhole = shops.computeVerticalScrollRange() <= shops.getHeight();
            if (rows(shops) != before || list.mSmartRefresh.getState() != RefreshState.None
                    || !(shops.canScrollVertically(1) || laidOutWhole)) {
                return;
            }
        }
    }
}
