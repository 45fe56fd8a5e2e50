/*
 * Presenter contract for search results that searches stores with a SearchRequestBody or loads a
 * page of stores by keyword.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.SearchRequestBody;

public abstract class SearchResultPresenter extends ApiPresenter<SearchResultView> {
	public SearchResultPresenter(SearchResultView view) {
		super(view);
	}

	public abstract void searchStores(SearchRequestBody params);

	public abstract void loadStoresPage(String keyword, int page);
}
