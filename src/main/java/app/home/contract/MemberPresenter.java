/*
 * Presenter contract for member data that loads by a property name or a data map, deletes an item
 * by id, and resets.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 会员Presenter
 */
public abstract class MemberPresenter extends ApiPresenter<MemberView> {
    public MemberPresenter(MemberView view) {
        super(view);
    }

    public abstract void loadByKey(String propertyName);

    public abstract void loadByMap(Map<String, Object> dataMap);

    public abstract void deleteItem(String id);

    public abstract void reset();
}
