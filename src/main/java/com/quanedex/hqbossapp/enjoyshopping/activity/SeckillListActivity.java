/*
 * Shows a paged flash-sale goods list with sort tabs. requestData builds a ShopHomeRequestBoy from
 * the shared page and sortId fields and hands it to the presenter. Results come back through
 * showFeedGoods. It replaces the list on page 1 and appends on later pages, and it enables or ends
 * load-more by comparing the count with the page size of 20. Pull-to-refresh resets the page and
 * sort, load-more advances the page, and a tab change reloads page 1 with the new sort.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopSecKillAdapter;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.BottomDistanceDecoration;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import shop.presenter.GoodsFeedPresenter;
import shop.presenter.GoodsFeedView;
import app.shop.presenter.GoodsPresenter;
import app.ui.appbar.ScrollStateListener;
import app.ui.helpers.DensityUtils;
import app.ui.widget.SortTabHelper;

public class SeckillListActivity extends MvpActivity<GoodsFeedPresenter> implements GoodsFeedView, SortTabHelper.SortCallback {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tl_goods_sort)
    public TabLayout mTlGoodsSort;
    @BindView(R.id.abl_commodity)
    public AppBarLayout mAblCommodity;

    /**
     * Null until initView creates it, which is why onResume checks it.
     */
    public ShopSecKillAdapter adapter;

    /**
     * The page index starts at 1; each path to a first-page request sets it back to 1 before
     * calling requestData.
     */
    public int page = 1;

    /**
     * Sent to the server as the orderBy string; a refresh sets it back to 0.
     */
    public int sortId;

    /**
     * Null until initView creates it; the refresh listener checks for that.
     */
    public SortTabHelper sortHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, SeckillListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public GoodsFeedPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false; initView sets up ImmersionBar itself, with its own title bar and colours.
        return false;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .titleBar(R.id.toolbar_title)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();

        // Starts with the white back icon, matching the expanded app bar.
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_white), null, null, null);

        // 设置 AppBarLayout 滑动事件监听
        mAblCommodity.addOnOffsetChangedListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // Only the EXPANDED state gets the white icon and an empty title; any other state
                // gets the black icon and the title text.
                if (state == ScrollState.EXPANDED) {
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_white, 0, 0, 0);
                    mAcTvTitle.setText("");
                } else {
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
                    mAcTvTitle.setText("秒杀专区");
                }
            }
        });

        // 刷新监听
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // 刷新时，加载第一页
            page = 1;
            // Refresh also clears the sort, and the tabs are then reset so the selected tab
            // matches sortId 0.
            sortId = 0;
            requestData(true);
            if (sortHelper != null) {
                sortHelper.resetTabs(this, mTlGoodsSort, this);
            }
        });

        // 加载更多监听
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage());

        // 计算顶部 TabLayout 的方式
        int paddingTop = 0;
        // The tabs get top padding equal to the status bar height only on notch screens; otherwise
        // the padding stays 0.
        if (ImmersionBar.hasNotchScreen(this)) {
            paddingTop = ImmersionBar.getStatusBarHeight(this);
        }
        sortHelper = new SortTabHelper(paddingTop);
        sortHelper.setupTabs(this, mTlGoodsSort, this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 12dp gap, converted to pixels, below each item.
        mRecycler.addItemDecoration(new BottomDistanceDecoration(DensityUtils.dp2px(this, 12.0F)));

        adapter = new ShopSecKillAdapter();
        mRecycler.setAdapter(adapter);

        // Inflated against mRecycler for its layout params but not attached, because the adapter
        // places it as the empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView acIvEmpty = view.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(view);

        // 点击事件监听
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Rapid repeat taps are dropped before any item is read.
            if (BaseActivity.isFastClick()) {
                return;
            }

            // A null bean is skipped; otherwise its goods id opens the detail screen through
            // startWithSecondBuy with 1.
            GoodsBean bean = (GoodsBean) adapter.getData().get(position);
            if (bean != null) {
                String goodsId = bean.getGoodsId();
                GoodsDetailActivity.startWithSecondBuy(activity, goodsId, 1);
            }

        });

        // 开始加载数据
        requestData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the visible rows each time the screen comes back to the foreground.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked(View view) {
        finish();
    }

    public final void requestData(boolean isFirst) {
        // The fixed 104 and "1" are sent together with the current page and a page size of 20;
        // showFeedGoods uses the same 20 to decide whether more pages exist.
        ShopHomeRequestBoy requestBoy = new ShopHomeRequestBoy(104, "1", page,
                20);
        // sortId is sent as text; for example, sort 2 becomes "2".
        requestBoy.setOrderBy(String.valueOf(sortId));
        presenter.loadGoodsFeed(isFirst, requestBoy);
    }

    public final void loadNextPage() {
        // The page is advanced before the request, so showFeedGoods sees page > 1 and appends
        // instead of replacing.
        page++;
        requestData(false);
    }

    public final void reloadWithSort(int sortId) {
        // Going back to page 1 makes the result replace the list under the new sort.
        page = 1;
        this.sortId = sortId;
        requestData(true);
    }

    @Override
    public void showFeedGoods(List<GoodsBean> goodsBeans) {
        // On page 1, a full page enables load-more: 20 items enable it, while 7 items or null
        // disable it. The refresh then finishes and the list is replaced.
        if (page == 1) {
            if (null != goodsBeans && goodsBeans.size() >= 20) {
                // 开启加载更多
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                // 关闭加载更多
                mSmartRefresh.setEnableLoadMore(false);
            }

            finishRefresh();
            finishLoadMoreWithNoMoreData();
            adapter.setNewData(goodsBeans);
        } else {
            // A null or empty later page adds nothing and ends the load-more with no more data.
            if (null != goodsBeans && !goodsBeans.isEmpty()) {
                // A later page of 20 items is appended and allows another load, while 13 items are
                // appended and end paging.
                if (goodsBeans.size() < 20) {
                    adapter.addData(goodsBeans);
                    finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(goodsBeans);
                    finishLoadMore();
                }
            } else {
                // 完成加载更多
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onSortChanged(GoodsSortBean sort) {
        // A tab change reloads from page 1 with the chosen sort id.
        reloadWithSort(sort.getSortId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_seckill_list;
    }
}
