package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.BusiessCategoryActivity;
import com.quanedex.hqbossapp.home.activity.BusinessAdPositionActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailNoJoinActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListOneActivity;
import com.quanedex.hqbossapp.home.activity.CategoryActivity;
import com.quanedex.hqbossapp.home.activity.InviteShopActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;

import app.base.HqConfig;

import testing.AppTestSupport;

/** Job 14: merchants by category and by region. */
public class MerchantListsJobTest extends AppTestSupport {

    /** Taps the home's category entry shown with the name. */
    static void tapCategory(MainActivity main, String name) {
        RecyclerView grid = fragment(main, MainHomeAppBarFragment.class).getView().findViewById(R.id.rv_category);
        // the grid fills from the home's answer, which can come more than once
        waitUntil(() -> rows(grid) == 10 && categoryAt(grid, name) >= 0);
        click(row(grid, categoryAt(grid, name)));
    }

    private static int categoryAt(RecyclerView grid, String name) {
        for (int i = 0; i < rows(grid); i++) {
            if (allText(row(grid, i)).equals(name + "|")) {
                return i;
            }
        }
        return -1;
    }

    /** Swipes the home's banner to the page and taps it. */
    public static void tapBanner(MainActivity main, int page) {
        Banner banner = fragment(main, MainHomeAppBarFragment.class).getView().findViewById(R.id.ac_iv_other_adv);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > page);
        pages.setCurrentItem(page, false);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                click(pages.getChildAt(i));
                return;
            }
        }
        fail("banner page " + page + " not shown");
    }

    /** The user drags a finger up across the view, from the bottom of its shown part to the top of the screen. */
    public static void swipeUp(Activity screen, View view) {
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown));
        float x = shown.centerX();
        float from = shown.bottom - 10;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, from - step * from / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, 0, 0));
        idle();
    }

    @Test
    public void categoriesListTheirMerchants() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        tapCategory(main, "全部");
        BusiessCategoryActivity all = follow(main, BusiessCategoryActivity.class);
        waitUntil(() -> rows(all.mRecyclerTitle) == 2 && rows(all.mRecyclerData) > 0);
        assertEquals("餐饮/美食|", allText(row(all.mRecyclerTitle, 0)));
        assertEquals("休闲/KTV|", allText(row(all.mRecyclerTitle, 1)));
        assertNoPlaceholder(all);
        // the 44 shops of 餐饮/美食 come 20 at a time as the user pulls up at the end of the page
        waitUntil(() -> rows(all.mRecyclerDataGoods) == 20);
        for (int shops : new int[]{40, 44}) {
            waitUntil(() -> all.mSrlaoyt.getState() == RefreshState.None);
            all.mScrollView.scrollTo(0, all.mScrollView.getChildAt(0).getHeight());
            swipeUp(all, all.mScrollView);
            waitUntil(() -> rows(all.mRecyclerDataGoods) == shops);
        }
        assertTrue(allText(row(all.mRecyclerDataGoods, 43)).startsWith("乡味小灶|"));

        tapCategory(main, "茶饮");
        BusinessListOneActivity one = follow(main, BusinessListOneActivity.class);
        waitUntil(() -> rows(one.mRvHomeCategory) == 1);
        assertEquals("茶饮", one.mAcTvTitle.getText().toString());
        assertNoPlaceholder(one);

        CategoryActivity category = launch(CategoryActivity.class, intent(CategoryActivity.class)
                .putExtra("cityId", "110100").putExtra("districtId", "110105"));
        // the local categories and the home's ten category entries
        waitUntil(() -> rows(category.recyclerCategory) == 15);
    }

    @Test
    public void nearbyShopsOfTheWholeCityComeOnceWhenPulledUp() {
        logIn();
        // 附近 for the city with no district: the stand-in answers its 45 shops at once, nearest first
        BusinessListActivity list = launch(BusinessListActivity.class, intent(BusinessListActivity.class)
                .putExtra("pid", 3).putExtra("title", "附近").putExtra("cityId", "110100"));
        waitUntil(() -> rows(list.mRecycler) == 45);
        // the request carries no page number, so pulling up at the end loads nothing more
        list.mRecycler.scrollBy(0, 1_000_000);
        swipeUp(list, list.mRecycler);
        waitUntil(() -> list.mSmartRefresh.getState() == RefreshState.None);
        assertEquals(45, rows(list.mRecycler));
        assertTrue(allText(row(list.mRecycler, 44)).startsWith("悦享美发|"));
    }

    @Test
    public void regionListsShowTheirMerchants() {
        logIn();
        // the app's last location fix was in 朝阳区 (kept in a static field that outlives the test)
        String cityId = HqConfig.cityId;
        HqConfig.setCityId("110105");
        try {
            nearbyShopsAndTheAdvertisedOnes();
        } finally {
            HqConfig.cityId = cityId;
        }
    }

    private void nearbyShopsAndTheAdvertisedOnes() {
        MainActivity main = launch(MainActivity.class);
        tapCategory(main, "附近");
        BusinessListActivity list = follow(main, BusinessListActivity.class);
        waitUntil(() -> rows(list.mRecycler) > 0);
        assertEquals("附近", list.acTvTitle.getText().toString());
        assertTrue(allText(row(list.mRecycler, 0)).startsWith("晨光茶馆|茶饮|850m|326人去过|享9.5折|"));
        assertNoPlaceholder(list);

        // the shop that has not joined yet opens its invitation page, and from there who invited it
        int notJoined = 0;
        while (!allText(row(list.mRecycler, notJoined)).startsWith("蜀香火锅|")) {
            notJoined++;
        }
        click(row(list.mRecycler, notJoined));
        BusinessDetailNoJoinActivity shop = follow(list, BusinessDetailNoJoinActivity.class);
        waitUntil(() -> "蜀香火锅".equals(text(shop, R.id.businessName)));
        click(shop.findViewById(R.id.ac_tv_invite_description));
        InviteShopActivity invite = follow(shop, InviteShopActivity.class);
        waitUntil(() -> allText(invite).contains("2人邀约"));

        tapBanner(main, 5);
        BusinessAdPositionActivity ad = follow(main, BusinessAdPositionActivity.class);
        waitUntil(() -> rows(ad.mRecyclerShop) == 3);
        assertTrue(allText(row(ad.mRecyclerShop, 0)).startsWith("晨光茶馆|茶饮|"));
        // the banner's title shows in the bar once the user swipes the list up and the header folds away
        assertEquals("", ad.mAcTvTitle.getText().toString());
        swipeUp(ad, ad.mRecyclerShop);
        assertEquals("朝阳好店", ad.mAcTvTitle.getText().toString());
        assertTrue(ad.mAcTvTitle.isShown());
    }
}
