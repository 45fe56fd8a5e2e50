/*
 * Presenter contract bound to PayView that refreshes, or loads using a map marked with Retrofit's
 * @Body request-body annotation.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

import retrofit2.http.Body;

/**
 * Map请求体Presenter
 */
public abstract class MapDataPresenter extends ApiPresenter<PayView> {
	public MapDataPresenter(PayView view) {
		super(view);
	}

	public abstract void refreshBody();

	public abstract void loadBody(@Body Map<String, Object> request);
}
