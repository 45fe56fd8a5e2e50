/*
 * Fetches paged reviews for the goods evaluation screen. loadEvaluations queries by online goods
 * id and refreshEvaluations by shop id. Each builds a parameter map, subscribes to an apiStores
 * call through the base presenter, and hands the result to the view on success, but only while the
 * view is non-null.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsEvaluationBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.GoodsEvaluationPresenter;
import shop.presenter.GoodsEvaluationView;

public class EvaluationPresenter extends GoodsEvaluationPresenter {

    public EvaluationPresenter(GoodsEvaluationView view) {
        super(view);
    }

    @Override
    public void loadEvaluations(String goodsId, int pageNum, int pageSize) {
        // pageNum and pageSize are passed through unchanged under these key names.
        Map<String, Object> params = new HashMap<>();
        params.put("onlineShopGoodsId", goodsId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        subscribe(apiStores.getEvaluatiGoodsList(params), new ApiObserver<List<GoodsEvaluationBean>>(context, view, false) {
            @Override
            public void onSuccess(List<GoodsEvaluationBean> goodsEvaluationBeans) {
                if (view != null) {
                    view.showEvaluations(goodsEvaluationBeans);
                }
            }
        });
    }

    @Override
    public void refreshEvaluations(String shopId, int pageNum, int pageSize) {
        // The offline-shop endpoint takes different key names (data, current, size) for the same
        // id and paging values. It returns a single ReviewsBean rather than a list, which goes to
        // showReviews.
        Map<String, Object> params = new HashMap<>();
        params.put("data", shopId);
        params.put("current", pageNum);
        params.put("size", pageSize);
        subscribe(apiStores.getEvaluationOfflineShopList(params), new ApiObserver<ReviewsBean>(context, view, false) {
            @Override
            public void onSuccess(ReviewsBean reviewsBeans) {
                if (view != null) {
                    view.showReviews(reviewsBeans);
                }
            }
        });
    }
}
