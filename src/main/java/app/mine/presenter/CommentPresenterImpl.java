/*
 * Presenter for an evaluation list with like and unlike actions. queryEvaluation requests the list
 * using the current and size values. submitConcern likes an evaluation by funId and
 * queryConcernStatus removes that like, each reporting a boolean to its own view callback.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.ConcernEvaluationBean;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.mine.contract.ConcernEvaluationPresenter;
import app.mine.contract.ConcernEvaluationView;
import com.orhanobut.logger.Logger;

public class CommentPresenterImpl extends ConcernEvaluationPresenter {

    public CommentPresenterImpl(ConcernEvaluationView view) {
        super(view);
    }

    @Override
    public void queryEvaluation(int current, int size, boolean isRefresh) {
        // The capacity of 2 matches the two keys added below; for example, current 1 and size 10
        // become {current=1, size=10} as the request map.
        Map<String, Object> map = new HashMap<>(2);
        map.put("current", current);
        map.put("size", size);
        subscribe(apiStores.getFunCommentList(map), new ApiObserver<ConcernEvaluationBean>(context, view, false) {
            @Override
            public void onSuccess(ConcernEvaluationBean model) {
                Logger.d("onResponseCodeSuccess-->ReservationOrderinfo = " + model);
                if (view != null) {
                    view.showEvaluation(model);
                }
            }
        });
    }

    @Override
    public void submitConcern(String funId) {
        subscribe(apiStores.interestingEvaluationLike(funId), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (view != null) {
                    view.showConcernStatus(aBoolean);
                }
            }
        });
    }

    @Override
    public void queryConcernStatus(String funId) {
        // Despite the query name, this calls the cancel-like endpoint, and the result goes to
        // showCancelStatus rather than showConcernStatus.
        subscribe(apiStores.interestingEvaluationCancelLike(funId), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (view != null) {
                    view.showCancelStatus(aBoolean);
                }
            }
        });
    }
}
