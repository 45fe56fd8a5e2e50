/*
 * Presenter contract that runs a search with a SearchRequestBody and a page number.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.SearchRequestBody;

/**
 * 搜索计数Presenter
 */
public abstract class SearchCountPresenter extends ApiPresenter<SearchCountView> {
	public SearchCountPresenter(SearchCountView view) {
		super(view);
	}

	public abstract void searchCount(SearchRequestBody params, int page);
}
