// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.JVerificationInterface), which no
// registry serves. Plain stand-in: the carrier verification service is not part of this build, so
// initialisation fails, verification is never enabled, and every pre-login, token and login
// request answers through its callback (on the main thread) with a failure code, which makes the
// app take its own account-login path.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    /** Failure code of every answer; no success code (8000, 7000, 2000, 6000) is ever given. */
    private static final int UNAVAILABLE = -1;
    private static final String MESSAGE = "one-key login is not available in this build";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onResult(UNAVAILABLE, MESSAGE));
        }
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(UNAVAILABLE, MESSAGE));
        }
    }

    public static void getToken(Context context, VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(UNAVAILABLE, MESSAGE, null));
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(UNAVAILABLE, MESSAGE, null));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    /** No auth page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }

    /** No pre-login result is ever cached. */
    public static void clearPreLoginCache() {
    }
}
