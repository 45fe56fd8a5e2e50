/*
 * Declares publishing an evaluation from image paths, a type, text, an id and a star rating, plus
 * loading the goods or store list for an evaluation id. Results go to PublishEvaluationView.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

import java.util.List;

public abstract class PublishEvaluationPresenter extends ApiPresenter<PublishEvaluationView> {
    public PublishEvaluationPresenter(PublishEvaluationView view) {
        super(view);
    }

    public abstract void publishEvaluation(List<String> list, int checkBoxType, String commentContent, String evaluationId, float starNum);

    /**
     * 获取商品或门店列表
     */
    public abstract void loadGoodsOrStoreList(String evaluateId);

}
