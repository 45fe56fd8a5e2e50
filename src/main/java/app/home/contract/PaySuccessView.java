/*
 * Receives the payment success data as a PaySuccessBaen for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.PaySuccessBaen;

/**
 * 支付成功View接口
 */
public interface PaySuccessView extends ApiView {
	void showPaySuccess(PaySuccessBaen data);
}
