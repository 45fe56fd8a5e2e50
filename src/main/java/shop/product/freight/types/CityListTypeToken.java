/*
 * Gson type token that captures ArrayList<CityBean>, so a JSON city array can be parsed into a
 * typed list.
 */
package shop.product.freight.types;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.shop.product.dialog.FreightDialogFragment;

import java.util.ArrayList;

public class CityListTypeToken extends TypeToken<ArrayList<CityBean>> {

    public CityListTypeToken(FreightDialogFragment fragment) {
    }
}
