package com.quanedex.hqbossapp.utils.androidutilcode;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no Context at hand. init is called once at start-up.
 */
public final class Utils {

    public static Application sApplication;

    private Utils() {
    }

    public static void init(Context context) {
        if (context != null) {
            sApplication = (Application) context.getApplicationContext();
        }
    }

    public static Application getApp() {
        return sApplication;
    }
}
