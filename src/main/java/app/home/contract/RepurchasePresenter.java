/*
 * Presenter contract for repurchase data that offers only a refresh taking no input.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 回购Presenter
 */
public abstract class RepurchasePresenter extends ApiPresenter<RepurchaseView> {
	public RepurchasePresenter(RepurchaseView view) {
		super(view);
	}

	public abstract void refreshRepurchase();
}
