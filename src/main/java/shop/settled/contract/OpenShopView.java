/*
 * Callbacks for the shop-opening flow; showOpenShopData accepts null, so implementations must cope
 * with having no existing data, and showLoading lets the presenter switch the loading state
 * directly.
 */
package shop.settled.contract;

import androidx.annotation.Nullable;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.shop.settled.model.BusinessInfoBean;
import com.quanedex.hqbossapp.shop.settled.model.IcationCardBean;
import com.quanedex.hqbossapp.shop.settled.model.OpenShopDataBean;

import java.util.Map;

public interface OpenShopView extends ApiView {

    void showOpenShopData(@Nullable OpenShopDataBean data);

    void showSaveState(boolean finish);

    void showBusinessInfo(BusinessInfoBean data);

    void showIdCard(IcationCardBean data);

    void showSubmitResult(Map<String, Object> resp);

    void showSteps(boolean hasBusiness, boolean hasIdCard);

    void showLoading(boolean show);
}
