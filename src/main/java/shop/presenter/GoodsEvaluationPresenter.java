package shop.presenter;

import app.base.mvp.ApiPresenter;

/**
 * 商品评价详情activity及fragment presenter
 */
public abstract class GoodsEvaluationPresenter extends ApiPresenter<GoodsEvaluationView> {

    /**
     * The view is passed straight to ApiPresenter. Loading and refreshing both take a goods id, a
     * page and a query type.
     */
    public GoodsEvaluationPresenter(GoodsEvaluationView view) {
        super(view);
    }

    /**
     * 请求评价详情数据
     *
     * @param shopId 商品ID
     * @param page   第几页
     */
    public abstract void loadEvaluations(String shopId, int page, int params);

    /**
     * 刷新评价详情数据
     *
     * @param goodsId 商品ID
     * @param page    第几页
     * @param params  查询类型 0 查询全部数据 1 有图的数据 2 追评的数据 3 默认好评的数据 4 中评的数据 5 差评的数据
     */
    public abstract void refreshEvaluations(String goodsId, int page, int params);
}
