/*
 * Runs a search through getHomeSearch and returns the result to showSearchCount together with the
 * count the caller passed in.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;

import app.base.mvp.ApiObserver;
import app.home.contract.SearchCountPresenter;
import app.home.contract.SearchCountView;

public class SearchResultPresenter extends SearchCountPresenter {

    public SearchResultPresenter(SearchCountView view) {
        super(view);
    }

    @Override
    public void searchCount(SearchRequestBody body, int count) {
        // count is not sent to the server. It is captured from the argument and only handed back
        // to the view with the result.
        subscribe(apiStores.getHomeSearch(body),
                new ApiObserver<SearcInfoBean>(context, view, true) {
                    @Override
                    public void onSuccess(SearcInfoBean result) {
                        if (view != null) {
                            view.showSearchCount(result, count);
                        }
                    }
                });
    }
}
