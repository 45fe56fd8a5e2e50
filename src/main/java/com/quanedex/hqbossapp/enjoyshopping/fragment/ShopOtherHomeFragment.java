/*
 * Shows a shop's home page as one mixed grid list: three header rows (class data, banner, sort
 * row) followed by pages of recommended goods 20 at a time. The rows live in the items field and
 * are pushed to the adapter. Presenter callbacks either replace a header row found by item type or
 * trim and append goods rows. initViews must bind the views and build items before any callback
 * arrives, because every callback writes straight into items and the adapter. Pull-to-refresh
 * resets paging and sort, and scroll events drive the back-to-top image and an EventBus
 * scroll-state event.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCashActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopOtherHomeAdapter;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.ShopOtherHomeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassData;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import shop.presenter.HomeBannerPresenter;
import shop.presenter.HomeBannerView;
import app.shop.presenter.HomeClassPresenter;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.shop.navigation.BannerNavigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

/**
 * desc  : 店铺首页-首页
 */
public class ShopOtherHomeFragment extends MvpLazyLoadFragment<HomeBannerPresenter> implements HomeBannerView {
    @BindView(R.id.rv_shop_other_home)
    public RecyclerView rvShopOtherHome;
    @BindView(R.id.srl_shop_other_home)
    public SmartRefreshLayout srlShopOtherHome;
    @BindView(R.id.im_shop_top)
    public ImageView mImShopTop;

    /**
     * 商城code
     */
    public String code;
    /**
     * Backing list kept in step with the adapter. Indexes 0 to 2 hold the header rows added in
     * initViews and every later entry is a goods row. A first-page result clears everything after
     * index 2.
     */
    public ArrayList<SpanSizeMultiItemEntity> items;
    /**
     * Page number of the goods request in flight. 1 makes showBannerGoods replace the goods rows;
     * any higher value makes it append.
     */
    public int pageNum = 1;
    public ShopOtherHomeAdapter adapter;
    public Unbinder unbinder;
    //位移
    public int scrollY;
    /**
     * Last sort id chosen through sortBy. loadNextPage sends it so later pages keep the same
     * order, and refresh resets it to 0.
     */
    public int  orderBy;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlShopOtherHome;
    }

    /**
     * Starts the first load from the base class's first-visibility callback rather than from
     * initViews.
     */
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        loadFirstPage();
    }

    /**
     * Restarts banner auto-play on each later visibility. onStop stops it, so the two calls form a
     * pair.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (adapter != null) {
            adapter.startBannerAutoPlay();
        }


    }

    /**
     * 加载第一页
     */
    public final void loadFirstPage() {
        // Sends three presenter requests whose answers come back through the view callbacks below.
        // The goods request uses the current pageNum with page size 20 and sets no orderBy, so
        // callers that want a fresh list set pageNum to 1 first.
        presenter.loadHomeBanner(code);
        presenter.loadBannerItem("108",1);
        ShopHomeRequestBoy requestBoy = new ShopHomeRequestBoy(code, "1", true, pageNum, 20);
        presenter.loadBannerGoods(true, requestBoy);
    }

    /**
     * 获取商城code
     */
    public final void readArguments() {
        // Leaves code as it is when the fragment has no arguments. newInstance always supplies
        // them.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        code = arguments.getString("code");
    }

    /**
     * Stores the shop code under "code", the key readArguments reads back.
     */
    public static ShopOtherHomeFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        ShopOtherHomeFragment fragment = new ShopOtherHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Restarts the goods list at page 1 with the chosen sort and keeps the sort id so loadNextPage
     * uses the same order. The header rows survive, because a page-1 result only replaces entries
     * from index 3 on.
     */
    public final void sortBy(int sortId) {
        //排序
        pageNum = 1;
        orderBy = sortId;
        ShopHomeRequestBoy requestBoy = new ShopHomeRequestBoy(code, "1", true, 1, 20);
        requestBoy.setOrderBy(String.valueOf(sortId));
        presenter.loadBannerGoods(true, requestBoy);
    }

    //获取商品数据
    @Override
    public void showBannerGoods(List<GoodsRecommenOtherBean> data) {
        // A null or empty page ends the refresh on page 1, or marks no more data on later pages.
        // It then turns load-more off on both the layout and the adapter, leaving items untouched.
        if (data == null || data.isEmpty()) {

            if (pageNum == 1) {
                finishRefresh();
            } else {
                finishLoadMoreWithNoMoreData();
            }
            srlShopOtherHome.setEnableLoadMore(false);
            adapter.setLoadingMore(false);
            return;
        }
        // size is read before any change, so subList(3, size) covers exactly the old goods rows.
        // This needs at least three entries, which initViews always adds.
        int size = items.size();
        // First page: with 3 headers plus 40 old goods (size 43), rows 3 to 42 are cleared and the
        // new 20 appended. That gives 23 rows, handed to the adapter in one setList.
        if (pageNum == 1) {
            finishRefresh();
            finishLoadMoreWithNoMoreData();
            srlShopOtherHome.setEnableLoadMore(true);
            items.subList(3, size).clear();
            items.addAll(data);
            adapter.setList(items);

        } else {
            // Later page: a short page such as 7 rows ends paging with no more data, while a full
            // 20 keeps load-more open. Rows go to both items and the adapter so positions stay
            // aligned.
            if (data.size() < 20) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore();
            }
            items.addAll(data);
            adapter.addData(data);
        }
        // The adapter's loading flag depends only on this page's size: true for fewer than 20
        // rows, false for a full page.
        if (data.size() < 20) {
            adapter.setLoadingMore(true);
        } else {
            adapter.setLoadingMore(false);
        }
    }

    /**
     * pageNum is incremented before the request, so showBannerGoods treats the answer as a later
     * page and appends it. showToast is true from the refresh layout and false from the adapter's
     * own load-more listener.
     */
    public final void loadNextPage(boolean showToast) {
        pageNum++;
        ShopHomeRequestBoy requestBoy = new ShopHomeRequestBoy(code, "1", true, pageNum, 20);
        requestBoy.setOrderBy(String.valueOf(orderBy));
        presenter.loadBannerGoods(showToast, requestBoy);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_other_home;
    }

    /**
     * The HomeClassPresenter gets this fragment as its view, so its results arrive through the
     * HomeBannerView callbacks here.
     */
    @Override
    public HomeBannerPresenter createPresenter() {
        return new HomeClassPresenter(this);
    }

    @Override
    public void initViews(View view) {
        // Binding must come first because every view field used below is filled by the generated
        // binding. onDestroy releases it.
        unbinder = ButterKnife.bind(this, view);

        items = new ArrayList<>();
        readArguments();
        // The grid has 10 spans, and each row's width comes from its entity through the span
        // lookup set below.
        GridLayoutManager manager = new GridLayoutManager(context, 10);
        rvShopOtherHome.setLayoutManager(manager);
        //取消闪烁效果
        ((SimpleItemAnimator) Objects.requireNonNull(
                rvShopOtherHome.getItemAnimator())).setSupportsChangeAnimations(false);
        rvShopOtherHome.setItemViewCacheSize(20);
        // The spacing decoration gets 5 and 10 plus three dp sizes converted to pixels.
        rvShopOtherHome.addItemDecoration(new ShopOtherHomeGridSpacingItemDecoration(5, 10,
                DensityUtils.dpToPx(6), DensityUtils.dpToPx(6), DensityUtils.dpToPx(12)));
        adapter = new ShopOtherHomeAdapter();
        final int tabType;
        // The adapter receives the status bar height on notched screens and 0 otherwise.
        if (ImmersionBar.hasNotchScreen(this)) {
            tabType = ImmersionBar.getStatusBarHeight(this);
        } else {
            tabType = 0;
        }
        adapter.setTabType(tabType);

        // Span size is read from the adapter's own data, so each entity must report a span from 1
        // to 10, the grid's span count.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) ->
                adapter.getData().get(position).getSpanSize());
        rvShopOtherHome.setAdapter(adapter);

        srlShopOtherHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and sort, then reloads. It finds the first entry of item type 2
                // and notifies it with a new GoodsSortBean as payload, so only that row gets a
                // partial rebind. If no such entry exists (-1), nothing is notified.
                pageNum = 1;
                orderBy = 0;
                loadFirstPage();
                if (adapter != null) {
                    List<SpanSizeMultiItemEntity> data = adapter.getData();
                    int index = -1;

                    for (int size = data.size(), dataIndex = 0; dataIndex < size; dataIndex++) {
                        SpanSizeMultiItemEntity dataBean = data.get(dataIndex);
                        if (dataBean != null && dataBean.getItemType() == 2) {
                            index = dataIndex;
                            break;
                        }
                    }
                    if (index != -1) {
                        adapter.notifyItemChanged(index, new GoodsSortBean());
                    }
                }
            }
        });

        rvShopOtherHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The scroll state goes to the adapter through setTotalCount. The posted event
                // carries true only while the list is idle (state 0).
                adapter.setTotalCount(newState);
                EventBus.getDefault().post(new ShopEvent.EnjoyShopPageStateEvent(newState == 0));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums every dy, so it tracks distance from the top. Scrolling down 300
                // then 250 gives 550 and shows the back-to-top image; scrolling up 100 gives 450
                // and hides it.
                scrollY += dy;
                if (scrollY > 500) {
                    DateMoneyUtil.setVisibilityIfChanged(mImShopTop, View.VISIBLE);
                } else {
                    DateMoneyUtil.setVisibilityIfChanged(mImShopTop, View.GONE);
                }
            }
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            if (isFastClick()) {
                return;
            }
            int itemViewType = baseQuickAdapter.getItemViewType(i);
            // Only item type 3 opens goods detail. The bean is read from items by adapter
            // position, which relies on items matching the adapter's order.
            if (itemViewType == 3) {
                GoodsRecommenOtherBean bean = (GoodsRecommenOtherBean) items.get(i);
                GoodsDetailActivity.start(context, bean.getId());
            }
        });

        // Passes the shortcut key and type unchanged to ShopCashActivity, behind the same
        // fast-click guard as the other listeners.
        adapter.setShortcutClickListener((key, type) -> {
            if (isFastClick()) {
                return;
            }
            ShopCashActivity.start(context, key, type);
        });
        // A choice in the sort row reloads page 1 with that sort id through sortBy.
        adapter.setGoodsSortListener(goodsSortBean -> {
            sortBy(goodsSortBean.getSortId());
         });
        // Placeholder header rows at indexes 0 to 2. The presenter callbacks later replace them in
        // place by item type.
        items.add(new HomeClassData());
        items.add(new BannerDataBean(1, 10));
        items.add(new GoodsSortBean());
        adapter.setList(items);
        adapter.setBannerClickListener(bannerData -> {
            if (isFastClick()) {
                return;
            }
            BannerNavigator.openBanner(context, bannerData);
        });
        // Adapter-triggered load-more fetches the next page without a toast.
        adapter.setLoadMoreListener(() -> {
            loadNextPage(false);
        });
    }

    /**
     * Matches by item type, not identity, so the first entry with the same type as homeBean is
     * found. Returns -1 when none matches.
     */
    public final int indexOfClass(HomeClassData homeBean) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == homeBean.getItemType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same type-based search as indexOfClass, used for the banner row.
     */
    public final int indexOfBanner(BannerDataBean bannerDataBean) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == bannerDataBean.getItemType()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void showHomeClassData(HomeClassData data) {
        // Replaces the existing class row in place, or appends it when none is found, then hands
        // the whole list to the adapter again.
        int index = indexOfClass(data);
        if (index < 0) {
            items.add(data);
        } else {
            items.set(index, data);
        }
        if (adapter != null) {
            adapter.setList(items);
        }
    }

    @Override
    public void showBannerList(BannerDataBean bannerDataBean) {
        // Same replace-or-append step as showHomeClassData, keyed on the banner's item type.
        int index = indexOfBanner(bannerDataBean);
        if (index < 0) {
            items.add(bannerDataBean);
        } else {
            items.set(index, bannerDataBean);
        }
        if (adapter != null) {
            adapter.setList(items);
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null only if initViews never ran. After unbind, the bound view fields are
        // null.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStop() {
        // Stops banner auto-play; onUserVisible starts it again.
        super.onStop();
        if (adapter != null) {
            adapter.stopBannerAutoPlay();
        }
    }

    /**
     * Scrolls the list back to the top. The generated binding wires this method to the im_shop_top
     * image through a debouncing click listener.
     */
    @OnClick
    public void onViewClicked() {
        rvShopOtherHome.smoothScrollToPosition(0);
    }
}
