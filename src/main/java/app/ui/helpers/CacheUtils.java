/*
 * Wraps one private SharedPreferences file as a lazily created singleton. Its typed getters fall
 * back to fixed defaults, and its setters write asynchronously.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存（SharedPreferences）
 * 未存过的 String 读出 ""，long 读出 -1，boolean 读出 false
 */
public class CacheUtils {

    private static final String NAME = "hq_cache";

    private static CacheUtils instance;

    private final SharedPreferences sp;

    private CacheUtils(Context context) {
        // The application context is stored so the singleton does not hold on to the first
        // caller's Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create only one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized CacheUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CacheUtils(context);
        }
        return instance;
    }

    public static CacheUtils get(Context context) {
        return getInstance(context);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public long getLong(String key) {
        // -1 doubles as the not-stored marker, so a stored -1 cannot be told apart from a missing
        // key.
        return sp.getLong(key, -1L);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background. A read right after
        // sees the new value, but no write error is reported.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
