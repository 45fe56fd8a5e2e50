/*
 * Shows one month of balance or credit records as a paged list, with that month's income and
 * outcome totals above it. The page type from the arguments picks the record type, the totals type
 * and an optional sub type. The presenter gets two queries, one for a page of records and one for
 * the totals, and answers through showRecords and showObtainUse. The page field is reset to 1 by
 * reloadData, raised by load-more, lowered again by showErrorView when a load-more fails, and then
 * set to the server's current page by showRecords. The month string is written only by
 * formatDateTitle, so the title must be formatted before any query sends it.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.mine.adapter.IntegralListAdapter;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralObtainUseBean;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralRecordBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.ui.helpers.SpanStringUtils;
import app.mine.contract.BalancePointsPresenter;
import app.mine.contract.BalancePointsView;
import app.mine.presenter.BalanceIntegralPresenter;
import ui.state.LoadingView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * <pre>
 *     desc   : 我的-积分列表Fragment
 * </pre>
 */
public class IntegralListFragment extends MvpLazyLoadFragment<BalancePointsPresenter> implements BalancePointsView, OnTimeSelectListener {

    @BindView(R.id.ac_tv_integral_sel_date)
    public AppCompatTextView acTvIntegralSelDate;
    @BindView(R.id.ac_tv_date_total_integral_in)
    public AppCompatTextView acTvDateTotalIntegralIn;
    @BindView(R.id.cl_sel_date_root)
    public ConstraintLayout clSelDateRoot;
    @BindView(R.id.rv_general_integral)
    public RecyclerView rvGeneralIntegral;
    @BindView(R.id.ac_tv_date_total_integral_out)
    public AppCompatTextView acTvDateTotalIntegralOut;
    @BindView(R.id.srl_integral_list)
    public SmartRefreshLayout srlIntegralList;
    /**
     * <p>积分找零记录类型</p>
     */
    public String type;
    /**
     * <p>获得使用类型</p>
     */
    public String outAndInType;
    /**
     * 积分找零记录的子类型
     */
    public String subType;

    /**
     * Number of records asked for per page; every page query sends it unchanged.
     */
    public int pageSize = 10;
    /**
     * Page number counted from 1; requestPage sends whatever this holds, so callers must set it
     * first.
     */
    public int page;

    /**
     * Read from the arguments; 1 to 5 pick a record kind in initViews, and any other value leaves
     * type and outAndInType null.
     */
    public int pageType;

    /**
     * Year and month joined by a hyphen, written by formatDateTitle and sent with both queries.
     */
    public String month;

    public Unbinder unbinder;
    public TimePickerView pickerView;
    public Calendar calendar;
    public IntegralListAdapter adapter;

    /**
     * Stores the page type under "page_type", the key that readArguments reads back.
     */
    public static IntegralListFragment newInstance(int pageType) {
        IntegralListFragment fragment = new IntegralListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlIntegralList;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads each time the fragment becomes visible, so returning to the tab always shows
        // fresh page 1 data.
        reloadData();
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        // Shows the loading state before the request is sent again.
        statusHelper.showCallback(LoadingView.class);
        // Page 1 retries as a full reload. Otherwise load-more runs again and asks for page + 1.
        if (page == 1) {
            reloadData();
        } else {
            srlIntegralList.autoLoadMore();
        }
    }

    /**
     * Asks only for a page of records and leaves the totals alone; load-more uses it after raising
     * page.
     */
    public final void requestPage() {
        presenter.queryRecordsPage(type, subType, month, page, pageSize);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to 1, the balance records case.
            pageType = bundle.getInt("page_type", 1);
        }
    }

    /**
     * Resets to page 1 before querying, because the page query sends the current page value. The
     * totals are shown as zero until showObtainUse replaces them.
     */
    public final void reloadData() {
        page = 1;
        showTotals("+0.00", "-0.00");
        presenter.queryRecordsPage(type, subType, month, page, pageSize);
        presenter.queryRecords(outAndInType, subType, month);
    }

    public final void showDatePicker() {
        // The picker is built once and reused, so its date range stays fixed at the values
        // computed on first show.
        if (pickerView == null) {
            Calendar selDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Date date = new Date();
            currentCalendar.setTime(date);
            int currentYear = currentCalendar.get(Calendar.YEAR);
            int currentMonth = currentCalendar.get(Calendar.MONTH);
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            // Calendar months count from 0, so 0 is January: for current year Y the range runs
            // from January 1 of Y-5 to today.
            startDate.set(currentYear - 5, 0, 1);
            endDate.set(currentYear, currentMonth, currentDay);
            TimePickerBuilder dataBuilder = new TimePickerBuilder(getContext(), this);
            // Only the year and month wheels are shown; the day through second wheels are off.
            dataBuilder.setType(new boolean[]{true, true, false, false, false, false});
            dataBuilder.setContentTextSize(14);
            dataBuilder.setItemVisibleCount(5);
            // The custom layout supplies its own finish and cancel buttons, and each one closes
            // the dialog and restores the bars.
            dataBuilder.setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(v1 -> {
                    // returnData passes the chosen date to onTimeSelect before the dialog closes.
                    pickerView.returnData();
                    pickerView.dismiss();
                    setImmersionBar(true);
                });
                ivCancel.setOnClickListener(v12 -> {
                    pickerView.dismiss();
                    setImmersionBar(true);
                });
            });
            dataBuilder.setLineSpacingMultiplier(4F);
            dataBuilder.setDividerType(WheelView.DividerType.FILL);
            dataBuilder.isCyclic(false);
            // Taps outside do not close the dialog, so only the two buttons can close it, and both
            // restore the bars.
            dataBuilder.setOutSideCancelable(false);
            // The wheels start at the current month when first built.
            dataBuilder.setDate(selDate);
            dataBuilder.setRangDate(startDate, endDate);
            dataBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            dataBuilder.isCenterLabel(true);
            pickerView = dataBuilder.build();
            Dialog dialog = pickerView.getDialog();
            if (dialog != null) {
                // Makes the dialog content fill the width and sit at the bottom of the screen.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(layoutParams);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    dialogWindow.setDimAmount(0.3f);
                }
            }
        }
        pickerView.show();
        // Switches the bars to the picker style while the dialog is open.
        setImmersionBar(false);
    }

    @Override
    public void showErrorView() {
        // The view is null once the bindings are cleared, so a late error is ignored.
        if (srlIntegralList != null) {
            RefreshState refreshState = srlIntegralList.getState();
            if (refreshState == RefreshState.Refreshing) {
                srlIntegralList.finishRefresh();
                // A failed refresh empties the list so that the empty view shows.
                adapter.setList((Collection) null);
            } else if (refreshState == RefreshState.Loading) {
                // Undoes the increment from onLoadMore, so a retry asks for the same page again.
                page--;
                srlIntegralList.finishLoadMore();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.cl_sel_date_root)
    public void onViewClicked() {
        showDatePicker();
    }

    public final void setImmersionBar(boolean full) {
        // No activity while detached, so the bars are left unchanged.
        if (activity == null) {
            return;
        }
        // true restores the coloured navigation bar with dark icons; false turns navigation bar
        // styling off, as used while the picker is open.
        if (full) {
            ImmersionBar.with(activity)
                    .reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init();
        } else {
            ImmersionBar.with(activity)
                    .reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)
                    .init();
        }
    }

    @Override
    public BalancePointsPresenter createPresenter() {
        return new BalanceIntegralPresenter(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initViews(View rootView) {
        // Binding must come first, because every view field used below is set by it.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        // Cases 3 to 5 share one record type and differ only in subType "0", "1" or "2"; cases 1
        // and 2 leave subType null.
        switch (pageType) {
            case 1://余额明细
                type = "cashes";
                outAndInType = "outAndIn";
                break;
            case 2://线上积分
                type = "onlineCredit";
                outAndInType = "creditOutAndIn";
                break;
            case 3:
                type = "commonCredit";
                outAndInType = "commonOutAndIn";
                subType = "0";
                break;
            case 4:
                type = "commonCredit";
                outAndInType = "commonOutAndIn";
                subType = "1";
                break;
            case 5:
                type = "commonCredit";
                outAndInType = "commonOutAndIn";
                subType = "2";
                break;
            default:
                break;
        }
        rvGeneralIntegral.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_05_divider_item_decoration)));
        rvGeneralIntegral.addItemDecoration(dividerItemDecoration);
        adapter = new IntegralListAdapter();
        // Inflated against the list for its layout params but not attached; the adapter shows it
        // when it has no rows.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, rvGeneralIntegral, false);
        AppCompatImageView iv = view.findViewById(R.id.ac_iv_empty);
        iv.setImageResource(R.mipmap.ic_consumption_record_and_wealth_empty);
        AppCompatTextView tv = view.findViewById(R.id.ac_tv_empty_info);
        tv.setVisibility(View.VISIBLE);
        tv.setText(R.string.no_account_text);
        adapter.setEmptyView(view);
        rvGeneralIntegral.setAdapter(adapter);
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        // Also sets month to the current month, so the first query has a month to send.
        acTvIntegralSelDate.setText(formatDateTitle(currentDate));
        showTotals("+0.00", "-0.00");
        page = 1;
        srlIntegralList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises the page before the request, and showErrorView lowers it if that request
                // fails.
                page++;
                requestPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (acTvIntegralSelDate != null) {
            acTvIntegralSelDate.setText(formatDateTitle(date));
        }
        calendar.setTime(date);
        reloadData();
    }

    public final String formatDateTitle(Date date) {
        // New formatters on each call, using the device's default time zone rather than the GMT+8
        // calendars used by the picker.
        SimpleDateFormat dateTitleFormat = new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM");
        // Side effect: the month string sent by both queries is set here.
        month = dataFormat.format(date);
        return dateTitleFormat.format(date);
    }

    @Override
    public boolean hasStatusView() {
        return true;
    }

    @Override
    public int getStatusViewId() {
        // The loading, error and empty states are drawn over the refresh layout.
        return R.id.srl_integral_list;
    }

    @Override
    public void showRecords(BalancesOrIntegralRecordBean obtainUseRecordBean) {
        // A null result changes nothing, including the refresh or load-more indicator.
        if (obtainUseRecordBean != null) {
            List<BalancesOrIntegralRecordBean.RowsBean> balanceIntegralRecordList = obtainUseRecordBean.getRows();
            RefreshState refreshState = srlIntegralList.getState();
            // Page 1 replaces the list, and load-more stays enabled only while more pages remain:
            // currentPage 1 of pages 3 enables it, 3 of 3 disables it.
            if (page == 1) {
                adapter.setList(balanceIntegralRecordList);
                finishRefresh();
                if (obtainUseRecordBean.getCurrentPage() >= obtainUseRecordBean.getPages()) {
                    srlIntegralList.setEnableLoadMore(false);
                } else {
                    srlIntegralList.setEnableLoadMore(true);
                }
            } else {
                // Later pages are appended only while a load-more is still running; otherwise the
                // response is dropped.
                if (refreshState == RefreshState.Loading) {
                    adapter.addData(balanceIntegralRecordList);
                    if (obtainUseRecordBean.getCurrentPage() >= obtainUseRecordBean.getPages()) {
                        finishLoadMoreWithNoMoreData();
                    } else {
                        finishLoadMore();
                    }
                }
            }
            // Matches page to the server's page number, so the next load-more asks for the page
            // after it.
            page = obtainUseRecordBean.getCurrentPage();
        }
    }

    @Override
    public void showObtainUse(BalancesOrIntegralObtainUseBean obtainUseRecordBean) {
        if (obtainUseRecordBean != null) {
            // Signs are added here: income 12.50 and outcome 3 show as "+12.50" and "-3".
            showTotals("+" + obtainUseRecordBean.getIncome().toPlainString(), "-" + obtainUseRecordBean.getOutcome().toPlainString());
        }
    }

    public final void showTotals(String obtain, String use) {
        // Passes both the bare amount and the labelled text, with size 13 and a colour resource;
        // the output text starts with "获得" or "使用".
        acTvDateTotalIntegralIn.setText(SpanStringUtils.createSuffixSpan(obtain, "获得 " + obtain, 13, ContextCompat.getColor(activity, R.color.color_FF1B1B)));
        acTvDateTotalIntegralOut.setText(SpanStringUtils.createSuffixSpan(use, "使用 " + use, 13, ContextCompat.getColor(activity, R.color.color_FF1B1B)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_list;
    }

}
