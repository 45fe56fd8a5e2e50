/*
 * Fetches one page of a comment's likes from apiStores and hands the list to the view once the
 * request succeeds.
 */
package lanbenix.presenter.impl;

import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeItemBean;

import lanbenix.presenter.CommentLikeListPresenter;
import lanbenix.presenter.CommentLikeListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentLikeListPresenterImpl extends CommentLikeListPresenter {
    public CommentLikeListPresenterImpl(CommentLikeListView view) {
        super(view);
    }

    @Override
    public void loadLikes(String commentId, int targetPage, int targetSize, boolean isAutoLoading) {
        // Packs the paging into the request map, so comment "c1", page 2 and size 20 give
        // {commentId=c1, pageNum=2, pageSize=20}.
        Map<String, Object> params = new HashMap<>(3);
        params.put("commentId", commentId);
        params.put("pageNum", targetPage);
        params.put("pageSize", targetSize);
        // The caller's isAutoLoading is forwarded straight to ApiObserver, so the caller sets that
        // flag per request. Only onSuccess is overridden here; other outcomes are left to
        // ApiObserver.
        subscribe(apiStores.getCommentLikeList(params), new ApiObserver<List<EvaluationLikeItemBean>>(context,view,isAutoLoading) {
            @Override
            public void onSuccess(List<EvaluationLikeItemBean> data) {
                // The view can be null when the response arrives, and in that case the list is
                // dropped.
                if (view != null) {
                    view.showLikes(data);
                }
            }
        });
    }
}
