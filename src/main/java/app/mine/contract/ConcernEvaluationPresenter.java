/*
 * Abstract presenter for ConcernEvaluationView declaring an evaluation query with two ints and a
 * refresh flag, a concern submit, and a concern-status query.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class ConcernEvaluationPresenter extends ApiPresenter<ConcernEvaluationView> {

    public ConcernEvaluationPresenter(ConcernEvaluationView view) {
        super(view);
    }

    public abstract void queryEvaluation(int i, int i2, boolean isRefresh);

    public abstract void submitConcern(String s);

    public abstract void queryConcernStatus(String s);
}
