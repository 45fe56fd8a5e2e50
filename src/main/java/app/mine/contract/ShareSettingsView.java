/*
 * View contract whose only callback receives a boolean submit result.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface ShareSettingsView extends ApiView {

    void showSubmitResult(boolean value);
}
