/*
 * Callbacks that receive the results of ShopInfoPresenter's update, image upload and online shop
 * id requests.
 */
package app.shop.contract;

import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;

import app.base.mvp.ApiView;

public interface ShopView extends ApiView {
    void showUpdateResult(Boolean result);

    void showUploadedImage(String url);

    void showOnlineShopIdInfo(OnlineShopIdInfoBean onlineShopIdInfoBean);
}
