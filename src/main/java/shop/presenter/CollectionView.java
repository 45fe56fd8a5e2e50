/*
 * Defines the callbacks a collection screen receives: a list of ShopCollectionBean items and a
 * Boolean state.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;

import java.util.List;

public interface CollectionView extends ApiView {

    void showCollectionList(List<ShopCollectionBean> beans);

    void showCollectionState(Boolean state);
}
