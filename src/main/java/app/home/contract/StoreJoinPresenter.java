/*
 * Presenter contract for joining a store that joins or loads join status by a string key, and
 * loads join information from a data map.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 店铺加入Presenter
 */
public abstract class StoreJoinPresenter extends ApiPresenter<StoreJoinView> {
    public StoreJoinPresenter(StoreJoinView view) {
        super(view);
    }

    public abstract void joinStore(String key);

    public abstract void loadJoinInfo(Map<String, Object> dataMap);

    public abstract void loadJoinStatus(String key);
}
