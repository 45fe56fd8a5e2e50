/*
 * Implements every home request the same way. It builds the api call from apiStores and subscribes
 * it with an ApiObserver. In onSuccess it passes the result to the matching HomeView method,
 * skipping the call when view is null. Only the success path is handled in this class.
 */
package lib.app.base.home.presenter;

import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.http.RetrofitFactory;
import lib.app.base.home.contract.HomePresenter;
import lib.app.base.home.contract.HomeView;

public class HomePresenterImpl extends HomePresenter {

    public HomePresenterImpl(HomeView view) {
        super(view);
    }

    @Override
    public void requestHome(boolean isRefresh, String cityId, String districtId) {
        // The refresh flag only chooses the cache-control value sent with this request.
        String cacheControl = RetrofitFactory.getCacheControl(isRefresh);
        subscribe(apiStores.getHomeData(cacheControl, cityId, districtId), new ApiObserver<HomeBean>(context, view, false) {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if (view != null) {
                    view.showHomeData(homeBean);
                }
            }
        });
    }

    @Override
    public void requestMemberPackage() {
        subscribe(apiStores.getHomeMemberPackage(), new ApiObserver<MemberPackageBaen>(context, view, false) {
            @Override
            public void onSuccess(MemberPackageBaen memberPackageBaen) {
                if (view != null) {
                    view.showMemberInfo(memberPackageBaen);
                }
            }
        });
    }

    @Override
    public void requestMessageCount() {
        Map<String, Object> map = new HashMap<>(1);
        // The count is requested for the current member id held in HqConfig.
        map.put("memberId", HqConfig.getMemberId());
        subscribe(apiStores.getUserMessageNum(map), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer count) {
                if (view != null) {
                    view.updateMessageCount(count);
                }
            }
        });
    }

    @Override
    public void requestShopList(Map<String, Object> params) {
        // Always uses the non-refresh cache-control value, whichever page the params ask for.
        String cacheControl = RetrofitFactory.getCacheControl(false);
        subscribe(apiStores.getHomeBeento(cacheControl, params), new ApiObserver<List<RecommenShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommenShopBean> shops) {
                if (view != null) {
                    view.showRecommendShops(shops);
                }
            }
        });
    }

    @Override
    public void receiveGiftPack(String creditAmount) {
        // Unlike the other requests here, this observer is built with true as its third argument.
        subscribe(apiStores.receiveCollectGiftBag(creditAmount), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean result) {
                if (view != null) {
                    view.onGiftReceived(result);
                }
            }
        });
    }
}
