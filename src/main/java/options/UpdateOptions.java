/*
 * Holds the behaviour flags AppUpdater reads: whether the download shows a notification, and
 * whether the dialog forces the upgrade.
 */
package options;

/**
 * 升级行为配置
 */
public class UpdateOptions {

    /**
     * 是否在通知栏显示下载进度
     */
    private boolean showNotification = true;
    /**
     * 通知图标（下载由系统下载管理器进行，其通知使用系统图标）
     */
    private int notifyImgRes;
    /**
     * 强制升级：对话框不可取消，没有取消按钮
     */
    private boolean force;

    public boolean isShowNotification() {
        return showNotification;
    }

    /**
     * With true, AppUpdater asks DownloadManager to keep the notification after completion; with
     * false, the download is hidden.
     */
    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
