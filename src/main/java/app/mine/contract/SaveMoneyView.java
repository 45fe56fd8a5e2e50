package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.SaveMoneyBaen;

public interface SaveMoneyView extends ApiView {

    void showSaveMoney(SaveMoneyBaen value);

    /**
     * A plain-text message callback, separate from the SaveMoneyBaen data callback.
     */
    void showMessage(String value);
}
