/*
 * View contract whose single callback receives a list of BankCardModel entries.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.BankCardModel;

import java.util.List;

public interface BankCardListView extends ApiView {

    void showBankCards(List<BankCardModel> value);
}
