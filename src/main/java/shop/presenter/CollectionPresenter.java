package shop.presenter;

import android.util.ArrayMap;

import app.base.mvp.ApiPresenter;

public abstract class CollectionPresenter extends ApiPresenter<CollectionView> {
    public CollectionPresenter(CollectionView view) {
        super(view);
    }

    public abstract void loadCollections(ArrayMap<String,Object> arrayMap);

    /**
     * Uses the same ArrayMap parameter style as loadCollections, plus an isDelete flag.
     */
    public abstract void removeCollections(ArrayMap<String, Object> arrayMap, boolean isDelete);
}
