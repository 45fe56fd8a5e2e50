/*
 * Exposes one callback that hands the feed screen a list of GoodsBean.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;

import java.util.List;

public interface GoodsFeedView extends ApiView {

    void showFeedGoods(List<GoodsBean> model);
}
