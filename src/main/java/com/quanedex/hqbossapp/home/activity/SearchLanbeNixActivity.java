/*
 * Shows keyword search results in a two-column staggered grid with pull-to-refresh and load-more
 * paging. initView reads the keyword and size extras, wires the field, the refresh layout and the
 * list, and then runs requestSearch, which sends keyword, page and pageSize to the presenter.
 * Results come back through showSearchResult, which replaces or extends sayList and the adapter
 * depending on page. page is shared state: refresh resets it to 1, and load-more works it out
 * again from how many rows sayList holds. Leaving through the back icon or the system back key
 * posts RefreshSearchHistory before finishing.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.event.RefreshSearchHistory;
import com.quanedex.hqbossapp.home.adapter.SearchSayAdapter;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.itemdecoration.StaggeredItemDecoration;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.base.HqConfig;
import app.home.contract.SearchResultPresenter;
import app.home.contract.SearchResultView;
import app.home.presenter.SearchKeywordPresenter;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：搜索页-搜索结果页
 */
public class SearchLanbeNixActivity extends MvpActivity<SearchResultPresenter> implements SearchResultView {

    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mSearchTxt;
    @BindView(R.id.tv_bar_search_text)
    public TextView mSearchBtn;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mLeftIcon;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    public SearchSayAdapter adapter;
    /**
     * One-based page number sent with each request; showSearchResult uses page == 1 to decide
     * between replacing the list and appending to it.
     */
    public int page = 1;
    public int pageSize = 10;
    public String keyword;
    /**
     * Count taken from the Intent's size extra, 0 when absent, and handed to
     * presenter.loadStoresPage on each new search.
     */
    public int size;
    /**
     * Rows shown in the grid; item clicks read ids from it by position, so it must grow in step
     * with the adapter.
     */
    public List<SearcInfoBean.SayData> sayList;
    public StaggeredGridLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_enjoy_say;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getIntentData();
        mSearchTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索键的处理
                search();
                KeyboardUtil.hideSoftInput(activity, mSearchTxt.getWindowToken());
                return true;
            }
            return false;
        });
        // Makes the field focusable when it is touched; returning false lets the touch go on to
        // the normal text handling.
        mSearchTxt.setOnTouchListener((v, event) -> {
            mSearchTxt.setFocusableInTouchMode(true);
            mSearchTxt.setFocusable(true);
            return false;
        });
        initSmartRefresh();
        initRecycler();
        requestSearch();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        size = intent.getIntExtra("size", 0);
        // The keyword fills the field as text and the cursor moves to its end; a null or empty
        // keyword skips the selection.
        mSearchTxt.setText(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            mSearchTxt.setSelection(keyword.length());
        }
    }

    public final void search() {
        // A blank field does nothing. Otherwise the presenter gets the new keyword and size, and
        // this.keyword is updated so later refresh and load-more requests use it.
        String keyword = mSearchTxt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        presenter.loadStoresPage(keyword, size);
        this.keyword = keyword;
        presenter.onCreate();
    }

    public final void requestSearch() {
        // Each request carries the current keyword, page and pageSize, so callers set page before
        // calling.
        presenter.searchStores(new SearchRequestBody(keyword, page, pageSize, 5));
    }

    /**
     * 初始化列表
     */
    public final void initRecycler() {
        // Two columns; the two-element position array in the scroll listener depends on this
        // count.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.addItemDecoration(new StaggeredItemDecoration(this, DensityUtils.dp2px(this,
                10.0F),
                DensityUtils.dp2px(this, 8.0F), DensityUtils.dp2px(this, 15.0F), 2));
        // Without an item animator, appended rows appear without change animations.
        mRecycler.setItemAnimator(null);
        adapter = new SearchSayAdapter();
        mRecycler.setAdapter(adapter);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getLayoutManager(SearchLanbeNixActivity.this) != null) {
                    //创建数组，创建数组的维度应和 layoutManager 的列数保持一致
                    int[] lastPositions = new int[2];
                    //得到每列第一个完全可见 item 的 position 数组
                    getLayoutManager(SearchLanbeNixActivity.this).findFirstCompletelyVisibleItemPositions(lastPositions);
                    // Example: the list comes to rest and one column's first fully visible row is
                    // position 1, so every row's spacing is calculated again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPositions[0] == 1 || lastPositions[1] == 1)) {
                        //invalidateItemDecorations 刷新间隔
                        recyclerView.invalidateItemDecorations();
                    }
                }
                // Posted on every scroll state change, carrying true only when the list has come
                // to rest.
                EventBus.getDefault().post(new LanbeNixEvent.LanbeNixPageState(newState == RecyclerView.SCROLL_STATE_IDLE));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // The id comes from sayList by the clicked position, which relies on sayList
                // matching the adapter's rows.
                InterestingEvaluationDetailActivity.start(SearchLanbeNixActivity.this, sayList.get(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ac_tv_like:
                        // Logged-out users get a toast and the login screen instead.
                        if (!HqConfig.isLoggedIn()) {
                            showLongToastRes(R.string.show_toast_login);
                            LoginAccountActivity.start(activity);
                            break;
                        }
                        SearcInfoBean.SayData item = (SearcInfoBean.SayData) baseQuickAdapter.getData().get(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 初始化SmartRefresh
     */
    private void initSmartRefresh() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to the first page, so showSearchResult replaces the list rather
            // than appending.
            page = 1;
            requestSearch();
        });
        // Load-more works out the next page from the rows already held.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> updatePage(sayList));
    }

    /**
     * 根据已加载的条数计算页码并请求
     *
     * @param list 已加载的数据
     */
    public final void updatePage(List<?> list) {
        // Example with pageSize 10: 20 rows give page 3, and 25 rows also give page 3 because
        // integer division drops the remainder.
        int size = list.size();
        page = (size / pageSize) + 1;
        requestSearch();
    }

    @Override
    public void onBackPressed() {
        // The system back key also posts the history event, so SearchActivity reloads history on
        // either way out.
        notifyHistoryAndFinish();
    }

    @OnClick({R.id.iv_bar_search_back_left, R.id.tv_bar_search_text})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_bar_search_back_left:
                notifyHistoryAndFinish();
                break;
            case R.id.tv_bar_search_text:
                search();
                break;
        }
    }

    public final void notifyHistoryAndFinish() {
        EventBus.getDefault().post(new RefreshSearchHistory());
        finish();
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public void showSearchResult(SearcInfoBean resultInfo) {
        // A null result leaves the list and the refresh layout untouched.
        if (resultInfo == null) return;
        List<SearcInfoBean.SayData> sayData = resultInfo.getOfflineShopCommentRecordList();
        if (page == 1) {
            // Example with pageSize 10: 10 returned rows keep load-more on, while 7 rows turn it
            // off.
            if (sayData != null && sayData.size() >= pageSize) {
                //说明有下一页
                smartRefresh.setEnableLoadMore(true);
            } else {
                //说明无下一页
                smartRefresh.setEnableLoadMore(false);
            }
            finishRefresh();
            finishLoadMoreWithNoMoreData();
            // sayList is replaced by the returned list, which may be null.
            this.sayList =sayData;
            adapter.setList(sayList);
        } else {
            // An empty later page ends the load-more with no more data. The list is unchanged.
            if (sayData == null || sayData.isEmpty()) {
                finishLoadMoreWithNoMoreData();
                return;
            }
            // Example with pageSize 10: 4 rows on a later page are appended and paging ends, while
            // 10 rows are appended and another load-more stays possible.
            if (sayData.size() < pageSize) {
                //说明无下一页 但是有数据的
                this.sayList.addAll(sayData);
                adapter.addData(sayData);
                finishLoadMoreWithNoMoreData();
            } else {
                this.sayList.addAll(sayData);
                adapter.addData(sayData);
                finishLoadMore();
            }
        }
    }


    @Override
    public SearchResultPresenter createPresenter() {
        return new SearchKeywordPresenter(this);
    }


    /**
     * Static accessor that the scroll listener uses to reach layoutManager.
     */
    public static StaggeredGridLayoutManager getLayoutManager(SearchLanbeNixActivity lanbeNixActivity) {
        return lanbeNixActivity.layoutManager;
    }
}
