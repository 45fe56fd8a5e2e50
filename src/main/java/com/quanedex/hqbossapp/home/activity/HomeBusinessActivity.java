/*
 * Shows the full result list for one search category and pages through it. initView reads a
 * keyword, a suggestion count and a category id pid from the intent, builds the list and adapter
 * that match pid, and requests page 1. Every request goes through requestSearch, which sends the
 * shared keyword, page, pageSize and pid to the presenter. Pull-to-refresh and a new search reset
 * page to 1, and load-more increments it. The presenter answers through showSearchInfo, which
 * replaces the list on page 1, appends on later pages, and turns load-more on or off depending on
 * how full each page is. Leaving by back key or back view posts RefreshSearchHistory before
 * finishing.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.event.RefreshSearchHistory;
import com.quanedex.hqbossapp.home.adapter.SearchGoodsAdapter;
import com.quanedex.hqbossapp.home.adapter.SearchServiceAdapter;
import com.quanedex.hqbossapp.home.adapter.SearchShopTwoAdapter;
import com.quanedex.hqbossapp.home.adapter.SearchStoreAdapter;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.home.contract.SearchInfoPresenter;
import app.home.contract.SearchInfoView;
import app.home.presenter.SearchPresenter;
import app.ui.helpers.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索二级页面
 */
public class HomeBusinessActivity extends MvpActivity<SearchInfoPresenter> implements SearchInfoView {

    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mLeftIcon;
    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mSearchTxt;
    @BindView(R.id.tv_bar_search_text)
    public TextView mSearchBtn;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;

    /**
     * 搜索关键字，页码，页容量，搜索类型
     */
    public String keyword;
    /**
     * The page being requested. showSearchInfo reads it to choose between replacing and appending,
     * so it must already hold the requested page when the response arrives.
     */
    public int page = 1;
    /**
     * Also the fullness threshold: a page with fewer than 10 items ends paging.
     */
    public int pageSize = 10;
    /**
     * 搜索类型：
     * 1：代表搜索商品
     * 2：代表搜索服务
     * 3：代表搜索店铺
     * 4：代表搜索线上店铺
     */
    public int pid;

    /**
     * Passed unchanged to the presenter as the count for suggestion requests.
     */
    public int size;

    /**
     * One list and adapter pair per category. Only the pair chosen by pid in initView is created,
     * and item clicks look up items in these lists by position, so each list must be the one its
     * adapter shows.
     */
    public List<SearcInfoBean.GoodsData> goodsList;
    public SearchGoodsAdapter goodsAdapter;
    public List<SearcInfoBean.ShopData> shopList;
    public SearchShopTwoAdapter shopAdapter;
    public List<SearcInfoBean.ServiceData> serviceList;
    public SearchServiceAdapter serviceAdapter;
    public List<SearcInfoBean.StoreData> storeList;
    public SearchStoreAdapter storeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_business;
    }

    @Override
    public SearchInfoPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // 顶部的标题
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText("更多");

        // 获取传过来的搜索关键字
        Intent intent = getIntent();
        // Null when the launching intent has no keyword.
        keyword = intent.getStringExtra("keyword");
        // 搜索建议的数量
        size = intent.getIntExtra("size", 0);
        // 搜索的类型
        pid = intent.getIntExtra("pid", 0);

        // DeleteEditText的赋值
        mSearchTxt.setText(keyword);
        // 光标移到末尾
        if (!TextUtils.isEmpty(keyword)) {
            // TextUtils.isEmpty also covers null, so length() is only called on a real keyword.
            mSearchTxt.setSelection(keyword.length());
        }

        /**
         * 键盘上搜索键的监听
         */
        mSearchTxt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search key runs a search and hides the keyboard. Returning true
            // consumes the action; any other action returns false and gets default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                KeyboardUtil.hideSoftInput(activity, mSearchTxt.getWindowToken());
                return true;
            }
            return false;
        });
        /**
         * 可编辑
         */
        mSearchTxt.setOnTouchListener((v, event) -> {
            // A touch makes the field focusable again, and returning false lets normal touch
            // handling, such as placing the cursor, continue.
            mSearchTxt.setFocusableInTouchMode(true);
            mSearchTxt.setFocusable(true);
            return false;
        });

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads page 1 with the last searched keyword, not with unsubmitted text in
            // the field.
            page = 1;
            requestSearch();
        });
        // Load-more asks for the page after the current one.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage());
        /**
         * 单独处理，根据搜索的条目类型来进行布局显示。
         */
        if (pid == 2) {
            // pid 2, 3 and 4 get their own lists; any other value, including 0 when the extra is
            // missing, gets the goods list.
            setupServiceList();
        } else if (pid == 3) {
            setupShopList();
        } else if (pid == 4) {
            setupStoreList();
        } else {
            setupGoodsList();
        }

        // First load, for page 1.
        requestSearch();
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same exit path as the back views, so the history refresh
        // event is posted here too.
        exitWithRefresh();
    }

    /**
     * Both back views share one exit path; the search text view runs a search.
     */
    @OnClick({R.id.tv_bar_search_text, R.id.ac_tv_back, R.id.iv_bar_search_back_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_search_text:
                performSearch();
                break;
            case R.id.ac_tv_back:
            case R.id.iv_bar_search_back_left:
                exitWithRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    /**
     * 返回刷新搜索历史数据
     * 发送消息
     */
    public final void exitWithRefresh() {
        // Posted before finishing so subscribers can reload search history as this screen closes.
        EventBus.getDefault().post(new RefreshSearchHistory());
        finish();
    }

    /**
     * 执行搜索事件
     */
    public final void performSearch() {
        // Rapid repeat clicks and blank input return early and leave the current results and page
        // as they are.
        if (BaseActivity.isFastClick()) {
            return;
        }
        String searchKey = mSearchTxt.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        // 发送搜索建议请求
        presenter.loadSuggestions(searchKey, size);
        // keyword is updated before requestSearch, so the request uses the new text. The page
        // is reset to 1, so the new results replace the list.
        keyword = searchKey;
        page = 1;
        requestSearch();
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        // Incremented before the request so showSearchInfo sees a page above 1 and appends; after
        // page 1, for example, a load-more asks for page 2.
        ++page;
        requestSearch();
    }

    /**
     * 构建请求体，请求搜索
     */
    public final void requestSearch() {
        // Each call sends the current field values, so callers set keyword and page first.
        presenter.search(new SearchRequestBody(keyword, page, pageSize, pid));
    }

    /**
     * 搜索商品的列表
     */
    public final void setupGoodsList() {
        // Starts empty so the adapter shows the empty view until results arrive.
        goodsList = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        goodsAdapter = new SearchGoodsAdapter();
        mRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(goodsList);
        goodsAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stops a double tap from opening the detail screen twice.
            if (BaseActivity.isFastClick()) {
                return;
            }
            // 跳转到商品详情
            GoodsDetailActivity.start(activity, goodsList.get(position).getId());
        });
    }

    /**
     * 搜索店铺列表
     */
    public final void setupShopList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing drawable into an immediate NullPointerException here.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRecycler.addItemDecoration(itemDecoration);
        shopAdapter = new SearchShopTwoAdapter();
        mRecycler.setAdapter(shopAdapter);
        shopAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // 跳转到线下店铺详情页，根据店铺的level和id都可以进行跳转
            if ("04".equals(shopList.get(position).getShopLevel())) {
                // Only a level of exactly "04" opens BusinessDetailNoJoinActivity. Any other level
                // opens SortInfoActivity, including null, because equals is called on the
                // constant. Both screens receive the offline shop id.
                BusinessDetailNoJoinActivity.start((Context) this, shopList.get(position).getOfflineShopId());

            } else {
                SortInfoActivity.start((Context) activity, shopList.get(position).getOfflineShopId());
            }
        });
    }

    /**
     * 搜索服务的列表
     */
    public final void setupServiceList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        serviceAdapter = new SearchServiceAdapter();
        mRecycler.setAdapter(serviceAdapter);
        // Created empty and handed to the adapter so the list starts cleared.
        serviceList = new ArrayList<>();
        serviceAdapter.setNewData(serviceList);
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // 跳转服务订阅的界面，当我们点击后
            ReserveShopActivity.launch(activity, serviceList.get(position).getSharePackageId(), serviceList.get(position).getOfflineshopId());
        });
    }

    /**
     * Lists online stores for pid 4 with the same divider as the shop list; a tap opens
     * StoreHomeActivity with that store's online shop id.
     */
    public final void setupStoreList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mRecycler.addItemDecoration(itemDecoration);
        storeAdapter = new SearchStoreAdapter();
        mRecycler.setAdapter(storeAdapter);
        storeAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            StoreHomeActivity.start(this, storeList.get(position).getOnlineshopId());
        });
    }

    @Override
    public void showSearchInfo(SearcInfoBean searchInfo) {
        // A null result returns before any list or paging state changes.
        if (searchInfo == null) {
            return;
        }

        /**
         * 根据搜索类型填充对应数据到列表里
         */
        switch (pid) {
            // Each case reads its own category's field from the response; pid values other than 1
            // to 4 match no case and fill nothing.
            case 1:
                // All four cases follow the same pattern. On page 1 with pageSize 10, 10 items
                // turn load-more on and 7 turn it off. On a later page, a null or empty list stops
                // paging, 7 items are appended and paging stops, and 10 items are appended with
                // more still loadable.
                if (page == 1) {
                    finishRefresh();
                    // 判断是否还可以进行加载
                    if (searchInfo.getOpOnlineshopGoodsList() != null
                            && searchInfo.getOpOnlineshopGoodsList().size() >= pageSize) {
                        mSmartRefresh.setEnableLoadMore(true);
                    } else {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                    // The field is replaced together with the adapter data so click lookups by
                    // position match the rows shown.
                    goodsList = searchInfo.getOpOnlineshopGoodsList();
                    goodsAdapter.setNewData(goodsList);
                } else {
                    if (searchInfo.getOpOnlineshopGoodsList() == null
                            || searchInfo.getOpOnlineshopGoodsList().isEmpty()) {
                        finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (searchInfo.getOpOnlineshopGoodsList().size() < pageSize) {
                        goodsAdapter.addData(searchInfo.getOpOnlineshopGoodsList());
                        finishLoadMoreWithNoMoreData();
                    } else {
                        goodsAdapter.addData(searchInfo.getOpOnlineshopGoodsList());
                        finishLoadMore();
                    }
                }
                break;

            case 3:
                if (page == 1) {
                    finishRefresh();
                    // 判断是否还可以进行加载
                    if (searchInfo.getOfflineShopList() != null
                            && searchInfo.getOfflineShopList().size() >= pageSize) {
                        mSmartRefresh.setEnableLoadMore(true);
                    } else {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                    // Kept in step with the adapter so the click handler's lookup by position
                    // finds the shop that was tapped.
                    shopList = searchInfo.getOfflineShopList();

                    shopAdapter.setNewData(shopList);
                } else {
                    if (searchInfo.getOfflineShopList() == null
                            || searchInfo.getOfflineShopList().isEmpty()) {
                        finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (searchInfo.getOfflineShopList().size() < pageSize) {
                        shopAdapter.addData(searchInfo.getOfflineShopList());
                        finishLoadMoreWithNoMoreData();
                    } else {
                        shopAdapter.addData(searchInfo.getOfflineShopList());
                        finishLoadMore();
                    }
                }
                break;

            case 2:
                if (page == 1) {
                    finishRefresh();
                    // 判断是否还可以进行加载
                    if (searchInfo.getOfflineShopSharePackageList() != null
                            && searchInfo.getOfflineShopSharePackageList().getRecords() != null
                            && searchInfo.getOfflineShopSharePackageList().getRecords().size() >= pageSize) {
                        mSmartRefresh.setEnableLoadMore(true);
                    } else {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                    // When the wrapper is null the adapter gets a fresh empty list; a non-null
                    // wrapper passes its records through as they are.
                    serviceList = searchInfo.getOfflineShopSharePackageList() != null
                            ? searchInfo.getOfflineShopSharePackageList().getRecords() : new ArrayList<>();


                    serviceAdapter.setNewData(serviceList);
                } else {
                    // Services arrive inside a wrapper object that holds the records, so the
                    // wrapper is checked before its records.
                    if (searchInfo.getOfflineShopSharePackageList() == null
                            || searchInfo.getOfflineShopSharePackageList().getRecords().isEmpty()) {
                        finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (searchInfo.getOfflineShopSharePackageList().getRecords().size() < pageSize) {
                        serviceAdapter.addData(searchInfo.getOfflineShopSharePackageList().getRecords());
                        finishLoadMoreWithNoMoreData();
                    } else {
                        serviceAdapter.addData(searchInfo.getOfflineShopSharePackageList().getRecords());
                        finishLoadMore();
                    }
                }
                break;

            case 4:
                if (page == 1) {
                    finishRefresh();
                    // 判断是否还可以进行加载
                    if (searchInfo.getOpOnlineshopList() != null
                            && searchInfo.getOpOnlineshopList().size() >= pageSize) {
                        mSmartRefresh.setEnableLoadMore(true);
                    } else {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                    // Kept in step with the adapter for the store click handler.
                    storeList = searchInfo.getOpOnlineshopList();


                    storeAdapter.setNewData(storeList);
                } else {
                    if (searchInfo.getOpOnlineshopList() == null
                            || searchInfo.getOpOnlineshopList().isEmpty()) {
                        finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (searchInfo.getOpOnlineshopList().size() < pageSize) {
                        storeAdapter.addData(searchInfo.getOpOnlineshopList());
                        finishLoadMoreWithNoMoreData();
                    } else {
                        storeAdapter.addData(searchInfo.getOpOnlineshopList());
                        finishLoadMore();
                    }
                }
                break;
        }
    }


}
