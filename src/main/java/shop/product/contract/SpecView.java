/*
 * Callbacks for the spec screen; showSpecs echoes the tag passed to loadSpecs, and
 * showSpecSaveResult receives uploaded image paths keyed by request key.
 */
package shop.product.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;

import java.util.List;
import java.util.Map;

public interface SpecView extends ApiView {

    void showSpecs(List<ProductSpecBean> specs, String tag);

    void showSpecSaveResult(Map<String, Object> resp);

    void showDeleteResult(Object o);
}
