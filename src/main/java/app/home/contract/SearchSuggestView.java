/*
 * Receives suggestion data as a SearcInfoBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;

public interface SearchSuggestView extends ApiView {
    void showSuggest(SearcInfoBean data);
}
