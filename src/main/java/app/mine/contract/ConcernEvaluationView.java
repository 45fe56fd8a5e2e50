/*
 * Receives a ConcernEvaluationBean plus two boxed Boolean outcomes, so an implementation that
 * unboxes them must guard against null.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.ConcernEvaluationBean;

public interface ConcernEvaluationView extends ApiView {

    void showEvaluation(ConcernEvaluationBean value);

    void showConcernStatus(Boolean value);

    void showCancelStatus(Boolean value);
}
