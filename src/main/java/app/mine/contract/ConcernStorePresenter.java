/*
 * Abstract presenter for ConcernStoreView; its single operation takes a request built as an
 * OrderReservListRequestBody plus a boolean refresh flag.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;

public abstract class ConcernStorePresenter extends ApiPresenter<ConcernStoreView> {

    public ConcernStorePresenter(ConcernStoreView view) {
        super(view);
    }

    public abstract void loadConcernStores(OrderReservListRequestBody body, boolean refresh);
}
