/*
 * Tests the recent-city and recent-address lists kept by UserInfoHelper, under Robolectric with
 * the real application. Before each test the private singleton is dropped by reflection, so
 * getInstance builds a new instance for that test's application. The helper methods read the lists
 * back as names or titles, in stored order. The checks cover newest-first order, moving a repeated
 * entry to the front, the MAX_HISTORY cap, and deleting addresses one at a time or all together.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.home.model.HistoryAddressBean;
import com.quanedex.hqbossapp.home.model.HistoryCityBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The recent cities of the city picker and the recent addresses of the address picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HQApplication.class)
public class UserInfoHelperTest {

    @Before
    public void freshDatabase() throws Exception {
        Field instance = UserInfoHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static List<String> cities() {
        List<String> names = new ArrayList<>();
        for (HistoryCityBean bean : UserInfoHelper.getInstance().getHistoryCities()) {
            names.add(bean.getCity());
        }
        return names;
    }

    private static List<String> addressTitles() {
        List<String> titles = new ArrayList<>();
        for (HistoryAddressBean bean : UserInfoHelper.getInstance().getHistoryAddresses()) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    /**
     * Only the title and the text built from it vary between entries, so title is what
     * deduplication is checked against.
     */
    private static HistoryAddressBean address(String title) {
        return new HistoryAddressBean(title, title + " 路", "100m", "history", 30.27, 120.15, "330106");
    }

    @Test
    public void citiesAreNewestFirstAndAPickedAgainCityMovesToTheFront() {
        UserInfoHelper store = UserInfoHelper.getInstance();
        store.addHistoryCity(new HistoryCityBean("杭州"));
        store.addHistoryCity(new HistoryCityBean("上海"));
        // Adding 杭州 again moves it ahead of 上海 instead of storing a second copy.
        store.addHistoryCity(new HistoryCityBean("杭州"));

        List<String> expected = new ArrayList<>();
        expected.add("杭州");
        expected.add("上海");
        assertEquals(expected, cities());
    }

    @Test
    public void onlyTheLatestTenEntriesAreKept() {
        UserInfoHelper store = UserInfoHelper.getInstance();
        // Twelve entries go into each list, and the oldest beyond MAX_HISTORY fall off, so C2 is
        // gone and C12 leads.
        for (int i = 1; i <= 12; i++) {
            store.addHistoryCity(new HistoryCityBean("C" + i));
            store.saveHistoryAddress(address("A" + i));
        }
        assertEquals(UserInfoHelper.MAX_HISTORY, cities().size());
        assertEquals("C12", cities().get(0));
        assertFalse(cities().contains("C2"));
        assertEquals(UserInfoHelper.MAX_HISTORY, addressTitles().size());
        assertEquals("A12", addressTitles().get(0));
    }

    @Test
    public void addressesDeduplicateByTitleAndCanBeDeletedOneByOneOrAll() {
        UserInfoHelper store = UserInfoHelper.getInstance();
        store.saveHistoryAddress(address("西湖"));
        store.saveHistoryAddress(address("滨江"));
        // A repeated title replaces the old entry and goes to the front, so the order becomes 西湖,
        // 滨江.
        store.saveHistoryAddress(address("西湖"));
        assertEquals("西湖", addressTitles().get(0));
        assertEquals(2, addressTitles().size());

        // After that reorder, index 1 is 滨江, so 西湖 remains.
        store.deleteHistoryAddress(store.getHistoryAddresses().get(1));
        assertEquals(1, addressTitles().size());
        assertEquals("西湖", addressTitles().get(0));

        store.clearHistoryAddresses();
        assertTrue(store.getHistoryAddresses().isEmpty());
    }
}
