/*
 * Receives an AddressBean list plus two boxed Boolean outcomes for delete and default, and the
 * boxed type admits null.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.AddressBean;

import java.util.List;

public interface DefaultAddressView extends ApiView {

    void showAddressList(List<AddressBean> value);

    void showDeleteStatus(Boolean value);

    void showDefaultStatus(Boolean value);
}
