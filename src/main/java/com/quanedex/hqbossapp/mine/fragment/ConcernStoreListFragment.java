/*
 * Lists the stores the logged-in member follows in a vertical list with dividers, pull-to-refresh
 * and paging of 20. initViews builds the list, wires refresh and load-more, and asks the presenter
 * for page 1. The presenter answers through showConcernStores. The page field ties each request to
 * its answer: page 1 replaces the list, and any other page is appended to it. Tapping a store
 * opens SortInfoActivity with that store's offline shop id.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.mine.adapter.ConcernStoreAdapter;
import com.quanedex.hqbossapp.mine.model.ConcernStoreBean;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.HqConfig;
import app.mine.contract.ConcernStorePresenter;
import app.mine.contract.ConcernStoreView;
import app.mine.presenter.ConcernPresenterImpl;

public class ConcernStoreListFragment extends MvpLazyLoadFragment<ConcernStorePresenter> implements ConcernStoreView {

    @BindView(R.id.rv_concern_store_list)
    public RecyclerView mRvConcernStoreList;
    @BindView(R.id.srl_concern_store)
    public SmartRefreshLayout mSrlConcernStore;
    public Unbinder unbinder;

    public int page = 1;
    /**
     * Records per request; a first page of at least this many turns load-more on.
     */
    public int pageSize = 20;

    public ConcernStoreAdapter adapter;
    /**
     * Stores shown so far; the load-more handler computes the next page from its size.
     */
    public List<ConcernStoreBean> storeList;

    /**
     * 获取 ConcernStoreListFragment 实例
     *
     * @return ConcernStoreListFragment 对象
     */
    public static ConcernStoreListFragment newInstance() {
        return new ConcernStoreListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_concern_store_list;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlConcernStore;
    }

    @Override
    public ConcernStorePresenter createPresenter() {
        return new ConcernPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        storeList = new ArrayList<>();
        mRvConcernStoreList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ConcernStoreAdapter();
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the divider drawable cannot be resolved, instead of passing
        // null to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvConcernStoreList.addItemDecoration(dividerItemDecoration);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRvConcernStoreList, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        mRvConcernStoreList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            final ConcernStoreBean storeBean = (ConcernStoreBean) adapter.getItem(position);
            if (storeBean != null) {
                SortInfoActivity.start((Context) activity, storeBean.getOpofflineShopDto().getOfflineShopId());
            }
        });
        // Load-more stays off until a full first page arrives.
        mSrlConcernStore.setEnableLoadMore(false);
        mSrlConcernStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: 40 stores shown give 40/20+1 = page 3; 45 stores also give page 3,
                // because integer division truncates.
                page = storeList.size() / pageSize + 1;
                loadData(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showConcernStores replace the list instead of appending to
                // it.
                page = 1;
                loadData(true);
            }
        });
        loadData(false);
    }

    @Override
    public void showConcernStores(List<ConcernStoreBean> storeBeanList) {
        if (page == 1) {
            // A first page of 20 or more stores turns load-more on; fewer turn it off.
            if (storeBeanList != null && storeBeanList.size() >= pageSize) {
                mSrlConcernStore.setEnableLoadMore(true);
            } else {
                mSrlConcernStore.setEnableLoadMore(false);
            }
            finishRefresh();
            // storeList becomes the returned list object itself, so later pages are appended to
            // it.
            storeList = storeBeanList;
            adapter.setList(storeList);
        } else {
            // On later pages, no stores ends paging. A short page is appended and ends paging. A
            // full page is appended and load-more stays on.
            if (storeBeanList == null || storeBeanList.isEmpty()) {
                finishLoadMoreWithNoMoreData();
            } else {
                if (storeBeanList.size() < pageSize) {
                    storeList.addAll(storeBeanList);
                    adapter.addData(storeBeanList);
                    finishLoadMoreWithNoMoreData();
                } else {
                    storeList.addAll(storeBeanList);
                    adapter.addData(storeBeanList);
                    finishLoadMore();
                }
            }
        }
    }

    public final void loadData(boolean isSnackBar) {
        // A new request body is built on each call from the member id as a string, the constant 1,
        // the current page and pageSize.
        OrderReservListRequestBody body = new OrderReservListRequestBody(String.valueOf(HqConfig.getMemberId()), 1, page, pageSize);
        presenter.loadConcernStores(body, isSnackBar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
