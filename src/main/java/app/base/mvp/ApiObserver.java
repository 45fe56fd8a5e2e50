/*
 * RxJava observer of ApiResponse envelopes that keeps an ApiView in step with one request. It can
 * show loading when built, and on the first outcome it hides loading. Code 0 updates total and
 * content and then passes the data to onSuccess. Any other code shows the error view and the
 * server message without calling onSuccess. Stream errors become a network error when offline, and
 * otherwise an ErrorType chosen by exception class and rendered by handleError.
 */
package app.base.mvp;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.quanedex.hqbossapp.HQApplication;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.logic.huaqi.R;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import app.ui.helpers.NetworkUtils;
import com.orhanobut.logger.Logger;

import org.json.JSONException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<ApiResponse<T>>  {

    public Context context;

    private ApiView view;

    public ApiObserver(Context context, ApiView view, boolean isShowDialog) {
        new CompositeDisposable();
        // handleError reads resources and onError checks connectivity through this context, so it
        // must be non-null.
        if (context == null) {
            this.context = HQApplication.getInstance().getApplicationContext();
        } else {
            this.context = context;
        }
        this.view = view;
        // Loading is shown only on request, but every outcome calls hideLoading whenever a view
        // exists.
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }



    /**
     * Nothing is stored here. ApiPresenter.subscribe collects the Disposable through
     * doOnSubscribe.
     */
    @Override
        public void onSubscribe(Disposable d) {

        }

    @Override
    public void onNext(ApiResponse<T> s) {
        // Only code 0 counts as success. onSuccess still runs when view is null.
        if (s.getCode() == 0) {
            if (view != null) {
                view.hideLoading();
                view.setTotalCount(s.getTotal());
                view.showContent();
            }
            onSuccess(s.getData());
        } else {
            if (view != null) {
                view.hideLoading();
                view.showErrorView();
                view.showMessage(s.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("error:" + e.getMessage(),new Object[0]);
        // When the device is offline every error shows showNetworkError, and the exception type is
        // not examined.
        if (!NetworkUtils.isConnected(context)) {
            if (view != null) {
                view.hideLoading();
                view.showErrorView();
                view.showNetworkError();
            }
        } else {
            // HttpException is the Retrofit adapter's error for a non-success HTTP status.
            // SocketTimeoutException extends InterruptedIOException, so socket timeouts map to
            // CONNECT_TIMEOUT.
            if (e instanceof HttpException) {
                handleError(ErrorType.BAD_NETWORK);
            } else if (e instanceof ConnectException
                    || e instanceof UnknownHostException) {
                handleError(ErrorType.CONNECT_ERROR);
            } else if (e instanceof InterruptedIOException) {
                handleError(ErrorType.CONNECT_TIMEOUT);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                handleError(ErrorType.PARSE_ERROR);
            } else {
                handleError(ErrorType.UNKNOWN_ERROR);
            }
        }

    }

    @Override
    public void onComplete() {

    }


    /**
     * This maps each type to a string resource, with UNKNOWN_ERROR as the fallback. Subclasses may
     * call it directly to show one of these messages.
     */
    public void handleError(ErrorType errorType) {
        String message;
        switch (errorType) {
            case BAD_NETWORK:
                message = context.getResources().getString(R.string.bad_network);
                break;
            case CONNECT_ERROR:
                message = context.getResources().getString(R.string.connect_error);
                break;
            case CONNECT_TIMEOUT:
                message = context.getResources().getString(R.string.connect_timeout);
                break;
            case PARSE_ERROR:
                message = context.getResources().getString(R.string.parse_error);
                break;
            case UNKNOWN_ERROR:
            default:
                message = context.getResources().getString(R.string.unknown_error);
                break;
        }

        if (view != null) {
            view.hideLoading();
            view.showErrorView();
            view.showMessage(message);
        }
    }

    public enum ErrorType {
        PARSE_ERROR, BAD_NETWORK, CONNECT_ERROR, CONNECT_TIMEOUT, UNKNOWN_ERROR,
    }

    /**
     * This is called only for code 0, after the view has been updated.
     */
    public abstract void onSuccess(T t);
}
