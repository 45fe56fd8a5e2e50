/*
 * Feeds the shopping home screen three kinds of data: categories under a parent code, the banners
 * for a model code, and the goods shown under a banner. The first two post an org.json body
 * wrapped by createJsonBody, and the third sends its request object as is. Results reach the view
 * only while it is non-null.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassData;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

import java.util.List;

import app.base.mvp.ApiObserver;
import shop.presenter.HomeBannerPresenter;
import shop.presenter.HomeBannerView;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeClassPresenter extends HomeBannerPresenter {

    public HomeClassPresenter(HomeBannerView view) {
        super(view);
    }

    @Override
    public void loadHomeBanner(String parentCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parentCode", parentCode);
            // The page is fixed at 1 with size 10, so a caller cannot ask for any other page of
            // categories.
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subscribe(apiStores.getEnjoyShoppingClass(createJsonBody(jsonObject)), new ApiObserver<List<HomeClassBean>>(context, view, false) {
            @Override
            public void onSuccess(List<HomeClassBean> homeClassBeans) {
                if (view != null) {
                    // The list is wrapped in a HomeClassData holder because showHomeClassData
                    // takes that type rather than the raw list.
                    HomeClassData homeClassData = new HomeClassData();
                    homeClassData.setData(homeClassBeans);
                    view.showHomeClassData(homeClassData);
                }
            }
        });
    }

    @Override
    public void loadBannerItem(String modelCode, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("modelCode", modelCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subscribe(apiStores.getEnjoyShoppingBanner(createJsonBody(jsonObject)), new ApiObserver<List<BannerBean>>(context, view, false) {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                if (view != null) {
                    // The holder carries the caller's position back to the view, so responses from
                    // different loadBannerItem calls can be told apart.
                    BannerDataBean bannerData = new BannerDataBean(position, 10);
                    bannerData.setData(bannerBeans);
                    view.showBannerList(bannerData);
                }
            }
        });
    }

    @Override
    public void loadBannerGoods(boolean isLoad, ShopHomeRequestBoy requestBoy) {
        // The request object goes straight to the API with no JSON wrapping, unlike the two calls
        // above.
        subscribe(apiStores.getEnjoyShoppingClassData(requestBoy), new ApiObserver<List<GoodsRecommenOtherBean>>(context, view, false) {
            @Override
            public void onSuccess(List<GoodsRecommenOtherBean> goodsRecommenOtherBeans) {
                if (view != null) {
                    view.showBannerGoods(goodsRecommenOtherBeans);
                }
            }
        });
    }
}
