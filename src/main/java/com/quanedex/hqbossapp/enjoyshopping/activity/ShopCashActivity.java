/*
 * Shows the goods of one category, passed in as the "code" and "name" extras, in a two-column grid
 * that loads 20 items per page through the presenter's loadRecommend. initView binds the views,
 * builds the grid, wires pull-to-refresh and load-more, sends the first request and then creates
 * the sort tabs. The presenter's results come back through showRecommend. Every request is built
 * from the shared page, goodsCode and sortId fields. recommendBeanList mirrors the adapter's data,
 * so an item click can look up the tapped goods by position.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopCashAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.shop.presenter.ClassGoodsPresenter;
import shop.presenter.RecommendPresenter;
import shop.presenter.RecommendView;
import app.ui.helpers.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import app.ui.widget.SortTabHelper;

/**
 * 分类列表
 */
public class ShopCashActivity extends MvpActivity<RecommendPresenter> implements RecommendView, SortTabHelper.SortCallback {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.rv_shop_cash)
    public RecyclerView rvShopCash;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tl_goods_sort)
    public TabLayout mTlGoodsSort;
    @BindView(R.id.view_sort_bottom_divider)
    public View mViewSortBottomDivider;
    /**
     * 推荐
     */
    public List<GoodsRecommenOtherBean> recommendBeanList;

    public ShopCashAdapter adapter;

    /**
     * Page number of the next request, starting at 1. showRecommend treats page 1 as a replacement
     * and any other page as an append.
     */
    public int page = 1;
    public String goodsCode;
    /**
     * Ordering sent as orderBy in every request. It is 0 until a sort tab is picked and is reset
     * to 0 on pull-to-refresh.
     */
    public int sortId;
    public SortTabHelper sortHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cash;
    }

    /**
     * 启动方法
     *
     * @param id id
     */
    public static void start(Context context, String id, String name) {
        // The category code goes under "code" and the title under "name"; initView reads both back
        // by these keys.
        Intent starter = new Intent(context, ShopCashActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("code", id);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        // goodsCode must be set here, before requestGoods runs, because every request carries it.
        goodsCode = getIntent().getStringExtra("code");
        //显示返回按钮
        Drawable backRes = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(backRes, null, null, null);
        acTvTitle.setText(name);

        // The list and adapter are built before any request is sent, so showRecommend always has
        // an adapter to fill.
        setupGoodsList();

        mSmartRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is derived from how many items are already loaded; see
                // updatePageCount.
                updatePageCount(recommendBeanList);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and sort are reset before the request, so the reload fetches the first page
                // in default order. The sort tabs are then reset to match.
                page = 1;
                sortId = 0;
                requestGoods(false);
                if (sortHelper != null) {
                    sortHelper.resetTabsWithView(ShopCashActivity.this, mTlGoodsSort, mViewSortBottomDivider, ShopCashActivity.this);
                }
            }
        });
        /*
        请求推荐数据
         */
        requestGoods(false);

        // The sort tabs are given the status bar height only on notched screens, and 0 otherwise.
        int statusBarHeight = ImmersionBar.hasNotchScreen(this) ? ImmersionBar.getStatusBarHeight(this) : 0;
        // Created after the first request, which therefore goes out with the default sortId of 0.
        sortHelper = new SortTabHelper(statusBarHeight);
        sortHelper.setupTabs(this,mTlGoodsSort,this);
    }

    public final void setupGoodsList() {
        recommendBeanList = new ArrayList<>();
        // Two columns, with spacings of 6 dp and 8 dp converted to pixels for the screen density.
        rvShopCash.setLayoutManager(new GridLayoutManager(this, 2));
        rvShopCash.addItemDecoration(
            new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dpToPx(this, 6), DensityUtils.dpToPx(this, 8)));
        adapter = new ShopCashAdapter();
        rvShopCash.setAdapter(adapter);

        // Inflated against the RecyclerView with attach set to false, so the view gets the list's
        // layout params without being added to it.
        View emptyView =
            LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvShopCash, false);
        AppCompatImageView imageView = emptyView.findViewById(R.id.ac_iv_empty);
        imageView.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        /*
         * 推荐item点击
         */
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps that isFastClick reports are dropped, so one tap opens one detail
            // screen.
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Looks up the goods id in recommendBeanList, which works only while that list matches
            // the adapter's items position for position.
            GoodsDetailActivity.start(activity, recommendBeanList.get(position).getId());
        });
    }

    @Override
    public void onSortChanged(GoodsSortBean sort) {
        // A new sort starts again from page 1 and, unlike the initial and refresh requests, passes
        // true for showLoad.
        page = 1;
        sortId = sort.getSortId();
        ShopHomeRequestBoy boy =
            new ShopHomeRequestBoy(goodsCode, "2", true, page, 20);
        boy.setOrderBy(String.valueOf(sortId));
        presenter.loadRecommend(boy, true);
    }


    @Override
    public RecommendPresenter createPresenter() {
        return new ClassGoodsPresenter(this);
    }

    @Override
    public void showRecommend(List<GoodsRecommenOtherBean> recommends) {
        // Page 1 replaces everything: the list reference and the adapter both take the new data.
        if (page == 1) {
            // Only a full first page of 20 passes true to setEnableLoadMore. A shorter or null
            // first page passes false.
            if (recommends != null && recommends.size() >= 20) {
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }
            finishRefresh();
            recommendBeanList = recommends;
            adapter.setList(recommends);

        } else {
            // Later pages append. A page shorter than 20, or an empty or null one, marks the end,
            // so load-more finishes with no more data. Example: a second page of 7 items is
            // appended, making 27, and loading stops.
            if (recommends != null && !recommends.isEmpty()) {
                if (recommends.size() < 20) {
                    recommendBeanList.addAll(recommends);
                    adapter.addData(recommends);
                    finishLoadMoreWithNoMoreData();
                } else {
                    recommendBeanList.addAll(recommends);
                    adapter.addData(recommends);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }

    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求推荐数据
     */
    public final void requestGoods(boolean showLoad) {
        // Built from the current page, goodsCode and sortId, so callers set page before calling.
        ShopHomeRequestBoy boy =
            new ShopHomeRequestBoy(goodsCode, "2", true, page, 20);
        boy.setOrderBy(String.valueOf(sortId));
        presenter.loadRecommend(boy, showLoad);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    public final void updatePageCount(List<?> list) {
        // Integer division maps the loaded count to the page after it. For example, 40 loaded
        // items give 40 / 20 + 1 = 3.
        page = list.size() / 20 + 1;
        requestGoods(false);
    }
}
