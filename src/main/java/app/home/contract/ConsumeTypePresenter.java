/*
 * Presenter contract for consumption types that loads either by a single name or by a map of
 * request parameters.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 消费类型Presenter
 */
public abstract class ConsumeTypePresenter extends ApiPresenter<ConsumeTypeView> {
    public ConsumeTypePresenter(ConsumeTypeView view) {
        super(view);
    }

    public abstract void loadByName(String name);

    public abstract void loadByParams(Map<String, Object> params);
}
