/*
 * Backs each DeliverAddressListPresenter operation with one apiStores request handed to subscribe,
 * along with an ApiObserver that forwards the decoded result to the matching DeliverAddressView
 * callback. The three calls share only view and context, so they can be made in any order. All
 * three pass true as the ApiObserver third argument.
 */
package app.shop.address.presenter;

import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.shop.address.contract.DeliverAddressListPresenter;
import app.shop.address.contract.DeliverAddressView;

public class DeliverAddressListPresenterImpl extends DeliverAddressListPresenter {

    public DeliverAddressListPresenterImpl(DeliverAddressView view) {
        super(view);
    }

    @Override
    public void loadDeliverAddressList(String shopId) {
        // shopId goes to the request unchanged, and the list reaches the view exactly as the
        // observer receives it.
        subscribe(apiStores.getDeliverAddressList(shopId), new ApiObserver<List<ShopDeliverAddressBean>>(context, view, true) {
            @Override
            public void onSuccess(List<ShopDeliverAddressBean> data) {
                // When view is null, a response that arrives is dropped instead of being
                // dereferenced.
                if (view != null) {
                    view.showDeliverAddressList(data);
                }
            }
        });
    }

    @Override
    public void saveDeliverAddress(Map<String, Object> postData) {
        // The postData map is sent as given, and the Boolean reply is passed on to
        // onDeliverAddressSaved.
        subscribe(apiStores.addOrModifyDeliveryAddress(postData), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onDeliverAddressSaved(data);
                }
            }
        });
    }

    @Override
    public void deleteDeliverAddress(int id) {
        // The id is sent as is, and the delete reply is forwarded as a plain Object.
        subscribe(apiStores.deleteDeliverAddress(id), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.onDeliverAddressDeleted(data);
                }
            }
        });
    }
}
