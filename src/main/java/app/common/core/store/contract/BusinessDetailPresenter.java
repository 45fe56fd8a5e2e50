/*
 * Declares the store-detail operations a presenter must carry out: load store info, load share
 * info, and follow or unfollow, with results reaching the screen through the BusinessDetailView
 * given to the constructor.
 */
package app.common.core.store.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

/**
 * 商家详情：店铺信息、分享信息、关注/取消关注
 */
public abstract class BusinessDetailPresenter extends ApiPresenter<BusinessDetailView> {

    public BusinessDetailPresenter(BusinessDetailView view) {
        super(view);
    }

    public abstract void getStoreInfo(String shopId);

    public abstract void getShareShop(String shopId);

    /**
     * @param params memberId, concemObjectId, concemTypeId, status, id
     */
    public abstract void changeAttention(Map<String, Object> params);
}
