/*
 * Runs a search through getHomeSearch and passes the result with the caller's count to
 * showSearchPage.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;

import app.base.mvp.ApiObserver;
import app.home.contract.SearchPagePresenter;
import app.home.contract.SearchPageView;

public class SearchWithCountPresenter extends SearchPagePresenter {

    public SearchWithCountPresenter(SearchPageView view) {
        super(view);
    }

    @Override
    public void searchPage(SearchRequestBody body, int count) {
        // Only body goes into the request. count stays local and is handed to the view unchanged
        // alongside the response.
        subscribe(apiStores.getHomeSearch(body),
                new ApiObserver<SearcInfoBean>(context, view, true) {
                    @Override
                    public void onSuccess(SearcInfoBean result) {
                        if (view != null) {
                            view.showSearchPage(result, count);
                        }
                    }
                });
    }
}
