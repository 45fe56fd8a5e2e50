/*
 * Shows a two-column staggered list of evaluation items. The list loads ten items per page through
 * the presenter, with pull-to-refresh calling refreshData and load-more calling loadNextPage. The
 * page type read from the arguments picks both the request path in requestList and the origin tag
 * passed to the detail screen. pageIndex is shared state: refreshData resets it to 1, loadNextPage
 * increments it, and showItems reads it to decide between replacing and appending. Item taps open
 * the detail screen, child taps open a "more" popup or flip the like state locally, and
 * RefreshLikeState events from EventBus update or remove rows by position.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.lanbenix.activity.ComplaintActivity;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationItemModel;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.mine.adapter.InterestingEvaluationAdapter;
import com.quanedex.hqbossapp.mine.itemdecoration.StaggeredItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import app.base.HqConfig;
import lanbenix.presenter.InterestingListPresenter;
import lanbenix.presenter.InterestingListView;
import lanbenix.presenter.impl.InterestingListPresenterImpl;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter from createPresenter reports back through the InterestingListView callbacks below
 * (showItems, onNotInterested, onLiked, onLikeCancelled).
 */
public class InterestingEvaluationListFragment extends MvpLazyLoadFragment<InterestingListPresenter>
        implements InterestingListView {

    /**
     * 页面类型
     */
    public String pageType;

    /**
     * Both bound views are filled by ButterKnife.bind in initViews and set back to null by
     * unbinder.unbind in onDestroy.
     */
    @BindView(R.id.rv_interesting_evaluation_list)
    public RecyclerView rvInterestingEvaluationList;
    @BindView(R.id.srl_interesting_evaluation)
    public SmartRefreshLayout srlInterestingEvaluation;
    public Unbinder unbinder;

    /**
     * Holds the live row data; the click handlers, showItems and refreshLikeState all read and
     * change its list in place.
     */
    public InterestingEvaluationAdapter adapter;
    /**
     * 当前页码
     */
    public int pageIndex;

    /**
     * 错位布局
     */
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Built lazily on the first showMorePopup call and reused for every later item, so its click
     * listeners are rebound on each show.
     */
    public PopupWindow morePopup;

    /**
     * 点击更多按钮的位置
     */
    public int clickedPosition;

    /**
     * Stores pageType under "key_page_type", which readPageType reads back. requestList treats
     * "type_enjoy_say_home_list" as the home list and any other value, null included, as the
     * followed list.
     */
    public static InterestingEvaluationListFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        args.putString("key_page_type", pageType);
        InterestingEvaluationListFragment fragment = new InterestingEvaluationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interesting_evaluation_list;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlInterestingEvaluation;
    }

    @Override
    public InterestingListPresenter createPresenter() {
        return new InterestingListPresenterImpl(this);
    }

    @Override
    public void initViews(View container) {
        // Views are bound before anything touches them, and the EventBus registration here is
        // paired with the unregister in onDestroy.
        unbinder = ButterKnife.bind(this, container);
        EventBus.getDefault().register(this);
        // Reads pageType now, so it is set for requestList and for the item click handler, which
        // both branch on it.
        readPageType();
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to close gaps after scrolling.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvInterestingEvaluationList.setLayoutManager(layoutManager);
        // Spacing values are given in dp and converted to pixels, with a span count of 2 to match
        // the layout manager's two columns.
        rvInterestingEvaluationList.addItemDecoration(new StaggeredItemDecoration(context,
                DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 8),
                DensityUtils.dp2px(context, 15), 2));
        //取消条目动画
        rvInterestingEvaluationList.setItemAnimator(null);
        adapter = new InterestingEvaluationAdapter();
        // Inflated with the RecyclerView as parent but not attached, so it gets that parent's
        // layout params while the adapter decides when to show it.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, rvInterestingEvaluationList, false);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        ivEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        rvInterestingEvaluationList.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1 and pulling up asks for the next page; both end in
        // requestList.
        srlInterestingEvaluation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        rvInterestingEvaluationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every scroll state change also posts LanbeNixPageState, which MainSayFragment
                // uses to move the publish button.
                super.onScrollStateChanged(recyclerView, newState);

                // Once scrolling stops with the item at position 1 fully visible at the top of
                // either column, the decorations are invalidated so their offsets are recomputed.
                // The array has two slots, one per span; for example, {1, 0} triggers the
                // invalidation.
                if (layoutManager != null) {
                    int[] firstVisibleItemPositions = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1)) {
                        recyclerView.invalidateItemDecorations();
                    }
                }
                //当滚动停止的时候 显示应该显示的
                EventBus.getDefault().post(new LanbeNixEvent.LanbeNixPageState(newState == RecyclerView.SCROLL_STATE_IDLE));
            }
        });

        // The origin tag tells the detail screen which list the position refers to:
        // "jump_from_enjoy_say_home" for the home type and "jump_from_concern_evaluation"
        // otherwise.
        adapter.setOnItemClickListener(((viewAdapter
                , view
                , position) -> {
            //防止点击过快
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            InterestingEvaluationItemModel model = (InterestingEvaluationItemModel) viewAdapter.getItem(position);
            String from = "type_enjoy_say_home_list".equals(pageType) ?
                    "jump_from_enjoy_say_home" :
                    "jump_from_concern_evaluation";
            InterestingEvaluationDetailActivity.startWithPosition(context, from,
                    position, model.getId());
        }));

        adapter.setOnItemChildClickListener(((viewAdapter
                , view
                , position) -> {
            int itemViewId = view.getId();
            switch (itemViewId) {
                case R.id.ac_tv_more:
                    // Remembered so that onNotInterested knows which row to remove when the
                    // presenter answers later.
                    clickedPosition = position;
                    //更多
                    InterestingEvaluationItemModel itemModel = (InterestingEvaluationItemModel) viewAdapter.getData().get(position);
                    showMorePopup(view, itemModel);
                    break;
                // Flips the like state and count locally, then calls the presenter. Example: likes
                // "12" with isLike "0" becomes "11" with "1" and calls cancelLike; with any other
                // isLike it becomes "13" with "0" and calls like.
                case R.id.ac_tv_like:
                    //点赞
                    if (!HqConfig.isLoggedIn()) {
                        showLongToastRes(R.string.show_toast_login);
                        return;
                    }
                    InterestingEvaluationItemModel itemData = (InterestingEvaluationItemModel) viewAdapter.getData().get(position);
                    if (itemData != null) {
                        int total = BigDecimalUtil.parseIntSafe(itemData.getLikes());
                        String likeState = itemData.getIsLike();
                        /**
                         * 状态 0:喜欢；1:取消
                         */
                        String canceled = "0";
                        if ("0".equals(likeState)) {
                            //1:取消
                            total--;
                            presenter.cancelLike(itemData.getId());
                            canceled = "1";
                        } else {
                            //0:喜欢
                            total++;
                            presenter.like(itemData.getId());
                        }
                        itemData.setLikes("" + total);
                        itemData.setIsLike(canceled);
                        // Passing the item as a payload asks for a partial rebind of this one row
                        // instead of a full item change.
                        adapter.notifyItemChanged(position, itemData);
                    }
                    break;
                default:
                    break;
            }
        }));
    }

    /**
     * The first load waits until the fragment first becomes visible to the user, not until its
     * views are created.
     */
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshData();
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        pageIndex++;
        requestList();
    }

    /**
     * 从 Bundle 中读取页面的类型
     */
    public final void readPageType() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getString("key_page_type");
        }
    }

    public final void refreshData() {
        pageIndex = 1;
        requestList();
    }

    /**
     * Page size 10 here is the same count showItems uses to decide whether another page may exist.
     */
    public final void requestList() {
        //根据页面类型，调用不同的接口
        String url;
        if ("type_enjoy_say_home_list".equals(pageType)) {
            url = "api/comment/list";
        } else {
            url = "api/concem/niceCommentList";
        }
        presenter.loadItems(url, pageIndex, 10);
    }

    @Override
    public void showItems(List<InterestingEvaluationItemModel> list) {
        // Page 1 replaces the adapter data. Later pages append, and a null or empty later page
        // ends the load-more with no more data.
        if (pageIndex == 1) {
            // On page 1, load-more is enabled only for a full page. For example, 10 items enable
            // it, while 7 items or a null list disable it.
            finishRefresh();
            if (list != null && list.size() >= 10) {
                srlInterestingEvaluation.setEnableLoadMore(true);
            } else {
                srlInterestingEvaluation.setEnableLoadMore(false);
            }
            adapter.setList(list);
        } else {
            if (list != null && !list.isEmpty()) {
                // A short later page is still appended, but it also ends paging. A full page keeps
                // load-more available.
                if (list.size() < 10) {
                    //不够一页
                    adapter.addData(list);
                    finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(list);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Each call rebinds both popup actions to the given model, so the reused popup always acts on
     * the item whose "more" button was tapped.
     */
    public final void showMorePopup(View view, final InterestingEvaluationItemModel model) {
        if (morePopup == null) {
            View popupView = LayoutInflater.from(context).inflate(R.layout.pop_enjoy_say_list_more, null);
            // The popup is 115dp wide and focusable. Together with the transparent background and
            // outside-touchable flag, a touch outside it dismisses it.
            morePopup = new PopupWindow(popupView, DensityUtils.systemDp2px(115), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            morePopup.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
            morePopup.setOutsideTouchable(true);
        }
        // 每次弹出都绑定当前条目
        View contentView = morePopup.getContentView();
        //投诉
        View tvComplaint = contentView.findViewById(R.id.ac_tv_complaint);
        tvComplaint.setOnClickListener(v -> {
            morePopup.dismiss();
            //投诉页面
            ComplaintActivity.start(context,model.getId());
        });

        //不感兴趣
        View tvNotInterested = contentView.findViewById(R.id.ac_tv_not_interested);
        tvNotInterested.setOnClickListener(v -> {
            morePopup.dismiss();
            reportComment(model);
        });
        //偏移量
        int offset = DensityUtils.systemDp2px(5);
        // Drops below the anchor view, aligned by END|BOTTOM and shifted 5dp toward the start.
        morePopup.showAsDropDown(view, -offset, 0, Gravity.END | Gravity.BOTTOM);
    }

    /**
     * 不感兴趣
     */
    public final void reportComment(InterestingEvaluationItemModel model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", model.getId());
        map.put("memberId", HqConfig.getMemberId());
        map.put("reportType", "0");
        presenter.markNotInterested(map);
    }

    /**
     * Removes the row at clickedPosition set by the last "more" tap; the Boolean argument is not
     * read.
     */
    @Override
    public void onNotInterested(Boolean notInterested) {
        if (adapter != null) {
            List<InterestingEvaluationItemModel> data = adapter.getData();
            if (clickedPosition >= 0 && clickedPosition < data.size()) {
                data.remove(clickedPosition);
            }
            adapter.notifyItemRemoved(clickedPosition);
        }
    }

    /**
     * The like count and state were already changed in the child-click handler, so this callback
     * and onLikeCancelled change nothing.
     */
    @Override
    public void onLiked(Boolean isLiked) {
    }

    @Override
    public void onLikeCancelled(Boolean disLiked) {
    }

    /**
     * Releases the ButterKnife bindings and the EventBus registration made in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts on the row at event.position only when it is within 0..size-1. It either removes the
     * row or flips its like state and count the same way the like click does, without calling the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLikeState(LanbeNixEvent.RefreshLikeState event) {
        if (event != null) {
            int position = event.position;
            List<InterestingEvaluationItemModel> data = adapter.getData();
            com.orhanobut.logger.Logger.d(tag + "position = " + position);
            if (position >= 0 && position <= data.size() - 1) {
                if (event.needRemoveItem) {
                    data.remove(position);
                    // The range update rebinds every row after the removed one so their positions
                    // stay current. For example, removing position 2 from six rows leaves five and
                    // rebinds positions 2..4.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, data.size() - position);
                } else {
                    InterestingEvaluationItemModel itemData = data.get(position);
                    if (itemData != null) {
                        int total = BigDecimalUtil.parseIntSafe(itemData.getLikes());
                        String likeState = itemData.getIsLike();
                    /*
                     * 状态 0:喜欢；1:取消
                     */
                        String canceled = "0";
                        if ("0".equals(likeState)) {
                            //1:取消
                            total--;
                            canceled = "1";
                        } else {
                            //0:喜欢
                            total++;
                        }
                        itemData.setLikes("" + total);
                        itemData.setIsLike(canceled);
                        adapter.notifyItemChanged(position, itemData);
                    }
                }
            }
        }
    }
}
