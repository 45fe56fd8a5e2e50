/*
 * Subclasses Gson's TypeToken to capture the parameterized type ArrayList<NewCityInfoBean>, so
 * Gson can deserialize a list of that element type.
 */
package app.home.citypick;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.home.activity.NewCityPickActivity;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;

import java.util.ArrayList;

public class NewCityInfoListToken extends TypeToken<ArrayList<NewCityInfoBean>> {
    public NewCityInfoListToken(NewCityPickActivity activity) {
    }
}
