/*
 * Declares the actions of an evaluation detail screen: loading the detail, liking and unliking,
 * paging and posting comments, and saving a favorite from a caller-built map. Each action reports
 * back through its own InterestingDetailView callback.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class InterestingDetailPresenter extends ApiPresenter<InterestingDetailView> {
    public InterestingDetailPresenter(InterestingDetailView view) {
        super(view);
    }

    public abstract void loadDetail(String evaluateId, boolean isAutoLoading);

    public abstract void like(String evaluateId);

    public abstract void publishComment(String commentId, String s);

    public abstract void loadComments(String commentId, int pageNum, int pageSize);

    public abstract void cancelLike(String commentId);

    public abstract void submitFavorite(Map<String, Object> map);

}
