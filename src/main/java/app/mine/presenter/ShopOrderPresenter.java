/*
 * Presenter for an online shop order detail screen. loadOrderDetail fetches the order and loadData
 * fetches the list of cancel reasons. cancelOrder, buyAgain and submitOrderAction post request
 * bodies built by the caller. Each forwards its result to a separate OnlineOrderDetailView
 * callback, and no state is kept between calls.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.OnlineOrderDetailModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.mine.contract.OnlineOrderDetailPresenter;
import app.mine.contract.OnlineOrderDetailView;

import retrofit2.http.Body;

public class ShopOrderPresenter extends OnlineOrderDetailPresenter {

    public ShopOrderPresenter(OnlineOrderDetailView view) {
        super(view);
    }

    @Override
    public void submitOrderAction(String actionCode, Map<String, Object> body) {
        // actionCode is passed to the endpoint as its own argument beside the body, so the caller
        // picks the action by code; the untyped response goes to showAction.
        subscribe(apiStores.handleShopOrder(actionCode, body), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object aBoolean) {
                if (view != null) {
                    view.showAction(aBoolean);
                }
            }
        });
    }

    @Override
    public void cancelOrder(@Body Map<String, Object> body) {
        // Sends the cancel request with the given body and reports its result through
        // showCancelResult.
        subscribe(apiStores.cancelShopOrder(body), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object success) {
                if (view != null) {
                    view.showCancelResult(success);
                }
            }
        });
    }

    @Override
    public void loadOrderDetail(Map<String, Object> body) {
        // The caller chooses the keys in the body, and this method adds none.
        subscribe(apiStores.getShopOrderDetail(body), new ApiObserver<OnlineOrderDetailModel>(context, view, false) {
            @Override
            public void onSuccess(OnlineOrderDetailModel onlineOrderDetailModel) {
                if (view != null) {
                    view.showOrderDetail(onlineOrderDetailModel);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Cancel reasons take no parameters, so this list can be fetched independently of
        // loadOrderDetail.
        subscribe(apiStores.getShopOrderCancelReasons(), new ApiObserver<List<ShopOrderCancelReasonModel>>(context, view, true) {
            @Override
            public void onSuccess(List<ShopOrderCancelReasonModel> shopOrderCancelReasonModels) {
                if (view != null) {
                    view.showCancelReasons(shopOrderCancelReasonModels);
                }
            }
        });
    }

    @Override
    public void buyAgain(Map<String, Object> orderId) {
        // Sends the again-order request with the given map, and the result goes to
        // showBuyAgainResult.
        subscribe(apiStores.againOrder(orderId), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object o) {
                if (view != null) {
                    view.showBuyAgainResult(o);
                }
            }
        });
    }
}
