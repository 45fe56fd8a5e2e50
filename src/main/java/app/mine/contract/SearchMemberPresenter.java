/*
 * Abstract presenter for SearchMemberView whose add and query calls both take a concrete HashMap
 * of parameters rather than the Map interface.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.HashMap;

public abstract class SearchMemberPresenter extends ApiPresenter<SearchMemberView> {

    public SearchMemberPresenter(SearchMemberView view) {
        super(view);
    }

    public abstract void addMember(HashMap<String, Object> hashMap);

    public abstract void queryMembers(HashMap<String, Object> hashMap);
}
