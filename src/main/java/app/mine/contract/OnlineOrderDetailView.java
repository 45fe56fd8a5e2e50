package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.OnlineOrderDetailModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;

import java.util.List;

public interface OnlineOrderDetailView extends ApiView {

    void showOrderDetail(OnlineOrderDetailModel value);

    /**
     * Action, cancel and receive results arrive as Object, so implementations must know the
     * concrete type.
     */
    void showAction(Object value);

    void showCancelResult(Object value);

    void showCancelReasons(List<ShopOrderCancelReasonModel> value);

    void showReceiveResult(Object value);
}
