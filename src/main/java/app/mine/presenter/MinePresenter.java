/*
 * Backs the overview screen of MineOverviewView with six independent loads: cart count, share
 * invite, share QR code URL, shop status, unread message total and mine info. Each method builds
 * an ApiObserver whose onSuccess forwards the typed response to one show method, then registers it
 * with subscribe on the matching apiStores call. The loads share no state beyond the presenter's
 * view, so callers may trigger them in any order or all at once.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.ShareInviteBean;
import com.quanedex.hqbossapp.order.model.ShopStatusBean;

import java.util.HashMap;
import java.util.Map;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.MineOverviewView;

public class MinePresenter extends app.mine.contract.MinePresenter {

    public MinePresenter(MineOverviewView view) {
        super(view);
    }

    @Override
    public void loadCartNum() {
        // The cart count arrives as an Integer and is passed to showUnreadCount, not to a
        // cart-specific method.
        ApiObserver<Integer> disposableObserver = new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer data) {
                ApiView view = MinePresenter.this.view;
                if (view != null) {
                    ((MineOverviewView) view).showUnreadCount(data);
                }
            }
        };
        subscribe(apiStores.getCartNum(), disposableObserver);
    }

    @Override
    public void loadShareInvite() {
        ApiObserver<ShareInviteBean> disposableObserver = new ApiObserver<ShareInviteBean>(context, view, false) {
            @Override
            public void onSuccess(ShareInviteBean data) {
                ApiView view = MinePresenter.this.view;
                if (view != null) {
                    ((MineOverviewView) view).showShareInvite(data);
                }
            }
        };
        subscribe(apiStores.getShareInvite(), disposableObserver);
    }

    @Override
    public void loadShareQrcodeUrl() {
        ApiObserver<String> disposableObserver = new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String data) {
                ApiView view = MinePresenter.this.view;
                if (view != null) {
                    ((MineOverviewView) view).showPromotionCode(data);
                }
            }
        };
        subscribe(apiStores.getShareQrcodeUrl(), disposableObserver);
    }

    @Override
    public void loadShopStatus() {
        // Shop status is the one load here whose observer passes true as the third argument; the
        // others pass false.
        ApiObserver<ShopStatusBean> disposableObserver = new ApiObserver<ShopStatusBean>(context, view, true) {
            @Override
            public void onSuccess(ShopStatusBean data) {
                ApiView view = MinePresenter.this.view;
                if (view != null) {
                    ((MineOverviewView) view).showShopStatus(data);
                }
            }
        };
        subscribe(apiStores.getShopStatus(), disposableObserver);

    }

    @Override
    public void loadUserMessageNum() {
        // Sized for the single memberId entry this request carries.
        Map<String, Object> param = new HashMap<>(1);
        // Read from HqConfig at call time, so the request uses whatever id is current then.
        long token = HqConfig.getMemberId();
        // The primitive long is boxed to a Long when stored in the Object-valued map.
        param.put("memberId", token);

        ApiObserver<Integer> disposableObserver = new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer data) {
                // As in every loader here, the view is re-read when the response lands, so a
                // presenter whose view has been cleared drops the result.
                ApiView view = MinePresenter.this.view;
                if (view != null) {
                    ((MineOverviewView) view).showTotalCount(data);
                }
            }
        };
        // The reply is a total count and goes to showTotalCount.
        subscribe(apiStores.getUserMessageNum(param), disposableObserver);
    }

    @Override
    public void loadMineInfo() {
        ApiObserver<MineInfoBean> disposableObserver = new ApiObserver<MineInfoBean>(context, view, false) {
            @Override
            public void onSuccess(MineInfoBean data) {
                ApiView view = MinePresenter.this.view;
                if (view != null) {
                    ((MineOverviewView) view).showMineInfo(data);
                }
            }
        };
        subscribe(apiStores.requestMineInfo(), disposableObserver);
    }
}
