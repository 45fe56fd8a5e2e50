/*
 * Shows shop search results in a pull-to-refresh list in one of two modes fixed in initViews by
 * HqConfig.isSearchFromHome: offline shops (type 3, sent with the city id and its
 * DateMoneyUtil.truncateYear form) or online stores (type 4). The mode chooses which adapter and
 * list are set up and which request requestResults builds; the presenter's reply comes back
 * through showSearchCount with the same type, so it updates the matching list. Search words arrive
 * as sticky events that reset to page 1, and refresh, load-more and onUserVisible all go through
 * requestResults, with pageNum telling the reply handler whether to replace or append.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.event.HomeAndShopSearchEvent;
import com.quanedex.hqbossapp.home.activity.BusinessDetailNoJoinActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.adapter.SearchShopTwoAdapter;
import com.quanedex.hqbossapp.home.adapter.SearchStoreAdapter;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.HqConfig;
import app.home.contract.SearchCountPresenter;
import app.home.contract.SearchCountView;
import app.home.presenter.SearchResultPresenter;
import app.ui.helpers.DateMoneyUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索商家、服务
 */
public class SearchStoreResultFragment extends MvpLazyLoadFragment<SearchCountPresenter> implements SearchCountView {

    @BindView(R.id.srl_search_business_or_service)
    public SmartRefreshLayout mSrlSearchBusinessOrService;
    @BindView(R.id.rv_search_result)
    public RecyclerView mRvSearchResult;
    public Unbinder unbinder;

    /**
     * Only the adapter and list for the chosen mode are created; the other pair stays null.
     */
    public SearchShopTwoAdapter shopAdapter;
    public List<SearcInfoBean.ShopData> shopList;

    public SearchStoreAdapter storeAdapter;
    public List<SearcInfoBean.StoreData> storeList;

    public String searchWord;
    public String lastSearchWord;
    /**
     * City id read from HqConfig in initViews, sent only with offline-shop requests.
     */
    public String filterParam;
    /**
     * Result of DateMoneyUtil.truncateYear on filterParam, sent beside it in offline-shop
     * requests.
     */
    public String encodedFilter;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Decided once in initViews and never changed, since only the adapter for that mode exists.
     */
    public boolean useShopList;

    public static SearchStoreResultFragment newInstance() {
        return new SearchStoreResultFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_store_result;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Skips the request when this word was already sent, so revisiting the tab does not search
        // again.
        if (TextUtils.equals(lastSearchWord, searchWord)) {
            return;
        }
        requestResults();
    }

    @Override
    public SearchCountPresenter createPresenter() {
        return new SearchResultPresenter(this);
    }

    public final void loadNextPage() {
        pageNum++;
        requestResults();
    }

    // 类型 3：线下店铺，类型 4：线上店铺
    public final void requestResults() {
        // The type goes both in the body and as the second argument, so showSearchCount receives
        // it back and updates the matching list.
        if (useShopList) {
            presenter.searchCount(new SearchRequestBody(searchWord, pageNum, pageSize, 3,
                    encodedFilter, filterParam), 3);
        } else {
            presenter.searchCount(new SearchRequestBody(searchWord, pageNum, pageSize,
                    4), 4);
        }
        lastSearchWord = searchWord;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlSearchBusinessOrService;
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Read before the list setup below and before any request, because both branch on it.
        useShopList = HqConfig.isSearchFromHome();
        filterParam = HqConfig.getCityId();
        encodedFilter = DateMoneyUtil.truncateYear(filterParam);
        mSrlSearchBusinessOrService.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so showSearchCount replaces the list instead of appending.
                pageNum = 1;
                requestResults();
            }
        });
        if (useShopList) {
            setupShopList();
        } else {
            setupStoreList();
        }
        // Registered after the list is set up, because a sticky event already posted is delivered
        // on registration and may request at once.
        EventBus.getDefault().register(this);
    }

    public final void setupShopList() {
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(
                ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvSearchResult.addItemDecoration(itemDecoration);
        shopAdapter = new SearchShopTwoAdapter();
        mRvSearchResult.setAdapter(shopAdapter);

        View emptyView = LayoutInflater.from(context)
                .inflate(R.layout.recycle_image_text_empty, mRvSearchResult, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView acTvEmptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        acTvEmptyInfo.setText("换个关键词试试吧~");
        shopAdapter.setEmptyView(emptyView);

        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            // 等级 "04" 的店铺进入未加盟商家详情
            if ("04".equals(shopList.get(position).getShopLevel())) {
                BusinessDetailNoJoinActivity.start(context, shopList.get(position).getOfflineShopId());
            } else {
                // Every other shop level opens the sort info screen for the same offline shop id.
                SortInfoActivity.start((Context) activity, shopList.get(position).getOfflineShopId());
            }
        });
        // Starts empty so shopList is set before the first reply arrives.
        shopList = new ArrayList<>();
        shopAdapter.setList(shopList);
    }

    public final void setupStoreList() {
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(
                ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvSearchResult.addItemDecoration(itemDecoration);
        storeAdapter = new SearchStoreAdapter();
        mRvSearchResult.setAdapter(storeAdapter);

        View emptyView = LayoutInflater.from(context)
                .inflate(R.layout.recycle_image_text_empty, mRvSearchResult, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView acTvEmptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        acTvEmptyInfo.setText("换个关键词试试吧~");
        storeAdapter.setEmptyView(emptyView);

        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            // Opens the store home by the online store id of the tapped row.
            StoreHomeActivity.start(activity, storeList.get(position).getOnlineshopId());
        });
        // Goods shown inside a store row open their own detail screen by the goods id the adapter
        // passes.
        storeAdapter.setOnGoodsClickListener(goodsId -> GoodsDetailActivity.start(context, goodsId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void parseSearchWord(HomeAndShopSearchEvent event) {
        if (event == null) {
            return;
        }
        pageNum = 1;
        searchWord = event.searchWord;
        int tabSize = event.historySize;
        // Only the visible tab requests now; a hidden tab waits for onUserVisible to see the new
        // word.
        if (getUserVisibleHint()) {
            requestResults();
        }
    }

    /**
     * type echoes the value passed to searchCount: 3 updates the offline shop list, 4 the online
     * store list, and any other value changes nothing.
     */
    @Override
    public void showSearchCount(SearcInfoBean result, int type) {
        if (result == null) {
            return;
        }
        if (type == 3) {
            // First page: ends the refresh, keeps load-more on only for a full page (10 results
            // with pageSize 10 allow more, 6 do not), then replaces the list with the returned
            // one.
            if (pageNum == 1) {
                finishRefresh();
                if (result.getOfflineShopList() != null && result.getOfflineShopList().size() >= pageSize) {
                    mSrlSearchBusinessOrService.setEnableLoadMore(true);
                } else {
                    mSrlSearchBusinessOrService.setEnableLoadMore(false);
                }
                shopList = result.getOfflineShopList();
                shopAdapter.setList(shopList);
            } else {
                // Later page: a null or empty reply ends paging; a short page is appended and ends
                // paging; a full page is appended and leaves load-more open.
                if (result.getOfflineShopList() == null || result.getOfflineShopList().isEmpty()) {
                    finishLoadMoreWithNoMoreData();
                } else if (result.getOfflineShopList().size() < pageSize) {
                    shopList.addAll(result.getOfflineShopList());
                    shopAdapter.addData(result.getOfflineShopList());
                    finishLoadMoreWithNoMoreData();
                } else {
                    shopList.addAll(result.getOfflineShopList());
                    shopAdapter.addData(result.getOfflineShopList());
                    finishLoadMore();
                }
            }
        } else if (type == 4) {
            // Same paging rules as type 3, applied to the online store list.
            if (pageNum == 1) {
                finishRefresh();
                if (result.getOpOnlineshopList() != null && result.getOpOnlineshopList().size() >= pageSize) {
                    mSrlSearchBusinessOrService.setEnableLoadMore(true);
                } else {
                    mSrlSearchBusinessOrService.setEnableLoadMore(false);
                }
                storeList = result.getOpOnlineshopList();
                storeAdapter.setList(storeList);
            } else {
                if (result.getOpOnlineshopList() == null || result.getOpOnlineshopList().isEmpty()) {
                    finishLoadMoreWithNoMoreData();
                } else if (result.getOpOnlineshopList().size() < pageSize) {
                    storeList.addAll(result.getOpOnlineshopList());
                    storeAdapter.addData(result.getOpOnlineshopList());
                    finishLoadMoreWithNoMoreData();
                } else {
                    storeList.addAll(result.getOpOnlineshopList());
                    storeAdapter.addData(result.getOpOnlineshopList());
                    finishLoadMore();
                }
            }
        }
    }
}
