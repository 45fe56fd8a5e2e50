package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.logic.huaqi.R;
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
        StoreHomeActivity store = launch(StoreHomeActivity.class,
                intent(StoreHomeActivity.class).putExtra("key_online_store_id", "601"));
        waitUntil(() -> "禾家好物".equals(store.acTvStoreName.getText().toString()) && store.mTlStoreHome.getTabCount() > 0);
        assertTrue(allText(store.mTlStoreHome), allText(store.mTlStoreHome).startsWith("全部|"));
        ShopStoreClassifyFragment all = fragment(store, ShopStoreClassifyFragment.class);
        waitUntil(() -> rows(all.mRvShopStoreClassify) == 3);
        assertTrue(allText(row(all.mRvShopStoreClassify, 0)).contains("桂花乌龙茶礼盒"));

        click(store.findViewById(R.id.ac_tv_store_home_classify));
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
        assertEquals("乌龙", result.mSearchTxt.getText().toString());
    }
}
