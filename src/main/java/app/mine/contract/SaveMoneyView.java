package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.SaveMoneyBaen;

public interface SaveMoneyView extends ApiView {

    void showSaveMoney(SaveMoneyBaen value);

    /**
     * The share QR code URL, separate from the SaveMoneyBaen data callback.
     */
    void showShareQrcodeUrl(String value);
}
