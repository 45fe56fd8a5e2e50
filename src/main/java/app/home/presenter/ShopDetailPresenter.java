/*
 * Implements StoreJoinPresenter with three calls. loadJoinStatus reads basic shop detail,
 * joinStore calls invitationShop for the shop id and reports a Boolean, and loadJoinInfo fetches
 * similar shops from a request map. Each response is forwarded to one StoreJoinView method, and no
 * state is kept between calls.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoNoJoinBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.StoreJoinPresenter;
import app.home.contract.StoreJoinView;

public class ShopDetailPresenter extends StoreJoinPresenter {

    public ShopDetailPresenter(StoreJoinView view) {
        super(view);
    }

    @Override
    public void loadJoinStatus(String shopId) {
        subscribe(apiStores.getBaseShopDetail(shopId),
                new ApiObserver<StoreInfoNoJoinBean>(context, view, false) {
                    @Override
                    public void onSuccess(StoreInfoNoJoinBean result) {
                        if (view != null) {
                            view.showStoreNoJoin(result);
                        }
                    }
                });
    }

    @Override
    public void joinStore(String shopId) {
        // The Boolean response is passed straight to showJoinResult without any check on its
        // value.
        subscribe(apiStores.invitationShop(shopId),
                new ApiObserver<Boolean>(context, view, false) {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (view != null) {
                            view.showJoinResult(result);
                        }
                    }
                });
    }

    @Override
    public void loadJoinInfo(Map<String, Object> reqBody) {
        // This is the same getSimilarShop request as in BusinessCategoryPresenter and
        // InvitationMemberPresenter; only the view callback differs.
        subscribe(apiStores.getSimilarShop(reqBody),
                new ApiObserver<List<RecommenShopBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<RecommenShopBean> result) {
                        if (view != null) {
                            view.showJoinShops(result);
                        }
                    }
                });
    }
}
