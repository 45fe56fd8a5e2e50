/*
 * Presenter that publishes an evaluation. It builds one multipart form from the text fields and
 * any number of images, posts the form's parts, and reports the boolean outcome to
 * showSubmitResult.
 */
package app.mine.presenter;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.mine.contract.ShareSettingsPresenter;
import app.mine.contract.ShareSettingsView;

import okhttp3.MultipartBody;

public class CommentPublishPresenterImpl extends ShareSettingsPresenter {

    public CommentPublishPresenterImpl(ShareSettingsView view) {
        super(view);
    }

    @Override
    public void submitShareSettings(List<String> paths, int type, String content, String shopId, float starNum) {
        // Building a FORM-type MultipartBody and then reading back its parts turns plain strings
        // and file parts into the single list the endpoint accepts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("commentContent", content);
        builder.addFormDataPart("starNumber", "" + starNum);
        builder.addFormDataPart("commentType", "" + type);
        builder.addFormDataPart("offlineshopId", "" + shopId);

        for (String path : paths) {
            MultipartBody.Part part = createFilePart("commentImg", path);
            // Paths that yield no part are skipped, so an empty or partly unusable path list still
            // submits the text fields.
            if (part != null) {
                builder.addPart(part);
            }
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        subscribe(apiStores.publishInterestingEvaluation(parts), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (view != null) {
                    view.showSubmitResult(aBoolean);
                }
            }
        });


    }
}
