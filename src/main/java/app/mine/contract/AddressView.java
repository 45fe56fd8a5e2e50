/*
 * View contract driven by an AddressPresenter; it receives one AddressBean through showAddress.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.AddressBean;

public interface AddressView extends ApiView {

    void showAddress(AddressBean value);
}
