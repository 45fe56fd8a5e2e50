package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.HistoryCityBean;

/**
 * 历史城市Presenter
 */
public abstract class HistoryCityPresenter extends ApiPresenter<HistoryCityView> {
	public HistoryCityPresenter(HistoryCityView view) {
		super(view);
	}

	/**
	 * Saves one city per call, while loadHotCities and refreshCities take no input.
	 */
	public abstract void saveCity(HistoryCityBean city);

	public abstract void loadHotCities();

	public abstract void refreshCities();
}
