/*
 * Implements SharePackagePresenter with three calls, each forwarding one typed response to a
 * SharePackageView method. shareGoods passes four share identifiers to getShopDetailInfo, and
 * loadPackage wraps a single id in a map for getSharePackage. loadPackageInfo sends a caller map
 * to reserveNearby for a nearby shop list. The methods share no state beyond the inherited fields.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.home.model.PackageInfoBean;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.SharePackagePresenter;
import app.home.contract.SharePackageView;

public class ReserveShopPresenter extends SharePackagePresenter {

    public ReserveShopPresenter(SharePackageView view) {
        super(view);
    }

    @Override
    public void shareGoods(String shareGoodId, String shareRecordId, String shareMobile, String shareUserId) {
        // The four identifiers are passed positionally in the order received, so swapping
        // arguments at the call site changes the request.
        subscribe(apiStores.getShopDetailInfo(shareGoodId, shareRecordId, shareMobile, shareUserId),
                new ApiObserver<PackageInfoBean>(context, view, false) {
                    @Override
                    public void onSuccess(PackageInfoBean result) {
                        if (view != null) {
                            view.showPackageInfo(result);
                        }
                    }
                });
    }

    @Override
    public void loadPackage(String sharePackageId) {
        // The map holds exactly one entry, under "sharePackageId", hence the initial capacity of
        // 1.
        Map<String, Object> map = new HashMap<>(1);
        map.put("sharePackageId", sharePackageId);
        subscribe(apiStores.getSharePackage(map),
                new ApiObserver<ShareGoodsBean>(context, view, false) {
                    @Override
                    public void onSuccess(ShareGoodsBean result) {
                        if (view != null) {
                            view.showShareGoods(result);
                        }
                    }
                });
    }

    @Override
    public void loadPackageInfo(Map<String, Object> reqBody) {
        // The caller's map is sent as is, and the resulting PeripheryShopBean list goes to
        // showPeripheryShops.
        subscribe(apiStores.reserveNearby(reqBody),
                new ApiObserver<List<PeripheryShopBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<PeripheryShopBean> result) {
                        if (view != null) {
                            view.showPeripheryShops(result);
                        }
                    }
                });
    }
}
