/*
 * Keeps a process-wide stack of activities in a static field behind a lazily created singleton,
 * and offers bulk finishing, double-press exit timing and single removal. addActivity must run
 * before removeActivity, because the stack is only created on the first add.
 */
package app.ui.helpers;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity管理类：用于Activity管理和应用程序退出
 */
public class ActivityStackManager {
    public static Stack<Activity> activityStack;
    public static ActivityStackManager instance;
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always fall
     * outside the 2000 ms window.
     */
    public long lastBackPressTime = 0;
    public int appStatus;

    /**
     * 单一实例
     *
     * @return ActivityStackManager
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * 除了首页，关闭所有Activity
     */
    public void finishAll() {
        // Index 0 is kept alive. Entries from index 1 up are finished but stay in the stack, since
        // this loop never removes them.
        if (null != ActivityStackManager.activityStack && activityStack.size() > 0) {
            final int size = activityStack.size();
            for (int i = 1; i < size; i++) {//跳过第一个首页
                if (activityStack.get(i) != null && i < activityStack.size()) {
                    activityStack.get(i).finish();
                }
            }
        }
    }


    /**
     * 退出应用程序：双击返回键退出
     *
     * @param activity 当前界面
     */
    public void exitApp(Activity activity) {
        // A press at t=0 shows the toast and records the time. A press at t=1500 ms then finishes
        // the given activity, while one at t=2500 ms would show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            getInstance().finishActivity(activity);
        }
    }

    /**
     * 清除单个Activity
     *
     * @param activity 界面
     */
    public void removeActivity(Activity activity) {
        if (null != activity) {
            // Removes the instance from the stack before finishing it, unlike finishAll.
            activityStack.remove(activity);
            activity.finish();
        }

    }


    /**
     * 结束指定的Activity
     *
     * @param activity 界面
     */
    public void finishActivity(Activity activity) {
        activity.finish();
    }


    /**
     * 入栈
     *
     * @param activity 界面
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }


    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void onIndexChanged(int position) {
    }
}
