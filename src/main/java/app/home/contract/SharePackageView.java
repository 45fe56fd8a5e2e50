/*
 * Receives share goods data from the enjoyshopping model package, package info, and a list of
 * periphery shops, each through its own callback.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.home.model.PackageInfoBean;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;

import java.util.List;

/**
 * 分享套餐View接口
 */
public interface SharePackageView extends ApiView {
    void showShareGoods(ShareGoodsBean bean);

    void showPackageInfo(PackageInfoBean bean);

    void showPeripheryShops(List<PeripheryShopBean> list);
}
