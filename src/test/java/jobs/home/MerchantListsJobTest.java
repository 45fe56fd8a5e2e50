package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanedex.hqbossapp.home.activity.BusiessCategoryActivity;
import com.quanedex.hqbossapp.home.activity.BusinessAdPositionActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListOneActivity;
import com.quanedex.hqbossapp.home.activity.CategoryActivity;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 14: merchants by category and by region. */
public class MerchantListsJobTest extends AppTestSupport {

    @Test
    public void categoriesListTheirMerchants() {
        logIn();
        BusiessCategoryActivity all = launch(BusiessCategoryActivity.class);
        waitUntil(() -> rows(all.mRecyclerTitle) == 2 && rows(all.mRecyclerData) > 0);
        assertEquals("餐饮/美食|", allText(row(all.mRecyclerTitle, 0)));
        assertEquals("休闲/KTV|", allText(row(all.mRecyclerTitle, 1)));
        assertNoPlaceholder(all);

        BusinessListOneActivity one = launch(BusinessListOneActivity.class, intent(BusinessListOneActivity.class)
                .putExtra("title", "茶饮").putExtra("type", "CY"));
        waitUntil(() -> rows(one.mRvHomeCategory) == 1);
        assertEquals("茶饮", one.mAcTvTitle.getText().toString());
        assertNoPlaceholder(one);

        CategoryActivity category = launch(CategoryActivity.class, intent(CategoryActivity.class)
                .putExtra("cityId", "110100").putExtra("districtId", "110105"));
        // the local categories and the home's ten category entries
        waitUntil(() -> rows(category.recyclerCategory) == 15);
    }

    @Test
    public void regionListsShowTheirMerchants() {
        logIn();
        BusinessListActivity list = launch(BusinessListActivity.class, intent(BusinessListActivity.class)
                .putExtra("pid", 1).putExtra("title", "推荐商家").putExtra("cityId", "110100").putExtra("districtId", "110105"));
        waitUntil(() -> rows(list.mRecycler) > 0);
        assertTrue(allText(row(list.mRecycler, 0)).startsWith("晨光茶馆|茶饮|850m|326人去过|享9.5折|"));
        assertNoPlaceholder(list);
        BusinessAdPositionActivity ad = launch(BusinessAdPositionActivity.class, intent(BusinessAdPositionActivity.class).putExtra("key_name", "1"));
        waitUntil(() -> rows(ad.mRecyclerShop) == 3);
        assertTrue(allText(row(ad.mRecyclerShop, 0)).startsWith("晨光茶馆|茶饮|"));
    }
}
