/*
 * Shows consumption type data as AlaConsumeTypeBaen and a reservation submission result as
 * ReserveShopSubmitModel.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;

/**
 * 消费类型View接口
 */
public interface ConsumeTypeView extends ApiView {
    void showConsumeType(AlaConsumeTypeBaen bean);

    void showReserveSubmit(ReserveShopSubmitModel bean);
}
