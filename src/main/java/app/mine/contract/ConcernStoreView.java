/*
 * View contract that receives the loaded stores as a list of ConcernStoreBean.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.ConcernStoreBean;

import java.util.List;

public interface ConcernStoreView extends ApiView {

    void showConcernStores(List<ConcernStoreBean> value);
}
