/*
 * View contract that receives one MineActivationCodeBean through its single callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.MineActivationCodeBean;

public interface MineActivationCodeView extends ApiView {

    void showActivationCode(MineActivationCodeBean value);
}
