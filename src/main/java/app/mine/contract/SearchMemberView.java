/*
 * Receives a list of SearchMemberModel results and an action result typed as Object.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.SearchMemberModel;

import java.util.List;

public interface SearchMemberView extends ApiView {

    void showSearchResult(List<SearchMemberModel> value);

    void showActionResult(Object value);
}
