/*
 * View contract that receives one LogisticsDetailModel through its only callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;

public interface LogisticsDetailView extends ApiView {

    void showLogisticsDetail(LogisticsDetailModel value);
}
