/*
 * Receives the result of the verify SDK initialisation and logs its code, its content and the
 * milliseconds elapsed since startTime. It then calls SplashActivity.preLogin when no user is
 * logged in, whatever the result code.
 */
package app.splash;

import cn.jiguang.verifysdk.api.RequestCallback;

import app.base.HqConfig;

import com.quanedex.hqbossapp.splash.SplashActivity;

import com.orhanobut.logger.Logger;

public class JiguangInitCallback implements RequestCallback<String> {

    public final SplashActivity activity;
    /**
     * Expected to be a System.currentTimeMillis value, since onResult subtracts it from the
     * current time.
     */
    public final long startTime;

    public JiguangInitCallback(SplashActivity context, long start) {
        activity = context;
        startTime = start;
    }

    @Override
    public void onResult(int code, String content) {
        Logger.d("jiguan[init] code = " + code + " result = " + content + " consists = " + (System.currentTimeMillis() - startTime),
                new Object[0]);
        if (!HqConfig.isLoggedIn()) {
            SplashActivity.preLogin(activity);
        }
    }
}
