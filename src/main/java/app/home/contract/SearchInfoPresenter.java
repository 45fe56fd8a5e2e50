/*
 * Presenter contract for search info that searches with a SearchRequestBody or loads suggestions
 * from a keyword and a page number.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.SearchRequestBody;

public abstract class SearchInfoPresenter extends ApiPresenter<SearchInfoView> {
	public SearchInfoPresenter(SearchInfoView view) {
		super(view);
	}

	public abstract void search(SearchRequestBody params);

	public abstract void loadSuggestions(String keyword, int page);
}
