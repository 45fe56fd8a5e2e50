/*
 * Presenter contract for search history. Saving takes the existing history list and a new item,
 * and the other operations clear all, load, and refresh.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.List;

/**
 * 搜索历史Presenter
 */
public abstract class SearchHistoryPresenter extends ApiPresenter<SearchHistoryView> {
	public SearchHistoryPresenter(SearchHistoryView view) {
		super(view);
	}

	public abstract void saveHistory(List<String> historyList, String newItem);

	public abstract void clearAll();

	public abstract void loadHistory();

	public abstract void refreshHistory();
}
