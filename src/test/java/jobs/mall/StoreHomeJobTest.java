/*
 * Follows a shopper from a goods page to its online store and around that store. The store strip
 * on the goods page starts the store home with the store id as an extra. The store home fills its
 * name and tabs after launch. Its class picker opens a list of one class's goods, and its search
 * screen passes the keyword on to the result screen. The second test checks that goods from store
 * 602 lead to that store. allText joins view texts with "|", which is why some checks expect a
 * trailing bar.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.SearchStoreGoodsResultActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreCommodityActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreGoodsSearchActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopStoreClassifyFragment;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 27: an online store's home with its goods tabs, its class picker, and searching its goods. */
public class StoreHomeJobTest extends AppTestSupport {

    @Test
    public void storeShowsItsGoodsAndItsSearchTakesTheKeyword() {
        logIn();
        // the goods page's store strip shows the store and opens its home
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "501"));
        // The store name arrives after the activity starts, so it is awaited before the strip is
        // checked.
        waitUntil(() -> "禾家好物".equals(goods.acTvTopStoreName.getText().toString()));
        assertTrue(allText(goods.llcStoreInfoRoot).contains("禾家好物|"));
        // so does the store row below the goods' description, not the goods' name
        assertEquals("禾家好物", text(goods, R.id.ac_tv_store_name));
        click(goods.llcStoreInfoRoot);
        StoreHomeActivity store = follow(goods, StoreHomeActivity.class);
        // The store home receives which store to show only through this extra, here 601.
        assertEquals("601", store.getIntent().getStringExtra("key_online_store_id"));
        waitUntil(() -> "禾家好物".equals(store.acTvStoreName.getText().toString()) && store.mTlStoreHome.getTabCount() > 0);
        // The tab text is also the failure message, so a wrong first tab reports the whole tab
        // strip.
        assertTrue(allText(store.mTlStoreHome), allText(store.mTlStoreHome).startsWith("全部|"));
        assertEquals("分类", text(store, R.id.ac_tv_store_home_classify));
        assertEquals("搜索", text(store, R.id.ac_tv_store_home_search));
        ShopStoreClassifyFragment all = fragment(store, ShopStoreClassifyFragment.class);
        // The all-goods tab lists the store's three goods.
        waitUntil(() -> rows(all.mRvShopStoreClassify) == 3);
        assertTrue(allText(row(all.mRvShopStoreClassify, 0)).contains("桂花乌龙茶礼盒"));

        click(store.findViewById(R.id.ac_tv_store_home_classify));
        // Row 1 of the class picker opens a list of two goods that includes the tea and leaves out
        // the cookies, so that list is filtered by class.
        click(row(store.storeHomeDialog.mRecycler, 1));
        StoreCommodityActivity tea = follow(store, StoreCommodityActivity.class);
        waitUntil(() -> rows(tea.mRecycler) == 2);
        assertTrue(allText(tea.mRecycler).contains("桂花乌龙茶礼盒"));
        assertFalse(allText(tea.mRecycler).contains("手工黄油曲奇"));

        click(store.findViewById(R.id.ac_tv_store_home_search));
        StoreGoodsSearchActivity search = follow(store, StoreGoodsSearchActivity.class);
        search.mSearchTxt.setText("乌龙");
        click(search.mSearchBtn);
        SearchStoreGoodsResultActivity result = follow(search, SearchStoreGoodsResultActivity.class);
        // The result screen starts with the keyword typed on the search screen.
        assertEquals("乌龙", result.mSearchTxt.getText().toString());
    }

    @Test
    public void anotherStoresGoodsLeadToThatStore() {
        logIn();
        // The goods is reached through the main screen's recommendations, not by id, so the store
        // id must come from that goods' own data.
        GoodsDetailActivity goods = MallHomeJobTest.openRecommendedGoods(launch(MainActivity.class), "武夷大红袍典藏礼盒");
        waitUntil(() -> "山野茶舍".equals(goods.acTvTopStoreName.getText().toString()));
        click(goods.llcStoreInfoRoot);
        // Here the started intent is awaited and then launched, rather than followed at once.
        StoreHomeActivity store = launch(StoreHomeActivity.class, awaitStarted(goods, StoreHomeActivity.class));
        assertEquals("602", store.getIntent().getStringExtra("key_online_store_id"));
        waitUntil(() -> !store.acTvStoreName.getText().toString().isEmpty() && store.mTlStoreHome.getTabCount() > 0);
        assertEquals("山野茶舍", store.acTvStoreName.getText().toString());
        ShopStoreClassifyFragment all = fragment(store, ShopStoreClassifyFragment.class);
        // This store has a single goods.
        waitUntil(() -> rows(all.mRvShopStoreClassify) == 1);
        assertTrue(allText(row(all.mRvShopStoreClassify, 0)).contains("武夷大红袍典藏礼盒"));
    }
}
