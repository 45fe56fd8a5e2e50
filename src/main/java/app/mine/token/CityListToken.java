/*
 * Gson TypeToken subclass whose captured generic type, ArrayList<CityBean>, lets Gson parse a JSON
 * array into that list type.
 */
package app.mine.token;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.mine.fragment.PaymentBankNoQueryFragment;
import com.quanedex.hqbossapp.mine.model.CityBean;

import java.util.ArrayList;

public class CityListToken extends TypeToken<ArrayList<CityBean>> {
    public CityListToken(PaymentBankNoQueryFragment paymentBankNoQueryFragment) {
        super();
    }
}
