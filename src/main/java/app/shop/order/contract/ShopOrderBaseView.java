package app.shop.order.contract;

import app.base.mvp.ApiView;

/**
 * 接口基类abstract
 */
public interface ShopOrderBaseView extends ApiView {

    // 没有公共的方法
}
