/*
 * Home member presenter contract with cancel, loadMore and refreshList, plus a status update that
 * takes a flag, a key and a name.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 首页会员Presenter
 */
public abstract class HomeMemberPresenter extends ApiPresenter<HomeMemberView> {
    public HomeMemberPresenter(HomeMemberView view) {
        super(view);
    }

    public abstract void cancel();

    public abstract void loadMore();

    public abstract void refreshList();

    public abstract void updateStatus(boolean bool, String key, String name);
}
