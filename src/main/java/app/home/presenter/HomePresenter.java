/*
 * Loads the home page data for a HomeMemberView. It makes four independent requests: home content
 * with a chosen cache mode, the member package, the member's message count and a sign-in. Each
 * response goes to one matching view callback only when the view is not null. No method depends on
 * another having run first.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;

import java.util.HashMap;
import java.util.Map;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.home.contract.HomeMemberPresenter;
import app.home.contract.HomeMemberView;
import app.http.RetrofitFactory;

public class HomePresenter extends HomeMemberPresenter {

    public HomePresenter(HomeMemberView homeView) {
        super(homeView);
    }

    @Override
    public void updateStatus(boolean isRefresh, String districtId, String districtName) {
        // isRefresh picks the cache-control value from RetrofitFactory. That value is passed as
        // the first argument of getHomeData, along with the district id and name, so a refresh and
        // a normal load can be served differently.
        String cacheControl = RetrofitFactory.getCacheControl(isRefresh);
        subscribe(apiStores.getHomeData(cacheControl, districtId, districtName), new ApiObserver<HomeBean>(context, view, false) {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if (view != null) {
                    view.showHome(homeBean);
                }
            }
        });
    }

    @Override
    public void refreshList() {
        // Needs no input and forwards the MemberPackageBaen to showMemberPackage.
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
    public void loadMore() {
        // The map has capacity 1 because it only ever holds memberId, read from HqConfig when the
        // call is made.
        Map<String, Object> map = new HashMap<>(1);
        map.put("memberId", HqConfig.getMemberId());
        // The Integer count from getUserMessageNum is handed to showPageNumber.
        subscribe(apiStores.getUserMessageNum(map), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer i) {
                if (view != null) {
                    view.showPageNumber(i);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Despite the method name, this starts a sign-in. It passes true as the third ApiObserver
        // argument, the only one in this class to do so, and the returned string goes to
        // showSignInResult.
        subscribe(apiStores.startSignIn(), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String str) {
                if (view != null) {
                    view.showSignInResult(str);
                }
            }
        });
    }
}
