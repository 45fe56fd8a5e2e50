/*
 * Checks the two city pickers and the address screen, each test starting logged in.
 * NewCityPickActivity returns its pick to SelAddressActivity and records it as history.
 * CityPickActivity writes the picked city or hot district into HqConfig and finishes. A collected
 * place chosen on the address screen reaches the home header. Lists fill asynchronously, so each
 * test waits for its entry before locating the row. Tests that change HqConfig's static place
 * fields save them first and restore them in finally.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.CityPickActivity;
import com.quanedex.hqbossapp.home.activity.NewCityPickActivity;
import com.quanedex.hqbossapp.home.activity.SelAddressActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.base.HqConfig;
import testing.AppTestSupport;

/** Job 12: picking a city on the address screen, which then shows the choice. */
public class CityPickJobTest extends AppTestSupport {

    @Test
    public void pickedCityComesBackToTheAddressScreen() {
        logIn();
        SelAddressActivity address = launch(SelAddressActivity.class);
        idle();
        assertEquals("重新定位", text(address, R.id.ac_tv_re_location));
        assertNoPlaceholder(address);
        click(address.mAcTvCity);
        NewCityPickActivity pick = follow(address, NewCityPickActivity.class);
        // displayCities is filled by an answer, so the test waits until it holds 杭州市 before
        // searching it.
        waitUntil(() -> pick.displayCities.stream().anyMatch(c -> "杭州市".equals(c.getName())));
        // position stays -1 if the name is absent; the loop keeps the last match, so with
        // duplicate names the later row is used.
        int position = -1;
        for (int i = 0; i < pick.displayCities.size(); i++) {
            if ("杭州市".equals(pick.displayCities.get(i).getName())) position = i;
        }
        // allText joins the row's texts, each followed by "|", and the whole string must match
        // exactly.
        assertEquals("杭州市，杭州市|", allText(row(pick.mRvCityPick, position)));
        assertNoPlaceholder(pick);
        click(row(pick.mRvCityPick, position));
        // No wait is needed: the click finishes the picker and updates the address screen's city
        // label at once.
        assertTrue(pick.isFinishing());
        assertEquals("杭州市", address.mAcTvCity.getText().toString());

        // the pick is kept as a history city
        NewCityPickActivity again = launch(NewCityPickActivity.class);
        // History loads asynchronously, so the test waits for a non-empty list before expecting
        // the pick at index 0.
        waitUntil(() -> again.historyCities != null && !again.historyCities.isEmpty());
        assertEquals("杭州市", again.historyCities.get(0).getCity());
    }

    @Test
    public void olderCityPickStoresTheCityAndCloses() {
        logIn();
        CityPickActivity pick = launch(CityPickActivity.class);
        waitUntil(() -> pick.displayCities.stream().anyMatch(c -> "杭州市".equals(c.getName())));
        int position = -1;
        for (int i = 0; i < pick.displayCities.size(); i++) {
            if ("杭州市".equals(pick.displayCities.get(i).getName())) position = i;
        }
        click(row(pick.mRvCityPick, position));
        waitUntil(pick::isFinishing);
        assertEquals("杭州市", HqConfig.getCityName());
        // Both the name and the id are asserted, so a picker storing only one of them fails.
        assertEquals("330100", HqConfig.getCityId());
    }

    @Test
    public void aHotDistrictTappedInTheGridIsPicked() {
        // Picking a district overwrites the static cityId, so it is saved here and restored in
        // finally.
        String cityId = HqConfig.cityId;
        try {
            logIn();
            CityPickActivity pick = launch(CityPickActivity.class);
            // row 1 is the grid of the hot districts the stand-in answers
            waitUntil(() -> rows(pick.mRvCityPick) > 2
                    && rows(row(pick.mRvCityPick, 1).findViewById(R.id.rv_city_picker_hot_city)) == 3);
            // The hot grid is a RecyclerView nested in row 1 of the outer list and is read only
            // after the wait has seen both lists filled.
            RecyclerView hot = row(pick.mRvCityPick, 1).findViewById(R.id.rv_city_picker_hot_city);
            assertEquals("海淀区|", allText(row(hot, 1)));
            click(row(hot, 1));
            waitUntil(pick::isFinishing);
            assertEquals("海淀区", HqConfig.getCityName());
            assertEquals("110108", HqConfig.getCityId());
        } finally {
            HqConfig.cityId = cityId;
        }
    }

    @Test
    public void aPickedPlaceReachesTheHomeWhenItsDistrictIsAnswered() {
        // the seeded collected place carries its district as an area code (110105), as the app stores it
        // the pick is kept in static fields that outlive the test
        String cityId = HqConfig.cityId, aoiName = HqConfig.aoiName, latitude = HqConfig.latitude, longitude = HqConfig.longitude;
        try {
            logIn();
            MainActivity main = launch(MainActivity.class);
            View home = fragment(main, MainHomeAppBarFragment.class).getView();
            click(home.findViewById(R.id.tv_home_city));
            ActivityController<SelAddressActivity> screen =
                    Robolectric.buildActivity(SelAddressActivity.class, awaitStarted(main, SelAddressActivity.class)).setup();
            SelAddressActivity address = screen.get();
            // 收藏点 lists the seeded place
            click(address.mTlAddressType.getTabAt(2).view);
            waitUntil(() -> rows(address.mRvAddress) == 1);
            // the tap is checked before any answer is let in: as on a device, a screen that has
            // finished by then is gone, with the answers it waits for
            View place = row(address.mRvAddress, 0);
            assertTrue(place.isShown());
            place.performClick();
            // If the tap has already finished the screen, it is destroyed at once, so the home can
            // only be updated by answers that do not need it.
            if (address.isFinishing()) {
                screen.pause().stop().destroy();
            }
            // The home's label switches to the place's name once the district is answered, and the
            // id must then be the place's area code.
            waitUntil(() -> "国贸大厦".equals(text(home, R.id.tv_home_city)));
            assertEquals("110105", HqConfig.getCityId());
            assertTrue(address.isFinishing());
            // The screen is destroyed here only if it was not destroyed above, so the controller
            // is never driven through destroy twice.
            if (!address.isDestroyed()) {
                screen.pause().stop().destroy();
            }
        } finally {
            HqConfig.cityId = cityId;
            HqConfig.aoiName = aoiName;
            HqConfig.latitude = latitude;
            HqConfig.longitude = longitude;
        }
    }
}
