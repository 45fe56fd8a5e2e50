/*
 * Receives hot searches as SearchHotBean entries, the history as plain strings, and a request to
 * clear the history.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.SearchHotBean;

import java.util.List;

/**
 * 搜索历史View接口
 */
public interface SearchHistoryView extends ApiView {
    void showHotSearch(List<SearchHotBean> list);

    void showHistory(List<String> list);

    void clearHistory();
}
