/*
 * Subclasses Gson's TypeToken to capture the parameterized type ArrayList<CityInfoBean>, which
 * erasure would otherwise lose at runtime.
 */
package app.home.citypick;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.home.activity.CityPickActivity;
import com.quanedex.hqbossapp.home.model.CityInfoBean;

import java.util.ArrayList;

public class CityInfoListToken extends TypeToken<ArrayList<CityInfoBean>> {
    public CityInfoListToken(CityPickActivity activity) {
    }
}
