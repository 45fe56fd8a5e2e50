/*
 * Receives a page of list items and the Boolean outcomes of like, unlike and not-interested
 * requests from the list presenter.
 */
package lanbenix.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationItemModel;

import java.util.List;

public interface InterestingListView extends ApiView {

    void showItems(List<InterestingEvaluationItemModel> data);

    void onLiked(Boolean data);

    void onLikeCancelled(Boolean data);

    void onNotInterested(Boolean data);
}
