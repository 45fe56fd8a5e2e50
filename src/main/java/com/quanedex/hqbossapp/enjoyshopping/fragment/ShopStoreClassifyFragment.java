/*
 * Shows one shop's goods for a single category in a two-column grid, loaded 10 per page, with sort
 * tabs above it. Arguments supply the category code and level and the shop id. requestGoods builds
 * the query from them plus pageNum and orderBy, and the presenter answers through showShopGoods.
 * First visibility, pull-to-refresh and each sort change restart at page 1, while load-more
 * increments pageNum. Refresh also resets the sort to "0" and rebuilds the tabs.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreHomeGoodsAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import shop.presenter.ShopGoodsPresenter;
import shop.presenter.ShopGoodsView;
import app.shop.presenter.OnlineGoodsPresenter;
import app.ui.helpers.DensityUtils;
import app.ui.widget.SortTabHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * desc  : 店铺首页-分类页面
 */
public class ShopStoreClassifyFragment extends MvpLazyLoadFragment<ShopGoodsPresenter> implements ShopGoodsView, SortTabHelper.SortCallback {

    @BindView(R.id.rv_shop_store_classify)
    public RecyclerView mRvShopStoreClassify;
    @BindView(R.id.srl_shop_store_classify)
    public SmartRefreshLayout mSrlShopStoreClassify;
    @BindView(R.id.view_sort_root_bottom_divider)
    public View mViewSortRootBottomDivider;
    @BindView(R.id.tl_goods_sort)
    public TabLayout mTlGoodsSort;
    /**
     * 商品分类
     */
    public String goodsClassCode;
    /**
     * 分类层级
     */
    public String goodsClassLevel;
    /**
     * 商铺id
     */
    public String onlineShopId;
    public StoreHomeGoodsAdapter adapter;
    /**
     * The field starts at 0, but the first request comes through refreshGoods, which sets 1. A
     * value of 1 replaces the list; higher values append.
     */
    public int pageNum;
    public Unbinder unbinder;
    //排序
    public SortTabHelper sortPopup;
    /**
     * Sort id sent as a string. It is "0" after initViews and after refresh, and the chosen tab's
     * id after onSortChanged.
     */
    public String orderBy;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlShopStoreClassify;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshGoods(false);
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        // pageNum moves before the request, so showShopGoods treats the answer as a later page.
        pageNum++;
        requestGoods(true);
    }

    /**
     * 解析传参
     */
    public final void readArguments() {
        // Without arguments all three fields stay null, and requestGoods then leaves out the
        // category filter.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        goodsClassCode = arguments.getString("key_goods_class_code");
        goodsClassLevel = arguments.getString("key_goods_class_level");
        onlineShopId = arguments.getString("key_online_shop_id");
    }

    @Override
    public void showShopGoods(List<GoodsBean> data) {
        // Page 1 replaces the adapter list with whatever arrived. Load-more is enabled only for a
        // first page of 10 or more rows; for example, 9 rows disables it.
        if (pageNum == 1) {
            finishRefresh();
            adapter.setList(data);
            if (data != null && data.size() >= 10) {
                mSrlShopStoreClassify.setEnableLoadMore(true);
            } else {
                mSrlShopStoreClassify.setEnableLoadMore(false);
            }
        } else {
            // An empty later page ends the load-more with no more data.
            if (data == null || data.isEmpty()) {
                finishLoadMoreWithNoMoreData();
                return;
            }
            // A short later page, such as 6 rows, is appended and ends paging. A full page of 10
            // is appended and keeps load-more open.
            if (data.size() < 10) {
                adapter.addData(data);
                finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(data);
                finishLoadMore();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 请求商品列表数据
     */
    public final void requestGoods(boolean showLoading) {
        // Code and level are sent only when a code is present, the level under the key "lever".
        // Page size 10 matches the threshold in showShopGoods, and onlineShopId and orderBy are
        // always put, even when null.
        HashMap<String, Object> params = new HashMap<>(6);
        if (!TextUtils.isEmpty(goodsClassCode)) {
            params.put("goodsClassCode", goodsClassCode);
            params.put("lever", goodsClassLevel);
        }

        params.put("pageNum", pageNum);
        params.put("goodType", "4");
        params.put("pageSize", 10);
        params.put("onlineShopId", onlineShopId);
        params.put("orderBy", orderBy);
        presenter.loadShopGoods(params, showLoading);
    }

    /**
     * 刷新商品列表
     */
    public final void refreshGoods(boolean showLoading) {
        // Each fresh load comes through here, so pageNum is 1 before the request.
        pageNum = 1;
        requestGoods(showLoading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_store_classify;
    }

    @Override
    public ShopGoodsPresenter createPresenter() {
        return new OnlineGoodsPresenter(this);
    }

    /**
     * These keys match the ones readArguments reads.
     */
    public static ShopStoreClassifyFragment newInstance(String goodsClassCode, String goodsClassLevel,
                                                        String onlineShopId) {
        Bundle args = new Bundle();
        args.putString("key_goods_class_code", goodsClassCode);
        args.putString("key_goods_class_level", goodsClassLevel);
        args.putString("key_online_shop_id", onlineShopId);
        ShopStoreClassifyFragment fragment = new ShopStoreClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Views are bound first, and arguments are read before any request can use them.
        unbinder = ButterKnife.bind(this, view);
        readArguments();

        // orderBy starts at "0", the same value refresh resets it to.
        orderBy = "0";
        mRvShopStoreClassify.setLayoutManager(new GridLayoutManager(context, 2));
        mRvShopStoreClassify.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dpToPx(context, 15)));
        adapter = new StoreHomeGoodsAdapter();
        mRvShopStoreClassify.setAdapter(adapter);

        // The empty view is inflated against the list without being attached, then given its own
        // image.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty,
                mRvShopStoreClassify, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        // The item is taken from the adapter by position, and a null item is ignored.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            if (isFastClick()) {
                return;
            }
            GoodsBean bean = (GoodsBean) baseQuickAdapter.getItem(i);
            if (bean != null) {
                GoodsDetailActivity.start(context, bean.getId());
            }
        });

        mSrlShopStoreClassify.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets sort and paging, then rebuilds the tabs with this fragment as callback.
                // The null check covers sortPopup, which is created only after this listener is
                // registered.
                orderBy = "0";
                refreshGoods(true);
                if (sortPopup != null) {
                    sortPopup.resetTabsWithView(context, mTlGoodsSort, mViewSortRootBottomDivider, ShopStoreClassifyFragment.this);
                }
            }
        });
        final int tabType;
        // Notched screens pass the status bar height to SortTabHelper; other screens pass 0.
        tabType = ImmersionBar.hasNotchScreen(this) ? ImmersionBar.getStatusBarHeight(this) : 0;
        sortPopup = new SortTabHelper(tabType);
        sortPopup.setupTabs(context, mTlGoodsSort, this);
    }

    @Override
    public void onSortChanged(GoodsSortBean sortBean) {
        orderBy = sortBean.getSortId() + "";
        refreshGoods(true);
        mRvShopStoreClassify.smoothScrollToPosition(0);
    }
}
