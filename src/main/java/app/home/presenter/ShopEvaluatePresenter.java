/*
 * Sends a shop evaluation for an EvaluationView in one of two ways. One posts a request body. The
 * other uploads image paths as multipart parts to a fixed endpoint path. Each string reply goes to
 * its own view callback.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.EvaluationShopRequestBody;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.EvaluationPresenter;
import app.home.contract.EvaluationView;

public class ShopEvaluatePresenter extends EvaluationPresenter {

    public ShopEvaluatePresenter(EvaluationView view) {
        super(view);
    }

    @Override
    public void submitEvaluation(EvaluationShopRequestBody body) {
        // Sends the body to evaluationOfflineShop, and the reply is shown through
        // showEvaluationSubmitted.
        subscribe(apiStores.evaluationOfflineShop(body), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.showEvaluationSubmitted(s);
                }
            }
        });
    }

    @Override
    public void uploadImages(List<String> list) {
        // The image paths are turned into parts by the inherited createImageParts. They are sent
        // with the api/comment/addComment path to upMapList, so this route uses a different server
        // call from submitEvaluation.
        subscribe(apiStores.upMapList(createImageParts(list), "api/comment/addComment"), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.showEvaluationResult(s);
                }
            }
        });
    }
}
