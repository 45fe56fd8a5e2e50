/*
 * Shows the online shop account screen: cash balance, monthly income and expenditure, a month
 * picker and a pager of income and expenditure lists. initViews fills in placeholder values, sets
 * the current month and builds the tabs. Each time the fragment becomes visible, it asks the
 * presenter for the balance and the monthly totals, which return through showShopAccount and
 * showAccountIncomeExpend. Picking a month updates selectedDate, broadcasts it to the detail pages
 * and reloads the totals. Detail pages ask for a reload by posting
 * RefreshAccountIncomeExpendEvent.
 */
package com.quanedex.hqbossapp.shop.account.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.event.AccountEvent;
import com.quanedex.hqbossapp.mine.activity.WithdrawActivity;
import com.quanedex.hqbossapp.shop.account.adapter.AccountFragmentPagerAdapter;
import com.quanedex.hqbossapp.shop.account.model.AccountIncomeExpendBean;
import com.quanedex.hqbossapp.shop.account.model.ShopAccountBean;
import com.logic.huaqi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.account.contract.BaseShopAccountPresenter;
import app.account.contract.ShopAccountView;
import app.account.presenter.ShopAccountPresenter;
import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAccountFragment extends MvpLazyLoadImmersionFragment<BaseShopAccountPresenter>
        implements ShopAccountView, OnTimeSelectListener {

    @BindView(R.id.ac_tv_account_balance)
    public AppCompatTextView mAcTvAccountBalance;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.constraint_layout)
    public ConstraintLayout mConstraintLayout;
    @BindView(R.id.ac_tv_withdrawal)
    public AppCompatTextView mAcTvWithdrawal;
    @BindView(R.id.cv_settle_balances_root)
    public ConstraintLayout mCvSettleBalancesRoot;
    @BindView(R.id.ac_tv_account_time)
    public AppCompatTextView mAcTvAccountTime;
    @BindView(R.id.ac_tv_account_income_label)
    public AppCompatTextView mAcTvAccountIncomeLabel;
    @BindView(R.id.ac_tv_account_income)
    public AppCompatTextView mAcTvAccountIncome;
    @BindView(R.id.ac_tv_account_expenditure_label)
    public AppCompatTextView mAcTvAccountExpenditureLabel;
    @BindView(R.id.ac_tv_account_expenditure)
    public AppCompatTextView mAcTvAccountExpenditure;
    @BindView(R.id.tl_account_detail)
    public TabLayout mTlAccountDetail;
    @BindView(R.id.vp_account_detail)
    public ViewPager mVpAccountDetail;
    @BindView(R.id.ac_tv_account_balance_text)
    public AppCompatTextView mAcTvAccountBalanceText;
    public int accountType;
    public Unbinder unbinder;
    public TimePickerView pickerView;
    /**
     * Balance text without the currency sign, also passed to WithdrawActivity. It holds the last
     * loaded balance, or "0" before any reply arrives.
     */
    public String cashBalance;
    /**
     * Month in yyyy-MM form used for requests and events. It is set only as a side effect of
     * formatMonthLabel.
     */
    public String selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_account;
    }

    @Override
    public BaseShopAccountPresenter createPresenter() {
        return new ShopAccountPresenter(this);
    }

    @Override
    public void loadData() {
        // ImmersionBar pads the title view for the status bar, uses dark status and navigation
        // icons, and sets the navigation bar to the primary colour.
        ImmersionBar.with(this)
                .titleBar(R.id.ac_tv_title)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Shows zero values until the presenter replies.
        showIncomeAndExpenditure("0", "0");
        cashBalance = "0";
        mAcTvAccountBalance.setText("\u00a5" + cashBalance);
        // formatMonthLabel also sets selectedDate to the current month. That has to happen before
        // initTabs hands selectedDate to the detail pages.
        mAcTvAccountTime.setText(formatMonthLabel(new Date()));

        initTabs();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Balance and totals both reload each time the page becomes visible.
        requestIncomeExpend();
    }

    public final void initTabs() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("收入明细");
        tabTitles.add("支出明细");
        // The pager captures selectedDate only at construction. Later month changes reach the
        // pages through AccountDateEvent instead.
        AccountFragmentPagerAdapter mAdapter = new AccountFragmentPagerAdapter(getChildFragmentManager(),
                tabTitles, accountType, selectedDate);
        mVpAccountDetail.setAdapter(mAdapter);
        mTlAccountDetail.setupWithViewPager(mVpAccountDetail);

        // Replaces each tab with a custom view that carries the title and a divider.
        int tabCount = tabTitles.size();
        for (int i = 0; i < tabCount; i++) {
            View tabItem = LayoutInflater.from(context).inflate(
                    R.layout.tab_layout_accont_detail, mTlAccountDetail, false);
            TextView tvTabText = tabItem.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(tabTitles.get(i));
            TabLayout.Tab tab = mTlAccountDetail.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabItem);
                // setupWithViewPager has already selected tab 0 before the listener below is
                // attached. So the first tab's selected style is applied by hand here.
                if (i == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabText.setTextColor(
                            ContextCompat.getColor(activity, R.color.color_FF3222));
                    View viewDivider = tabItem.findViewById(R.id.view_tab_divider);
                    viewDivider.setVisibility(View.VISIBLE);
                }
            }
        }

        // Selection shows bold color_FF3222 text and a visible divider. Unselection switches back
        // to normal color_333333 text and hides the divider.
        mTlAccountDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(R.id.ac_tv_tab_text);
                        textView.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_FF3222));
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(R.id.ac_tv_tab_text);
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_333333));
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void requestIncomeExpend() {
        // Makes two independent requests: the balance for the configured online shop, and the
        // income and expenditure for selectedDate. Their replies arrive in showShopAccount and
        // showAccountIncomeExpend.
        presenter.loadShopAccountBalance(HqConfig.getOnlineShopId());

        presenter.loadAccountIncomeExpend("business_inAndOut", selectedDate);
    }

    public final void showIncomeAndExpenditure(String income, String expenditure) {
        mAcTvAccountIncome.setText("\u00a5" + income);
        mAcTvAccountExpenditure.setText("\u00a5" + expenditure);
    }

    public final void showDatePicker() {
        // The picker is built once and then reused, so the setup below runs only on the first
        // opening.
        if (pickerView == null) {
            // The picker opens on the current time, since Calendar.getInstance already holds now.
            Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);

            Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);

            Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);

            Calendar nowDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            nowDate.setTime(new Date());
            int year = nowDate.get(Calendar.YEAR);
            int month = nowDate.get(Calendar.MONTH);
            int day = nowDate.get(Calendar.DAY_OF_MONTH);

            // 开始时间限制为（当前年份-20）年的1月1日，结束时间为今天
            startDate.set(year - 20, 0, 1);
            // Calendar months are zero-based, so the range ends on today's date as read in GMT+8.
            // With the start set above, a current year Y allows dates from January 1 of Y-20
            // through today.
            endDate.set(year, month, day);

            TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, this);

            // Only the year, month and day wheels are shown; hour, minute and second stay hidden.
            pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});

            pickerBuilder.setContentTextSize(14);
            pickerBuilder.setItemVisibleCount(5);

            // The custom layout wires its own buttons. Confirm calls returnData, which delivers
            // the chosen date to onTimeSelect on this fragment (the listener given to the
            // builder), then closes the picker. Cancel only closes it.
            pickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setText("确认");
                tvFinish.setTextColor(getResources().getColor(R.color.color_FF3A2C));
                tvFinish.setOnClickListener(view -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
                ivCancel.setOnClickListener(view -> pickerView.dismiss());
            });

            pickerBuilder.setLineSpacingMultiplier(4.0f);

            pickerBuilder.setDividerType(WheelView.DividerType.FILL);

            pickerBuilder.isCyclic(false);
            // Tapping outside does not close the picker; only the two buttons do.
            pickerBuilder.setOutSideCancelable(false);
            pickerBuilder.setDate(selectedDate);
            pickerBuilder.setRangDate(startDate, endDate);
            pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            pickerBuilder.isCenterLabel(true);
            pickerBuilder.setDividerColor(getResources().getColor(R.color.color_FF3A2C));

            pickerView = pickerBuilder.build();

            // In dialog mode, the container and window are stretched to full width, anchored to
            // the bottom, given a slide animation and dimmed behind at 0.3.
            Dialog mDialog = pickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                //设置最外层容器的margin
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置进出动画
                    dialogWindow.setGravity(Gravity.BOTTOM);//设置弹窗位于屏幕底部
                    dialogWindow.setDimAmount(0.3f);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
        pickerView.show();
    }

    @OnClick({R.id.ac_tv_account_time, R.id.ac_tv_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_account_time:
                showDatePicker();
                break;
            case R.id.ac_tv_withdrawal:
                // Passes the last loaded balance string and the withdraw kind to the withdrawal
                // screen.
                WithdrawActivity.start(context, cashBalance, "onlineshopWithdraw");
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Only the year and month of the chosen date are kept. formatMonthLabel updates
        // selectedDate first, so both the event and the reload below use the new month.
        mAcTvAccountTime.setText(formatMonthLabel(date));

        EventBus.getDefault().post(new AccountEvent.AccountDateEvent(selectedDate));

        requestIncomeExpend();
    }

    public final String formatMonthLabel(Date date) {
        // For a date in March of year Y, the label becomes Y年03月 and selectedDate becomes Y-03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM");
        selectedDate = requestFormat.format(date);
        return format.format(date);
    }

    @Override
    public void showAccountIncomeExpend(AccountIncomeExpendBean incomeExpendBean) {
        if (incomeExpendBean != null) {
            // toPlainString keeps the totals out of exponent form.
            showIncomeAndExpenditure(
                    incomeExpendBean.getIncome().toPlainString(),
                    incomeExpendBean.getOutcome().toPlainString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Unregisters the subscriber that initViews registered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAccountIncomeExpend(AccountEvent.RefreshAccountIncomeExpendEvent event) {
        // Reloads only while this page is visible. Otherwise onUserVisible reloads when the user
        // returns.
        if (getUserVisibleHint()) {
            requestIncomeExpend();
        }
    }

    @Override
    public void showShopAccount(ShopAccountBean shopAccountBean) {
        if (shopAccountBean != null) {
            // Stores the value from scaleTo2Down as plain text, which is used both for display and
            // for the withdrawal screen.
            cashBalance = BigDecimalUtil.
                    scaleTo2Down(shopAccountBean.getOnlineshopCash()).toPlainString();
            mAcTvAccountBalance.setText("\u00a5" + cashBalance);
        }
    }
}
