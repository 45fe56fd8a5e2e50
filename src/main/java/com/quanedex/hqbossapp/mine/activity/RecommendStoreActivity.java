/*
 * Lists the stores this member has recommended, twenty per page, with pull to refresh and load
 * more. initData and pull to refresh go through loadFirstPage, which sets pageNum to 1, while load
 * more increments pageNum. Both paths then call requestInvites, which builds the request from
 * pageNum and hands it to the presenter. The presenter returns each page through showInviteList,
 * which uses pageNum to decide whether to replace or append and whether more pages may be loaded.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.RecommendStoreAdapter;
import com.quanedex.hqbossapp.mine.model.InviteBean;
import com.quanedex.hqbossapp.mine.model.InviteRequestBody;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.base.HqConfig;
import app.mine.contract.InviteListPresenter;
import app.mine.contract.InviteListView;
import app.mine.presenter.InvitePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RecommendStoreActivity extends MvpActivity<InviteListPresenter>
        implements InviteListView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.rv_recommend_store)
    public RecyclerView rvRecommendStore;
    @BindView(R.id.srl_recommend_store)
    public SmartRefreshLayout srlRecommendStore;

    public RecommendStoreAdapter storeAdapter;
    /**
     * Page number of the request in flight and of the page being shown; showInviteList reads it to
     * tell the first page from later ones.
     */
    public int pageNum;

    public static void start(Context context) {
        Intent starter = new Intent(context, RecommendStoreActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_store;
    }


    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_recommend_store_title);
        rvRecommendStore.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        rvRecommendStore.addItemDecoration(decoration);
        storeAdapter = new RecommendStoreAdapter();
        // Placeholder shown while the adapter holds no stores.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvRecommendStore, false);
        ((AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        storeAdapter.setEmptyView(emptyView);
        rvRecommendStore.setAdapter(storeAdapter);

        srlRecommendStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // onRefresh restarts from page 1. onLoadMore asks for the next page.
                loadFirstPage(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多逻辑
                loadMoreData();
            }
        });
    }

    /**
     * pageNum is raised before the request, so showInviteList sees the page number that was asked
     * for.
     */
    public final void loadMoreData() {
        pageNum++;
        requestInvites(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes manual as false, while the listener's refresh and load more pass
        // true; the flag goes to the presenter unchanged.
        loadFirstPage(false);
    }

    public final void requestInvites(boolean manual) {
        InviteRequestBody inviteRequestBody = new InviteRequestBody();
        inviteRequestBody.setMemberId(HqConfig.getMemberId());
        // Type 2 and page size 20 are fixed. This 20 must match the 20 that showInviteList
        // compares page sizes against.
        inviteRequestBody.setType(2);
        inviteRequestBody.setPageNum(pageNum);
        inviteRequestBody.setPageSize(20);
        presenter.submitInvite(inviteRequestBody, manual);
    }

    @Override
    public InviteListPresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlRecommendStore;
    }

    /**
     * Later pages are appended, and a short or empty page ends loading. With 45 stores, page 1
     * brings 20 and enables load more, page 2 brings 20 and finishes normally, and page 3 brings
     * 5, appends them and reports no more data.
     */
    @Override
    public void showInviteList(List<InviteBean> inviteBeans) {
        // Page 1 replaces the adapter contents. The flag passed to setEnableLoadMore is true only
        // when the first page came back full, i.e. 20 or more items.
        if (pageNum == 1) {
            finishRefresh();
            storeAdapter.setList(inviteBeans);
            if (inviteBeans != null && inviteBeans.size() >= 20) {
                srlRecommendStore.setEnableLoadMore(true);
            } else {
                srlRecommendStore.setEnableLoadMore(false);
            }
        } else {
            // A null or empty later page appends nothing and ends loading.
            if (inviteBeans != null && !inviteBeans.isEmpty()) {
                if (inviteBeans.size() < 20) {
                    finishLoadMoreWithNoMoreData();
                    storeAdapter.addData(inviteBeans);
                } else {
                    finishLoadMore();
                    storeAdapter.addData(inviteBeans);
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }

    }


    /**
     * Resets to page 1 before requesting; used by both the first load and pull to refresh.
     */
    public final void loadFirstPage(boolean manual) {
        pageNum = 1;
        requestInvites(manual);
    }

}
