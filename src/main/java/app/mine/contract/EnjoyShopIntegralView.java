/*
 * View contract that receives one EnjoyShopIntegralAmountBean through its single callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;

public interface EnjoyShopIntegralView extends ApiView {

    void showIntegralAmount(EnjoyShopIntegralAmountBean value);
}
