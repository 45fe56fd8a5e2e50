/*
 * Receives a loaded page of like entries from the comment-like presenter for display.
 */
package lanbenix.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeItemBean;

import java.util.List;

public interface CommentLikeListView extends ApiView {
    void showLikes(List<EvaluationLikeItemBean> data);
}
