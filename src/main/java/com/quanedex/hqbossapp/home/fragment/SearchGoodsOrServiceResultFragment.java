/*
 * Shows paged search results for either goods or services, with the mode fixed in initViews from
 * HqConfig.isSearchFromHome(). The search word arrives as a sticky EventBus event. requestSearch
 * sends a SearchRequestBody through the presenter, with type 1 for goods or 2 for services.
 * showSearchPage receives the result, replaces the list on page 1 and appends on later pages, and
 * switches load-more by comparing the result size with pageSize. Pull-to-refresh resets the page
 * and the sort, load-more advances pageNum, and in goods mode the sort tabs reload page 1 through
 * onSortChanged. lastSearchWord records the word last sent, so becoming visible triggers a request
 * only when the word has changed.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.event.HomeAndShopSearchEvent;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.adapter.SearchGoodsResultAdapter;
import com.quanedex.hqbossapp.home.adapter.SearchServiceResultAdapter;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.HqConfig;
import app.home.contract.SearchPagePresenter;
import app.home.contract.SearchPageView;
import app.home.presenter.SearchWithCountPresenter;
import app.ui.helpers.DateMoneyUtil;
import app.ui.widget.SortTabHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search result list for goods or services.
 */
public class SearchGoodsOrServiceResultFragment extends MvpLazyLoadFragment<SearchPagePresenter> implements SearchPageView, SortTabHelper.SortCallback {

    /**
     * Comes from ButterKnife.bind in initViews and is released in onDestroy.
     */
    public Unbinder unbinder;
    @BindView(R.id.srl_search_goods_or_service)
    public SmartRefreshLayout mSrlSearchGoodsOrService;
    @BindView(R.id.rv_search_result)
    public RecyclerView mRvSearchResult;
    @BindView(R.id.tl_goods_sort)
    public TabLayout mTlGoodsSort;
    @BindView(R.id.view_sort_bottom_divider)
    public View mViewSortBottomDivider;
    /**
     * Fixed once in initViews; it decides which of the two adapters and lists get created.
     */
    public boolean isService;
    public String searchWord;
    /**
     * Word of the most recent request, set when the request is sent rather than when the reply
     * arrives.
     */
    public String lastSearchWord;
    /**
     * One-based page number; page 1 means replace the list. It is reset by refresh, by a sort
     * change and by a new search word.
     */
    public int pageNum = 1;
    /**
     * A page with at least this many items enables load-more; a shorter page ends it.
     */
    public int pageSize = 10;
    /**
     * Sort order chosen on the sort tabs, or null for the default order.
     */
    public String sortOrder;
    /**
     * cityId is the value from HqConfig.getCityId() passed through DateMoneyUtil.truncateYear; it
     * and time are sent only with service searches.
     */
    public String cityId;
    public String time;
    /**
     * Replaced by the server's list on page 1 and extended on later pages; item clicks index into
     * it by adapter position.
     */
    public List<SearcInfoBean.GoodsData> goodsDataList;
    public SearchGoodsResultAdapter goodSearchAdapter;

    public List<SearcInfoBean.ServiceData> serviceDataList;
    public SearchServiceResultAdapter serviceSearchAdapter;

    public SortTabHelper sortTabHelper;

    public static SearchGoodsOrServiceResultFragment newInstance() {
        return new SearchGoodsOrServiceResultFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_goods_or_service_result;
    }

    @Override
    public SearchPagePresenter createPresenter() {
        return new SearchWithCountPresenter(this);
    }

    @Override
    public void initViews(View view) {
        // Binding has to come first because every later step touches bound views.
        unbinder = ButterKnife.bind(this, view);
        isService = HqConfig.isSearchFromHome();
        time = HqConfig.getCityId();
        cityId = DateMoneyUtil.truncateYear(time);

        mSrlSearchGoodsOrService.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also drops the sort order and resets the sort tabs, so page 1 reloads in
                // the default order.
                pageNum = 1;
                sortOrder = null;
                requestSearch();
                showSortPopupWithDivider();
            }
        });

        // Only the list for the current mode is created; the other adapter stays null.
        if (isService) {
            setupServiceList();
        } else {
            setupGoodsList();
        }

        // Registration comes after view setup because a sticky HomeAndShopSearchEvent is delivered
        // to parseSearchWord as soon as the fragment registers.
        EventBus.getDefault().register(this);
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlSearchGoodsOrService;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Returning to this page with the same word skips the request; lastSearchWord starts as
        // null, so the first non-null word always triggers one.
        if (!TextUtils.equals(lastSearchWord, searchWord)) {
            requestSearch();
        }
    }


    public final void initSortPopup() {
        // Keep the sort popup below the status bar on notched screens
        int marginTop = 0;
        // The popup is offset by the status bar height only on notched screens; otherwise the
        // margin stays 0.
        if (ImmersionBar.hasNotchScreen(this)) {
            marginTop = ImmersionBar.getStatusBarHeight(activity);
        }
        sortTabHelper = new SortTabHelper(marginTop);
        sortTabHelper.setupTabs(context, mTlGoodsSort, this);
    }


    public final void loadNextPage() {
        // pageNum is raised before the request, and showSearchPage reads it to choose between
        // replacing and appending.
        pageNum++;
        requestSearch();
    }

    public final void requestSearch() {
        if (isService) {
            // Service searches send type 2 with cityId and time, goods searches send type 1;
            // showSearchPage branches on the same values.
            presenter.searchPage(new SearchRequestBody(searchWord, pageNum, pageSize, 2, cityId, time), 2);
        } else {
            SearchRequestBody body = new SearchRequestBody(searchWord, pageNum, pageSize, 1);
            // With a null sortOrder the body keeps its default ordering.
            if (sortOrder != null) {
                body.setOrderBy(sortOrder);
            }
            presenter.searchPage(body, 1);
        }
        lastSearchWord = searchWord;
    }

    public final void setupGoodsList() {
        // The sort tabs exist only in goods mode, so sortTabHelper stays null for services.
        mTlGoodsSort.setVisibility(View.VISIBLE);
        initSortPopup();
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayout.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvSearchResult.addItemDecoration(divider);
        goodSearchAdapter = new SearchGoodsResultAdapter();
        mRvSearchResult.setAdapter(goodSearchAdapter);
        View empty = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRvSearchResult, false);
        ((AppCompatImageView) empty.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView tv = empty.findViewById(R.id.ac_tv_empty_info);
        tv.setVisibility(View.VISIBLE);
        tv.setText("\u6362\u4e2a\u5173\u952e\u8bcd\u8bd5\u8bd5\u5427~");
        goodSearchAdapter.setEmptyView(empty);
        goodSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item's isSecondBuy value is passed on as isFast to the goods detail
            // screen.
            openDetail(0, position, goodsDataList.get(position).getIsSecondBuy());
        });
        // The click listener reads this field at click time, so later replacements by
        // showSearchPage are seen.
        goodsDataList = new ArrayList<>();
        goodSearchAdapter.setList(goodsDataList);
    }

    public final void setupServiceList() {
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayout.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvSearchResult.addItemDecoration(divider);
        serviceSearchAdapter = new SearchServiceResultAdapter();
        mRvSearchResult.setAdapter(serviceSearchAdapter);
        View empty = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRvSearchResult, false);
        ((AppCompatImageView) empty.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView tv = empty.findViewById(R.id.ac_tv_empty_info);
        tv.setVisibility(View.VISIBLE);
        tv.setText("\u6362\u4e2a\u5173\u952e\u8bcd\u8bd5\u8bd5\u5427~");
        serviceSearchAdapter.setEmptyView(empty);
        serviceDataList = new ArrayList<>();
        serviceSearchAdapter.setList(serviceDataList);
        serviceSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Service clicks pass 0 for isFast, which openDetail ignores for type 1.
            openDetail(1, position, 0);
        });
    }

    public final void showSortPopupWithDivider() {
        // The null check covers service mode, where initSortPopup never runs.
        if (sortTabHelper != null) {
            sortTabHelper.resetTabsWithView(context, mTlGoodsSort, mViewSortBottomDivider, this);
        }
    }

    /**
     * Reloads the goods list from the first page with the given sort order.
     */
    public final void changeSortOrder(int orderBy) {
        // sortOrder is stored so that later load-more pages built by requestSearch keep the same
        // order. Example: orderBy 3 is sent as "3". lastSearchWord is left unchanged.
        pageNum = 1;
        sortOrder = String.valueOf(orderBy);
        SearchRequestBody data = new SearchRequestBody(searchWord, pageNum, pageSize, 1);
        data.setOrderBy(String.valueOf(orderBy));
        presenter.searchPage(data, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound first, then the EventBus subscription is removed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void parseSearchWord(HomeAndShopSearchEvent event) {
        if (event != null) {
            // A new word restarts at page 1; when the page is hidden, the next onUserVisible sends
            // the request, because lastSearchWord no longer matches.
            pageNum = 1;
            searchWord = event.searchWord;
            int historySize = event.historySize;
            if (getUserVisibleHint()) {
                requestSearch();
            }
        }
    }

    /**
     * Opens the goods detail (type 0) or the service shop (any other type) for the clicked item.
     */
    public final void openDetail(int type, int position, int isFast) {
        // Taps that come too fast are dropped before any screen is opened.
        if (LazyLoadBaseFragment.isFastClick()) {
            return;
        }
        // Type 0 opens the goods detail with the item id; any other type opens the shop with the
        // package id and the offline shop id.
        if (type == 0) {
            GoodsDetailActivity.startWithSecondBuy(context, goodsDataList.get(position).getId(), isFast);
        } else {
            ReserveShopActivity.launch(context, serviceDataList.get(position).getSharePackageId(), serviceDataList.get(position).getOfflineshopId());
        }
    }

    @Override
    public void showSearchPage(SearcInfoBean searcInfo, int requestType) {
        if (searcInfo == null) {
            return;
        }
        if (requestType == 1) {
            // On page 1 with pageSize 10, 10 results enable load-more and 7 disable it. On a later
            // page, 4 results are appended and end loading, 10 are appended and allow more, and an
            // empty page only ends loading.
            if (pageNum == 1) {
                finishRefresh();
                if (searcInfo.getOpOnlineshopGoodsList() != null && searcInfo.getOpOnlineshopGoodsList().size() >= pageSize) {
                    mSrlSearchGoodsOrService.setEnableLoadMore(true);
                } else {
                    mSrlSearchGoodsOrService.setEnableLoadMore(false);
                }
                // The field list reference is replaced by the server's list, which the adapter
                // then shows.
                goodsDataList = searcInfo.getOpOnlineshopGoodsList();
                goodSearchAdapter.setList(goodsDataList);
            } else {
                if (searcInfo.getOpOnlineshopGoodsList() != null && !searcInfo.getOpOnlineshopGoodsList().isEmpty()) {
                    if (searcInfo.getOpOnlineshopGoodsList().size() < pageSize) {
                        // New items are added both to the field list used for clicks and to the
                        // adapter that shows them.
                        goodsDataList.addAll(searcInfo.getOpOnlineshopGoodsList());
                        goodSearchAdapter.addData(searcInfo.getOpOnlineshopGoodsList());
                        finishLoadMoreWithNoMoreData();
                    } else {
                        goodsDataList.addAll(searcInfo.getOpOnlineshopGoodsList());
                        goodSearchAdapter.addData(searcInfo.getOpOnlineshopGoodsList());
                        finishLoadMore();
                    }
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        } else if (requestType == 2) {
            if (pageNum == 1) {
                finishRefresh();
                // Service results follow the same paging rules, using
                // getOfflineShopSharePackageList().getRecords().
                if (searcInfo.getOfflineShopSharePackageList().getRecords() != null && searcInfo.getOfflineShopSharePackageList().getRecords().size() >= pageSize) {
                    mSrlSearchGoodsOrService.setEnableLoadMore(true);
                } else {
                    mSrlSearchGoodsOrService.setEnableLoadMore(false);
                }
                serviceDataList = searcInfo.getOfflineShopSharePackageList().getRecords();
                serviceSearchAdapter.setList(serviceDataList);
            } else {
                if (searcInfo.getOfflineShopSharePackageList() != null && !searcInfo.getOfflineShopSharePackageList().getRecords().isEmpty()) {
                    if (searcInfo.getOfflineShopSharePackageList().getRecords().size() < pageSize) {
                        serviceDataList.addAll(searcInfo.getOfflineShopSharePackageList().getRecords());
                        serviceSearchAdapter.addData(searcInfo.getOfflineShopSharePackageList().getRecords());
                        finishLoadMoreWithNoMoreData();
                    } else {
                        serviceDataList.addAll(searcInfo.getOfflineShopSharePackageList().getRecords());
                        serviceSearchAdapter.addData(searcInfo.getOfflineShopSharePackageList().getRecords());
                        finishLoadMore();
                    }
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void onSortChanged(GoodsSortBean sortBean) {
        changeSortOrder(sortBean.getSortId());
    }
}
