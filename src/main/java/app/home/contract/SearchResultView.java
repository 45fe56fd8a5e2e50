/*
 * Receives search results as a SearcInfoBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;

public interface SearchResultView extends ApiView {
    void showSearchResult(SearcInfoBean data);
}
