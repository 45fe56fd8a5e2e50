/*
 * Produces the device identifier string sent at login, falling back from IMEI to ANDROID_ID to an
 * empty string, so the result is never null.
 */
package app.core.common.util.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * 设备标识：登录时上报的 imei
 * 有电话权限且系统允许时取 IMEI，否则取 ANDROID_ID，都取不到为 ""
 */
public class DeviceIdHelper {

    private final Context context;

    private DeviceIdHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call builds a new helper; get does the same as from.
     */
    public static DeviceIdHelper from(Context context) {
        return new DeviceIdHelper(context);
    }

    public static DeviceIdHelper get(Context context) {
        return from(context);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getImei() {
        String imei = null;
        // From Android 10 on, the IMEI read is skipped entirely, as it is when the phone-state
        // permission is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    imei = tm.getDeviceId();
                }
            } catch (SecurityException e) {
                imei = null;
            }
        }
        if (TextUtils.isEmpty(imei)) {
            // Reached both when the IMEI was not read and when it came back null or empty.
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }
}
