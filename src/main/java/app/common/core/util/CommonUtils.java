/*
 * Small helpers for the store-detail and home screens: two thin delegates to DateMoneyUtil and the
 * fixed tab lists for the store-detail page.
 */
package app.common.core.util;

import android.view.View;

import java.util.ArrayList;

import app.ui.helpers.DateMoneyUtil;

/**
 * 商家详情/首页共用的小工具
 */
public class CommonUtils {

    /**
     * 共享套餐剩余秒数：未开始、已结束或时间为空时为 0
     */
    public static long getRemainingTime(String startTime, String endTime) {
        return DateMoneyUtil.remainingSeconds(startTime, endTime);
    }

    /**
     * 可见性不同时才设置
     */
    public static void setVisibility(View view, int visibility) {
        DateMoneyUtil.setVisibilityIfChanged(view, visibility);
    }

    /**
     * 商家详情页签标题（与 getDetailTabIds 一一对应）
     */
    public static ArrayList<String> getDetailTabTitles() {
        // A new list is built on each call, so a caller that edits it affects no one else. Titles
        // and ids are matched by index, so a tab added here needs its id at the same position in
        // getDetailTabIds.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("共享套餐");
        return titles;
    }

    /**
     * 商家详情页签 id
     */
    public static ArrayList<String> getDetailTabIds() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("0");
        return ids;
    }
}
