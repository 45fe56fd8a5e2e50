package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.OnlineOrderDetailModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;

import java.util.List;

public interface OnlineOrderDetailView extends ApiView {

    void showOrderDetail(OnlineOrderDetailModel value);

    /**
     * Action, buy-again and cancel results arrive as Object, so implementations must know the
     * concrete type.
     */
    void showAction(Object value);

    void showBuyAgainResult(Object value);

    void showCancelReasons(List<ShopOrderCancelReasonModel> value);

    void showCancelResult(Object value);
}
