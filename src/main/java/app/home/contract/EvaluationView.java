package app.home.contract;

import app.base.mvp.ApiView;

/**
 * 评价View接口
 */
public interface EvaluationView extends ApiView {
    /**
     * Success and failure each have their own string callback, so implementations must handle
     * both.
     */
    void showEvaluationResult(String str);

    void showEvaluationError(String str);
}
