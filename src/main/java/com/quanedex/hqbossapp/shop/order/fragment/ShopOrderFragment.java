/*
 * Drives the shop's order dashboard: today's sales totals, per-status order counts, a paged order
 * list and the shop's avatar and name. The fragment asks ShopMainOrderPresenter for data, and the
 * presenter answers through the ShopMainOrderView callbacks implemented here: showTodayStatistics,
 * showOrderCounts, showOrderList and showOnlineShopId. On becoming visible, or on pull-to-refresh,
 * reloadFirstPage resets pageIndex to 1 and re-requests statistics, counts and the first page,
 * while load-more advances pageIndex. A RefreshShopInfoEvent on the EventBus re-requests shop
 * info, and taps on status counters open the order list for the same status codes the counters
 * read.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.event.RefreshShopInfoEvent;
import com.quanedex.hqbossapp.shop.main.activity.ShopSettingActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderAndAfterSaleActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderDetailActivity;
import com.quanedex.hqbossapp.shop.order.adapter.ShopMainOrderListAdapter;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderCountData;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderTodayStatisticsBean;
import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.base.HqConfig;
import app.image.ImageLoaders;
import app.shop.order.contract.ShopMainOrderPresenter;
import app.shop.order.contract.ShopMainOrderView;
import app.shop.order.presenter.ShopMainOrderPresenterImpl;
import app.ui.helpers.BigDecimalUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 订单页
 * </pre>
 */
public class ShopOrderFragment extends MvpLazyLoadImmersionFragment<ShopMainOrderPresenter>
        implements ShopMainOrderView {

    /**
     * Created in initOrderList, so it exists before any page arrives; showOrderList hands each
     * page of rows to it through setPageData.
     */
    public ShopMainOrderListAdapter orderListAdapter;

    /**
     * Set by initViews and released in onDestroy; it is the generated
     * ShopOrderFragment_ViewBinding.
     */
    public Unbinder unbinder;

    @BindView(R.id.ac_tv_today_total_amount_text)
    public AppCompatTextView mAcTvTodayTotalAmountText;
    @BindView(R.id.ac_tv_today_total_amount)
    public AppCompatTextView mAcTvTodayTotalAmount;
    @BindView(R.id.ac_tv_today_pay_order_count_text)
    public AppCompatTextView mAcTvTodayPayOrderCountText;
    @BindView(R.id.ac_tv_today_pay_order_count)
    public AppCompatTextView mAcTvTodayPayOrderCount;
    @BindView(R.id.cl_today_info_root)
    public ConstraintLayout mClTodayInfoRoot;
    @BindView(R.id.ac_tv_wait_pay_count)
    public AppCompatTextView mAcTvWaitPayCount;
    @BindView(R.id.ac_tv_wait_pay_text)
    public AppCompatTextView mAcTvWaitPayText;
    @BindView(R.id.ac_tv_wait_deliver_count)
    public AppCompatTextView mAcTvWaitDeliverCount;
    @BindView(R.id.ac_tv_wait_deliver_text)
    public AppCompatTextView mAcTvWaitDeliverText;
    @BindView(R.id.ac_tv_has_deliver_count)
    public AppCompatTextView mAcTvHasDeliverCount;
    @BindView(R.id.ac_tv_has_deliver_text)
    public AppCompatTextView mAcTvHasDeliverText;
    @BindView(R.id.cl_order_classify_root)
    public ConstraintLayout mClOrderClassifyRoot;
    @BindView(R.id.ac_tv_order_list_title)
    public AppCompatTextView mAcTvOrderListTitle;
    @BindView(R.id.rv_order_list)
    public RecyclerView mRvOrderList;
    @BindView(R.id.srl_order_list)
    public SmartRefreshLayout mSrlOrderList;
    @BindView(R.id.ac_iv_message)
    public AppCompatImageView mAcIvMessage;
    @BindView(R.id.ac_iv_setting)
    public AppCompatImageView mAcIvSetting;
    @BindView(R.id.cl_title_root)
    public ConstraintLayout mClTitleRoot;
    @BindView(R.id.ac_iv_shop_avatar)
    public AppCompatImageView mAcIvShopAvatar;
    @BindView(R.id.ac_tv_shop_name)
    public AppCompatTextView mAcTvShopName;
    @BindView(R.id.ac_tv_back_home)
    public AppCompatTextView mAcTvBackHome;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order;
    }

    /**
     * 当前页码
     */
    public int pageIndex;

    /**
     * Exposes mSrlOrderList, whose refresh and load-more listener is set in initViews, to the base
     * class.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlOrderList;
    }

    /**
     * Called by the lazy-load base when the fragment becomes visible; restarting from page 1 means
     * statistics, counts and the list are all fetched fresh on display.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();

        reloadFirstPage();
    }

    @Override
    public void initViews(View view) {
        // Binding must come first, because every following step touches a bound view such as
        // mSrlOrderList or mRvOrderList, which are null before it.
        unbinder = ButterKnife.bind(this, view);

        // Pairs with the unregister in onDestroy; it lets refreshShopInfo receive
        // RefreshShopInfoEvent.
        EventBus.getDefault().register(this);

        // Load-more starts disabled, so the layout does not call loadNextPage before a first page
        // is shown.
        mSrlOrderList.setEnableLoadMore(false);
        // One listener serves both gestures: pull-down restarts at page 1, pull-up requests the
        // page after pageIndex.
        mSrlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        // The adapter has to exist before any presenter callback reaches showOrderList.
        initOrderList();

        // 初始化今日统计数据
        setTodayStatistics("0", "0");
        // 加载店铺信息
        presenter.loadShopId();
    }

    @Override
    public void loadData() {
        // Configures the system bars: titleBarMarginTop pushes cl_title_root below the status bar,
        // the status bar gets light text, and the navigation bar uses colorPrimary with dark
        // icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_title_root)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    public final void initOrderList() {
        mRvOrderList.setLayoutManager(new LinearLayoutManager(context));
        orderListAdapter = new ShopMainOrderListAdapter();
        mRvOrderList.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 点击订单跳转到详情
                ShopMainOrderListBean item = (ShopMainOrderListBean) adapter.getItem(position);
                // The cast assumes the adapter holds ShopMainOrderListBean rows, which is what
                // showOrderList passes to it; only the row's id is handed to
                // ShopOrderDetailActivity.
                ShopOrderDetailActivity.start(context, item.getId());
            }
        });
    }

    public final void loadOrderPage() {
        // The page size of 10 matches the 10 given to setPageData in showOrderList, since both
        // describe the same page.
        presenter.loadOrderList(pageIndex, 10);
    }

    public final void loadNextPage() {
        // Incremented before the request; if that page comes back null, showOrderList steps it
        // back, so the next load-more asks for the same page again.
        pageIndex++;
        loadOrderPage();
    }

    public final void reloadFirstPage() {
        // Example: after two load-mores pageIndex is 3; a refresh sets it to 1 before requesting,
        // and showOrderList then treats the reply as page 1.
        pageIndex = 1;

        // Statistics and counts are requested here only, not on load-more, since they do not vary
        // with the page.
        presenter.loadTodayStatistics();
        presenter.loadOrderCount();

        loadOrderPage();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Without this EventBus would keep a reference to the destroyed fragment and still deliver
        // events to refreshShopInfo.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showOrderCounts(List<ShopMainOrderCountData> data) {
        // A null or empty reply leaves the three counters showing their previous values.
        if (data == null || data.isEmpty()) {
            return;
        }
        // 1待付款2待发货3待收货
        for (ShopMainOrderCountData orderCountData : data) {
            String orderStatus = orderCountData.getOrderStatus();
            // A switch on a null String throws NullPointerException, so a missing status becomes
            // "" and falls to the default branch.
            if (orderStatus == null) {
                orderStatus = "";
            }
            switch (orderStatus) {
                case "1":
                    // 待付款
                    mAcTvWaitPayCount.setText(orderCountData.getOrderStatusNum() + "");
                    break;
                case "2":
                    // 待发货
                    mAcTvWaitDeliverCount.setText(orderCountData.getOrderStatusNum() + "");
                    break;
                case "3":
                    // 待收货
                    mAcTvHasDeliverCount.setText(orderCountData.getOrderStatusNum() + "");
                    break;
                // Unknown status codes are ignored, and a status absent from the list keeps
                // whatever count its label showed before.
                default:
                    break;
            }
        }

    }

    /**
     * ThreadMode.MAIN runs this on the main thread whatever thread posted the event; any non-null
     * event triggers a new shop-info request, whose result returns through showOnlineShopId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopInfo(RefreshShopInfoEvent event) {
        if (event != null) {
            // 刷新店铺信息
            presenter.loadShopId();
        }
    }

    @OnClick({R.id.ac_tv_wait_pay_count, R.id.ac_tv_wait_pay_text,
            R.id.ac_tv_wait_deliver_count, R.id.ac_tv_wait_deliver_text,
            R.id.ac_tv_has_deliver_count, R.id.ac_tv_has_deliver_text,
            R.id.ac_iv_message, R.id.ac_iv_setting, R.id.ac_iv_shop_avatar,
            R.id.ac_tv_back_home})
    public void onClick(final View v) {
        // The codes 1, 2 and 3 passed to ShopOrderAndAfterSaleActivity are the same codes
        // showOrderCounts reads, so each counter opens the list for its own status.
        int i = v.getId();
        if (i == R.id.ac_iv_setting) {
            ShopSettingActivity.start(context);

        } else if (i == R.id.ac_tv_wait_pay_count || i == R.id.ac_tv_wait_pay_text) {
            //待付款
            ShopOrderAndAfterSaleActivity.start(context, "1");

        } else if (i == R.id.ac_tv_wait_deliver_count || i == R.id.ac_tv_wait_deliver_text) {
            // 待发货
            ShopOrderAndAfterSaleActivity.start(context, "2");

        } else if (i == R.id.ac_tv_has_deliver_count || i == R.id.ac_tv_has_deliver_text) {
            // 待收货
            ShopOrderAndAfterSaleActivity.start(context, "3");

        } else if (i == R.id.ac_tv_back_home) {
            // Closes the hosting activity; getActivity() is non-null while the fragment is
            // attached, as it is when its views receive a click.
            getActivity().finish();

        }
    }

    @Override
    public ShopMainOrderPresenter createPresenter() {
        // The presenter holds this fragment as its view and answers through the show callbacks
        // below.
        return new ShopMainOrderPresenterImpl(this);
    }

    @Override
    public void showOrderList(ShopMainOrderBean shopMainOrderBean) {

        if (shopMainOrderBean == null) {
            // A null response still has to end the active indicator. That is the refresh for page
            // 1 and load-more for any later page, where pageIndex also steps back so the same page
            // is requested again.
            if (pageIndex == 1) finishRefresh();
            else {
                pageIndex--;
                finishLoadMoreWithNoMoreData();
            }
            return;
        }

        List<ShopMainOrderListBean> rows = shopMainOrderBean.getRows();

        // Passes the rows with the same pageIndex and page size 10 that were used for the request.
        setPageData(orderListAdapter, rows, pageIndex, 10);
    }

    /**
     * Writes both of today's labels; initViews calls it with "0" and "0", so zeros show until the
     * first statistics arrive.
     */
    public final void setTodayStatistics(String totalAmount, String payOrderCount) {
        mAcTvTodayTotalAmount.setText(totalAmount);
        mAcTvTodayPayOrderCount.setText(payOrderCount);
    }

    @Override
    public void showTodayStatistics(ShopMainOrderTodayStatisticsBean data) {
        // A null reply leaves the previously shown figures in place.
        if (data != null) {
            // toPlainString keeps the text free of exponent notation, so a BigDecimal of 1E+3
            // prints as 1000.
            String todayOrderAmount = BigDecimalUtil.scaleTo2Down(data.getTodayOrderAmount())
                    .toPlainString();
            String todayOrderCount = data.getTodayOrderCount() + "";
            setTodayStatistics(todayOrderAmount, todayOrderCount);
        }

    }

    @Override
    public void showOnlineShopId(OnlineShopIdInfoBean data) {
        if (data != null) {
            // The avatar URL is a fixed host prefix followed by getShopImg(), loaded as a circle
            // with ic_normal_avatar passed as the fallback resource.
            ImageLoaders.loadCircleWithRes((Context) activity, (Object) ("https://img.shopapp.example" + data.getShopImg()),
                    (ImageView) mAcIvShopAvatar, R.mipmap.ic_normal_avatar);
            mAcTvShopName.setText(HqConfig.getUserName());
            mAcTvShopName.setText(data.getOnlineshopName());
        }
    }

}
