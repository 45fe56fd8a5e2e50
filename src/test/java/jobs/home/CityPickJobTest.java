package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.CityPickActivity;
import com.quanedex.hqbossapp.home.activity.NewCityPickActivity;
import com.quanedex.hqbossapp.home.activity.SelAddressActivity;

import org.junit.Test;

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
        waitUntil(() -> pick.displayCities.stream().anyMatch(c -> "杭州市".equals(c.getName())));
        int position = -1;
        for (int i = 0; i < pick.displayCities.size(); i++) {
            if ("杭州市".equals(pick.displayCities.get(i).getName())) position = i;
        }
        assertEquals("杭州市，杭州市|", allText(row(pick.mRvCityPick, position)));
        assertNoPlaceholder(pick);
        click(row(pick.mRvCityPick, position));
        assertTrue(pick.isFinishing());
        assertEquals("杭州市", address.mAcTvCity.getText().toString());

        // the pick is kept as a history city
        NewCityPickActivity again = launch(NewCityPickActivity.class);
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
        assertEquals("330100", HqConfig.getCityId());
    }
}
