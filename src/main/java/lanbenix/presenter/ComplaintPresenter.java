/*
 * Declares two operations: fetching the list of complaint reasons, and submitting a complaint
 * whose fields the caller supplies as a map.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class ComplaintPresenter extends ApiPresenter<ComplaintView> {
    public ComplaintPresenter(ComplaintView view) {
        super(view);
    }

    public abstract void submitComplaint(Map<String, Object> map);

    public abstract void loadComplaintTypes();
}
