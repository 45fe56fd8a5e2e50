/*
 * Receives whether publishing succeeded and the goods or store entries loaded by
 * PublishEvaluationPresenter.
 */
package lanbenix.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationPublishGoodsOrStoreModel;

import java.util.List;

public interface PublishEvaluationView extends ApiView {
    void onPublished(boolean b);

    void showGoodsOrStoreList(List<InterestingEvaluationPublishGoodsOrStoreModel> data);
}
