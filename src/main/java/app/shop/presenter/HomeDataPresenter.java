/*
 * Loads each section of a shop home screen through its own request. Goods-list answers are wrapped
 * in a ShopHomeBean carrying the caller's position so the view can place them. loadShopHome
 * delivers through showShopHome, while loadShopPage and loadShopCategory use showShopHomeRefresh.
 * Banners are wrapped in a BannerDataBean with the position and a fixed second argument. Profile,
 * member-package and recommendation answers go to the view unwrapped. Every observer here is given
 * false.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.mvp.ApiObserver;
import shop.presenter.ShopHomePresenter;
import shop.presenter.ShopHomeView;

public class HomeDataPresenter extends ShopHomePresenter {

    public HomeDataPresenter(ShopHomeView shopFragment) {
        super(shopFragment);
    }

    @Override
    public void loadShopHome(ShopHomeRequestBoy requestBoy,
                             int position) {
        subscribe(apiStores.getEnjoySecondByGoods(requestBoy),
                new ApiObserver<List<GoodsBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<GoodsBean> goodsBeans) {
                        if (view != null) {
                            ShopHomeBean homeBean = new ShopHomeBean(position);
                            homeBean.setData(goodsBeans);
                            view.showShopHome(homeBean);

                        }
                    }
                });
    }

    @Override
    public void loadShopInfo() {
        subscribe(apiStores.requestMineInfo(), new ApiObserver<MineInfoBean>(context, view, false) {

            @Override
            public void onSuccess(MineInfoBean bean) {
                if (view != null) {
                    view.showMineInfo(bean);
                }
            }
        });
    }

    @Override
    public void loadShopPage(ShopHomeRequestBoy requestBoy, int position02) {
        subscribe(apiStores.getEnjoyShoppingHomeGoods(requestBoy),
                new ApiObserver<List<GoodsBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<GoodsBean> beans) {
                        if (view != null) {
                            ShopHomeBean homeBean = new ShopHomeBean(position02);
                            homeBean.setData(beans);
                            view.showShopHomeRefresh(homeBean);
                        }
                    }
                });
    }


    @Override
    public void loadShopMember() {
        subscribe(apiStores.getHomeMemberPackage(), new ApiObserver<MemberPackageBaen>(context, view, false) {

            @Override
            public void onSuccess(MemberPackageBaen memberPackageBaen) {
                if (view != null) {
                    view.showMemberPackage(memberPackageBaen);
                }
            }
        });
    }

    @Override
    public void refreshShopHome(final ShopHomeRequestBoy requestBoy, boolean showLoading) {
        subscribe(apiStores.getEnjoyShoppingHomeRecommenGoods(requestBoy),
                new ApiObserver<List<GoodsRecommenBean>>(context, view, false) {

                    @Override
                    public void onSuccess(List<GoodsRecommenBean> Beans) {
                        if (view != null) {

                            view.hideLoading();
                            view.showContent();
                            view.showRecommendGoods(Beans);

                        }
                    }
                });
    }

    @Override
    public void loadShopCategory(ShopHomeRequestBoy requestBoy, int position) {
        subscribe(apiStores.getNewProductsGoods(requestBoy),
                new ApiObserver<List<GoodsBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<GoodsBean> homeBean01s) {
                        if (view != null) {
                            ShopHomeBean homeBean = new ShopHomeBean(position);
                            homeBean.setData(homeBean01s);
                            view.showShopHomeRefresh(homeBean);

                        }
                    }
                });
    }

    @Override
    public void loadShopBanner(String parentCode, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("modelCode", parentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subscribe(apiStores.getEnjoyShoppingBanner(createJsonBody(jsonObject)),
                new ApiObserver<List<BannerBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<BannerBean> beans) {
                        if (view != null) {
                            // The second BannerDataBean argument is the fixed value 6, independent
                            // of how many banners came back.
                            BannerDataBean dataBean = new BannerDataBean(position,
                                    6);
                            dataBean.setData(beans);
                            view.showBanner(dataBean);
                        }
                    }
                });
    }
}
