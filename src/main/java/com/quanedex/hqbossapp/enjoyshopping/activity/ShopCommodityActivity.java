/*
 * Shows a two-column, sortable, paged grid of goods for the type number passed to start, and opens
 * the goods detail on a tap. requestGoods chooses the request body and presenter call from that
 * type, and the presenter answers through showFeedGoods; pageNum and sortId are the state every
 * request reads. A refresh or a sort change resets pageNum to 1, while the refresh layout's
 * load-more and the adapter's own load-more listener both advance it through loadNextPage. The
 * adapter's countdowns are cancelled in onStop and, for type 104, again in onDestroy.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShoppingCashAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import shop.presenter.GoodsFeedPresenter;
import shop.presenter.GoodsFeedView;
import app.shop.presenter.GoodsPresenter;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.CacheUtils;
import app.ui.widget.SortTabHelper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopCommodityActivity extends MvpActivity<GoodsFeedPresenter> implements GoodsFeedView,
        SortTabHelper.SortCallback {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tl_goods_sort)
    public TabLayout mTlGoodsSort;
    @BindView(R.id.view_sort_bottom_divider)
    public View mViewSortBottomDivider;
    @BindView(R.id.im_shop_top)
    public ImageView mImShopTop;
    /**
     * Read from the intent with 0 as default; requestGoods sends nothing for values other than
     * 103, 104, 105, 107 and 109.
     */
    public int type;
    public ShoppingCashAdapter adapter;
    /**
     * Running sum of vertical scroll deltas, used only to show or hide the back-to-top button.
     */
    public int scrollDistance;
    /**
     * Order value sent as a string in every request; 0 after a pull-to-refresh.
     */
    public int sortId;
    /**
     * Page counter read by requestGoods and showFeedGoods; 1 means the next response replaces the
     * list instead of being appended.
     */
    public int pageNum = 1;

    /**
     * 排序Tab Helper
     */
    public SortTabHelper sortPresenter;

    @Override
    public GoodsFeedPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    /**
     * The type given here selects both the request that is made and the row layout.
     */
    public static void start(Context context, String name, int type) {
        Intent intent = new Intent(context, ShopCommodityActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_commodity;
    }

    @Override
    public void initView() {

        // Binds the view fields before anything below reads them.
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);

        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black),
                null, null, null);
        mAcTvTitle.setText(name);

        // A pull drops the chosen sort as well as the page, then asks the sort helper to reset the
        // tabs to match.
        mSmartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            // 重置排序Id
            sortId = 0;
            requestGoods(true);
            if (sortPresenter != null) {
                sortPresenter.resetTabsWithView(this, mTlGoodsSort, mViewSortBottomDivider, this);
            }
        });
        mSmartRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadNextPage());

        // 商品排序Initial
        int pixelTopHeight = 0;
        // The sort helper gets the status bar height only on notch screens; elsewhere it gets 0.
        if (ImmersionBar.hasNotchScreen(this)) {
            pixelTopHeight = ImmersionBar.getStatusBarHeight(this);
        }
        sortPresenter = new SortTabHelper(pixelTopHeight);
        sortPresenter.setupTabs(this, mTlGoodsSort, this);

        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2,
                DensityUtils.dp2px(this, 6.0F),
                DensityUtils.dp2px(this, 8.0F)));
        List<GoodsBean> items = new ArrayList<>();
        // Type 104 gets its own row layout; the adapter also receives the type.
        if (type == 104) {
            adapter = new ShoppingCashAdapter(R.layout.item_shopping_recomm_zone_spike, items, type);
        } else {
            adapter = new ShoppingCashAdapter(R.layout.item_shopping_recomm_zone, items, type);
        }

        mRecycler.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView emptyImage = (AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty);
        emptyImage.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Type 104 opens the detail by getGoodsId, while 109 and all other types use getId; a
            // null item is ignored.
            GoodsBean item = (GoodsBean) adapter.getData().get(position);
            if (item != null) {
                if (type == 104) {
                    GoodsDetailActivity.startWithSecondBuy(activity, item.getGoodsId(), 1);
                } else if (type == 109) {
                    GoodsDetailActivity.startWithHappiness(activity, item.getId(), null, 1);
                } else {
                    GoodsDetailActivity.start(activity, item.getId());
                }
            }
        });

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                adapter.setTotalCount(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 垂直偏移量移动的距离
                scrollDistance += dy;
                if (scrollDistance > 500) {
                    // 显示返回顶部按钮
                    DateMoneyUtil.setVisibilityIfChanged(mImShopTop, View.VISIBLE);
                } else {
                    // 隐藏返回顶部按钮
                    DateMoneyUtil.setVisibilityIfChanged(mImShopTop, View.GONE);
                }
            }
        });

        // 上拉加载更多
        adapter.setLoadMoreListener(() -> {
            loadNextPage();
        });

        requestGoods(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁所有倒计时
        if (adapter != null && type == 104) {
            // onStop has already cancelled the countdowns for every type; for type 104 this
            // cancels them again at teardown.
            adapter.cancelAllCountDowns();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Rebinds every row on return to the foreground, after onStop has cancelled the
            // adapter's countdowns.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.cancelAllCountDowns();
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.im_shop_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.im_shop_top:
                // Scrolling back up lowers scrollDistance through onScrolled, which hides this
                // button once the sum is 500 or less.
                mRecycler.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    public final void loadNextPage() {
        // The page is advanced before the request, so showFeedGoods sees a number above 1 and
        // appends.
        pageNum++;
        requestGoods(false);
    }

    @Override
    public void showFeedGoods(List<GoodsBean> list) {
        // A full page of 20 is taken to mean more may follow.
        if (list != null && list.size() >= 20) {
            adapter.setLoadingMore(true);
        } else {
            adapter.setLoadingMore(false);
        }
        // Example: page 1 returning 20 goods enables load-more; if page 2 then returns 7, they are
        // appended and loading ends with no more data. A page 1 of 12 replaces the list and leaves
        // load-more off.
        if (pageNum == 1) { // 下拉刷新
            // 不足20条时关闭上拉加载
            if (list != null && list.size() >= 20) {
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }
            finishRefresh();
            // Any load-more state left from earlier pages is closed before the list is replaced.
            finishLoadMoreWithNoMoreData();
            adapter.setList(list);

        } else { // 上拉加载
            // A null or empty later page appends nothing and ends loading.
            if (list == null || list.isEmpty()) {
                finishLoadMoreWithNoMoreData();
            } else if (list.size() < 20) {
                adapter.addData(list);
                finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(list);
                finishLoadMore();
            }
        }
    }

    @Override
    public void onSortChanged(GoodsSortBean sortBean) {
        // Each tab change restarts from page 1 with the loading indicator.
        setSortId(sortBean.getSortId());
    }

    // 给 sortId 设置记录，发送请求刷新数据
    public final void setSortId(int sortId) {
        pageNum = 1;
        this.sortId = sortId;
        requestGoods(true);
    }

    /**
     * Every case sends pageNum and sortId; only the body shape and the presenter method differ by
     * type.
     */
    public final void requestGoods(boolean isNeedShowLoading) {
        switch (type) {
            case 103:
                // Reads the cached value stored under "cash_free" and passes it into the request
                // body.
                String propertyCash = CacheUtils.getInstance(HQApplication.getInstance()).getString("cash_free");
                ShopHomeRequestBoy shopHomeRequestBoy1 = new ShopHomeRequestBoy("2",
                        "0", propertyCash, pageNum, 10);
                // The constructor was given a page size of 10, which is overwritten with 20 here
                // to match the 20-item check in showFeedGoods.
                shopHomeRequestBoy1.setPageNum(pageNum);
                shopHomeRequestBoy1.setPageSize(20);
                shopHomeRequestBoy1.setOrderBy(sortId + "");
                presenter.loadMoreFeed(isNeedShowLoading, shopHomeRequestBoy1);
                break;
            case 104:
                ShopHomeRequestBoy shopHomeRequestBoy = new ShopHomeRequestBoy(type, "1", pageNum, 20);
                shopHomeRequestBoy.setOrderBy(sortId + "");
                presenter.loadGoodsFeed(isNeedShowLoading, shopHomeRequestBoy);
                break;
            case 105:
                ShopHomeRequestBoy shopHomeRequestBoy2 = new ShopHomeRequestBoy();
                shopHomeRequestBoy2.setIsSecondBuy("0");
                shopHomeRequestBoy2.setPageNum(pageNum);
                shopHomeRequestBoy2.setPageSize(20);
                shopHomeRequestBoy2.setOrderBy(sortId + "");
                presenter.filterFeed(isNeedShowLoading, shopHomeRequestBoy2);
                break;
            case 107:
                ShopHomeRequestBoy shopHomeRequestBoy3 = new ShopHomeRequestBoy(type, pageNum, 20);
                shopHomeRequestBoy3.setOrderBy(sortId + "");
                presenter.refreshFeed(isNeedShowLoading, shopHomeRequestBoy3);
                break;
            case 109:
                ShopHomeRequestBoy shopHomeRequestBoy4 = new ShopHomeRequestBoy("3",
                        "0", null, pageNum, 20);
                shopHomeRequestBoy4.setOrderBy(sortId + "");
                presenter.loadMoreFeed(isNeedShowLoading, shopHomeRequestBoy4);
                break;
            // Other types send no request, so the grid stays empty.
            default:
                break;
        }
    }
}
