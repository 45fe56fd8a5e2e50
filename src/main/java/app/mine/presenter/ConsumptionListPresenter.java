/*
 * Pages through the user's consumption list and deletes consumption orders. It turns the arguments
 * into request maps for apiStores and reports each success to ConsumptionView.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ConsumptionPresenter;
import app.mine.contract.ConsumptionView;
import com.quanedex.hqbossapp.mine.model.ConsumptionBean;

import java.util.HashMap;
import java.util.Map;

public class ConsumptionListPresenter extends ConsumptionPresenter {

    public ConsumptionListPresenter(ConsumptionView view) {
        super(view);
    }

    /**
     * Overriding with no body and no super call means any base-class onCreate work is skipped and
     * no request starts here. The list appears only after queryConsumptionPage is called.
     */
    @Override
    public void onCreate() {
        // empty implementation
    }

    /**
     * Builds the paging map from the arguments; for example, page 2 and size 20 give {pageNum=2,
     * pageSize=20}. isShowDialog is passed through to the observer, so the caller chooses it per
     * call.
     */
    @Override
    public void queryConsumptionPage(boolean isShowDialog, int page, int size) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("pageNum", page);
        map.put("pageSize", size);

        subscribe(apiStores.getUserConsumptionList(map), new ApiObserver<ConsumptionBean>(context, view, isShowDialog) {
            @Override
            public void onSuccess(ConsumptionBean consumptionBean) {
                ApiView view = ConsumptionListPresenter.this.view;
                if (view != null) {
                    ((ConsumptionView) view).showConsumption(consumptionBean);
                }
            }
        });
    }

    /**
     * Sends the caller's map to delConsumptionOrder and passes the Boolean reply to
     * showLoadingState.
     */
    @Override
    public void queryConsumption(Map<String, Object> param) {
        subscribe(apiStores.delConsumptionOrder(param), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean result) {
                ApiView view = ConsumptionListPresenter.this.view;
                if (view != null) {
                    ((ConsumptionView) view).showLoadingState(result);
                }
            }
        });
    }
}
