/*
 * Abstract presenter for RecommendView declaring loadData and refresh plus a recommend query that
 * takes one string.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class RecommendPresenter extends ApiPresenter<RecommendView> {

    public RecommendPresenter(RecommendView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void refresh();

    public abstract void queryRecommend(String str);
}
