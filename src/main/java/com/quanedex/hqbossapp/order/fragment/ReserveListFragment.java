/*
 * Shows one status tab of the user's reservation orders, 10 per page, and falls back to an
 * empty-state list of limit-time packages and nearby stores when there are no orders or nobody is
 * logged in. Requests go out through the presenter built in createPresenter. Results come back
 * through showReservationOrders, showLimitTimePackages and showNearbyStores. Those callbacks
 * assume state set up earlier: initViews creates reservationAdapter, and setupEmptyAdapter creates
 * emptyAdapter. The fields pageNum, nearbyPageNum and noReservationData decide whether a response
 * starts the list or extends it, and which adapter the RecyclerView shows.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderDetailActivity;
import com.quanedex.hqbossapp.mine.adapter.ReservationOrderAdapter;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.quanedex.hqbossapp.order.adapter.ReservationOrderListEmptyAdapter;
import com.quanedex.hqbossapp.order.model.LimitTimePackageBean;
import com.quanedex.hqbossapp.order.model.ReservationOrderEmptyListModel;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.base.HqConfig;
import app.mine.contract.ShopListPresenter;
import app.mine.contract.ShopListView;
import app.mine.presenter.ReservationListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as the ShopListView handed to ReservationListPresenter, so the show* methods below are the
 * presenter's callbacks for this fragment's requests.
 */
public class ReserveListFragment extends MvpLazyLoadFragment<ShopListPresenter> implements ShopListView {

    @BindView(R.id.srl_reservation_order)
    public SmartRefreshLayout mSrlReservationOrder;

    @BindView(R.id.rv_reservation_order)
    public RecyclerView mRvReservationOrder;

    /**
     * Page number for nearby-store requests: set to 1 before each first load and raised only by
     * loadNextNearbyPage; showNearbyStores treats 1 as a fresh list and any other value as an
     * appended page.
     */
    public int nearbyPageNum;


    /**
     * Set in initViews and released in onDestroy; stays null if the views were never created.
     */
    public Unbinder unbinder;

    /**
     * 用户列表页面的标记
     */
    public int pageType;

    /**
     * 页码标记
     */
    public int pageNum = 1;

    /**
     * 预约订单列表适配器
     */
    public ReservationOrderAdapter reservationAdapter;
    /**
     * True while emptyAdapter is on screen, so pull-to-refresh and load-more act on the
     * empty-state data; set by an empty first page or a logged-out reload, and cleared by a first
     * page that has orders.
     */
    public boolean noReservationData;

    /**
     * The status value travels in the arguments under "page_type" so it survives fragment
     * re-creation; readPageType reads it back in initViews.
     */
    public static ReserveListFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("page_type", pageType);
        ReserveListFragment fragment = new ReserveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reserve_online_order;
    }

    @Override
    public ShopListPresenter createPresenter() {
        return new ReservationListPresenter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlReservationOrder;
    }

    @Override
    public void initViews(View view) {
        // Binding has to come first, because every line below uses the bound RecyclerView and
        // SmartRefreshLayout fields.
        unbinder = ButterKnife.bind(this, view);
        readPageType();
        mRvReservationOrder.setLayoutManager(new LinearLayoutManager(activity));
        reservationAdapter = new ReservationOrderAdapter();
        mRvReservationOrder.setAdapter(reservationAdapter);
        //关闭局部刷新的动画效果
        ((SimpleItemAnimator) Objects.requireNonNull(mRvReservationOrder.getItemAnimator())).setSupportsChangeAnimations(false);
        // A tap on a row opens the order detail screen; taps that come too quickly are dropped so
        // the screen does not open twice.
        reservationAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //快速点击返回
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            ReservationOrderModel item = (ReservationOrderModel) adapter.getItem(position);
            if (item == null) {
                return;
            }
            ReservationOrderDetailActivity.start(activity, item.getReserveOrderCode(), item.getListName(), item.getSharePackageImg(), item.getType(),
                    item.getReserveOrderStats(),item.getSeckillType());
        });
        reservationAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            //快速点击返回
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            ReservationOrderModel item = (ReservationOrderModel) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Child views are told apart by id: the row root opens the same detail screen as a row
            // tap, and the store block opens the shop page.
            int id = view1.getId();
            if (id == R.id.cl_item_root) {
                ReservationOrderDetailActivity.start(activity, item.getReserveOrderCode(), item.getListName(), item.getSharePackageImg(), item.getType(),
                        item.getReserveOrderStats(),item.getSeckillType());
            } else if (id == R.id.llc_store_root) {
                // When isOfflineshopFrozen() is true, the shop page is not opened and only the
                // frozen-shop toast is shown.
                if (item.isOfflineshopFrozen()) {
                    showShortToast("很抱歉,该商家已被冻结..");
                } else {
                    SortInfoActivity.start((Context) activity, item.getOffLineShopId());
                }
            }
        });
        // Both callbacks branch on noReservationData. Once an empty first page or a logged-out
        // reload has set it, paging and refresh act on the nearby-store list instead of orders,
        // until a first page with orders sets it back to false.
        mSrlReservationOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (noReservationData) {
                    loadNextNearbyPage();
                } else {
                    // The next order page is derived from the number of rows already shown, not
                    // from a stored counter.
                    advancePageAndLoad(reservationAdapter.getData());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (noReservationData) {
                    // Refreshing from the empty state first rewinds nearby paging, then checks for
                    // orders again, so orders that have appeared since replace the placeholder
                    // list.
                    resetAndReload();
                } else {
                    reloadReservations();
                }
            }
        });
    }

    /**
     * Resets nearby paging and then runs the normal reload; reloadReservations sets pageNum back
     * to 1.
     */
    public final void resetAndReload() {
        nearbyPageNum = 1;
        reloadReservations();
    }

    /**
     * Integer division by the page size of 10: with 20 rows loaded, pageNum becomes 20 / 10 + 1 =
     * 3. The data list must not be null.
     */
    public final void advancePageAndLoad(List<?> data) {
        //根据已加载的条数计算下一页页码
        pageNum = data.size() / 10 + 1;
        // Reuses the request built for the first page; showReservationOrders appends the result
        // because pageNum is no longer 1.
        loadReservationOrders();
    }

    /**
     * 登录时加载限时套餐，并加载附近店铺
     */
    public final void loadNearbyData() {
        // Limit-time packages are requested only for a logged-in user, while nearby stores are
        // requested in both cases.
        if (HqConfig.isLoggedIn()) {
            presenter.loadLimitTimePackages(HqConfig.getCityId());
        }
        loadNearbyStores();
    }

    /**
     * 附近热门店铺
     */
    public final void loadNearbyStores() {
        /**
         * 区域id   districtId
         * 页码     pageNum
         * 每页数量   pageSize
         * 排序      orderBy
         * 定位经度    longitude
         * 定位纬度    latitude
         */
        Map<String, Object> currentMap = new HashMap<>();
        // The city id is sent under the districtId key, and pageSize 10 matches the "fewer than
        // 10" checks in showNearbyStores.
        currentMap.put("districtId", HqConfig.getCityId());
        currentMap.put("pageNum", nearbyPageNum);
        currentMap.put("pageSize", 10);
        currentMap.put("orderBy", "1");
        String lat = HqConfig.getLatitude();
        String lng = HqConfig.getLongitude();
        currentMap.put("latitude", lat);
        currentMap.put("longitude", lng);
        // The answer arrives in showNearbyStores, which reads nearbyPageNum as it stands at that
        // point.
        presenter.loadNearbyStores(currentMap);
    }

    public final void loadNextNearbyPage() {
        // Raised before the request, so the response is treated as an appended page.
        nearbyPageNum++;
        loadNearbyStores();
    }

    /**
     * Created lazily by setupEmptyAdapter and then reused; until the empty state has been shown
     * once it is null, and the two empty-state callbacks would fail on it.
     */
    public ReservationOrderListEmptyAdapter emptyAdapter;

    /**
     * Row list handed to emptyAdapter, started with the top placeholder on the first empty-state
     * setup.
     */
    public ArrayList<MultiItemEntity> emptyList;

    @Override
    public void showLimitTimePackages(List<LimitTimePackageBean> limitTimeList) {
        // A null or empty result leaves the list unchanged. Otherwise the title goes in at index 1
        // and the packages from index 2, right after the first row, which is the placeholder added
        // in setupEmptyAdapter. This puts them above the nearby stores, which are appended at the
        // end.
        if (limitTimeList == null || limitTimeList.isEmpty()) {
            return;
        }
        //添加标题
        emptyAdapter.addData(1, new ReservationOrderEmptyListModel.LimitTimeTitle());
        //限时购数据展示
        emptyAdapter.addData(2, limitTimeList);
    }

    @Override
    public void showNearbyStores(List<NearbyStoresShopBean> nearbyDataList) {
        // A first page of fewer than 10 stores is also the last one. For example, 7 stores disable
        // load-more, while exactly 10 keep it enabled.
        if (nearbyPageNum == 1) {
            if (nearbyDataList != null && !nearbyDataList.isEmpty()) {
                /*
                 *判断是否可以上拉
                 */
                if (nearbyDataList.size() < 10) {
                    mSrlReservationOrder.setEnableLoadMore(false);
                } else {
                    mSrlReservationOrder.setEnableLoadMore(true);
                }
                //发现商品近距离标题
                emptyAdapter.addData(new ReservationOrderEmptyListModel.AroundTheStoreRecommendTitle());
                //附近热销商家
                emptyAdapter.addData(nearbyDataList);
            } else {
                mSrlReservationOrder.setEnableLoadMore(false);
            }
            // Ends the pull-to-refresh state even when no stores came back.
            finishRefresh();
        } else {
            //显示加载更多
            if (nearbyDataList != null && !nearbyDataList.isEmpty()) {
                // A short appended page is added and then marks the end of the data; an empty one
                // only marks the end.
                if (nearbyDataList.size() < 10) {
                    emptyAdapter.addData(nearbyDataList);
                    finishLoadMoreWithNoMoreData();
                } else {
                    emptyAdapter.addData(nearbyDataList);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showReservationOrders(List<ReservationOrderModel> reservationDataList) {
        // pageNum is 1 only after reloadReservations; pages after that come from
        // advancePageAndLoad.
        if (pageNum == 1) {
            if (reservationDataList == null || reservationDataList.isEmpty()) {
                // An empty first page switches the list to the empty-state adapter, and from then
                // on refresh and load-more act on nearby stores.
                noReservationData = true;
                //没有预约数据 load附近热销商家
                //列表页位空placeholder
                setupEmptyAdapter();
            } else {
                // The order adapter has to be attached again here, because an earlier empty result
                // may have left emptyAdapter on the RecyclerView.
                noReservationData = false;
                /*
                 *判断是否可以上拉
                 */
                if (reservationDataList.size() < 10) {
                    mSrlReservationOrder.setEnableLoadMore(false);
                } else {
                    mSrlReservationOrder.setEnableLoadMore(true);
                }
                //设置Adapter,重新赋值数据。
                mRvReservationOrder.setAdapter(reservationAdapter);
                // setList replaces the rows from any earlier load instead of adding to them.
                reservationAdapter.setList(reservationDataList);
            }
            // Ends the refresh animation for both the empty and the non-empty first page.
            finishRefresh();
        } else {
            //显示加载更多
            if (reservationDataList != null && !reservationDataList.isEmpty()) {
                if (reservationDataList.size() < 10) {
                    reservationAdapter.addData(reservationDataList);
                    finishLoadMoreWithNoMoreData();
                } else {
                    reservationAdapter.addData(reservationDataList);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Builds the placeholder list and adapter on the first call and reuses them later. It then
     * attaches them and starts the package and store requests whose results the show* callbacks
     * add.
     */
    public final void setupEmptyAdapter() {
        //首次请求的时候添加空占位
        if (emptyList == null) {
            //顶部占位
            emptyList = new ArrayList<>();
            emptyList.add(new ReservationOrderEmptyListModel.TopEmpty());
        }
        if (emptyAdapter == null) {
            emptyAdapter = new ReservationOrderListEmptyAdapter();
            emptyAdapter.setOnItemClickListener((adapter, view, position) -> {
                int itemType = adapter.getItemViewType(position);
                // Type 11 is the value LimitTimePackageBean.getItemType returns, and such rows
                // open the package booking screen; rows of type 8 are read as NearbyStoresShopBean
                // and open that shop's page.
                if (itemType == 8) {
                    //附近店铺
                    NearbyStoresShopBean item = (NearbyStoresShopBean) adapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    SortInfoActivity.start((Context) activity, item.getOfflineShopId());
                } else if (itemType == 11) {
                    LimitTimePackageBean mStoresShopBean = (LimitTimePackageBean) adapter.getItem(position);
                    ReserveShopActivity.launch(activity, mStoresShopBean.getSharePackageId() + "", mStoresShopBean.getOfflineshopId());
                }
            });
        }
        mRvReservationOrder.setAdapter(emptyAdapter);
        emptyAdapter.setList(emptyList);
        // Rewinding to 1 makes showNearbyStores treat the coming response as a new list, adding
        // the section title and setting load-more.
        nearbyPageNum = 1;
        loadNearbyData();
    }

    public final void loadReservationOrders() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", HqConfig.getMemberId());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // A pageType of -1 sends no status filter, so orders of every status are requested.
        if (pageType != -1) {
            params.put("reserveOrderStatus", pageType);
        }
        presenter.loadReservations(params);
    }

    public final void readPageType() {
        Bundle arguments = getArguments();
        // Without arguments pageType stays 0, and 0 is sent as a status filter because only -1 is
        // left out.
        if (arguments != null) {
            pageType = arguments.getInt("page_type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before initViews ran, or one that never
        // reached the empty state.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (emptyAdapter != null) {
            emptyAdapter.clearCountTimers();
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // Each time the tab becomes visible, both paging counters go back to the start and the
        // orders are fetched again.
        if (getUserVisibleHint()) {
            nearbyPageNum = 1;
            reloadReservations();
        }
    }

    public final void reloadReservations() {
        pageNum = 1;
        // A logged-out user gets no order request; the empty state is shown straight away, with
        // nearby stores only.
        if (HqConfig.isLoggedIn()) {
            loadReservationOrders();
        } else {
            nearbyPageNum = 1;
            noReservationData = true;
            setupEmptyAdapter();
        }
    }
}
