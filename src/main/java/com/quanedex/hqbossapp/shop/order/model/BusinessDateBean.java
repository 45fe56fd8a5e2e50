/*
 * Defines the four business-data date ranges (today, yesterday, 7 days, 30 days) and turns a range
 * code into a start and end date string. getData builds the selectable list of labels with their
 * codes. getRequestDateBySelDate computes the dates on a GMT+8 calendar and returns them as
 * yyyy-MM-dd strings.
 */
package com.quanedex.hqbossapp.shop.order.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.helpers.DateUtils;

/**
 * 营业数据日期
 *
 */
public class BusinessDateBean {

    /**
     * 今日
     */
    public static final int CODE_TODAY = 0;
    /**
     * 昨日
     */
    public static final int CODE_YESTERDAY = 1;
    /**
     * 7天
     */
    public static final int CODE_7_DAY = 2;
    /**
     * 30天
     */
    public static final int CODE_30_DAY = 3;

    /**
     * Label shown for the range.
     */
    public String date;

    /**
     * One of the CODE_ constants, used as the key for getRequestDateBySelDate.
     */
    public int code;

    public BusinessDateBean(String date, int code) {
        this.date = date;
        this.code = code;
    }

    /**
     * 获取数据
     *
     * @return 数据列表
     */
    public static List<BusinessDateBean> getData() {
        // 默认数据
        List<BusinessDateBean> dataList = new ArrayList<>();

        // Entries are added in code order, so each entry's list index equals its code.
        dataList.add(new BusinessDateBean("今日", BusinessDateBean.CODE_TODAY));
        dataList.add(new BusinessDateBean("昨日", BusinessDateBean.CODE_YESTERDAY));
        dataList.add(new BusinessDateBean("7天", BusinessDateBean.CODE_7_DAY));
        dataList.add(new BusinessDateBean("30天", BusinessDateBean.CODE_30_DAY));

        return dataList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 获取日期
     *
     * @param code CODE_TODAY:今天、CODE_YESTERDAY:昨天、CODE_7_DAY:7天、CODE_30_DAY:30天
     * @return 日期
     */
    public static String[] getRequestDateBySelDate(int code) {
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);

        // 计算开始时间
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Days are subtracted through DAY_OF_MONTH, which can go to zero or below. The default
        // lenient Calendar rolls such values into the previous month. For example, on the 3rd with
        // CODE_7_DAY, day becomes -4, which lands on the 26th of a 30-day previous month.
        switch (code) {
            case CODE_YESTERDAY:
                day--;
                mCalendar.set(Calendar.DAY_OF_MONTH, day);
                break;

            case CODE_7_DAY:
                day = day - 7;
                mCalendar.set(Calendar.DAY_OF_MONTH, day);
                break;

            case CODE_30_DAY:
                day = day - 30;
                mCalendar.set(Calendar.DAY_OF_MONTH, day);
                break;

            // CODE_TODAY and any unknown code leave the start date at today.
            default:
                break;
        }

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        String startDate = DateUtils.formatDate(mCalendar.getTime(), mSimpleDateFormat);
        // 结束日期为今日
        String endDate = DateUtils.formatDate(
                Calendar.getInstance(
                        TimeZone.getTimeZone("GMT+8"),
                        Locale.CHINESE)
                        .getTime(),
                mSimpleDateFormat);

        // Index 0 holds the start date and index 1 holds the end date, and the end date is always
        // today.
        String[] dates = new String[2];
        dates[0] = startDate;
        dates[1] = endDate;
        return dates;
    }

}
