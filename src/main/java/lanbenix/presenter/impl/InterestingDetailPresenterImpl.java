/*
 * Turns each detail-screen action into one apiStores request and routes the successful result to
 * that action's own InterestingDetailView callback. This class keeps no fields, so the actions do
 * not depend on one another and can be called in any order. A result reaches the view only while
 * the view is non-null. Only loadDetail lets the caller choose the ApiObserver flag; every other
 * action passes true.
 */
package lanbenix.presenter.impl;

import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;

import lanbenix.presenter.InterestingDetailPresenter;
import lanbenix.presenter.InterestingDetailView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestingDetailPresenterImpl extends InterestingDetailPresenter {
    public InterestingDetailPresenterImpl(InterestingDetailView view) {
        super(view);
    }

    @Override
    public void loadDetail(String evaluateId, boolean isAutoLoading) {
        // The caller's isAutoLoading flag is forwarded here, while the other actions in this class
        // fix it to true.
        subscribe(apiStores.getInterestingEvaluationDetail(evaluateId), new ApiObserver<InterestingEvaluationDetailBean>(context,view,isAutoLoading) {
            @Override
            public void onSuccess(InterestingEvaluationDetailBean data) {
                if (view != null) {
                    view.showDetail(data);
                }
            }
        });
    }

    @Override
    public void like(String evaluateId) {
        // The id is passed directly rather than in a map, and the Boolean result goes to onLiked.
        subscribe(apiStores.interestingEvaluationLike(evaluateId), new ApiObserver<Boolean>(context,view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onLiked(data);
                }
            }
        });
    }

    @Override
    public void publishComment(String commentId, String s) {
        // The thread id goes under "commentId" and the text under "comment", so id "e7" and text
        // "nice" give {commentId=e7, comment=nice}.
        Map<String, Object> params = new HashMap<>(2);
        params.put("commentId", commentId);
        params.put("comment", s);
        subscribe(apiStores.publishInterestingComment(params), new ApiObserver<Boolean>(context,view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onCommentPublished(data);
                }
            }
        });
    }

    @Override
    public void loadComments(String commentId, int pageNum, int pageSize) {
        // Uses the same pageNum and pageSize keys as the like list, alongside commentId.
        Map<String, Object> params = new HashMap<>(3);
        params.put("commentId", commentId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Elements are the nested CommentListBean type from the detail bean, so paged comments
        // share the element type of the detail's comment list.
        subscribe(apiStores.getInterestingCommentList(params), new ApiObserver<List<InterestingEvaluationDetailBean.CommentListBean>>(context,view,true) {
            @Override
            public void onSuccess(List<InterestingEvaluationDetailBean.CommentListBean> data) {
                if (view != null) {
                    view.showComments(data);
                }
            }
        });
    }

    @Override
    public void cancelLike(String commentId) {
        // The parameter is named commentId, but it goes to the same cancel endpoint that the list
        // presenter calls with an evaluateId.
        subscribe(apiStores.interestingEvaluationCancelLike(commentId), new ApiObserver<Boolean>(context,view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onLikeCancelled(data);
                }
            }
        });
    }

    @Override
    public void submitFavorite(Map<String, Object> map) {
        // Unlike the other actions, the success value here is a String, and it is passed to
        // onFavorited unchanged.
        subscribe(apiStores.submitFavorite(map), new ApiObserver<String>(context,view,true) {
            @Override
            public void onSuccess(String data) {
                if(view != null){
                    view.onFavorited(data);
                }
            }
        });
    }
}
