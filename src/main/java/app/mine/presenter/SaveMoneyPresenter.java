/*
 * Loads the user's saved-money figures and a share QR code URL, each through one apiStores call
 * with no arguments. Both results are reported to SaveMoneyView with false as the observer's third
 * argument.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.SaveMoneyView;
import com.quanedex.hqbossapp.mine.model.SaveMoneyBaen;

public class SaveMoneyPresenter extends app.mine.contract.SaveMoneyPresenter {

    public SaveMoneyPresenter(SaveMoneyView view) {
        super(view);
    }

    /**
     * The SaveMoneyBaen from getSaveMoney is shown through showSaveMoney only while a view is
     * attached.
     */
    @Override
    public void loadData() {
        subscribe(apiStores.getSaveMoney(), new ApiObserver<SaveMoneyBaen>(context, view, false) {
            @Override
            public void onSuccess(SaveMoneyBaen saveMoneyBaen) {
                ApiView view = SaveMoneyPresenter.this.view;
                if (view != null) {
                    ((SaveMoneyView) view).showSaveMoney(saveMoneyBaen);
                }
            }
        });
    }

    /**
     * Fetches only the share QR code URL, not the saved-money data. The URL string goes to
     * showShareQrcodeUrl.
     */
    @Override
    public void refresh() {
        subscribe(apiStores.getShareQrcodeUrl(), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String s) {
                ApiView view = SaveMoneyPresenter.this.view;
                if (view != null) {
                    ((SaveMoneyView) view).showShareQrcodeUrl(s);
                }
            }
        });
    }
}
