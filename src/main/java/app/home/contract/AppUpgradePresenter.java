/*
 * Abstract presenter tied to AppUpgradeView that queries by numeric status, by string code or by a
 * parameter map, and can refresh.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * APP更新Presenter
 */
public abstract class AppUpgradePresenter extends ApiPresenter<AppUpgradeView> {
	public AppUpgradePresenter(AppUpgradeView view) {
		super(view);
	}

	public abstract void queryStatus(int status);

	public abstract void queryByCode(String code);

	public abstract void queryByParams(Map<String, Object> params);

	public abstract void refresh();
}
