/*
 * Callbacks a presenter uses to push address data and states onto the screen: loading and empty
 * states, history, company and collected address lists, an address count, and the results of save
 * and remove requests.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.CollectAddressBean;
import com.quanedex.hqbossapp.home.model.HistoryAddressBean;
import com.quanedex.hqbossapp.home.model.HomeCompanyAddressBean;

import java.util.List;

/**
 * 地址View接口
 */
public interface AddressView extends ApiView {
    void showEmpty();

    void showLoading();

    void hideLoading();

    void showHistoryAddress(List<HistoryAddressBean> addresses);

    void showAddressCount(Integer count);

    void showSaveResult(Object result);

    void showCompanyAddress(List<HomeCompanyAddressBean> addresses);

    void showCollectAddress(List<CollectAddressBean> addresses);

    void showRemoveResult(Object result);

    void removeHistoryItem();

    void clearAddressList();
}
