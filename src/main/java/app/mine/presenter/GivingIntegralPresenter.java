/*
 * Handles giving integral to a member. addMember looks members up by phone and shows the matches,
 * and queryMembers sends the give request. Both pass the caller's HashMap to apiStores unchanged,
 * with true as the observer's third argument.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.SearchMemberPresenter;
import app.mine.contract.SearchMemberView;
import com.quanedex.hqbossapp.mine.model.SearchMemberModel;

import java.util.HashMap;
import java.util.List;

public class GivingIntegralPresenter extends SearchMemberPresenter {

    public GivingIntegralPresenter(SearchMemberView view) {
        super(view);
    }

    /**
     * Calls givingIntegral, and the untyped reply goes straight to showActionResult.
     */
    @Override
    public void queryMembers(HashMap<String, Object> map) {
        subscribe(apiStores.givingIntegral(map), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object result) {
                ApiView view = GivingIntegralPresenter.this.view;
                if (view != null) {
                    ((SearchMemberView) view).showActionResult(result);
                }
            }
        });
    }

    /**
     * Calls searchMemberByPhone with the caller's map and shows the list of matching members
     * through showSearchResult.
     */
    @Override
    public void addMember(HashMap<String, Object> map) {
        subscribe(apiStores.searchMemberByPhone(map), new ApiObserver<List<SearchMemberModel>>(context, view, true) {
            @Override
            public void onSuccess(List<SearchMemberModel> list) {
                ApiView view = GivingIntegralPresenter.this.view;
                if (view != null) {
                    ((SearchMemberView) view).showSearchResult(list);
                }
            }
        });
    }

}
