/*
 * Presenter contract for evaluations that uploads images given a list of file paths and submits an
 * evaluation as an EvaluationShopRequestBody.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.EvaluationShopRequestBody;

import java.util.List;

/**
 * 评价Presenter
 */
public abstract class EvaluationPresenter extends ApiPresenter<EvaluationView> {
    public EvaluationPresenter(EvaluationView view) {
        super(view);
    }

    public abstract void uploadImages(List<String> filePaths);

    public abstract void submitEvaluation(EvaluationShopRequestBody body);
}
