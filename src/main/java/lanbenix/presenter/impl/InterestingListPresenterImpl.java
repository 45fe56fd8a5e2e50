/*
 * Backs a paged evaluation list: loadItems fetches a page for a channel, and the other three
 * methods send per-item requests. Each successful result is forwarded to its own
 * InterestingListView callback, but only while the view is non-null. The class holds no fields, so
 * the requests do not depend on one another.
 */
package lanbenix.presenter.impl;

import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationItemModel;

import lanbenix.presenter.InterestingListPresenter;
import lanbenix.presenter.InterestingListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestingListPresenterImpl extends InterestingListPresenter {
    public InterestingListPresenterImpl(InterestingListView view) {
        super(view);
    }

    @Override
    public void loadItems(String channelId, int pageNum, int pageSize) {
        // Only the paging goes into the map, since channelId is a separate argument to the API
        // call. Page 1 and size 10 give {pageNum=1, pageSize=10}.
        Map<String, Object> params = new HashMap<>(2);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The ApiObserver flag is fixed to false here, while the per-item actions below pass true.
        subscribe(apiStores.getInterestingEvaluationList(channelId, params), new ApiObserver<List<InterestingEvaluationItemModel>>(context,view,false) {

            @Override
            public void onSuccess(List<InterestingEvaluationItemModel> data) {
                if (view != null) {
                    view.showItems(data);
                }
            }

        });

    }

    @Override
    public void like(String evaluateId) {
        // Calls the same like endpoint as the detail presenter, sending the id without a map.
        subscribe(apiStores.interestingEvaluationLike(evaluateId), new ApiObserver<Boolean>(context, view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onLiked(data);
                }
            }
        });
    }

    @Override
    public void cancelLike(String evaluateId) {
        // Reverses a like through interestingEvaluationCancelLike, using the same plain id.
        subscribe(apiStores.interestingEvaluationCancelLike(evaluateId), new ApiObserver<Boolean>(context, view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.onLikeCancelled(data);
                }
            }
        });
    }

    @Override
    public void markNotInterested(Map<String, Object> map) {
        // The map is forwarded exactly as given, with its fields chosen entirely by the caller.
        subscribe(apiStores.notInterested(map), new ApiObserver<Boolean>(context,view,true) {
            @Override
            public void onSuccess(Boolean data) {
                if(view != null){
                    view.onNotInterested(data);
                }
            }
        });
    }

}
