/*
 * Shows a pull-to-refresh list of users who liked one comment, identified by the id passed to
 * start(). initView binds the views, reads the id from the intent and sets up the recycler view
 * and its adapter. initData then asks the presenter for the first page. The presenter reports back
 * through setTotalCount and showLikes, and the total must arrive first because the page-1 branch
 * writes it into the title.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.adapter.LikeListAdapter;
import lanbenix.presenter.impl.CommentLikeListPresenterImpl;
import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeItemBean;
import lanbenix.presenter.CommentLikeListPresenter;
import lanbenix.presenter.CommentLikeListView;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LikeListActivity extends MvpActivity<CommentLikeListPresenter> implements CommentLikeListView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.rv_like_list)
    public RecyclerView rvLikeList;
    @BindView(R.id.srl_like_list)
    public SmartRefreshLayout srlLikeList;
    public LikeListAdapter likeListAdapter;

    /**
     * The comment id travels as a string extra under "key_comment_Id", and readIntentExtras reads
     * it back with that exact key.
     */
    public static void start(Context context, String commentId) {
        Intent intent = new Intent(context, LikeListActivity.class);
        intent.putExtra("key_comment_Id", commentId);
        context.startActivity(intent);
    }

    // 评论Id
    public String commentId;
    // 当前页码
    public int page;
    // 点赞总数
    public int totalCount;

    /**
     * Together with getStatusViewId, this places the base activity's status view over the refresh
     * layout.
     */
    @Override
    public boolean usesStatusView() {
        return true;
    }

    @Override
    public int getStatusViewId() {
        return R.id.srl_like_list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like_list;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must run before initData's first load, because loadData sends whatever commentId holds;
        // a missing extra leaves it null and passes that null to the presenter.
        readIntentExtras();
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText("点赞");
        // Load-more is switched off, so only pull-to-refresh triggers requests from this screen.
        srlLikeList.setEnableLoadMore(false);
        srlLikeList.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadData(true));
        rvLikeList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        rvLikeList.addItemDecoration(decoration);
        likeListAdapter = new LikeListAdapter();
        rvLikeList.setAdapter(likeListAdapter);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            commentId = intent.getStringExtra("key_comment_Id");
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        loadData(false);
    }

    /**
     * Each call restarts from page 1 with a page size of 20; the refresh flag goes to the
     * presenter unchanged, false for the first load and true for a pull.
     */
    public final void loadData(boolean refresh) {
        // 重置默认idx
        page = 1;
        presenter.loadLikes(commentId, page, 20, refresh);
    }

    @Override
    public void showLikes(List<EvaluationLikeItemBean> data) {
        // The page-1 branch replaces the whole adapter list and rebuilds the title from
        // totalCount, so the count shown is whatever setTotalCount last stored.
        if (page == 1) {
            finishRefresh();
            // 初始化页面数据
            likeListAdapter.setList(data);
            acTvTitle.setText(getString(R.string.enjoy_say_like_list_title_format_text, totalCount));
        } else {
            // A null or empty later page closes load-more with no further data instead of
            // appending.
            if (data == null || data.isEmpty()) {
                finishLoadMoreWithNoMoreData();
                return;
            }
            int size = data.size();
            // A short page marks the end: with 7 rows, all 7 are appended and load-more is closed,
            // while exactly 20 rows leave it open for another page.
            if (size < 20) {
                likeListAdapter.addData(data);
                finishLoadMoreWithNoMoreData();
            } else {
                likeListAdapter.addData(data);
                finishLoadMore();
            }
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlLikeList;
    }

    @Override
    public CommentLikeListPresenter createPresenter() {
        return new CommentLikeListPresenterImpl(this);
    }

    /**
     * Only stores the value; it does not update the title, which is refreshed on the next page-1
     * result.
     */
    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
