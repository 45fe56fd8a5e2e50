/*
 * Tests ApiObserver by feeding replies and failures straight into onNext and onError and recording
 * each ApiView call in order. Replies are parsed from JSON into ApiResponse with JsonUtils, so
 * code, msg, data and total arrive as a server sends them. Only code 0 reaches onSuccess. Every
 * other code and every failure ends in hideLoading then showErrorView, followed by a message
 * chosen by failure kind, or by showNetworkError when no network is active.
 */
package app.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.HQApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.helpers.JsonUtils;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** How one server reply or one failure reaches the view: the envelope's code, then each error kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HQApplication.class)
public class ApiObserverTest {

    /** Records the view calls in order. */
    static class RecordingView implements ApiView {
        /**
         * Each entry is the method name, with its argument after a colon, for example
         * "setTotalCount:7".
         */
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showErrorView() { calls.add("showErrorView"); }
        @Override public void showContent() { calls.add("showContent"); }
        @Override public void showMessage(String message) { calls.add("showMessage:" + message); }
        @Override public void showNetworkError() { calls.add("showNetworkError"); }
        @Override public void setTotalCount(int count) { calls.add("setTotalCount:" + count); }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingView view = new RecordingView();
    /**
     * Only onSuccess sets this, so a null afterwards shows the data was not handed over.
     */
    private String received;

    private ApiObserver<String> observer(boolean isShowDialog) {
        return new ApiObserver<String>(context, view, isShowDialog) {
            @Override
            public void onSuccess(String s) {
                received = s;
                view.calls.add("onSuccess");
            }
        };
    }

    /**
     * The raw ApiResponse class leaves data to Gson's default typing, and the unchecked cast
     * treats the JSON string "D" as a String.
     */
    @SuppressWarnings("unchecked")
    private static ApiResponse<String> reply(String json) {
        return JsonUtils.fromJson(json, ApiResponse.class);
    }

    @Test
    public void codeZeroShowsContentWithTheTotalThenHandsOverTheData() {
        // With isShowDialog true, the recorded calls begin with showLoading even though only
        // onNext is called.
        ApiObserver<String> o = observer(true);
        o.onNext(reply("{\"code\":0,\"msg\":\"ok\",\"data\":\"D\",\"total\":7}"));

        // Code 0 with total 7 gives setTotalCount:7 before showContent, and then onSuccess with
        // "D".
        assertEquals(Arrays.asList("showLoading", "hideLoading", "setTotalCount:7", "showContent", "onSuccess"),
                view.calls);
        assertEquals("D", received);
    }

    @Test
    public void anyOtherCodeShowsTheErrorViewAndTheServerMessageWithoutData() {
        // Code 999 carries data "D", yet onSuccess never runs, and msg goes to showMessage.
        observer(false).onNext(reply("{\"code\":999,\"msg\":\"登录已过期\",\"data\":\"D\"}"));

        assertEquals(Arrays.asList("hideLoading", "showErrorView", "showMessage:登录已过期"), view.calls);
        assertNull(received);
    }

    private void assertErrorMessage(Throwable error, int stringRes) {
        // The list is cleared because one test calls this helper several times on the same view.
        view.calls.clear();
        observer(false).onError(error);
        assertEquals(Arrays.asList("hideLoading", "showErrorView", "showMessage:" + context.getString(stringRes)),
                view.calls);
    }

    @Test
    public void eachFailureKindGetsItsOwnMessageWhileOnline() {
        // A 500 reply built with Response.error gives an HttpException.
        assertErrorMessage(new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "x"))), R.string.bad_network);
        // A refused connection and an unknown host both map to connect_error.
        assertErrorMessage(new ConnectException(), R.string.connect_error);
        assertErrorMessage(new UnknownHostException(), R.string.connect_error);
        assertErrorMessage(new SocketTimeoutException(), R.string.connect_timeout);
        assertErrorMessage(new JsonParseException("bad"), R.string.parse_error);
        // Any exception kind not listed above falls to unknown_error.
        assertErrorMessage(new IllegalStateException(), R.string.unknown_error);
        assertNull(received);
    }

    @Test
    public void offlineEveryFailureShowsTheNetworkErrorWithoutMessage() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the failure kind is ignored, so even a parse error shows
        // showNetworkError and no message.
        shadowOf(cm).setActiveNetworkInfo(null);

        observer(false).onError(new JsonParseException("bad"));

        assertEquals(Arrays.asList("hideLoading", "showErrorView", "showNetworkError"), view.calls);
    }
}
