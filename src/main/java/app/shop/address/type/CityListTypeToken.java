/*
 * Captures ArrayList<CityBean> as a generic type Gson can read: subclassing TypeToken keeps the
 * type argument, which getType() then returns.
 */
package app.shop.address.type;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.shop.operate.activity.ShopSetDeliverAddressActivity;

import java.util.ArrayList;

/**
 * Gson 解析城市列表用的类型
 */
public class CityListTypeToken extends TypeToken<ArrayList<CityBean>> {

    public CityListTypeToken(ShopSetDeliverAddressActivity shopSetDeliverAddressActivity) {
    }

}
