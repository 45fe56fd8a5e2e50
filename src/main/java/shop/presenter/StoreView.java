package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareStoreBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopStoreInfo;

import java.util.ArrayList;

/**
 * 商家店铺View
 */
public interface StoreView extends ApiView {
    /**
     * 显示店铺信息
     *
     * @param shopStoreInfo 店铺信息
     */
    void showStoreInfo(ShopStoreInfo shopStoreInfo);

    /**
     * 显示店铺商品分类
     *
     * @param model 店铺商品分类
     */
    void showGoodsClasses(ArrayList<OnlineStoreGoodsClassBean> model);

    /**
     * 分享店铺信息
     *
     * @param shareStoreBean 分享店铺信息
     */
    void showShareStore(ShareStoreBean shareStoreBean);
}
