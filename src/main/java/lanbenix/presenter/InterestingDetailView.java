/*
 * Receives the results of the detail presenter's calls, one method per action. Like, unlike and
 * comment posting report a Boolean, while favoriting reports a String.
 */
package lanbenix.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;

import java.util.List;

public interface InterestingDetailView extends ApiView {
    void showDetail(InterestingEvaluationDetailBean data);

    void onLiked(Boolean data);

    void onCommentPublished(Boolean data);

    void showComments(List<InterestingEvaluationDetailBean.CommentListBean> data);

    void onLikeCancelled(Boolean data);

    void onFavorited(String data);
}
