/*
 * Shows followed evaluations in a two-column staggered grid with pull-to-refresh and paging.
 * initViews registers for EventBus, binds views, builds the grid and adapter, wires refresh and
 * load-more, and requests page 1. The presenter answers through showEvaluation. The shared page
 * field decides whether that answer replaces the list or is appended to it. Like taps toggle the
 * item on screen at once and call the presenter. RefreshLikeState events toggle or remove items by
 * position. onDestroy unbinds the views and unregisters from EventBus, matching the registration
 * in initViews.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.mine.adapter.ConcernEvaluationAdapter;
import com.quanedex.hqbossapp.mine.itemdecoration.StaggeredItemDecoration;
import com.quanedex.hqbossapp.mine.model.ConcernEvaluationBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.mine.contract.ConcernEvaluationPresenter;
import app.mine.contract.ConcernEvaluationView;
import app.mine.presenter.CommentPresenterImpl;
import app.ui.helpers.DensityUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows ConcernEvaluationBean records in a two-column staggered grid with refresh and paging; like
 * state changes both from taps here and from LanbeNixEvent.RefreshLikeState events.
 */
public class ConcernEvaluationFragment extends MvpLazyLoadFragment<ConcernEvaluationPresenter> implements ConcernEvaluationView {

    @BindView(R.id.rv_interesting_evaluation_list)
    public RecyclerView rvInterestingEvaluationList;
    @BindView(R.id.srl_interesting_evaluation)
    public SmartRefreshLayout mSrlConcernStore;
    public Unbinder unbinder;

    /**
     * 1-based page number sent to the presenter; showEvaluation reads it to choose between replace
     * and append, so it must still hold the requested page when the answer arrives.
     */
    public int page = 1;
    /**
     * Records per request, and also the threshold: a first page with at least this many records
     * turns load-more on.
     */
    public int pageSize = 10;

    public ConcernEvaluationAdapter adapter;
    /**
     * Items shown so far; loadNextPage derives the next page number from its size.
     */
    public List<ConcernEvaluationBean.AttentionEvaBean> attentionList;
    public StaggeredGridLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interesting_evaluation_list;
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
    public ConcernEvaluationPresenter createPresenter() {
        return new CommentPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        // Registered here and unregistered in onDestroy, so refreshLikeState receives events only
        // between those two calls.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        attentionList = new ArrayList<>();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items are not moved between the two columns to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvInterestingEvaluationList.setLayoutManager(layoutManager);
        // The three spacings are converted from dp to pixels for the current screen density; the
        // last argument equals the grid's span count of 2.
        rvInterestingEvaluationList.addItemDecoration(new StaggeredItemDecoration(this.context, DensityUtils.dpToPx(this.context, 10), DensityUtils.dpToPx(this.context, 8), DensityUtils.dpToPx(this.context, 15), 2));
        // With no item animator, notifyItemChanged after a like redraws the cell without a change
        // animation.
        rvInterestingEvaluationList.setItemAnimator(null);
        adapter = new ConcernEvaluationAdapter();
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, rvInterestingEvaluationList, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        rvInterestingEvaluationList.setAdapter(adapter);
        mSrlConcernStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage(attentionList);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so showEvaluation replaces the list rather than
                // appending to it.
                page = 1;
                loadData(true);
            }
        });
        rvInterestingEvaluationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (layoutManager != null) {
                    // One slot per column; the call fills each slot with the first fully visible
                    // position in that column.
                    int[] firstCompletelyVisibleItemPositions = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPositions);
                    // When scrolling stops with position 1 fully visible first in either column,
                    // item decorations are recomputed so the spacing is redrawn.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstCompletelyVisibleItemPositions[0] == 1 || firstCompletelyVisibleItemPositions[1] == 1)) {
                        recyclerView.invalidateItemDecorations();
                    }
                }
                // Posted on every scroll state change, carrying true only when the list is idle.
                EventBus.getDefault().post(new LanbeNixEvent.LanbeNixPageState(newState == RecyclerView.SCROLL_STATE_IDLE));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Rapid repeat taps are ignored, so the detail screen is not opened twice.
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            ConcernEvaluationBean.AttentionEvaBean attentionEvaBean = (ConcernEvaluationBean.AttentionEvaBean) adapter.getItem(position);
            if (attentionEvaBean != null) {
                InterestingEvaluationDetailActivity.startWithPosition(context, "jump_from_concern_evaluation", position, attentionEvaBean.getCommentId());
            }
        });
        adapter.setOnItemChildClickListener((adapter, view12, position) -> {
            if (view12.getId() == R.id.ac_tv_like) {
                // A logged-out user gets a toast, and neither the like count nor the like flag
                // changes.
                if (!HqConfig.isLoggedIn()) {
                    showLongToastRes(R.string.show_toast_login);
                    return;
                }
                final List data = adapter.getData();
                ConcernEvaluationBean.AttentionEvaBean evaluationBean = (ConcernEvaluationBean.AttentionEvaBean) data.get(position);
                if (evaluationBean != null) {
                    int likeCount = evaluationBean.getLikeCount();
                    // Example: a liked item with 5 likes becomes unliked with 4 and calls
                    // queryConcernStatus; an unliked item with 5 becomes liked with 6 and calls
                    // submitConcern. The count and the flag change locally right away, without
                    // waiting for a reply.
                    if (evaluationBean.isSelect()) {
                        likeCount = likeCount - 1;
                        presenter.queryConcernStatus(evaluationBean.getCommentId());
                    } else {
                        likeCount = likeCount + 1;
                        presenter.submitConcern(evaluationBean.getCommentId());
                    }
                    evaluationBean.setLikeCount(likeCount);
                    evaluationBean.setSelect(!evaluationBean.isSelect());
                    // Passing the bean as a payload asks for a partial rebind of that one cell.
                    adapter.notifyItemChanged(position, evaluationBean);
                }
            }
        });
        loadData(false);
    }

    public final void loadNextPage(List<?> list) {
        // Derives the next page from the number of items shown. With pageSize 10, 20 items give
        // page 3; 25 items also give page 3, because 25/10 truncates to 2.
        page = list.size() / pageSize + 1;
        loadData(true);
    }

    public final void loadData(boolean isSnackBar) {
        // The flag goes to the presenter unchanged; the first load in initViews passes false,
        // while refresh and load-more pass true.
        presenter.queryEvaluation(page, pageSize, isSnackBar);
    }

    @Override
    public void showEvaluation(ConcernEvaluationBean bean) {
        // A null result empties the list on screen, whatever page was requested.
        if (bean == null) {
            attentionList.clear();
            adapter.setList(attentionList);
            return;
        }
        final List<ConcernEvaluationBean.AttentionEvaBean> evaBeanList = bean.getRecords();
        if (page == 1) {
            // Example: a first page of 10 or more records turns load-more on, while 9 records turn
            // it off.
            if (evaBeanList != null && evaBeanList.size() >= pageSize) {
                mSrlConcernStore.setEnableLoadMore(true);
            } else {
                mSrlConcernStore.setEnableLoadMore(false);
            }
            finishRefresh();
            // attentionList becomes the returned list object itself, so later pages are appended
            // to it; a page without records leaves an empty list.
            attentionList = evaBeanList != null ? evaBeanList : new ArrayList<>();
            adapter.setList(attentionList);
        } else {
            // On later pages, no records ends paging. A short page, say 7 of 10, is appended and
            // ends paging. A full page is appended and load-more stays on.
            if (evaBeanList == null || evaBeanList.isEmpty()) {
                finishLoadMoreWithNoMoreData();
            } else {
                if (evaBeanList.size() < pageSize) {
                    // Appended to attentionList as well, so the count that loadNextPage reads
                    // stays in step with what is shown.
                    attentionList.addAll(evaBeanList);
                    adapter.addData(evaBeanList);
                    finishLoadMoreWithNoMoreData();
                } else {
                    attentionList.addAll(evaBeanList);
                    adapter.addData(evaBeanList);
                    finishLoadMore();
                }
            }
        }
    }

    /**
     * Runs on the main thread for each RefreshLikeState event posted while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLikeState(LanbeNixEvent.RefreshLikeState refreshLikeState) {
        if (refreshLikeState != null) {
            final int position = refreshLikeState.position;
            final List<ConcernEvaluationBean.AttentionEvaBean> data = adapter.getData();
            Logger.d(tag + "position = " + position);
            // A position outside the current data is ignored, which covers events for items that
            // are no longer listed.
            if (position >= 0 && position < data.size()) {
                if (refreshLikeState.needRemoveItem) {
                    data.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Items after the removed one are rebound so they pick up their new positions.
                    adapter.notifyItemRangeChanged(position, data.size() - position);
                    return;
                }
                ConcernEvaluationBean.AttentionEvaBean evaluationBean = data.get(position);
                if (evaluationBean != null) {
                    // Toggles the count and flag the same way a tap does, but without calling the
                    // presenter.
                    int likeCount = evaluationBean.getLikeCount();
                    boolean isSelected = evaluationBean.isSelect();
                    if (isSelected) {
                        likeCount = likeCount - 1;
                        isSelected = false;
                    } else {
                        likeCount = likeCount + 1;
                        isSelected = true;
                    }
                    evaluationBean.setLikeCount(likeCount);
                    evaluationBean.setSelect(isSelected);
                    adapter.notifyItemChanged(position, evaluationBean);
                }
            }
        }
    }

    /**
     * Results of the like and unlike calls are not used; the toggle made on tap stays as it is.
     */
    @Override
    public void showConcernStatus(Boolean isConcerned) {

    }

    @Override
    public void showCancelStatus(Boolean isCancelSuccessed) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }
}
