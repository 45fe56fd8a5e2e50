/*
 * Abstract presenter for product specifications: it loads the spec list for a caller tag, uploads
 * images held in a name-to-path map, and deletes one spec by attribute and template id.
 */
package shop.product.contract;

import app.base.mvp.ApiPresenter;

import java.util.HashMap;

public abstract class SpecPresenter extends ApiPresenter<SpecView> {

    public SpecPresenter(SpecView view) {
        super(view);
    }

    public abstract void loadSpecs(String tag);

    public abstract void uploadImages(HashMap<String, String> maps);

    public abstract void deleteSpec(String attrId, String templateId);
}
