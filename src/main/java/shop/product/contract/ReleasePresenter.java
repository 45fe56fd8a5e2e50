/*
 * Abstract presenter for the product release screen: it loads freight templates and delivery
 * addresses for the form, then releases or saves the product from a parameter map.
 */
package shop.product.contract;

import app.base.mvp.ApiPresenter;

import java.util.List;
import java.util.Map;

public abstract class ReleasePresenter extends ApiPresenter<ReleaseView> {

    public ReleasePresenter(ReleaseView view) {
        super(view);
    }

    public abstract void loadFreightTemplates();

    public abstract void loadDeliverAddresses();

    public abstract void releaseProduct(Map<String, Object> params);

    public abstract void saveProduct(Map<String, Object> params);

    /**
     * The index is carried through to the view unchanged, so a result can be matched to the item
     * that sent it.
     */
    public abstract void submitComments(List<String> commentKeys, int index);
}
