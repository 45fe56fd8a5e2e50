/*
 * Checks each way into search and what each search screen lists. search() builds the
 * SearchActivity intent with an empty keyword and key_is_main false; in that mode the search
 * button starts SearchResultActivity. With key_is_main true the same button opens the merchant
 * search NewSearchActivity, whose list pages, sorts, filters and empties. Searched words are kept
 * in CacheUtils under a key built from the cached phone, so a freshly launched SearchActivity
 * shows what an earlier screen saved. HomeBusinessActivity and SearchLanbeNixActivity are each
 * opened straight from a keyword intent.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.HomeBusinessActivity;
import com.quanedex.hqbossapp.home.activity.NewSearchActivity;
import com.quanedex.hqbossapp.home.activity.SearchActivity;
import com.quanedex.hqbossapp.home.activity.SearchLanbeNixActivity;
import com.quanedex.hqbossapp.home.activity.SearchResultActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.SearchGoodsOrServiceResultFragment;
import com.quanedex.hqbossapp.home.fragment.SearchStoreResultFragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import app.ui.helpers.CacheUtils;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestSupport;

/** Job 13: searching with its history, the result tabs, and the two search lists opened by intent. */
public class SearchJobTest extends AppTestSupport {

    private static Intent search() {
        return new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("keyword", "").putExtra("key_is_main", false);
    }

    @Test
    public void searchShowsResultsInEachTabAndKeepsTheWordInHistory() {
        SearchActivity screen = launch(SearchActivity.class, search());
        // The guess words arrive after launch; exactly three are expected.
        waitUntil(() -> screen.mGuess.getChildCount() == 3);
        assertEquals("下午茶", allText(screen.mGuess.getChildAt(0)).replace("|", ""));

        screen.mSearchTxt.setText("茶");
        click(screen.mSearchBtn);
        // started() returns the intent the screen sent, and that intent is used later to open the
        // result screen with exactly the extras it carried.
        Intent sent = started(screen, SearchResultActivity.class);
        assertEquals("茶", sent.getStringExtra("search_word"));
        // A new instance reads the history from storage, which shows the word was saved when it
        // was searched.
        SearchActivity again = launch(SearchActivity.class, search());
        waitUntil(() -> again.mHistory.getChildCount() == 1);
        assertEquals("茶|", allText(again.mHistory));

        SearchResultActivity result = launch(SearchResultActivity.class, sent);
        SearchGoodsOrServiceResultFragment goods = fragment(result, SearchGoodsOrServiceResultFragment.class);
        waitUntil(() -> rows(goods.mRvSearchResult) > 0);
        assertTrue(allText(row(goods.mRvSearchResult, 0)).startsWith("桂花乌龙茶礼盒|"));

        // a new word typed on the result screen reaches the store tab
        result.mEtBarSearchText.setText("禾家");
        click(result.mTvBarSearchText);
        // Tab 1 is the store tab; it is selected after the new word is sent, so its list must come
        // from 禾家 and not from 茶.
        result.mTlSearchResult.getTabAt(1).select();
        idle();
        SearchStoreResultFragment stores = fragment(result, SearchStoreResultFragment.class);
        waitUntil(() -> rows(stores.mRvSearchResult) > 0);
        assertTrue(allText(row(stores.mRvSearchResult, 0)).contains("禾家好物"));
    }

    @Test
    public void homeSearchOpensTheMerchantSearch() {
        SearchActivity screen = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("keyword", "").putExtra("key_is_main", true));
        assertEquals("搜索", screen.mSearchTxt.getHint().toString());
        click(screen.mSearchBtn);
        // An empty field starts nothing, so the next started activity is null.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        screen.mSearchTxt.setText("茶");
        click(screen.mSearchBtn);
        NewSearchActivity merchants = follow(screen, NewSearchActivity.class);
        assertEquals("茶", merchants.mEtBarSearchText.getText().toString());
        assertEquals("推荐|门店|", allText(merchants.mRgStrategyTypeRoot));
        assertNoPlaceholder(merchants);
        waitUntil(() -> rows(merchants.mRvList) > 0);
        // only what matches 茶: the tea house's package
        assertEquals(1, rows(merchants.mRvList));
        assertTrue(allText(row(merchants.mRvList, 0)).contains("|双人下午茶套餐|"));
    }

    @Test
    public void merchantSearchShopsPageToTheEndAndTheirTabsSortAndFilter() {
        MainActivity main = launch(MainActivity.class);
        click(fragment(main, MainHomeAppBarFragment.class).getView().findViewById(R.id.tv_home_search));
        SearchActivity search = follow(main, SearchActivity.class);
        search.mSearchTxt.setText("美食");
        click(search.mSearchBtn);
        NewSearchActivity merchants = follow(search, NewSearchActivity.class);
        // the user reads the 推荐 results first, then turns to the shops
        waitUntil(() -> rows(merchants.mRvList) > 0);
        // The shop button reuses the same mRvList, so the wait below counts shop rows and not 推荐
        // rows.
        click(merchants.mAcRbButton2);
        RecyclerView shops = merchants.mRvList;
        waitUntil(() -> rows(shops) == 20);

        // 29 shops match 美食: the end of the list loads the other 9, nearest first
        assertTrue(shops.isShown());
        // The list is scrolled only while the refresh layout is idle and rows are missing, so no
        // second load is asked for while one runs. For example, at 20 rows in state None one
        // scroll loads the other 9, the count reaches 29, and the loop ends.
        waitUntil(() -> {
            if (merchants.mSrlList.getState() == RefreshState.None && rows(shops) < 29) {
                shops.scrollBy(0, 1_000_000);
            }
            return rows(shops) == 29;
        });
        // Index 28 is the 29th and last row, the farthest shop.
        assertTrue(allText(row(shops, 28)).startsWith("乡味小灶|"));

        // 距离 opens its panel here; 距离远 puts the farthest first
        click(merchants.mTlConditionRoot.getTabAt(1).view);
        PopupWindow sort = merchants.filterPopup.conditionPopup;
        assertTrue(sort != null && sort.isShowing());
        RecyclerView options = sort.getContentView().findViewById(R.id.rv_sort_condition);
        assertEquals("距离远|", allText(row(options, 1)));
        click(row(options, 1));
        // 距离远 reloads from the first page: 20 rows again, with the shop that ended the list now
        // first.
        waitUntil(() -> rows(shops) == 20 && allText(row(shops, 0)).startsWith("乡味小灶|"));

        // 分类 opens once the shop types arrive: 美食 → 火锅
        click(merchants.mTlConditionRoot.getTabAt(2).view);
        // The classify popup exists only after the shop types arrive, so the wait checks for null
        // before it checks isShowing.
        waitUntil(() -> merchants.filterPopup.classifyPopup != null && merchants.filterPopup.classifyPopup.isShowing());
        RecyclerView left = merchants.filterPopup.classifyPopup.getContentView().findViewById(R.id.rv_classify_left);
        RecyclerView right = merchants.filterPopup.classifyPopup.getContentView().findViewById(R.id.rv_classify_right);
        assertEquals("美食|", allText(row(left, 1)));
        click(row(left, 1));
        assertEquals("火锅|", allText(row(right, 1)));
        // Left row 1 (美食) fills the right list, and its row 1 (火锅) narrows the list to 14 shops.
        click(row(right, 1));
        waitUntil(() -> rows(shops) == 14);
        assertTrue(allText(row(shops, 0)).startsWith("蜀香火锅|"));

        // a word no shop holds empties the list
        merchants.mEtBarSearchText.setText("洗车");
        click(merchants.mAcTvSearch);
        waitUntil(() -> rows(shops) == 0);
    }

    /** A word searched on the result screen joins the history by the count shown when it opened. */
    @Test
    public void resultScreenSearchPrependsBelowTenWordsAndReplacesTheFirstAtTen() {
        CacheUtils cache = CacheUtils.getInstance(RuntimeEnvironment.getApplication());
        // The history is stored under this prefix plus the cached phone, so each case writes its
        // seed list to that key.
        String key = "HQBossApp_search_business_history" + cache.getString("HQBossApp_phone");
        String[] cases = {"a,b", "a,b,c,d,e,f,g,h,i,j"};
        // "a,b" has 2 words, fewer than ten, so 禾家 goes in front: 禾家|a|b|. The ten-word list makes
        // history_size 10, so 禾家 takes the first slot and a drops out: 禾家|b|…|j|.
        String[] expected = {"禾家|a|b|", "禾家|b|c|d|e|f|g|h|i|j|"};
        for (int n = 0; n < cases.length; n++) {
            cache.putString(key, cases[n]);
            SearchResultActivity result = launch(SearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                    .putExtra("search_word", "茶").putExtra("history_size", cases[n].split(",").length));
            result.mEtBarSearchText.setText("禾家");
            click(result.mTvBarSearchText);
            SearchActivity history = launch(SearchActivity.class, search());
            waitUntil(() -> history.mHistory.getChildCount() > 0);
            assertEquals(expected[n], allText(history.mHistory));
        }
    }

    @Test
    public void homeBusinessListsTheGoodsOfTheKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBusinessActivity.class)
                .putExtra("keyword", "茶").putExtra("pid", 1);
        HomeBusinessActivity screen = launch(HomeBusinessActivity.class, intent);
        waitUntil(() -> rows(screen.mRecycler) > 0);
        assertEquals("茶", screen.mSearchTxt.getText().toString());
        // the goods named or classed 茶: 桂花乌龙茶礼盒, 武夷大红袍典藏礼盒 and 秒杀·陈年普洱饼
        assertEquals(3, rows(screen.mRecycler));
        assertEquals("桂花乌龙茶礼盒|¥59|福建安溪乌龙，桂花窨制，250g礼盒装|", allText(row(screen.mRecycler, 0)));
    }

    @Test
    public void sayListShowsTheReviewsOfTheKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchLanbeNixActivity.class)
                .putExtra("keyword", "下午茶");
        SearchLanbeNixActivity screen = launch(SearchLanbeNixActivity.class, intent);
        waitUntil(() -> rows(screen.mRecycler) > 0);
        // One review matches 下午茶, and its text starts the row.
        assertEquals(1, rows(screen.mRecycler));
        assertTrue(allText(row(screen.mRecycler, 0)).startsWith("下午茶很精致"));
    }
}
