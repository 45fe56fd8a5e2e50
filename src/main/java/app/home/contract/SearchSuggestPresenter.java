/*
 * Presenter contract whose single operation requests suggestions using a SearchRequestBody.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.SearchRequestBody;

public abstract class SearchSuggestPresenter extends ApiPresenter<SearchSuggestView> {
	public SearchSuggestPresenter(SearchSuggestView view) {
		super(view);
	}

	public abstract void searchSuggest(SearchRequestBody params);
}
