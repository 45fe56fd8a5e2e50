/*
 * Implements MemberPresenter with four calls that share nothing but the inherited subscribe,
 * apiStores, context and view. loadByMap submits a reservation order map, and deleteItem fetches a
 * shop's times and types by shop id. reset fetches an integral amount with no arguments, and
 * loadByKey fetches a package list for a promote id. Each success result goes to one matching
 * MemberView method.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.MemberPresenter;
import app.home.contract.MemberView;

public class ReserveOrderPresenter extends MemberPresenter {

    public ReserveOrderPresenter(MemberView view) {
        super(view);
    }

    @Override
    public void loadByMap(Map<String, Object> reqBody) {
        // This is the only call in this class whose ApiObserver gets true as its third argument;
        // the other three pass false.
        subscribe(apiStores.submitReserveOrder(reqBody),
                new ApiObserver<ReserveShopSubmitModel>(context, view, true) {
                    @Override
                    public void onSuccess(ReserveShopSubmitModel result) {
                        if (view != null) {
                            view.showReserveSubmit(result);
                        }
                    }
                });
    }

    @Override
    public void deleteItem(String shopId) {
        // deleteItem only reads: it queries getShopTimeAndType for the shop id and hands the
        // AlaConsumeTypeBaen result to showAlaConsume.
        subscribe(apiStores.getShopTimeAndType(shopId),
                new ApiObserver<AlaConsumeTypeBaen>(context, view, false) {
                    @Override
                    public void onSuccess(AlaConsumeTypeBaen result) {
                        if (view != null) {
                            view.showAlaConsume(result);
                        }
                    }
                });
    }

    @Override
    public void reset() {
        // reset sends a request with no parameters and shows the returned integral amount. Each
        // call issues a new request.
        subscribe(apiStores.getEnjoyShopIntegralAmount(),
                new ApiObserver<EnjoyShopIntegralAmountBean>(context, view, false) {
                    @Override
                    public void onSuccess(EnjoyShopIntegralAmountBean result) {
                        if (view != null) {
                            view.showIntegralAmount(result);
                        }
                    }
                });
    }

    @Override
    public void loadByKey(String promoteId) {
        subscribe(apiStores.getHonourEnjoySecKillPackageList(promoteId),
                new ApiObserver<List<OpenMemberBean.PackageDtosBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<OpenMemberBean.PackageDtosBean> result) {
                        if (view != null) {
                            view.showPackageDtos(result);
                        }
                    }
                });
    }
}
