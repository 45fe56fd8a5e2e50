/*
 * Reads facts about the installed app from Android package info: the debuggable flag, channel
 * meta-data, version name, and whether another package is installed. It can also end the app by
 * finishing every Activity held in ActivityStackManager and killing the process. Methods without a
 * Context parameter use the static application context.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.quanedex.hqbossapp.HQApplication;

import java.util.ArrayList;

/**
 * 应用环境信息：调试状态、渠道、版本、已安装应用，退出应用
 */
public class AppDebugUtils {

    /**
     * 渠道号在 AndroidManifest 的 application meta-data 中的键
     */
    public static final String CHANNEL_KEY = "CHANNEL";

    /**
     * 是否为可调试（debug）包
     */
    public static boolean isDebug() {
        // Returns false instead of failing when the application context is not yet available.
        Context context = HQApplication.getContext();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    /**
     * 渠道号，未配置时为 null
     */
    public static String getChannel(Context context) {
        // GET_META_DATA is what makes info.metaData filled in. Without it the bundle is absent and
        // the method returns null.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // The value is turned into text with String.valueOf, so a channel declared as a number
            // such as 100 comes back as "100".
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getChannelCode(Context context) {
        return getChannel(context);
    }

    /**
     * 当前版本名，取不到时为 ""
     */
    public static String getVersionName() {
        Context context = HQApplication.getContext();
        try {
            // Flags 0 asks only for basic package info. A null versionName becomes "" so callers
            // never receive null.
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Being installed is inferred from whether getPackageInfo throws NameNotFoundException.
        // The returned info is discarded.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 关闭所有界面并结束进程
     */
    public static void exitApp() {
        if (ActivityStackManager.activityStack != null) {
            // Iterating over a copy keeps the loop independent of any change made to activityStack
            // while activities finish.
            for (Activity activity : new ArrayList<>(ActivityStackManager.activityStack)) {
                if (activity != null) {
                    activity.finish();
                }
            }
            ActivityStackManager.activityStack.clear();
        }
        // Ends the current process by its own pid after the stack is cleared.
        Process.killProcess(Process.myPid());
    }
}
