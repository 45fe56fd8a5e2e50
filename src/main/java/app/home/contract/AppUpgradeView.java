/*
 * Receives upgrade info, an SlinBean payload and an integer count from the upgrade presenter.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.mine.model.AppUpgradeInfo;
import com.quanedex.hqbossapp.mine.model.SlinBean;

/**
 * APP更新View接口
 */
public interface AppUpgradeView extends ApiView {
    void showAppUpgrade(AppUpgradeInfo data);

    void showSlin(SlinBean data);

    void showCount(Integer data);
}
