/*
 * Presenter contract for a reservation order, loaded using a map of request parameters.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 预订订单Presenter
 */
public abstract class ReserveOrderPresenter extends ApiPresenter<ReserveOrderView> {
	public ReserveOrderPresenter(ReserveOrderView view) {
		super(view);
	}

	public abstract void loadReserveOrder(Map<String, Object> params);
}
