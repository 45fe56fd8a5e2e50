/*
 * Abstract presenter for OpenMemberView declaring a value-info query and an open call, each taking
 * a string, plus a submit that takes a Map.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class OpenMemberPresenter extends ApiPresenter<OpenMemberView> {

    public OpenMemberPresenter(OpenMemberView view) {
        super(view);
    }

    public abstract void queryValueInfo(String s);

    public abstract void openMember(String s);

    public abstract void submitOpen(Map<String, Object> hashMap);
}
