/*
 * Shows one paged list of account records inside a pull-to-refresh layout, with income or
 * expenditure chosen by the page type in its arguments. Each request goes through the presenter.
 * Results come back through showAccountRecords, which hands the rows to setPageData. The fragment
 * also listens on EventBus: a month change from the parent screen updates the date and reloads if
 * this page is visible. A pull-to-refresh here posts an event so the parent reloads its totals.
 */
package com.quanedex.hqbossapp.shop.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.event.AccountEvent;
import com.quanedex.hqbossapp.shop.account.adapter.AccountDetailAdapter;
import com.quanedex.hqbossapp.shop.account.model.AccountRecordDataBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import app.account.contract.AccountRecordView;
import app.account.contract.BaseAccountRecordPresenter;
import app.account.presenter.AccountRecordPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountDetailFragment extends MvpLazyLoadFragment<BaseAccountRecordPresenter>
        implements AccountRecordView {

    /**
     * These argument keys are written by newInstance and read back by readArguments, so each pair
     * must match.
     */
    private static final String KEY_PAGE_TYPE = "key_page_type";
    private static final String KEY_ACCOUNT_TYPE = "key_account_type";
    private static final String KEY_SEL_DATE = "key_sel_date";

    /**
     * 0: 收入明细; 1: 支出明细
     */
    public int type;

    public AccountDetailAdapter adapter;
    public int pageType;
    public String selectedDate;
    /**
     * Zero-based page index sent to the server. refreshData resets it and loadMore advances it by
     * one.
     */
    public int pageNum = 0;
    public String requestType;
    @BindView(R.id.rv_account_detail)
    public RecyclerView mRvAccountDetail;
    @BindView(R.id.srl_account_detail)
    public SmartRefreshLayout mSrlAccountDetail;
    public Unbinder unbinder;


    /**
     * Values go into the arguments Bundle rather than a constructor, so they survive the system
     * recreating the fragment.
     */
    public static AccountDetailFragment newInstance(int pageType, int accountType, String selectedDate) {

        Bundle args = new Bundle();
        args.putInt(KEY_PAGE_TYPE, pageType);
        args.putInt(KEY_ACCOUNT_TYPE, accountType);
        args.putString(KEY_SEL_DATE, selectedDate);
        AccountDetailFragment fragment = new AccountDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_detail;
    }

    @Override
    public void initViews(View view) {
        // Views must be bound before the refresh listener and the RecyclerView are set up below.
        // The EventBus registration here pairs with the unregister in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        readArguments();
        requestType = "business_records";
        // Any page type other than 0 maps to 1, so the server only ever receives type 0 or 1.
        type = pageType == 0 ? 0 : 1;

        // Load-more starts disabled, so only pull-to-refresh can fire until something turns it on.
        mSrlAccountDetail.setEnableLoadMore(false);
        mSrlAccountDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
                // Pulling to refresh also asks the parent account screen to reload its balance and
                // monthly totals.
                EventBus.getDefault().post(new AccountEvent.RefreshAccountIncomeExpendEvent());
            }
        });

        initRecyclerView();
    }

    @Override
    public BaseAccountRecordPresenter createPresenter() {
        return new AccountRecordPresenter(this);
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getInt(KEY_PAGE_TYPE);
            arguments.getInt(KEY_ACCOUNT_TYPE);
            selectedDate = arguments.getString(KEY_SEL_DATE);

        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads from page 0 every time the page becomes visible. A month chosen while the page
        // was hidden, which refreshDataByDate has already stored, takes effect here.
        refreshData();
    }

    public final void refreshData() {
        pageNum = 0;
        requestData();
    }

    public final void loadMore() {
        pageNum += 1;
        requestData();
    }

    public final void initRecyclerView() {
        mRvAccountDetail.setLayoutManager(new LinearLayoutManager(activity));

        View emptyView = LayoutInflater.from(activity).inflate(R.layout.recycle_image_text_empty,
                mRvAccountDetail, false);

        AppCompatImageView mIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        mIvEmpty.setImageResource(R.mipmap.ic_consumption_record_and_wealth_empty);
        TextView mTvEmptyInfo = (AppCompatTextView) emptyView.findViewById(R.id.ac_tv_empty_info);
        mTvEmptyInfo.setText("暂无明细");
        mTvEmptyInfo.setVisibility(View.VISIBLE);

        // Page type 0 makes the adapter prefix amounts with +; any other type uses -.
        adapter = new AccountDetailAdapter(pageType == 0);
        adapter.setEmptyView(emptyView);
        mRvAccountDetail.setAdapter(adapter);
    }

    /**
     * Builds the request with a fixed page size of 10. This must match the size passed to
     * setPageData in showAccountRecords.
     */
    public final void requestData() {
        if (TextUtils.isEmpty(requestType)) {
            showShortToast("参数错误");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("time", selectedDate);
        params.put("type", type);
        presenter.loadAccountRecords(requestType, params);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlAccountDetail;
    }

    @Override
    public void showAccountRecords(AccountRecordDataBean recordData) {
        if (recordData != null) {
            // pageNum is zero-based, but setPageData receives pageNum + 1. For example, the first
            // load sends pageNum 0 and passes page 1 with size 10.
            setPageData(adapter, recordData.getRows(), pageNum + 1, 10);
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
    public void refreshDataByDate(AccountEvent.AccountDateEvent event) {
        selectedDate = event.date;
        if (getUserVisibleHint()) {
            refreshData();
        }
    }
}
