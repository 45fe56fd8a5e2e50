/*
 * Shows the user's vouchers: a balance, income and expense totals, a selected month, and a paged
 * record list with an empty-state view. initView wires the list, sets the month label to the
 * current month, shows zero totals and hooks refresh and load-more, then populateVouchers fills
 * fixed sample content. The month picker is built once on first use and limited to the five years
 * before today. Confirming a month calls onTimeSelect, which updates the label and the calendar
 * field, then calls refreshList. This screen manages its own status and navigation bars through
 * applyImmersionBar, which switches their style while the picker dialog is showing.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.VoucherAdapter;
import com.quanedex.hqbossapp.mine.fragment.IntegralInstructionsDialogFragment;
import com.quanedex.hqbossapp.mine.model.VoucherModel;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.mine.contract.ConsumptionPlaceholderPresenter;
import app.mine.contract.ConsumptionPlaceholderView;
import app.mine.presenter.MineSimplePresenter;
import app.ui.helpers.SpanStringUtils;

/**
 * 我的点券
 */
public class MineVoucherActivity extends MvpActivity<ConsumptionPlaceholderPresenter> implements ConsumptionPlaceholderView, OnTimeSelectListener {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.ac_tv_income)
    public AppCompatTextView mAcTvIncome;//收入
    @BindView(R.id.ac_tv_expend)
    public AppCompatTextView mAcTvExpend;//支出
    @BindView(R.id.srl_voucher)
    public SmartRefreshLayout mSrlVoucher;
    @BindView(R.id.v_divider_sel_date_top)
    public View mVDividerSelDateTop;
    @BindView(R.id.ac_tv_sel_date)
    public AppCompatTextView mAcTvSelDate;
    @BindView(R.id.v_divider_sel_date_bottom)
    public View mVDividerSelDateBottom;
    @BindView(R.id.cl_sel_date_root)
    public ConstraintLayout mClSelDateRoot;
    @BindView(R.id.ac_tv_voucher_quota_text)
    public AppCompatTextView mAcTvVoucherQuotaText;
    @BindView(R.id.ac_iv_voucher_quota)
    public AppCompatImageView mAcIvVoucherQuota;
    @BindView(R.id.rv_voucher)
    public RecyclerView mRvVoucher;

    /**
     * 消费记录适配器
     */
    public VoucherAdapter voucherAdapter;
    /**
     * 页码
     */
    public int page;
    /**
     * 消费日历
     */
    public Calendar calendar;

    /**
     * 选择月份
     */
    public TimePickerView timePicker;

    /**
     * 积分规则说明
     */
    public IntegralInstructionsDialogFragment instructionsDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineVoucherActivity.class));
    }

    /**
     * @return 初始化中介者
     */
    @Override
    public ConsumptionPlaceholderPresenter createPresenter() {
        // The presenter is the simple implementation, returned through the placeholder contract
        // type.
        return new MineSimplePresenter(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();

        ButterKnife.bind(this);
        // true selects the normal bar style, with a colored navigation bar.
        applyImmersionBar(true);
        mAcTvTitle.setText("我的点券");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        //消费记录
        mRvVoucher.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration didItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // requireNonNull fails at startup if the divider drawable cannot be loaded, rather than
        // passing null to setDrawable.
        didItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_05_divider_item_decoration)));
        mRvVoucher.addItemDecoration(didItemDecoration);
        voucherAdapter = new VoucherAdapter();

        // The empty view is inflated against the list for layout params only; the adapter shows it
        // when the list has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvVoucher, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_consumption_record_and_wealth_empty);
        AppCompatTextView emptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyInfo.setVisibility(View.VISIBLE);
        emptyInfo.setText("");
        voucherAdapter.setEmptyView(emptyView);
        mRvVoucher.setAdapter(voucherAdapter);

        //选择月份
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
        // The calendar field starts at now and holds the selected month. onTimeSelect moves it
        // when a new month is picked.
        Date nowDate = new Date();
        calendar.setTime(nowDate);
        mAcTvSelDate.setText(formatDate(nowDate));

        //收入和支出
        showIncomeAndExpend("+0.00", "-0.00");

        // The page counter starts at 1. Load-more increments it before requesting, so the first
        // load-more asks for page 2.
        page = 1;
        mSrlVoucher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The increment comes before loadMoreData so that page already names the page
                // being requested when it runs.
                ++page;
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshList();
            }
        });

        //模拟数据
        populateVouchers();
    }

    /**
     * 模拟点券数据
     */
    public final void populateVouchers() {
        // Sets a fixed balance text and replaces the list with eleven default VoucherModel items.
        mAcTvVoucherQuotaText.setText("6800000");

        List<VoucherModel> voucherList = new ArrayList<>();
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());
        voucherList.add(new VoucherModel());

        voucherAdapter.setList(voucherList);
    }

    @OnClick(
            {
                    R.id.ac_tv_back,
                    R.id.cl_sel_date_root,
                    R.id.ac_iv_voucher_quota
            }
    )
    public void onViewClicked(View view) {
        // The three ids here are exactly the ones in the @OnClick annotation above, so any other
        // view never reaches this switch.
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;

            case R.id.cl_sel_date_root:
                showTimePicker();
                break;

            case R.id.ac_iv_voucher_quota:
                showInstructionsDialog();
                break;
        }
    }

    /**
     * 显示积分说明对话框
     */
    public final void showInstructionsDialog() {
        // The dialog fragment is created once and reused. executePendingTransactions flushes a
        // show queued by an earlier quick tap, so isAdded is current and the same fragment is not
        // shown twice.
        if (instructionsDialog == null) {
            instructionsDialog = IntegralInstructionsDialogFragment.newInstance(R.mipmap.bg_voucher_instructions);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.executePendingTransactions();
        if (!instructionsDialog.isAdded()) {
            instructionsDialog.show(supportFragmentManager, "");
        }
    }

    /**
     * 显示时间选择器
     */
    public final void showTimePicker() {
        // The picker and its date range are computed on first open and then reused, so later opens
        // keep the range set at that time.
        if (timePicker == null) {
            Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);

            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            now.setTime(new Date());
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);
            int nowDay = now.get(Calendar.DAY_OF_MONTH);

            // For example, if today is the 15th of month M in year Y, the selectable range runs
            // from January 1 of Y-5 to the 15th of M in year Y.
            startDate.set(nowYear - 5, Calendar.JANUARY, 1);
            endDate.set(nowYear, nowMonth, nowDay);

            TimePickerBuilder builder = new TimePickerBuilder(this, this);
            // Only the year and month wheels are shown; day, hour, minute and second are hidden.
            builder.setType(new boolean[]{true, true, false, false, false, false});

            builder.setContentTextSize(14);
            builder.setItemVisibleCount(5);
            // The custom layout replaces the default buttons. Finish calls returnData, which hands
            // the chosen date to onTimeSelect through this activity as listener, then dismisses.
            // Cancel only dismisses. These lambdas run at click time, after build has assigned
            // timePicker.
            builder.setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(vTvFinish -> {
                    timePicker.returnData();
                    timePicker.dismiss();
                });
                ivCancel.setOnClickListener(vIvCancel -> {
                    timePicker.dismiss();
                });
            });

            builder.setLineSpacingMultiplier(4.0F);
            //分割线样式
            builder.setDividerType(WheelView.DividerType.FILL);
            builder.isCyclic(false);
            // Outside taps do not close the picker, so only the two buttons above can dismiss it.
            builder.setOutSideCancelable(false);
            //传入初始时间值
            builder.setDate(selectedDate);
            //设置可选范围
            builder.setRangDate(startDate, endDate);
            //设置要显示的item的单位文字
            builder.setLabel("年", "月", "日", "时", "分", "秒");
            builder.isCenterLabel(true);
            timePicker = builder.build();
            Dialog pickerViewDialog = timePicker.getDialog();
            if (pickerViewDialog != null) {
                // The picker's content is laid out full width at the bottom of its dialog, with no
                // side margins.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                timePicker.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = pickerViewDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    dialogWindow.setDimAmount(0.3f);
                }

                // While the picker is showing, the bars switch to the style with the navigation
                // bar disabled. Dismissing the picker restores the normal style.
                pickerViewDialog.setOnShowListener(dialog -> {
                    applyImmersionBar(false);
                });
                pickerViewDialog.setOnDismissListener(dialog -> {
                    applyImmersionBar(true);
                });
            }
        }

        timePicker.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The label is checked for null in case the callback arrives after the views are unbound.
        // calendar is updated before refreshList so that it holds the new month when the list
        // reloads.
        if (mAcTvSelDate != null) {
            mAcTvSelDate.setText(formatDate(date));
        }
        calendar.setTime(date);
        refreshList();
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false because this activity sets the bars itself through applyImmersionBar.
        return false;
    }

    /**
     * 沉浸模块启用状态栏
     */
    public final void applyImmersionBar(boolean isPickerViewClosed) {
        // Does nothing when the base class's activity reference is null.
        if (activity == null) {
            return;
        }
        // true gives colored status and navigation bars with dark icons. false keeps the status
        // bar style but disables the navigation bar, which is the style used while the picker is
        // open.
        if (isPickerViewClosed) {
            ImmersionBar.with(this)
                    .reset()
                    .fitsSystemWindows(true)
                    //状态栏颜色
                    .statusBarColor(R.color.colorPrimary)
                    //设置导航栏颜色
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .fitsSystemWindows(true)
                    //状态栏颜色
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    //禁用导航栏
                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)
                    .init();
        }
    }

    /**
     * 获取布局ID（在setContentView()方法中使用）
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_voucher;
    }

    public final void refreshList() {
    }

    public final void loadMoreData() {
    }

    /**
     * 格式化时间
     *
     * @param dateTime 需要格式化的时间
     * @return 格式化后的时间
     */
    public final String formatDate(Date dateTime) {
        // The label uses the default time zone and a two-digit month; for example, month 3 of year
        // Y becomes "Y年03月". Only the sdf1 result is returned.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月");//显示的格式
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
        sdf2.format(dateTime);
        return sdf1.format(dateTime);
    }

    /**
     * 显示收入和支出
     *
     * @param income 收入
     * @param expend 支出
     */
    public final void showIncomeAndExpend(String income, String expend) {
        // Each label is the word followed by the amount, for example "收入 +0.00". The amount, size
        // 13 and the red color are passed to SpanStringUtils.createSuffixSpan along with the full
        // text.
        mAcTvIncome.setText(SpanStringUtils.createSuffixSpan(income, "收入 " + income, 13, ContextCompat.getColor(activity, R.color.color_FF1B1B)));
        mAcTvExpend.setText(SpanStringUtils.createSuffixSpan(expend, "支出 " + expend, 13, ContextCompat.getColor(activity, R.color.color_FF1B1B)));
    }

}
