/*
 * Sends an open-shop request for a page id through the inherited apiStores and subscribe helpers,
 * then passes the server's string reply to the view's timed-message display while the view is
 * still attached.
 */
package app.shop.settled.presenter;

import shop.settled.contract.TimedPresenter;
import shop.settled.contract.TimedView;

public class OpenShopRequestPresenter extends TimedPresenter {

    public OpenShopRequestPresenter(TimedView view) {
        super(view);
    }

    @Override
    public void loadCountdown(long pageId) {
        subscribe(apiStores.requestOpenShop(pageId), new app.base.mvp.ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.showTimedMessage(data);
                }
            }
        });
    }
}
