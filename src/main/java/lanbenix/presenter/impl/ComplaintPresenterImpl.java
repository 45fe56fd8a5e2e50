/*
 * Sends complaint requests through apiStores and forwards each successful response to the matching
 * ComplaintView method. Both calls pass true as the ApiObserver flag.
 */
package lanbenix.presenter.impl;

import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.lanbenix.model.ComplaintReasonBean;

import lanbenix.presenter.ComplaintPresenter;
import lanbenix.presenter.ComplaintView;

import java.util.List;
import java.util.Map;

public class ComplaintPresenterImpl extends ComplaintPresenter {
    public ComplaintPresenterImpl(ComplaintView view) {
        super(view);
    }

    @Override
    public void submitComplaint(Map<String, Object> map) {
        // The map is passed on exactly as given, and nothing here adds or checks its fields.
        subscribe(apiStores.submitComplaint(map), new ApiObserver<Boolean>(context,view,true) {
            @Override
            public void onSuccess(Boolean data) {
                // Skips delivery when the view is null. The Boolean is unboxed into
                // showComplaintResult's boolean, so a null value would throw a
                // NullPointerException here.
                if (view != null) {
                    view.showComplaintResult(data);
                }
            }
        });
    }

    @Override
    public void loadComplaintTypes() {
        // Takes no parameters, and the reasons come back as ComplaintReasonBean items.
        subscribe(apiStores.getComplaintTypeList(), new ApiObserver<List<ComplaintReasonBean>>(context,view,true) {
            @Override
            public void onSuccess(List<ComplaintReasonBean> data) {
                if (view != null) {
                    view.showComplaintReasons(data);
                }
            }
        });
    }
}
