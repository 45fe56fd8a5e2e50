/*
 * Shows a list of limited-time share packages in a refreshable RecyclerView and opens a
 * reservation screen when a row is tapped. initView reads the launch extras first and then picks
 * one of two data paths. With launch type 1 it asks the presenter for one store by sortId and
 * shows only that store's share packages whose remaining time is above zero, with refresh and
 * load-more both off. Otherwise it pages through a city and district list 20 items at a time
 * through fetchList and showRecentStores, which share pageNum. The adapter's count timers are
 * stopped in onStop, and every row is rebound in onStart.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.HomeZoneAdapter;
import com.quanedex.hqbossapp.home.itemdecoration.TopItemDecoration;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.contract.StoreDetailPresenter;
import app.home.contract.StoreDetailView;
import app.home.presenter.SharePackagePresenter;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.base.HqConfig;

/**
 * 代码描述：商家限时抢购Activity
 */

public class BusinessDiscountZoneActActivity extends MvpActivity<StoreDetailPresenter> implements StoreDetailView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.toolbar_title)
    public Toolbar mToolbarTitle;
    @BindView(R.id.abl_commodity)
    public AppBarLayout mAblCommodity;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    /**
     * adapter
     */
    public HomeZoneAdapter adapter;
    /**
     * 城市id
     */
    public String cityId;
    /**
     * 地区id
     */
    public String districtId;
    /**
     * 类型，1：商家
     */
    public int launchType;
    /**
     * 商家id，点击条目时更新为条目的门店id
     */
    public String sortId;
    /**
     * 开始页码
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_discount_zone;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must run before the launchType branch below, because it is what sets launchType and
        // sortId from the intent.
        initIntentExtras();

        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mAcTvTitle.setText("限时抢购");

        // onLoadMore raises pageNum and requests the next page. onRefresh resets pageNum to 1 and
        // then requests.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // The refresh listener and showRecentStores share pageNum, so it is changed before the
            // request is sent. For example, a second load-more moves it from 2 to 3 and asks for
            // page 3.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                fetchList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                fetchList();
            }
        });
        // Load-more starts off before any page has arrived. In launch type 1 it is switched off
        // again below and stays off.
        mSmartRefresh.setEnableLoadMore(false);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 10 dp is converted to pixels for the screen density and passed to TopItemDecoration as
        // its offset.
        int offset = DensityUtils.dp2px(10.0F);
        mRecycler.addItemDecoration(new TopItemDecoration(offset));

        adapter = new HomeZoneAdapter();
        mRecycler.setAdapter(adapter);

        // A null item does nothing. If the tapped item has no shop id, sortId keeps its earlier
        // value, either the launch extra or the last tapped shop, and that value goes to
        // reserveShop.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecommenBean bean = (RecommenBean) adapter.getItem(position);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getOfflineShopId())) {
                    sortId = bean.getOfflineShopId();
                }
                reserveShop(bean.getSharePackageId(), sortId);
            }
        });

        // Launch type 1 loads one store's packages in a single call, so paging and refresh are
        // disabled. Any other value takes the paged city and district list.
        if (launchType == 1) {
            presenter.loadRecentByName(sortId);
            mSmartRefresh.setEnableLoadMore(false);
            mSmartRefresh.setEnableRefresh(false);
        } else {
            // The district id comes from HqConfig.getCityId(), and cityId is derived from it
            // through DateMoneyUtil.truncateYear. Both are sent with every fetchList call.
            districtId = HqConfig.getCityId();
            cityId = DateMoneyUtil.truncateYear(districtId);
            fetchList();
        }

    }

    /**
     * 请求列表信息
     */
    public final void fetchList() {
        // The page size of 20 here must match the 20 passed to setPageData in showRecentStores so
        // that paging stays in step.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("districtId", districtId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        presenter.loadRecentByMap(map);
    }

    @Override
    public void showRecentStores(List<RecommenBean> bean) {
        // Passes the page together with the current pageNum and page size 20 to setPageData, which
        // decides between a first page and an added one.
        setPageData(adapter, bean, mSmartRefresh, pageNum, 20);
    }

    /**
     * 取出有效活动
     *
     * @param list 活动列表
     */
    public final List<RecommenBean> filterActiveShares(List<RecommenBean> list) {
        // A null list gives an empty list. Only entries whose remaining seconds between share
        // start and end are greater than 0 are kept, in their original order, and the input list
        // is not changed.
        List<RecommenBean> list1 = new ArrayList<>();
        if (list == null) {
            return list1;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            long remain = DateMoneyUtil.remainingSeconds(list.get(i).getShareStartTime(), list.get(i).getShareEndTime());
            if (remain > 0) {
                list1.add(list.get(i));
            }
        }
        return list1;
    }

    /**
     * 初始化Intent参数
     */
    public final void initIntentExtras() {
        // Missing extras leave launchType at 0, which is list mode, and sortId at null.
        if (getIntent() != null) {
            Intent intent = getIntent();
            launchType = intent.getIntExtra("key_tyoe", 0);
            sortId = intent.getStringExtra("key_sort_id");
        }
    }

    /**
     * Always sets launch type 1, so this entry point opens the single-store mode with id as the
     * store id.
     */
    public static void start(Context context, String id) {
        Intent mIntent = new Intent(context, BusinessDiscountZoneActActivity.class);
        mIntent.putExtra("key_tyoe", 1);
        mIntent.putExtra("key_sort_id", id);
        context.startActivity(mIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds every row when the screen returns after onStop stopped the count timers. The
        // guard covers an adapter not yet created in initView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopCountTimers();
        }
    }

    @Override
    public StoreDetailPresenter createPresenter() {
        // The presenter is a SharePackagePresenter, typed as the StoreDetailPresenter this
        // activity's views expect.
        return new SharePackagePresenter(this);
    }

    @Override
    public void showStoreDetail(StoreInfoBean bean) {
        // The single-store result replaces the whole list with its active packages only, so this
        // path never appends.
        adapter.setList(filterActiveShares(bean.getSharePackageList()));
    }

    public final void reserveShop(String itemId, String shopId) {
        // Repeated fast taps are dropped. Logged-in users open ReserveShopActivity with the
        // package and shop ids. Others see a login toast and are sent to the login screen.
        if (BaseActivity.isFastClick()) {
            return;
        }
        if (HqConfig.isLoggedIn()) {
            ReserveShopActivity.launch(activity, itemId, shopId);
        } else {
            showLongToastRes(R.string.show_toast_login);
            LoginAccountActivity.start(activity);
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }
}
