/*
 * Fills the header and modules of a home screen with four unrelated requests. They fetch an
 * unread-message count for the current member, a cart count, the list of home modules, and the
 * first page of classes under a parent code. Each answer goes straight to one view method, and
 * each observer is given false.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.controlBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import shop.presenter.HomeView;

public class HomePresenter extends shop.presenter.HomePresenter {

    public HomePresenter(HomeView view) {
        super(view);
    }

    @Override
    public void refreshHome() {
        // The member id is read from HqConfig at call time, so the count belongs to whichever
        // member is current then. The map is sized for its one entry.
        Map<String, Object> map = new HashMap<>(1);
        map.put("memberId", HqConfig.getMemberId());
        subscribe(apiStores.getUserMessageNum(map), new ApiObserver<Integer>(context, view, false) {

            @Override
            public void onSuccess(Integer num) {
                if (view != null) {
                    view.showMessageCount(num);
                }
            }
        });
    }

    @Override
    public void loadBanner() {
        subscribe(apiStores.getCartNum(), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer bean) {
                if (view != null) {
                    view.showUnreadCount(bean);
                }
            }
        });
    }

    @Override
    public void loadHomeClass() {
        subscribe(apiStores.getEnjoyShoppingHomeModule(),
                new ApiObserver<List<controlBean>>(context, view, false) {

                    @Override
                    public void onSuccess(List<controlBean> beans) {
                        if (view != null) {
                            view.showControls(beans);
                        }
                    }

                });
    }

    @Override
    public void loadHomeData(String parentCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parentCode", parentCode);
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subscribe(apiStores.getEnjoyShoppingClass(createJsonBody(jsonObject)),
                new ApiObserver<List<HomeClassBean>>(context, view, false) {

                    @Override
                    public void onSuccess(List<HomeClassBean> beans) {
                        if (view != null) {
                            view.showHomeClasses(beans);

                        }
                    }
                });
    }
}
