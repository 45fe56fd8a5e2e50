/*
 * Callbacks a freight screen receives: the raw result of a template save and the loaded list of
 * freight templates.
 */
package shop.product.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;

import java.util.List;

public interface FreightView extends ApiView {

    void showSaveResult(Object entity);

    void showTemplates(List<ShopFreightBean> entities);
}
