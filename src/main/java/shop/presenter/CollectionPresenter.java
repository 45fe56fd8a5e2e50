package shop.presenter;

import android.util.ArrayMap;

import app.base.mvp.ApiPresenter;

public abstract class CollectionPresenter extends ApiPresenter<CollectionView> {
    public CollectionPresenter(CollectionView view) {
        super(view);
    }

    public abstract void loadCollections(ArrayMap<String,Object> arrayMap, boolean showLoading);

    /**
     * Uses the same ArrayMap parameter style as loadCollections, without the loading flag.
     */
    public abstract void removeCollections(ArrayMap<String, Object> arrayMap);
}
