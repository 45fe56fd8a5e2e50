/*
 * Checks the mall tab's class tabs and home sections, the class screen with its subclasses, the
 * zone screens reached from the home banners, and the recommended-goods heading. The helpers
 * rowsText and nested read text from, and find lists nested inside, the bound rows of the home's
 * list. openRecommendedGoods, which other tests also call, taps into a goods page by its displayed
 * name. Expected contents follow from the goods the server lists and from what the member's
 * balance and points (268.50 + 56.00) can cover.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.CommodityDiscountActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.HighIntegralDeductionZoneActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.OverseasCommodityZoneActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCashActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopClassActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.MainShopFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopOtherHomeFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.SpecialCommodityZoneFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import jobs.home.MerchantListsJobTest;
import testing.AppTestSupport;

/** Job 24: the mall tab with its class tabs and home sections, and the class screen. */
public class MallHomeJobTest extends AppTestSupport {

    /**
     * Joins allText of each row counted by rows(list), so the text holds only what the list has
     * bound.
     */
    private static String rowsText(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            shown.append(allText(row(list, i)));
        }
        return shown.toString();
    }

    /** The list nested in the first row of the home's list that holds one of that id. */
    private static RecyclerView nested(RecyclerView list, int id) {
        // Returns the first match in row order and fails the test with an AssertionError when no
        // row holds that id.
        for (int i = 0; i < rows(list); i++) {
            RecyclerView inner = row(list, i).findViewById(id);
            if (inner != null) {
                return inner;
            }
        }
        throw new AssertionError("no list " + id);
    }

    /** Opens the mall tab and, from its recommended goods, the goods page of the item named. */
    public static GoodsDetailActivity openRecommendedGoods(MainActivity main, String name) {
        click(main.findViewById(R.id.tv_mainb));
        MainShopFragment shop = fragment(main, MainShopFragment.class);
        waitUntil(() -> shop.mTlShop.getTabCount() > 0);
        allText(main);
        RecyclerView list = fragment(main, ShopHomeFragment.class).getView().findViewById(R.id.rv_shop_home);
        View[] goods = new View[1];
        // Each poll scans the bound rows for a recommended name equal to the one asked for, and
        // keeps that row's goods card to tap. The array lets the lambda store it.
        waitUntil(() -> {
            for (int i = 0; goods[0] == null && i < rows(list); i++) {
                View recommended = row(list, i).findViewById(R.id.tv_shop_recomm_name);
                if (recommended != null && name.equals(((TextView) recommended).getText().toString())) {
                    goods[0] = row(list, i).findViewById(R.id.cv_goods);
                }
            }
            return goods[0] != null;
        });
        click(goods[0]);
        // The goods page is launched from the intent the tap started, so it carries the id the
        // home passed.
        return launch(GoodsDetailActivity.class, awaitStarted(main, GoodsDetailActivity.class));
    }

    @Test
    public void mallTabShowsClassTabsAndHomeGoods() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainb));
        MainShopFragment shop = fragment(main, MainShopFragment.class);
        waitUntil(() -> shop.mTlShop.getTabCount() == 3);
        // allText ends every tab label with "|": the home tab and the two classes.
        assertEquals("商城首页|茶叶|零食|", allText(shop.mTlShop));

        allText(main);
        ShopHomeFragment home = fragment(main, ShopHomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_shop_home);
        // the seckill section and the recommended goods, as the stand-in lists them
        waitUntil(() -> rowsText(list).contains("秒杀·陈年普洱饼") && rowsText(list).contains("手工黄油曲奇"));
        assertNoPlaceholder(home.getView());
        assertNoPlaceholder(shop.mYlTab);
        // the 幸福专区 holds the happiness goods (at ¥0.00); the 免现 zone the other goods that the
        // balance and general points (268.50 + 56.00) cover, so not the ¥368.00 大红袍; the 免现
        // zone is asked for only once the member's info is back
        waitUntil(() -> rowsText(list).contains("¥0.00") && rows(nested(list, R.id.rv_exclusive)) > 0);
        // The happy list holds a single goods item: its ¥0.00 price, its name and its ¥158 price.
        assertEquals("¥0.00|秒杀·陈年普洱饼|¥158|", rowsText(nested(list, R.id.rv_happy)));
        String exclusive = rowsText(nested(list, R.id.rv_exclusive));
        assertTrue(exclusive, exclusive.startsWith("¥59|桂花乌龙茶礼盒|¥79|") && exclusive.contains("|手工黄油曲奇|"));
        // 324.50 covers the ¥59 tea box and the cookies but not the ¥368.00 大红袍, which leaves
        // exactly two rows.
        assertEquals(2, rows(nested(list, R.id.rv_exclusive)));

        // Tab 1 is 茶叶, and selecting it swaps in a ShopOtherHomeFragment holding that class's
        // goods.
        shop.mTlShop.getTabAt(1).select();
        allText(main);
        ShopOtherHomeFragment tea = fragment(main, ShopOtherHomeFragment.class);
        waitUntil(() -> rows(tea.rvShopOtherHome) > 3 && rowsText(tea.rvShopOtherHome).contains("桂花乌龙茶礼盒"));
        // The cookies belong to the snack class, so the tea tab leaves them out.
        assertFalse(rowsText(tea.rvShopOtherHome).contains("手工黄油曲奇"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void classScreenLeadsToTheGoodsOfASubClass() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainb));
        click(main.findViewById(R.id.ac_tv_category));
        ShopClassActivity classes = follow(main, ShopClassActivity.class);
        // Two top classes, with one subclass, 乌龙茶, under the selected first one.
        waitUntil(() -> rows(classes.mRecyclerTitle) == 2 && rows(classes.mRecyclerData) == 1);
        assertTrue(allText(row(classes.mRecyclerTitle, 0)).contains("茶叶"));
        assertTrue(allText(row(classes.mRecyclerData, 0)).contains("乌龙茶"));
        // the class's third goods, which the user scrolls the page to on a phone
        waitUntil(() -> rows(classes.mRecyclerDataGoods) == 3);
        View third = row(classes.mRecyclerDataGoods, 2);
        scrollIntoWindow(third);
        assertTrue(allText(third).startsWith("秒杀·陈年普洱饼|"));
        click(third);
        // The third goods of the class opens goods 503.
        assertEquals("503", follow(classes, GoodsDetailActivity.class).getIntent().getStringExtra("id"));

        View oolong = row(classes.mRecyclerData, 0);
        scrollIntoWindow(oolong);
        click(oolong);
        ShopCashActivity cash = follow(classes, ShopCashActivity.class);
        // The subclass tap passes its code, C0101, and the screen lists that subclass's goods
        // only.
        assertEquals("C0101", cash.getIntent().getStringExtra("code"));
        waitUntil(() -> allText(cash).contains("桂花乌龙茶礼盒"));
        assertFalse(allText(cash).contains("手工黄油曲奇"));
    }

    @Test
    public void zoneScreensListTheirGoods() {
        logIn();
        // the home's banners 3 to 5 advertise the zones
        MainActivity main = launch(MainActivity.class);
        // tapBanner's index 4 opens the overseas zone, 2 the discount zone and 3 the
        // high-deduction zone.
        MerchantListsJobTest.tapBanner(main, 4);
        OverseasCommodityZoneActivity overseas = follow(main, OverseasCommodityZoneActivity.class);
        allText(overseas);
        SpecialCommodityZoneFragment zone = fragment(overseas, SpecialCommodityZoneFragment.class);
        // The overseas zone lists two goods, among them the seckill 普洱.
        waitUntil(() -> rows(zone.mRvSpecialCommodityZone) == 2);
        assertTrue(rowsText(zone.mRvSpecialCommodityZone).contains("秒杀·陈年普洱饼"));

        MerchantListsJobTest.tapBanner(main, 2);
        CommodityDiscountActivity discount = follow(main, CommodityDiscountActivity.class);
        waitUntil(() -> rows(discount.mRecyclerDiscount) == 2);
        // the zone's name shows in the bar once the list is swiped up and the header folds away
        MerchantListsJobTest.swipeUp(discount, discount.mRecyclerDiscount);
        // The title is set only once the swipe has folded the header away.
        assertEquals("好物专区", discount.mAcTvTitle.getText().toString());
        assertTrue(rowsText(discount.mRecyclerDiscount).contains("桂花乌龙茶礼盒"));

        MerchantListsJobTest.tapBanner(main, 3);
        HighIntegralDeductionZoneActivity points = follow(main, HighIntegralDeductionZoneActivity.class);
        allText(points);
        SpecialCommodityZoneFragment pointsZone = fragment(points, SpecialCommodityZoneFragment.class);
        waitUntil(() -> rows(pointsZone.mRvSpecialCommodityZone) > 0);
        // The first row leads with the name, the 250g spec and the 5-point deduction cap (the same
        // 5 that turns 59 into 54 on the goods page).
        assertTrue(allText(row(pointsZone.mRvSpecialCommodityZone, 0)).startsWith("桂花乌龙茶礼盒|250g|积分最高抵5|"));
    }

    @Test
    public void recommendedGoodsHeadingShowsItsImage() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainb));
        MainShopFragment shop = fragment(main, MainShopFragment.class);
        waitUntil(() -> shop.mTlShop.getTabCount() == 3);
        allText(main);
        RecyclerView list = fragment(main, ShopHomeFragment.class).getView().findViewById(R.id.rv_shop_home);
        waitUntil(() -> rowsText(list).contains("手工黄油曲奇"));
        android.widget.ImageView heading = null;
        // The heading is found in whichever bound row carries it. If none does, heading stays null
        // and the next line fails.
        for (int i = 0; heading == null && i < rows(list); i++) {
            heading = row(list, i).findViewById(R.id.ac_iv_recommend_goods);
        }
        assertTrue(heading.isShown());
        assertTrue("the heading shows no image", heading.getDrawable() != null);
        // The resource the drawable was created from is compared, so a different or placeholder
        // image fails the test.
        assertEquals(R.mipmap.ic_recommend_goods_title,
                org.robolectric.Shadows.shadowOf(heading.getDrawable()).getCreatedFromResId());
    }
}
