/*
 * Gson TypeToken subclass whose generic superclass records ArrayList<CityBean>, so Gson can
 * deserialize a JSON array into city beans despite type erasure.
 */
package app.mine.json;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.mine.model.CityBean;

import java.util.ArrayList;

public class CityListTypeToken extends TypeToken<ArrayList<CityBean>> {
    public CityListTypeToken() {
    }
}
