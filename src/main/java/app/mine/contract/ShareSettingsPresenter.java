/*
 * Abstract presenter for ShareSettingsView whose single submit takes a list of image strings, an
 * int type, a share title and description, and a float redBag.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.List;

public abstract class ShareSettingsPresenter extends ApiPresenter<ShareSettingsView> {

    public ShareSettingsPresenter(ShareSettingsView view) {
        super(view);
    }

    public abstract void submitShareSettings(List<String> imgs,
                                             int type, String shareTitle, String shareDescribe, float redBag);
}
