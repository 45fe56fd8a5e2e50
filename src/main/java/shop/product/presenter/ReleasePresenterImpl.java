/*
 * Implements the release screen's calls. The two loaders fetch freight templates and delivery
 * addresses for the online shop id from HqConfig. releaseProduct and saveProduct send the form map
 * to different endpoints but both end in showReleaseResult. submitComments builds parts from the
 * comment keys with createImageParts, posts them to the comment endpoint through upMapList, and
 * returns the response string with the caller's index.
 */
package shop.product.presenter;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;

import java.util.List;
import java.util.Map;

import shop.product.contract.ReleasePresenter;
import shop.product.contract.ReleaseView;

public class ReleasePresenterImpl extends ReleasePresenter {

    public ReleasePresenterImpl(ReleaseView view) {
        super(view);
    }

    @Override
    public void loadFreightTemplates() {
        // This is the same request as FreightPresenterImpl.loadTemplates, but the result goes to
        // showFreightTemplates.
        subscribe(apiStores.getFrightTemplateList(HqConfig.getOnlineShopId()), new ApiObserver<List<ShopFreightBean>>(context, view, false) {
            @Override
            public void onSuccess(List<ShopFreightBean> shopFreightBeans) {
                if (view != null) {
                    view.showFreightTemplates(shopFreightBeans);
                }
            }
        });
    }

    @Override
    public void loadDeliverAddresses() {
        // Delivery addresses are scoped to the same online shop id as the freight templates.
        subscribe(apiStores.getDeliverAddressList(HqConfig.getOnlineShopId()), new ApiObserver<List<ShopDeliverAddressBean>>(context, view, false) {
            @Override
            public void onSuccess(List<ShopDeliverAddressBean> shopDeliverAddressBeans) {
                if (view != null) {
                    view.showDeliverAddresses(shopDeliverAddressBeans);
                }
            }
        });
    }

    @Override
    public void releaseProduct(Map<String, Object> params) {
        subscribe(apiStores.productRelease(params), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object entity) {
                if (view != null) {
                    view.showReleaseResult(entity);
                }
            }
        });
    }

    @Override
    public void saveProduct(Map<String, Object> params) {
        // This differs from releaseProduct only in the endpoint, so the callback alone cannot tell
        // the view which of the two ran.
        subscribe(apiStores.editProductSave(params), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object entity) {
                if (view != null) {
                    view.showReleaseResult(entity);
                }
            }
        });
    }

    @Override
    public void submitComments(List<String> commentKeys, int index) {
        // The comment endpoint is passed as a path string to the generic upMapList call rather
        // than through a dedicated API method.
        subscribe(apiStores.upMapList(createImageParts(commentKeys), "api/comment/addComment"), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String o) {
                if (view != null) {
                    // index is captured from the parameter, so each asynchronous reply keeps its
                    // own request's position; for example, calling with index 2 ends in
                    // showCommentResult(resp, 2).
                    view.showCommentResult(o, index);
                }
            }
        });
    }
}
