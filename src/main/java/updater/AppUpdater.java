/*
 * Runs an in-app upgrade through one shared instance. init stores the activity weakly, the chained
 * setters fill in the apk url, the text and the options, and update shows the dialog. The confirm
 * handler is set after show so that a forced upgrade can keep the dialog open. It calls
 * startDownload, which enqueues a DownloadManager request and registers a receiver. When the
 * broadcast for that download id arrives, the receiver unregisters itself, clears the id and opens
 * the installer. All state lives in the singleton, so options set for one call stay in place for
 * the next.
 */
package updater;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

import options.DialogUiOptions;
import options.UpdateOptions;

/**
 * 应用升级：弹出升级对话框，点击升级后用系统下载管理器下载 apk，下载完成后打开安装界面
 * （安装需要 manifest 声明 REQUEST_INSTALL_PACKAGES）
 */
public class AppUpdater {

    /**
     * Called before the dialog is shown, so the caller can fill the custom layout's views.
     */
    public interface OnInitUiListener {
        /**
         * 对话框界面创建后回调，view 为自定义布局（SIMPLE 界面时为 null）
         */
        void onInitUpdateUi(View view, UpdateOptions updateOptions, DialogUiOptions uiOptions);
    }

    /**
     * Checked first on each confirm click. Returning true skips the download and leaves the dialog
     * as it is.
     */
    public interface OnUpdateClickListener {
        /**
         * @return true 表示已自行处理，不再下载
         */
        boolean onClick();
    }

    /**
     * This is an eager singleton. Every setter changes this one object, so settings persist
     * between update calls.
     */
    private static final AppUpdater INSTANCE = new AppUpdater();

    /**
     * The reference is weak so a finished activity is not kept alive. It starts empty, so update
     * does nothing before init.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private String apkUrl;
    private String updateContent = "";
    private DialogUiOptions uiOptions = new DialogUiOptions();
    private UpdateOptions updateOptions = new UpdateOptions();
    private OnInitUiListener onInitUiListener;
    private OnUpdateClickListener onUpdateClickListener;
    /**
     * -1 means no download is in flight. startDownload refuses to enqueue a second download while
     * an id is held, and the receiver resets the id to -1.
     */
    private long downloadId = -1;

    /**
     * A later call replaces the stored activity.
     */
    public static void init(Activity activity) {
        INSTANCE.activityRef = new WeakReference<>(activity);
    }

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    public AppUpdater setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public AppUpdater setUpdateContent(String updateContent) {
        // null becomes "", so setMessage always gets a string.
        this.updateContent = updateContent == null ? "" : updateContent;
        return this;
    }

    public AppUpdater setUiOptions(DialogUiOptions uiOptions) {
        this.uiOptions = uiOptions;
        return this;
    }

    public AppUpdater setUpdateOptions(UpdateOptions updateOptions) {
        this.updateOptions = updateOptions;
        return this;
    }

    public AppUpdater setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    public AppUpdater setOnUpdateClickListener(OnUpdateClickListener listener) {
        this.onUpdateClickListener = listener;
        return this;
    }

    /**
     * 显示升级对话框；未 init 或界面已关闭时不显示
     */
    public void update() {
        // The activity is read once here, and the click handler uses this same activity to start
        // the download.
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final boolean force = updateOptions.isForce();
        // The positive button gets a null listener here; its real handler is attached to the
        // Button after show, replacing the dialog's default click behaviour.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setCancelable(!force)
                .setPositiveButton(uiOptions.getUpdateButtonText(), null);
        View customView = null;
        // CUSTOM with layout id 0 falls back to the text body, which shows updateContent.
        if (DialogUiOptions.UI_TYPE_CUSTOM.equals(uiOptions.getUiType()) && uiOptions.getCustomLayoutId() != 0) {
            customView = LayoutInflater.from(activity).inflate(uiOptions.getCustomLayoutId(), null);
            builder.setView(customView);
        } else {
            builder.setMessage(updateContent);
        }
        // Only a non-forced dialog gets the dismiss button. A forced dialog also ignores back
        // presses and outside touches, through setCancelable and setCanceledOnTouchOutside.
        if (!force) {
            builder.setNegativeButton("暂不升级", (dialog, which) -> dialog.dismiss());
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!force);
        // customView is null for the text body.
        if (onInitUiListener != null) {
            onInitUiListener.onInitUpdateUi(customView, updateOptions, uiOptions);
        }
        // getButton returns the button only after show has created the dialog's views, so the
        // handler below is attached after this call.
        dialog.show();
        // 手动处理点击：强制升级时点击后对话框保持显示
        final Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setOnClickListener(v -> {
            // A listener that returns true handles the click itself: no download starts and the
            // dialog is not dismissed.
            if (onUpdateClickListener != null && onUpdateClickListener.onClick()) {
                return;
            }
            // The dialog reacts as below even when startDownload returns early because there is no
            // url or a download is already running.
            startDownload(activity);
            // In a forced upgrade the button is disabled and relabelled, so the dialog stays up
            // during the download; otherwise the dialog closes.
            if (force) {
                positive.setEnabled(false);
                positive.setText("下载中…");
            } else {
                dialog.dismiss();
            }
        });
    }

    private void startDownload(Context context) {
        // A second click while a download is enqueued does nothing, because downloadId is no
        // longer -1.
        if (TextUtils.isEmpty(apkUrl) || downloadId != -1) {
            return;
        }
        // The application context is used for both the request and the receiver, so neither
        // depends on the activity staying alive.
        final Context appContext = context.getApplicationContext();
        DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setMimeType("application/vnd.android.package-archive");
        // The file is saved as update.apk in the Downloads folder of the app's external files
        // directory, with the same name each time.
        request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        request.setNotificationVisibility(updateOptions.isShowNotification()
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_HIDDEN);
        // enqueue returns the id that the completion broadcast carries, and storing it blocks a
        // second download.
        downloadId = dm.enqueue(request);
        // The receiver gets every download-complete broadcast, not only this download's, so the id
        // check below filters them.
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Broadcasts for other downloads are ignored, and the receiver stays registered
                // until its own id arrives.
                if (id != downloadId) {
                    return;
                }
                // The receiver unregisters and resets the id before looking up the file, so a new
                // download can start even if no file is found.
                appContext.unregisterReceiver(this);
                downloadId = -1;
                Uri apk = dm.getUriForDownloadedFile(id);
                // getUriForDownloadedFile gives null when the download did not succeed, and then
                // no installer is opened.
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(apk, "application/vnd.android.package-archive");
                    // NEW_TASK is needed because the start comes from the application context. The
                    // read grant lets the installer open the content uri.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    appContext.startActivity(install);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
