/*
 * Posts the activity's finish to the main thread after five minutes and pushes that deadline back
 * whenever onActivity is called.
 */
package app.common.scan.timer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码界面无操作超时：5 分钟内没有 onActivity() 时关闭界面，省电
 */
public class InactivityTimer {

    public static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(Activity activity) {
        this.finishTask = activity::finish;
        onActivity();
    }

    /**
     * 有操作（如扫码成功）时重新计时
     */
    public void onActivity() {
        // Removing before posting keeps a single pending finish, so each call restarts the full
        // delay.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        // Without this call the finish still runs once the delay passes.
        handler.removeCallbacks(finishTask);
    }
}
