/*
 * Backs a goods detail screen with nine independent requests. They cover share info, collect
 * toggling, cart count, an instant order, the collection list, the address list, goods info,
 * adding to the cart and a spec lookup. Each method builds or forwards a request, subscribes an
 * ApiObserver and hands the decoded answer to one view method after checking that the view is
 * still set. changeQuantity is the one method that branches on its arguments to shape the request.
 */
package app.shop.presenter;

import android.util.ArrayMap;

import com.quanedex.hqbossapp.enjoyshopping.model.CartAddRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsInfoBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.GoodsDetailPresenter;
import shop.presenter.GoodsDetailView;
import common.logging.Logger;

public class ShopCartPresenter extends GoodsDetailPresenter {

    public ShopCartPresenter(GoodsDetailView shopCartFragment) {
        super(shopCartFragment);
    }

    @Override
    public void queryGoodsSpec(String specId) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("goodsId", specId);
        subscribe(apiStores.getShareGoods(map), new ApiObserver<ShareGoodsBean>(context, view, false) {
            @Override
            public void onSuccess(ShareGoodsBean bean) {
                if (view != null) {
                    view.showShareInfo(bean);
                }
            }
        });
    }

    @Override
    public void loadGoodsDetail(ArrayMap<String, Object> requestMap) {
        subscribe(apiStores.confirmOrCancelCollect(requestMap), new ApiObserver<Integer>(context, view, true) {
            @Override
            public void onSuccess(Integer integer) {
                if (view != null) {
                    view.showCollectState(integer);
                }
            }
        });
    }

    @Override
    public void cancelCollect() {
        subscribe(apiStores.getCartNum(), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer bean) {
                if (view != null) {
                    view.showCartCount(bean);
                }
            }
        });
    }

    @Override
    public void buyNow(GoodsOrderRequestBoy requestBody) {
        subscribe(apiStores.getGoodsOrder(requestBody), new ApiObserver<ConFirmOrderBean>(context, view, false) {
            @Override
            public void onSuccess(ConFirmOrderBean bean) {
                if (view != null) {
                    view.showOrderInfo(bean);
                }
            }
        });
    }

    @Override
    public void updateGoodsParams(ArrayMap<String, Object> requestMap) {
        subscribe(apiStores.getShopCllList(requestMap), new ApiObserver<List<ShopCollectionBean>>(context, view, false) {

            @Override
            public void onSuccess(List<ShopCollectionBean> collectionBeans) {
                Logger.log("onResponseCodeSuccess-->getShopCllList = " + collectionBeans);
                if (view != null) {
                    view.showCollections(collectionBeans);
                }
            }
        });
    }

    @Override
    public void collectGoods() {
        subscribe(apiStores.getAddressList(), new ApiObserver<List<AddressBean>>(context, view, false) {
            @Override
            public void onSuccess(List<AddressBean> addressBeans) {
                if (view != null) {
                    view.showAddressList(addressBeans);
                }
            }
        });
    }

    @Override
    public void changeQuantity(String goodsId, int isSecondBuy, int goodsType) {
        Map<String, Object> requestMap = new HashMap<>(2);
        requestMap.put("onlineShopGoodsId", goodsId);
        if (isSecondBuy > 0) {
            requestMap.put("isSecondBuy", isSecondBuy);
        } else {
            // Any positive goodsType collapses to 3, so 1 and 7 send the same value.
            if (goodsType > 0) {
                requestMap.put("goodType", 3);
            } else {
                requestMap.put("goodType", 0);
            }
        }
        subscribe(apiStores.getGoodsInfo(requestMap), new ApiObserver<GoodsInfoBean>(context, view, false) {
            @Override
            public void onSuccess(GoodsInfoBean goodsInfoBean) {
                // The goods info is logged before the view check, so it is logged even when no
                // view remains.
                Logger.log("onResponseCodeSuccess-->getGoodsInfo = " + goodsInfoBean);
                if (view != null) {
                    view.showGoodsInfo(goodsInfoBean);
                }
            }
        });
    }

    @Override
    public void addToCart(CartAddRequestBoy requestBody) {
        // The String reply is passed unchanged to showMessage2.
        subscribe(apiStores.startAddCart(requestBody), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.showMessage2(s);
                }
            }
        });
    }

    @Override
    public void selectSpec(String goodsId, int quantity) {
        // goodsId is sent with the quantity as a string, so 2 becomes "2". The returned specs go
        // to showGoodsSpecs.
        subscribe(apiStores.getGoodsSpec(goodsId, String.valueOf(quantity)),
                new ApiObserver<List<GoodsSpecBean>>(context, view, true) {
                    @Override
                    public void onSuccess(List<GoodsSpecBean> goodsSpecBeans) {
                        if (view != null) {
                            view.showGoodsSpecs(goodsSpecBeans);

                        }
                    }
                });
    }
}
