/*
 * Loads recommended packages and shop label filters for a RecommendLabelView. Each of its two
 * methods makes one request and forwards the list to one view callback while a view is present.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.RecommendLabelPresenter;
import app.home.contract.RecommendLabelView;

public class RecommendPresenter extends RecommendLabelPresenter {


    public RecommendPresenter(RecommendLabelView view) {
        super(view);
    }

    @Override
    public void loadRecommendLabels(Map<String, Object> map) {
        // The caller's map goes to getMainPackageRecommend unchanged.
        // StoreListPresenter.loadStoreNear makes the same request.
        subscribe(apiStores.getMainPackageRecommend(map), new ApiObserver<List<RecommenBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommenBean> list) {
                if (view != null) {
                    view.showRecommend(list);
                }
            }
        });
    }

    @Override
    public void refreshLabels() {
        // Calls getMainCondition, the same call StoreListPresenter.refreshStore makes, and the
        // resulting labels go to showLabels.
        subscribe(apiStores.getMainCondition(), new ApiObserver<List<StoreLabelModel>>(context, view, false) {
            @Override
            public void onSuccess(List<StoreLabelModel> list) {
                if (view != null) {
                    view.showLabels(list);
                }
            }
        });
    }
}
