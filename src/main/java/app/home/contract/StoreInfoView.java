/*
 * Callbacks for store info: a message string, periphery stores as PeripheryShopBean entries, a
 * store's StoreInfoBean, and share data as ShareShopBean.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;

import java.util.List;

/**
 * 商店信息View接口
 */
public interface StoreInfoView extends ApiView {
    void showStoreMessage(String str);

    void showPeripheryStores(List<PeripheryShopBean> list);

    void showStoreInfo(StoreInfoBean data);

    void showShareShop(ShareShopBean bean);
}
