/*
 * Declares the banner screen's loads: the banner by id, one banner item by id and position, and
 * goods using the same isAll flag and request type as the feed presenter.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

public abstract class HomeBannerPresenter extends ApiPresenter<HomeBannerView> {
    public HomeBannerPresenter(HomeBannerView view) {
        super(view);
    }

    public abstract void loadHomeBanner(String id);

    public abstract void loadBannerItem(String id,int postion);

    public abstract void loadBannerGoods(boolean isAll, ShopHomeRequestBoy requestBoy);
}
