/*
 * Receives the loaded products as a list of ProductDataBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.ProductDataBean;

import java.util.List;

/**
 * 产品列表View接口
 */
public interface ProductListView extends ApiView {
    void showProducts(List<ProductDataBean> list);
}
