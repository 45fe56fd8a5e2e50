/*
 * Binds six cart-screen actions of the shared CartPresenter base to backend calls. Each method
 * builds one request from the inherited apiStores, subscribes an ApiObserver to it, and on success
 * passes the decoded result to one view method. No state is kept between calls, and all the
 * observers share the inherited context and view. The boolean given to each observer is true for
 * every request here except the cart-list fetch in finishEdit, which passes false.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.mine.model.ShopCarBaen;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.base.mvp.ApiObserver;
import shop.presenter.CartView;

public class CartPresenter extends shop.presenter.CartPresenter {

    public CartPresenter(CartView shopCartHomeFragment) {
        super(shopCartHomeFragment);
    }

    /**
     * Sends the caller's map to the startEditSpec endpoint. The response body is ignored, and a
     * success only asks the view to show its login prompt.
     */
    @Override
    public void loadCart(Map<String, Object> requestMap) {
        subscribe(apiStores.startEditSpec(requestMap), new ApiObserver<Object>(context, view, true) {


            @Override
            public void onSuccess(Object o) {
                // The view is checked when the answer arrives, not when the request is made, so a
                // view that has become null by then is never touched.
                if (view != null) {
                    view.showLoginPrompt();
                }
            }
        });
    }

    /**
     * Posts the order body to getGoodsOrder and hands the confirmed-order bean to
     * showConfirmOrder.
     */
    @Override
    public void submitCartOrder(GoodsOrderRequestBoy requestBody) {
        subscribe(apiStores.getGoodsOrder(requestBody),
                new ApiObserver<ConFirmOrderBean>(context, view, true) {
                    @Override
                    public void onSuccess(ConFirmOrderBean bean) {
                        if (view != null) {
                            view.showConfirmOrder(bean);
                        }
                    }
                });
    }

    @Override
    public void updateCartItem(String goodsSpecId, int quantity) {
        // The quantity travels as a string, so 3 is sent as "3". The returned spec list goes to
        // showSpecs.
        subscribe(apiStores.getGoodsSpec(goodsSpecId, String.valueOf(quantity)),
                new ApiObserver<List<GoodsSpecBean>>(context, view, true) {

                    @Override
                    public void onSuccess(List<GoodsSpecBean> specBeans) {
                        if (view != null) {
                            view.showSpecs(specBeans);

                        }
                    }
                });
    }

    /**
     * Calls clearAll with no arguments. Whatever the server returns is dropped, and the view is
     * told to show the empty cart.
     */
    @Override
    public void editCart() {
        subscribe(apiStores.clearAll(), new ApiObserver<Object>(context, view, true) {


            @Override
            public void onSuccess(Object o) {
                if (view != null) {
                    view.showEmptyCart();
                }
            }
        });
    }

    @Override
    public void finishEdit() {
        // Fetches the cart list with the fixed argument "1" and false as the observer flag, then
        // hands the bean to showCart.
        subscribe(apiStores.getCartList("1"),
                new ApiObserver<ShopCarBaen>(context, view, false) {
                    @Override
                    public void onSuccess(ShopCarBaen carBaen) {
                        if (view != null) {
                            view.showCart(carBaen);
                        }
                    }
                });
    }

    @Override
    public void deleteCartItems(JSONObject jsonObject) {
        // The JSON object is wrapped by the inherited createJsonBody before sending. The Boolean
        // in the reply is passed to showEditState unchanged.
        subscribe(apiStores.startDelCart(createJsonBody(jsonObject)),
                new ApiObserver<Boolean>(context, view, true) {
                    @Override
                    public void onSuccess(Boolean enableEdit) {
                        if (view != null) {
                            view.showEditState(enableEdit);
                        }
                    }
                }

        );
    }
}
