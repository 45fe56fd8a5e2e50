/*
 * Builds a multipart form from the evaluation's text, rating, type, id and image files, then sends
 * its parts through apiStores. The Boolean outcome is reported to the view. A second method loads
 * the goods or store list for an evaluation id.
 */
package lanbenix.presenter.impl;

import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationPublishGoodsOrStoreModel;

import lanbenix.presenter.PublishEvaluationPresenter;
import lanbenix.presenter.PublishEvaluationView;

import java.util.List;

import okhttp3.MultipartBody;

public class PublishEvaluationPresenterImpl extends PublishEvaluationPresenter {
    public PublishEvaluationPresenterImpl(PublishEvaluationView view) {
        super(view);
    }

    @Override
    public void publishEvaluation(List<String> list, int checkBoxType, String commentContent, String evaluateId, float starNum) {
        // Numbers become form text by string concatenation, so starNum 4.5f gives "4.5", 4f gives
        // "4.0", and checkBoxType 2 gives "2".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("commentContent", commentContent)
                .addFormDataPart("starNumber", starNum + "")
                .addFormDataPart("commentType", checkBoxType + "");
        // The evaluateId argument is sent under the field name offlineshopId.
        builder.addFormDataPart("offlineshopId", evaluateId + "");
        // Every image uses the field name commentImg, so three paths yield three commentImg parts
        // after the text fields, in list order. An empty list sends only the four text fields.
        for (String imagePath : list) {
            final MultipartBody.Part part = createFilePart("commentImg", imagePath);
            // createFilePart can return null for a path, and that path is then skipped rather than
            // added.
            if (part != null) {
                builder.addPart(part);
            }
        }
        // build() would throw on a form with no parts, but the four text fields are always
        // present. Only the part list is passed to the API, not the built body.
        List<MultipartBody.Part> parts = builder.build().parts();
        subscribe(apiStores.publishInterestingEvaluation(parts), new ApiObserver<Boolean>(context,view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onPublished(data);
                }
            }
        });
    }

    @Override
    public void loadGoodsOrStoreList(String evaluateId) {
        // This lookup passes false as the ApiObserver flag, unlike publishing, which passes true.
        subscribe(apiStores.getInterestingEvaluationPublishGoodsOrStoreList(evaluateId), new ApiObserver<List<InterestingEvaluationPublishGoodsOrStoreModel>>(context,view,false) {
            @Override
            public void onSuccess(List<InterestingEvaluationPublishGoodsOrStoreModel> data) {
                if (view != null) {
                    view.showGoodsOrStoreList(data);
                }
            }
        });
    }
}
