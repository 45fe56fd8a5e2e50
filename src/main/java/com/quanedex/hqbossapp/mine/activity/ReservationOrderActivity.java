/*
 * Shows the member's reservations as a paged list of 10 rows per page inside a pull-to-refresh
 * layout. onResume and pull-to-refresh set pageNum to 1 and call requestOrders, while load-more
 * works out the next page from the rows already held in reservationOrders. requestOrders sends
 * memberId, pageNum and pageSize to the presenter, which answers through showReservationOrders.
 * That callback reads pageNum to choose between replacing and appending, so pageNum must be set
 * before each request. Tapping a row opens the reservation detail screen, and tapping a child view
 * opens the shop screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.mine.adapter.ReservationOrderAdapter;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.quanedex.hqbossapp.order.model.LimitTimePackageBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.HqConfig;
import app.mine.contract.ShopListPresenter;
import app.mine.contract.ShopListView;
import app.mine.presenter.ReservationListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的预约界面
 */
public class ReservationOrderActivity extends MvpActivity<ShopListPresenter> implements ShopListView {

    /**
     * Back view; its click is also routed to onViewClicked when views are bound.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.tb_reservation_order)
    public Toolbar tbReservationOrder;
    @BindView(R.id.rv_reservation_order)
    public RecyclerView rvReservationOrder;
    /**
     * Container for both pull-to-refresh and load-more; getRefreshLayout returns it to the MVP
     * base.
     */
    @BindView(R.id.srl_reservation_order)
    public SmartRefreshLayout srlReservationOrder;
    /**
     * 当前页码
     */
    public int pageNum = 1;
    /**
     * 预约信息列表
     */
    public List<ReservationOrderModel> reservationOrders;
    /**
     * 预约列表适配器
     */
    public ReservationOrderAdapter reservationOrderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_order;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding assigns every view field above, so it must run before any of them is used below.
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_reservation_order_title);
        tbReservationOrder.setBackgroundColor(getResources().getColor(R.color.white));


        // Starts empty, so a load-more before the first response asks for page 1 (0 / 10 + 1).
        reservationOrders = new ArrayList<>();

        rvReservationOrder.setLayoutManager(new LinearLayoutManager(this));
        // 初始化预约列表适配器
        reservationOrderAdapter = new ReservationOrderAdapter();
        // The empty view is inflated with the RecyclerView as parent for layout params but is not
        // attached (false); the adapter is given it to show when its list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvReservationOrder, false);
        AppCompatImageView acIvEmpty = view.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_order_empty);
        AppCompatTextView acTvEmptyInfo = (AppCompatTextView) view.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        acTvEmptyInfo.setText(R.string.order_list_null_prompt);
        reservationOrderAdapter.setEmptyView(view);
        rvReservationOrder.setAdapter(reservationOrderAdapter);

        // 条目点击事件
        reservationOrderAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // The adapter item is only checked for null here. The fields passed on are read from
            // reservationOrders at the same position, and showReservationOrders updates that list
            // together with the adapter's data.
            Object itemObj = adapter.getItem(position);
            if (itemObj == null) {
                return;
            }

            // 跳转预约详情
            ReservationOrderModel reservationOrderModel = reservationOrders.get(position);
            // Passes the order code, list name, share image, type, order status and seckill type
            // to the detail screen.
            ReservationOrderDetailActivity.start(
                    ReservationOrderActivity.this, reservationOrderModel.getReserveOrderCode(),
                    reservationOrderModel.getListName(), reservationOrderModel.getSharePackageImg(),
                    reservationOrderModel.getType(), reservationOrderModel.getReserveOrderStats(),
                    reservationOrderModel.getSeckillType());
        });

        // 店铺点击事件
        reservationOrderAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }

            // Unlike the row click, this reads the row from the adapter itself and hands its
            // offline shop id to SortInfoActivity.
            ReservationOrderModel reservationOrderModel = (ReservationOrderModel) adapter.getItem(position);
            if (reservationOrderModel == null) {
                return;
            }

            // 跳转店铺详情页
            SortInfoActivity.start((Context) ReservationOrderActivity.this, reservationOrderModel.getOffLineShopId());
        });


        // onLoadMore derives the next page from the rows already loaded. onRefresh resets to page
        // 1 and requests again.
        srlReservationOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                updatePageCount(reservationOrders);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset has to come before the request, because showReservationOrders treats
                // pageNum 1 as a full replace rather than an append.
                pageNum = 1;
                requestOrders(true);
            }
        });

    }

    /**
     * 更新页数
     *
     * @param memberInfoList 预约信息列表
     */
    public final void updatePageCount(List<?> memberInfoList) {
        // Integer division: with 20 rows loaded, 20 / 10 = 2, so page 3 is requested; with 25 rows
        // it is also 2, so page 3 again.
        int con = memberInfoList.size() / 10;
        int rel = con + 1;
        pageNum = rel;
        requestOrders(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the first page, passing false where the refresh
        // callbacks pass true.
        pageNum = 1;
        requestOrders(false);
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        // Also reached from the back view's click listener set up when views are bound.
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlReservationOrder;
    }

    /**
     * Part of ShopListView; this screen has no nearby-store list, so the body is empty.
     */
    @Override
    public void showNearbyStores(List<NearbyStoresShopBean> nearbyStoresShopBeanList) {

    }

    /**
     * Part of ShopListView; this screen has no time-limited packages, so the body is empty.
     */
    @Override
    public void showLimitTimePackages(List<LimitTimePackageBean> limitTimePackageBeanList) {

    }

    @Override
    public void showReservationOrders(List<ReservationOrderModel> reservationOrderModelList) {
        // The first page replaces the whole list. A full page of 10 or more passes true to
        // setEnableLoadMore,
        // otherwise false.
        if (pageNum == 1) {
            // A null first page counts as short, so load-more is turned off.
            if (reservationOrderModelList != null && reservationOrderModelList.size() >= 10) {
                srlReservationOrder.setEnableLoadMore(true);
            } else {
                srlReservationOrder.setEnableLoadMore(false);
            }
            finishRefresh();
            // From here on, reservationOrders refers to the list the presenter delivered for page
            // 1.
            reservationOrders = reservationOrderModelList;
            reservationOrderAdapter.setList(reservationOrderModelList);
        } else {
            if (reservationOrderModelList != null && !reservationOrderModelList.isEmpty()) {
                // Fewer than 10 rows marks the last page: the rows are appended and loading ends
                // with no more data. A full page of 10 is appended and leaves load-more open.
                if (reservationOrderModelList.size() < 10) {
                    reservationOrders.addAll(reservationOrderModelList);
                    reservationOrderAdapter.addData(reservationOrderModelList);

                    finishLoadMoreWithNoMoreData();
                } else {
                    reservationOrders.addAll(reservationOrderModelList);
                    reservationOrderAdapter.addData(reservationOrderModelList);
                    finishLoadMore();
                }
            } else {
                // An empty or null later page also ends paging with no more data.
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 请求订单
     */
    public final void requestOrders(boolean open) {
        // The request parameters are the member id from HqConfig, the current pageNum and a fixed
        // page size of 10, which matches the thresholds used in showReservationOrders.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", HqConfig.getMemberId());
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        // The flag is handed on unchanged; the refresh callbacks pass true and onResume passes
        // false.
        presenter.loadAllReservations(map, open);
    }

    @Override
    public ShopListPresenter createPresenter() {
        return new ReservationListPresenter(this);
    }

    /**
     * 启动预约列表界面
     *
     * @param context 调用预约列表界面的Context
     */
    public static void start(Context context) {
        // No extras are attached; the screen gets its member id from HqConfig and its rows from
        // the presenter.
        Intent starter = new Intent(context, ReservationOrderActivity.class);
        context.startActivity(starter);
    }
}
