/*
 * Presenter contract that runs a paged search from a SearchRequestBody and a page number.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.SearchRequestBody;

public abstract class SearchPagePresenter extends ApiPresenter<SearchPageView> {
	public SearchPagePresenter(SearchPageView view) {
		super(view);
	}

	public abstract void searchPage(SearchRequestBody params, int page);
}
