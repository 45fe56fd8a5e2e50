package app.shop.address.presenter;

import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.shop.address.contract.DeliverAddressBasePresenter;
import app.shop.address.contract.OnlineShopView;

/**
 * 店铺id Presenter
 */
public class OnlineShopPresenter extends DeliverAddressBasePresenter {

    public OnlineShopPresenter(OnlineShopView view) {
        super(view);
    }

    @Override
    public void loadShopId() {
        // Uses the shop id read from HqConfig at call time, not one passed in by the caller.
        subscribe(apiStores.getOnlineShopIdInfo(HqConfig.getOnlineShopId()), new ApiObserver<OnlineShopIdInfoBean>(context, view, false) {
            @Override
            public void onSuccess(OnlineShopIdInfoBean onlineShopIdInfoBean) {
                // The view field is read when the response arrives; if it is null then, the result
                // is dropped.
                if (view != null) {
                    view.showOnlineShopId(onlineShopIdInfoBean);
                }
            }
        });
    }
}
