/*
 * Drives the address screens by combining locally stored search history with server calls. History
 * is read, saved, removed and cleared through UserInfoHelper inside single-item Rx chains whose
 * callbacks run on the main thread. Collected addresses, company addresses and district counts
 * come from apiStores through the inherited subscribe with an ApiObserver. Each result goes to a
 * matching AddressView method, and every callback checks view for null first because it runs after
 * the call has returned.
 */
package app.home.presenter;

import android.annotation.SuppressLint;

import com.quanedex.hqbossapp.home.model.CollectAddressBean;
import com.quanedex.hqbossapp.home.model.HistoryAddressBean;
import com.quanedex.hqbossapp.home.model.HomeCompanyAddressBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.data.UserInfoHelper;
import app.home.contract.AddressView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * view, context and apiStores are not declared here; they come from the base contract class that
 * the constructor passes view to.
 */
public class AddressPresenter extends app.home.contract.AddressPresenter {
    public AddressPresenter(AddressView view) {
        super(view);
    }

    /**
     * If view is null when this is called, nothing happens and the history entry is not deleted.
     */
    @SuppressLint("CheckResult")
    @Override
    public void removeAddress(final HistoryAddressBean historyAddressBean) {
        if (view != null) {
            view.showLoading();
            // The emitted value is ignored and only starts the chain. observeOn comes before
            // subscribe, so both consumers run on the main thread. In RxJava 2, an exception
            // thrown in the success consumer is routed to the error consumer. The returned
            // Disposable is not kept, which is why CheckResult is suppressed.
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<String>) s -> {
                        // Deletion happens before the view is touched, so removeHistoryItem only
                        // runs once the stored history no longer holds the entry.
                        UserInfoHelper.getInstance().deleteHistoryAddress(historyAddressBean);
                        // view is checked again here because it may have become null between the
                        // call and this callback.
                        if (view != null) {
                            view.hideLoading();
                            //  更新最近搜索
                            view.removeHistoryItem();
                        }
                    }, (Consumer<Throwable>) throwable -> {
                        // On failure only the loading indicator is hidden. removeHistoryItem is not
                        // called, and the message is logged with the "history_address-->" prefix.
                        if (view != null) {
                            view.hideLoading();
                        }
                        Logger.d("history_address-->" + throwable.getMessage());
                    });
        }
    }

    @Override
    public void searchAddress(String searchStr) {
        // The Integer from getDistrictsStatus is shown as the address count.
        // CityPickPresenter.searchCity sends the same request.
        subscribe(apiStores.getDistrictsStatus(searchStr), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer data) {
                if (view != null) {
                    view.showAddressCount(data);
                }
            }
        });
    }

    @Override
    public void loadAddressMap(Map<String, Object> map) {
        // The caller's map is sent unchanged to collectAddress, and whatever the server returns is
        // passed straight to showSaveResult.
        subscribe(apiStores.collectAddress(map), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.showSaveResult(data);
                }
            }
        });
    }

    @Override
    public void selectAddress(int id) {
        // The id is sent to cancelCollectAddress, and the reply is reported through
        // showRemoveResult.
        subscribe(apiStores.cancelCollectAddress(id), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.showRemoveResult(data);
                }
            }
        });
    }

    @Override
    public void loadCollect() {
        subscribe(apiStores.getCollectAddress(), new ApiObserver<List<CollectAddressBean>>(context, view, false) {
            @Override
            public void onSuccess(List<CollectAddressBean> data) {
                if (view != null) {
                    view.showCollectAddress(data);
                }
            }
        });
    }

    /**
     * Unlike removeAddress, there is no view check up front, so the entry is saved even when no
     * view is attached. No loading state is shown, and a failure is only logged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void saveHistoryAddress(HistoryAddressBean historyAddressBean) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) s -> {
                    UserInfoHelper.getInstance().saveHistoryAddress(historyAddressBean);
                    if (view != null) {
                        // After a successful save the view is told to show its empty state.
                        view.showEmpty();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Logger.d("history_address-->" + throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadHome() {
        // With no view the history is not read at all, because there would be nothing to show it
        // in.
        if (view == null) {
            return;
        }
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) s -> {
                    List<HistoryAddressBean> historyAddressBeans = UserInfoHelper.getInstance().getHistoryAddresses();
                    if (view != null) {
                        view.showHistoryAddress(historyAddressBeans);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Logger.d("history_address-->" + throwable.getMessage());
                });
    }

    /**
     * Clears all stored history at once, not a single entry. As with removeAddress, nothing runs
     * if view is null when called.
     */
    @SuppressLint("CheckResult")
    @Override
    public void refreshAddress() {
        if (view != null) {
            view.showLoading();
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<String>) s -> {
                        // Storage is cleared before clearAddressList, so the on-screen list is
                        // emptied only after the stored history is gone.
                        UserInfoHelper.getInstance().clearHistoryAddresses();
                        if (view != null) {
                            view.hideLoading();
                            view.clearAddressList();
                        }
                    }, (Consumer<Throwable>) throwable -> {
                        // On failure clearAddressList is not called, so the list is left as it
                        // was.
                        if (view != null) {
                            view.hideLoading();
                        }
                        Logger.d("history_address-->" + throwable.getMessage());
                    });
        }
    }

    @Override
    public void loadCompany() {
        // The company address list from the server goes unchanged to showCompanyAddress.
        subscribe(apiStores.getHomeCompanyAddress(), new ApiObserver<List<HomeCompanyAddressBean>>(context, view, false) {
            @Override
            public void onSuccess(List<HomeCompanyAddressBean> data) {
                if (view != null) {
                    view.showCompanyAddress(data);
                }
            }
        });
    }


}
