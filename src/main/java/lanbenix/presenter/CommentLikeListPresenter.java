/*
 * Declares the contract for loading one page of the users who liked a comment, with results going
 * to CommentLikeListView.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

public abstract class CommentLikeListPresenter extends ApiPresenter<CommentLikeListView> {
    public CommentLikeListPresenter(CommentLikeListView view) {
        super(view);
    }

    public abstract void loadLikes(String commentId, int targetPage, int targetSize, boolean isAutoLoading);

}
