/*
 * Presenter contract for the payment-success screen that loads by a package id plus a parameter
 * map.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 支付成功Presenter
 */
public abstract class PaySuccessPresenter extends ApiPresenter<PaySuccessView> {
	public PaySuccessPresenter(PaySuccessView view) {
		super(view);
	}

	public abstract void loadWithKey(String packageId, Map<String, Object> params);
}
