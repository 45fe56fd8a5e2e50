/*
 * Shows paged search results for request type 5 in a pull-to-refresh list. A sticky search event
 * sets the word and resets to page 1, but requests at once only if the fragment is visible;
 * otherwise onUserVisible sends the request later, when the word differs from the last one sent.
 * Refresh resets pageNum to 1 and load-more increments it before requesting, and showSuggest reads
 * pageNum to decide whether a reply replaces the list or is appended. sayList mirrors the
 * adapter's data so item clicks can look up the tapped entry's id.
 */
package com.quanedex.hqbossapp.home.fragment;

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
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.event.HomeAndShopSearchEvent;
import com.quanedex.hqbossapp.home.adapter.SearchSayResultAdapter;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.home.contract.SearchSuggestPresenter;
import app.home.contract.SearchSuggestView;
import app.home.presenter.SearchPagePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchSayResultFragment extends MvpLazyLoadFragment<SearchSuggestPresenter> implements SearchSuggestView {

    @BindView(R.id.rv_search_result)
    public RecyclerView mRvSearchResult;
    @BindView(R.id.srl_search_say)
    public SmartRefreshLayout mSrlSearchSay;
    public Unbinder unbinder;

    public SearchSayResultAdapter adapter;
    /**
     * Kept in step with the adapter's data: replaced on page 1 and appended on later pages; item
     * clicks index into it by adapter position.
     */
    public List<SearcInfoBean.SayData> sayList;

    public String searchWord;
    /**
     * The word sent by the last request; onUserVisible compares against it so returning to the tab
     * does not repeat a search already made. TextUtils.equals treats two nulls as equal, so before
     * any event arrives no request is made.
     */
    public String lastSearchWord;
    /**
     * 1-based page to request; showSuggest reads it to tell a first page from a later one, so it
     * must not change between a request and its reply.
     */
    public int pageNum = 1;
    /**
     * A reply with fewer items than this is taken as the last page.
     */
    public int pageSize = 10;

    public static SearchSayResultFragment newInstance() {
        return new SearchSayResultFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_say_result;
    }

    @Override
    public SearchSuggestPresenter createPresenter() {
        return new SearchPagePresenter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlSearchSay;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (TextUtils.equals(lastSearchWord, searchWord)) {
            return;
        }
        requestResults();
    }

    /**
     * Advances the page before requesting, so showSuggest treats the reply as an append.
     */
    public final void loadNextPage() {
        pageNum++;
        requestResults();
    }

    public final void requestResults() {
        presenter.searchSuggest(new SearchRequestBody(searchWord, pageNum, pageSize, 5));
        lastSearchWord = searchWord;
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        mSrlSearchSay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so showSuggest replaces the list instead of appending to it.
                pageNum = 1;
                requestResults();
            }
        });
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull throws at once if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(
                ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvSearchResult.addItemDecoration(itemDecoration);
        adapter = new SearchSayResultAdapter();

        View emptyView = LayoutInflater.from(context)
                .inflate(R.layout.recycle_image_text_empty, mRvSearchResult, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView acTvEmptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        acTvEmptyInfo.setText("换个关键词试试吧~");
        // The adapter shows this view while its list is empty, such as when a search returns
        // nothing.
        adapter.setEmptyView(emptyView);

        mRvSearchResult.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // A tap that isFastClick reports as a rapid repeat is dropped, so the detail screen is
            // not opened twice.
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            InterestingEvaluationDetailActivity.start(context, sayList.get(position).getId());
        });
        // Registered after the views exist, because a sticky event already posted is delivered on
        // registration and may call requestResults immediately.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showSuggest(SearcInfoBean searchInfoBean) {
        if (searchInfoBean == null) {
            return;
        }
        List<SearcInfoBean.SayData> tmpSayList = searchInfoBean.getOfflineShopCommentRecordList();
        // First page: load-more stays on only for a full page; with pageSize 10, a reply of 10
        // items allows another page, while 7 items does not.
        if (pageNum == 1) {
            if (tmpSayList != null && tmpSayList.size() >= pageSize) {
                mSrlSearchSay.setEnableLoadMore(true);
            } else {
                mSrlSearchSay.setEnableLoadMore(false);
            }
            finishRefresh();
            finishLoadMoreWithNoMoreData();
            sayList = tmpSayList;
            adapter.setList(tmpSayList);
        } else {
            // Later page: a null or empty reply ends paging; a short page is appended and ends
            // paging; a full page is appended and leaves load-more open.
            if (tmpSayList == null || tmpSayList.isEmpty()) {
                finishLoadMoreWithNoMoreData();
            } else if (tmpSayList.size() < pageSize) {
                sayList.addAll(tmpSayList);
                adapter.addData(tmpSayList);
                finishLoadMoreWithNoMoreData();
            } else {
                sayList.addAll(tmpSayList);
                adapter.addData(tmpSayList);
                finishLoadMore();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the registration in initViews.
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
        // Only the visible tab requests now; a hidden tab waits for onUserVisible, which then sees
        // searchWord differ from lastSearchWord.
        if (getUserVisibleHint()) {
            requestResults();
        }
    }
}
