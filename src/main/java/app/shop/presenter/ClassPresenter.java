/*
 * Drives a category screen with two independent requests. One fetches goods for a request body and
 * sends them to showCategoryGoods. The other fetches category entries for a parent code and sends
 * them, with the caller's position, to showCategories. Neither method keeps state, so they may be
 * called in any order.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.mvp.ApiObserver;
import shop.presenter.HomeCategoryPresenter;
import shop.presenter.HomeCategoryView;

public class ClassPresenter extends HomeCategoryPresenter {

    public ClassPresenter(HomeCategoryView shopHomeCategoryFragment) {
        super(shopHomeCategoryFragment);
    }

    @Override
    public void loadHomeCategory(ShopHomeRequestBoy requestBoy, boolean showPage) {
        // showPage is forwarded to the observer unchanged, and the goods list reaches the view
        // only if the view is still set.
        subscribe(apiStores.getEnjoyShoppingClassData(requestBoy),
                new ApiObserver<List<GoodsRecommenOtherBean>>(context, view, showPage) {
                    @Override
                    public void onSuccess(List<GoodsRecommenOtherBean> beans) {
                        if (view != null) {
                            view.showCategoryGoods(beans);
                        }
                    }
                });
    }

    /**
     * position is not sent to the server. The callback captures it so the view learns which slot
     * the returned categories belong to.
     */
    @Override
    public void loadCategoryGoods(String categoryHome, int position) {
        JSONObject jsonObject = new JSONObject();
        // If put throws, the error is only printed and the request still goes out, with an object
        // that lacks parentCode.
        try {
            jsonObject.put("parentCode", categoryHome);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is wrapped by createJsonBody, and this request passes false as the observer
        // flag whatever the caller wants.
        subscribe(apiStores.getEnjoyShoppingClass(createJsonBody(jsonObject)),
                new ApiObserver<List<HomeClassBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<HomeClassBean> homeClassBeans) {
                        if (view != null) {
                            view.showCategories(homeClassBeans, position);
                        }
                    }
                });
    }
}
