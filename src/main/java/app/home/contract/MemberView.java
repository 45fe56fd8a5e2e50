/*
 * Callbacks for member screens: consumption type data, the package entries nested in
 * OpenMemberBean, an integral amount from EnjoyShopIntegralAmountBean, and a reservation
 * submission result. The types come from both the home and mine model packages.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;

import java.util.List;

/**
 * 会员View接口
 */
public interface MemberView extends ApiView {
    void showAlaConsume(AlaConsumeTypeBaen bean);

    void showPackageDtos(List<OpenMemberBean.PackageDtosBean> list);

    void showIntegralAmount(EnjoyShopIntegralAmountBean bean);

    void showReserveSubmit(ReserveShopSubmitModel bean);
}
