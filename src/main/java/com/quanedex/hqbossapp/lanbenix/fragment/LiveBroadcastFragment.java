/*
 * Shows a two-column staggered grid with the same layout, decoration and empty view as the
 * evaluation list, filled through LiveBroadcastAdaoter. Its rows are a fixed list of six empty
 * strings set in initViews. Nothing is requested from the presenter: loadData is empty, and both
 * refresh and load-more just end their animations at once. initViews binds the views with
 * ButterKnife and onDestroy releases them.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.LiveBroadcastAdaoter;
import com.quanedex.hqbossapp.mine.itemdecoration.StaggeredItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import lanbenix.presenter.PlaceholderPresenter;
import lanbenix.presenter.PlaceholderView;
import lanbenix.presenter.impl.PlaceholderPresenterImpl;
import app.ui.helpers.DensityUtils;

/**
 * It implements PlaceholderView and builds a PlaceholderPresenterImpl, but none of its shown
 * methods call the presenter.
 */
public class LiveBroadcastFragment extends MvpLazyLoadImmersionFragment<PlaceholderPresenter>
        implements PlaceholderView {

    @BindView(R.id.rv_interesting_evaluation_list)
    public RecyclerView mRvInterestingEvaluationList;
    @BindView(R.id.srl_interesting_evaluation)
    public SmartRefreshLayout mSrlInterestingEvaluation;
    public Unbinder unbinder;

    public LiveBroadcastAdaoter adapter;

    public static LiveBroadcastFragment newInstance() {
        return new LiveBroadcastFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interesting_evaluation_list;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlInterestingEvaluation;
    }

    /**
     * Left empty, so becoming visible starts no request here.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initViews(View container) {
        unbinder = ButterKnife.bind(this, container);

        // Two vertical columns, with gap handling off so items are not shuffled between columns,
        // matching the evaluation list's grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvInterestingEvaluationList.addItemDecoration(new StaggeredItemDecoration(context,
                DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 8),
                DensityUtils.dp2px(context, 15), 2));
        //取消条目动画
        mRvInterestingEvaluationList.setItemAnimator(null);
        mRvInterestingEvaluationList.setLayoutManager(layoutManager);
        adapter = new LiveBroadcastAdaoter();
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRvInterestingEvaluationList, false);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        ivEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        mRvInterestingEvaluationList.setAdapter(adapter);
        mSrlInterestingEvaluation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Both handlers end their gesture immediately, so the header and footer do not keep
            // spinning waiting for data.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                mSrlInterestingEvaluation.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mSrlInterestingEvaluation.finishRefresh();
            }
        });

        // A raw list of six empty strings gives the adapter six rows; what each row displays
        // depends on LiveBroadcastAdaoter.
        List list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter.setList(list);
    }



    /**
     * Releases the bindings made in initViews; this fragment registers nothing with EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenterImpl(this);
    }


}
