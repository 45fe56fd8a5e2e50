/*
 * Gson type token that captures ArrayList<CityBean>, so JSON city arrays are parsed into a typed
 * list, the same shape as CityListTypeToken.
 */
package shop.settled.types;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.shop.settled.activity.SubmitOpenShopDataActivity;

import java.util.ArrayList;

public class OpenShopCityTypeToken extends TypeToken<ArrayList<CityBean>> {

    public OpenShopCityTypeToken(SubmitOpenShopDataActivity activity) {
    }
}
