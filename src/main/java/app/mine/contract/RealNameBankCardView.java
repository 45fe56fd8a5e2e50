/*
 * Receives a list of MyBankCardModel, a boolean submit result, and a RealNameInfo, each through
 * its own callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;

import java.util.List;

public interface RealNameBankCardView extends ApiView {

    void showBankCards(List<MyBankCardModel> value);

    void showSubmitResult(boolean value);

    void showRealName(RealNameInfo value);
}
