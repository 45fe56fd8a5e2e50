package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsEvaluationBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsBean;

import java.util.List;

/**
 * 商品评价详情activity及fragment view
 */
public interface GoodsEvaluationView extends ApiView {

    /**
     * 评论总数据
     *
     * @param reviewsBean 评论总数据
     */
    void showReviews(ReviewsBean reviewsBean);

    /**
     * 评价详情信息
     *
     * @param model 评价详情信息
     */
    void showEvaluations(List<GoodsEvaluationBean> model);
}
