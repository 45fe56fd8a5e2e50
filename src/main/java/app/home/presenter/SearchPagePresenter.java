/*
 * Sends a search request body to getHomeSearch and hands the result to showSuggest, with true as
 * the ApiObserver's third argument.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;

import app.base.mvp.ApiObserver;
import app.home.contract.SearchSuggestPresenter;
import app.home.contract.SearchSuggestView;

public class SearchPagePresenter extends SearchSuggestPresenter {

    public SearchPagePresenter(SearchSuggestView view) {
        super(view);
    }

    @Override
    public void searchSuggest(SearchRequestBody body) {
        // Each call issues a fresh request, and no result is kept in this presenter.
        subscribe(apiStores.getHomeSearch(body),
                new ApiObserver<SearcInfoBean>(context, view, true) {
                    @Override
                    public void onSuccess(SearcInfoBean result) {
                        if (view != null) {
                            view.showSuggest(result);
                        }
                    }
                });
    }
}
