/*
 * Callbacks for the release screen; release and save both report through showReleaseResult, and a
 * comment result carries back the index given to submitComments.
 */
package shop.product.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;

import java.util.List;

public interface ReleaseView extends ApiView {

    void showFreightTemplates(List<ShopFreightBean> resp);

    void showDeliverAddresses(List<ShopDeliverAddressBean> resp);

    void showReleaseResult(Object resp);

    void showCommentResult(String resp, int index);
}
