/*
 * Implements the freight presenter by passing each API call to the base presenter's subscribe and
 * forwarding each success to the view. Saving posts the caller's map to addOrUpdateTemplate;
 * loading requests the template list for the online shop id read from HqConfig.
 */
package shop.product.presenter;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;

import java.util.List;
import java.util.Map;

import shop.product.contract.FreightPresenter;
import shop.product.contract.FreightView;

public class FreightPresenterImpl extends FreightPresenter {

    public FreightPresenterImpl(FreightView view) {
        super(view);
    }

    @Override
    public void saveTemplate(Map<String, Object> params) {
        // The map is sent unchanged, so the caller supplies every field of the template.
        subscribe(apiStores.addOrUpdateTemplate(params), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object resp) {
                // The view can be null when the response arrives; the check then skips forwarding
                // instead of throwing.
                if (view != null) {
                    view.showSaveResult(resp);
                }
            }
        });
    }

    @Override
    public void loadTemplates() {
        // The shop id is read when the call is made, not fixed when the presenter is built.
        subscribe(apiStores.getFrightTemplateList(HqConfig.getOnlineShopId()), new ApiObserver<List<ShopFreightBean>>(context, view, false) {
            @Override
            public void onSuccess(List<ShopFreightBean> shopFreightBeans) {
                if (view != null) {
                    view.showTemplates(shopFreightBeans);
                }
            }
        });
    }
}
