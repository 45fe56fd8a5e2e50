package app.home.presenter;

import android.annotation.SuppressLint;

import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.HistoryCityPresenter;
import app.home.contract.HistoryCityView;
import app.user.UserInfoHelper;
import k.n.a.f_2;
import s.a.h_2;
import s.a.u.d;

/**
 * History cities are read from and written to UserInfoHelper; only the hot-district list comes
 * from the server.
 */
public class CityPresenter extends HistoryCityPresenter {

    public CityPresenter(HistoryCityView view) {
        super(view);
    }

    /**
     * The chain's return value is not kept, so lint's CheckResult warning is suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void refreshCities() {
        // The empty string is never read by the lambda; it only triggers it.
        h_2.a("")
                .b(s.a.y.a.b())
                .a(s.a.r.b.a.a())
                .a((d<String>) value -> {
                    List<HistoryCityBean> cities = UserInfoHelper.getInstance().getHistoryCities();
                    if (view != null) {
                        ((HistoryCityView) view).showHistoryCities(cities);
                    }
                }, (d<Throwable>) throwable -> {
                    // A failure is passed to f_2.a with a history_city prefix, and the view gets
                    // no call.
                    f_2.a("history_city-->" + throwable.getMessage(), new Object[0]);
                });
    }

    @Override
    public void clearCities() {
        // Fetches the hot-city districts from the server and shows them through showNewDistricts.
        subscribe(apiStores.getHotCityDistricts(), new ApiObserver<List<NewCityInfoBean.DistrictsBean>>(context, view, true) {
            @Override
            public void onSuccess(List<NewCityInfoBean.DistrictsBean> list) {
                if (view != null) {
                    ((HistoryCityView) view).showNewDistricts(list);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void saveCity(HistoryCityBean cityBean) {
        h_2.a("")
                .b(s.a.y.a.b())
                .a(s.a.r.b.a.a())
                .a((d<String>) value -> {
                    // The city is stored before showCityEmpty is called.
                    UserInfoHelper.getInstance().addHistoryCity(cityBean);
                    if (view != null) {
                        ((HistoryCityView) view).showCityEmpty();
                    }
                }, (d<Throwable>) throwable -> {
                    f_2.a("history_city-->" + throwable.getMessage(), new Object[0]);
                });
    }
}
