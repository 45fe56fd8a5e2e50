/*
 * Runs the app-level server calls for an AppUpgradeView. Each method starts one request through
 * the inherited subscribe and apiStores. It then forwards the response to one view callback: a
 * district status count, the skin data or upgrade info. A download-count submission gets no view
 * callback. All four pass false as the third ApiObserver argument.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.mine.model.AppUpgradeInfo;
import com.quanedex.hqbossapp.mine.model.SlinBean;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.AppUpgradePresenter;
import app.home.contract.AppUpgradeView;

public class AppPresenter extends AppUpgradePresenter {


    public AppPresenter(AppUpgradeView view) {
        super(view);
    }

    @Override
    public void queryByCode(String districtCode) {
        // The district code goes to getDistrictsStatus as it is. The Integer reply reaches
        // showCount only when a view is still attached.
        subscribe(apiStores.getDistrictsStatus(districtCode), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer code) {
                if (view != null) {
                    view.showCount(code);
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Takes no arguments. The SlinBean from getAppSkin goes straight to showSlin.
        subscribe(apiStores.getAppSkin(), new ApiObserver<SlinBean>(context, view, false) {
            @Override
            public void onSuccess(SlinBean slinBean) {
                if (view != null) {
                    view.showSlin(slinBean);
                }
            }
        });
    }

    @Override
    public void queryByParams(Map<String, Object> map) {
        // The caller builds the map, and it is sent unchanged to checkAppUpgrade.
        subscribe(apiStores.checkAppUpgrade(map), new ApiObserver<AppUpgradeInfo>(context, view, false) {
            @Override
            public void onSuccess(AppUpgradeInfo info) {
                if (view != null) {
                    view.showAppUpgrade(info);
                }
            }
        });
    }

    @Override
    public void queryStatus(int status) {
        // Only reports the status to the server. onSuccess is empty, so a successful reply changes
        // nothing on screen.
        subscribe(apiStores.submitDownloadTimes(status), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }
}
