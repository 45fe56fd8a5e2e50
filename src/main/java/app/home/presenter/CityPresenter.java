/*
 * Handles the city picker's data for a HistoryCityView. Two methods read or append the locally
 * kept city history through the UserInfoHelper singleton, using a one-item RxJava stream. The
 * third fetches hot districts from the server through the inherited subscribe. Each result is
 * delivered to the view only while the view field is non-null.
 */
package app.home.presenter;

import android.annotation.SuppressLint;

import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.HistoryCityPresenter;
import app.home.contract.HistoryCityView;
import app.data.UserInfoHelper;
import com.orhanobut.logger.Logger;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityPresenter extends HistoryCityPresenter {

    public CityPresenter(HistoryCityView view) {
        super(view);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped, so this
     * stream is never cancelled from here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void refreshCities() {
        // The empty string is only a trigger and is never used. Because of observeOn, the consumer
        // below runs on the Android main thread. The history read and the view call therefore both
        // happen there.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) value -> {
                    List<HistoryCityBean> cities = UserInfoHelper.getInstance().getHistoryCities();
                    if (view != null) {
                        view.showHistoryCities(cities);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // A failure is passed to Logger.d with a history_city prefix, and the view gets
                    // no call.
                    Logger.d("history_city-->" + throwable.getMessage(), new Object[0]);
                });
    }

    @Override
    public void loadHotCities() {
        // Unlike the two history methods, this goes to the server. It passes true as the third
        // ApiObserver argument, and the district list goes to showNewDistricts unchanged.
        subscribe(apiStores.getHotCityDistricts(), new ApiObserver<List<NewCityInfoBean.DistrictsBean>>(context, view, true) {
            @Override
            public void onSuccess(List<NewCityInfoBean.DistrictsBean> list) {
                if (view != null) {
                    view.showNewDistricts(list);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void saveCity(HistoryCityBean cityBean) {
        // Same one-item pattern as refreshCities. A failure is logged with the history_city prefix
        // and nothing else happens.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) value -> {
                    // The city is stored before the view is told. showCityEmpty is called after
                    // every successful add, whatever the history now holds.
                    UserInfoHelper.getInstance().addHistoryCity(cityBean);
                    if (view != null) {
                        view.showCityEmpty();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Logger.d("history_city-->" + throwable.getMessage(), new Object[0]);
                });
    }
}
