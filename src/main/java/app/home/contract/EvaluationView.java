package app.home.contract;

import app.base.mvp.ApiView;

/**
 * 评价View接口
 */
public interface EvaluationView extends ApiView {
    /**
     * The image upload result and the submitted evaluation each have their own string callback,
     * so implementations must handle both.
     */
    void showEvaluationResult(String str);

    void showEvaluationSubmitted(String str);
}
