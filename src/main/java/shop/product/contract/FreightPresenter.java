/*
 * Abstract presenter bound to a FreightView; subclasses save a freight template from a parameter
 * map and load the template list.
 */
package shop.product.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class FreightPresenter extends ApiPresenter<FreightView> {

    public FreightPresenter(FreightView view) {
        super(view);
    }

    public abstract void saveTemplate(Map<String, Object> params);

    public abstract void loadTemplates();
}
