/*
 * Shows a paged list of the user's shop orders for one status filter. When that list is empty or
 * the user is not logged in, the same RecyclerView switches to a six-span grid of recommended
 * goods. Results arrive from the presenter through the ShopHomeView callbacks showOrders,
 * showRecommendGoods, showCancelReasons and showShopData. Each order is flattened into a header
 * row, its goods rows and a footer row, and the footer buttons act on the order status to pay,
 * cancel, delete, confirm receipt, track, rebuy or review. The isEmpty flag decides which list
 * pull-to-refresh and load-more drive, and the orderId field carries the chosen order from a
 * button click to the later cancel, delete or confirm request.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.ShopHomeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.mine.activity.LogisticsDetailActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderDetailActivity;
import com.quanedex.hqbossapp.mine.activity.PublishEvaluationActivity;
import com.quanedex.hqbossapp.mine.activity.RefundsDetailActivity;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderAdapter;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;
import com.quanedex.hqbossapp.order.adapter.OnlineOrderListEmptyAdapter;
import com.quanedex.hqbossapp.order.model.OnlineOrderEmptyListModel;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.base.HqConfig;
import app.mine.contract.ShopHomePresenter;
import app.mine.contract.ShopHomeView;
import app.mine.presenter.OnlineOrderListPresenter;
import app.ui.helpers.DensityUtils;
import app.ui.widget.DialogHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OnlineOrderFragment extends MvpLazyLoadFragment<ShopHomePresenter> implements ShopHomeView {

    /**
     * Bundle key under which newInstance stores the status filter that readArguments later
     * restores into pageType.
     */
    private static final String KEY_PAGE_TYPE = "page_type";
    @BindView(R.id.rv_online_order)
    public RecyclerView rvOnlineOrder;
    @BindView(R.id.srl_online_order)
    public SmartRefreshLayout srlOnlineOrder;
    /**
     * Status filter sent as orderStatus in every order request. The value "5" also makes a row
     * click open the refunds detail screen instead of the order detail.
     */
    public String pageType;
    /**
     * 1-based page of the order list. showOrders treats page 1 as a replace and any later page as
     * an append.
     */
    public int orderPageNum;
    /**
     * 1-based page of the recommended goods, reset to 1 whenever the recommendation grid is
     * rebuilt.
     */
    public int goodsPageNum;
    /**
     * Id of the order the last dialog or cancel button acted on. requestCancelOrder reads it, so
     * it must be set before any cancel, delete or confirm request is sent.
     */
    public String orderId;
    public Dialog deleteOrderDialog;
    public Dialog confirmReceiptDialog;
    public OnlineOrderAdapter orderAdapter;
    public OnlineOrderListEmptyAdapter emptyAdapter;
    public OptionsPickerView cancelReasonPicker;
    public ShopHomeGridSpacingItemDecoration spacingItemDecoration;
    /**
     * Wheel position of the last chosen cancel reason, restored when the picker reopens so it
     * starts on the previous choice.
     */
    public int selectedReasonIndex;
    public ArrayList<SpanSizeMultiItemEntity> emptyList;
    /**
     * Cancel reasons from the presenter. It stays null until the first load, and while it is null
     * onCancelOrderClick fetches the reasons instead of opening the picker.
     */
    public List<ShopOrderCancelReasonModel> cancelReasons;
    /**
     * True while the recommendation grid is shown, so refresh and load-more act on the goods
     * instead of the orders.
     */
    public boolean isEmpty;

    /**
     * Stores the status filter in the fragment arguments so it survives fragment recreation.
     */
    public static OnlineOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_PAGE_TYPE, type);
        OnlineOrderFragment fragment = new OnlineOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_order;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlOnlineOrder;
    }

    @Override
    public ShopHomePresenter createPresenter() {
        return new OnlineOrderListPresenter(this);
    }

    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        // Arguments are read first because the click handlers below compare against pageType.
        readArguments();
        rvOnlineOrder.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) Objects.requireNonNull(rvOnlineOrder.getItemAnimator())).setSupportsChangeAnimations(false);
        orderAdapter = new OnlineOrderAdapter();
        rvOnlineOrder.setAdapter(orderAdapter);
        // A row click opens the detail of the order that owns the row, found by walking back to
        // its header.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that follow a previous one too quickly are ignored, so the same screen is not
            // opened twice.
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            if ("5".equals(pageType)) {
                RefundsDetailActivity.start(context);
            } else if (adapter.getItem(position) != null) {
                String orderId = findOrderIdAt(position);
                if (!TextUtils.isEmpty(orderId)) {
                    OnlineOrderDetailActivity.start(context, orderId);
                }
            }
        });
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            Object item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            int id = view.getId();
            // View type 0 is the order header holding the ShopOrderModel itself, and type 2 is the
            // footer wrapping it. Clicks on goods rows fall through to default and do nothing.
            switch (adapter.getItemViewType(position)) {
                case 0://店铺
                    ShopOrderModel storeOrderModel = (ShopOrderModel) item;
                    if (id == R.id.include_llc_store) {
                        StoreHomeActivity.start(context, storeOrderModel.getShopId());
                    }
                    break;
                case 2://底部
                    ShopOrderModel orderModel = ((ShopOrderModel.FooterBean) item).getShopOrderModel();
                    if (orderModel == null) {
                        return;
                    }
                    // The footer's left and right buttons mean different actions for each order
                    // status. A status-0 footer opens the delete dialog whichever child was
                    // tapped.
                    switch (orderModel.getOrderStatus()) {
                        case 0:
                            showDeleteOrderDialog(orderModel);
                            break;
                        case 1://待支付
                            switch (id) {
                                case R.id.ac_tv_action_left:
                                    onCancelOrderClick(orderModel);
                                    break;
                                case R.id.ac_tv_action_right:
                                    // Pending payment goes to the cashier with the amount, the
                                    // order code and the credit amount as a plain string without
                                    // exponent, so a BigDecimal of 1E+1 is sent as "10".
                                    gotoCashier(orderModel.getOrderPay(), orderModel.getOrderCode(),
                                            orderModel.getCreditAmount().toPlainString(), orderModel.getIsHappinessOrder());
                                    break;
                            }
                            break;
                        case 3://待收货
                            switch (id) {
                                case R.id.ac_tv_action_left:
                                    LogisticsDetailActivity.start(context, orderModel.getExpressOrderCode());
                                    break;
                                case R.id.ac_tv_action_right:
                                    showConfirmReceiptDialog(orderModel);
                                    break;
                            }
                            break;
                        case 4:
                            switch (id) {
                                case R.id.ac_tv_action_left:
                                    LogisticsDetailActivity.start(context, orderModel.getExpressOrderCode());
                                    break;
                                case R.id.ac_tv_action_right:
                                    //再次购买
                                    Map<String, Object> params = new HashMap<>();
                                    // Rebuy sends only the order code. When the presenter answers
                                    // through showShopData, the shopping cart screen opens.
                                    params.put("orderCode", orderModel.getOrderCode());
                                    this.presenter.loadShopList(params);
                                    break;
                            }
                            break;
                        case 6:
                            switch (id) {
                                case R.id.ac_tv_action_left:
                                    LogisticsDetailActivity.start(context, orderModel.getExpressOrderCode());
                                    break;
                                case R.id.ac_tv_action_right:
                                    PublishEvaluationActivity.start(context, orderModel.getOrderGoods());
                                    break;
                            }
                            break;
                        case 7://售后中
                            switch (id) {
                                case R.id.ac_tv_action_left:
                                    showShortToast("售后中");
                                    break;
                                case R.id.ac_tv_action_right:
                                    showShortToast("售后中");
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        });
        srlOnlineOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues whichever list is on screen.
                if (isEmpty) {
                    loadMoreGoods();
                } else {
                    loadMoreOrders();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both branches reload orders from page 1. refreshOrders also resets the goods
                // page afterwards.
                if (isEmpty) {
                    refreshOrders();
                } else {
                    loadOrders(true);
                }
            }
        });
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Orders reload each time the fragment becomes visible to the user, without the refresh
        // flag.
        if (getUserVisibleHint()) {
            loadOrders(false);
        }
    }

    /**
     * Walks backwards from the clicked row to the nearest header row of type 0, because goods and
     * footer rows do not hold the order id. With a header at 3, goods at 4 and 5 and a footer at
     * 6, a click at 5 checks 5, then 4, and returns the id from 3. If no header is found it
     * returns an empty string, which the caller skips.
     */
    public final String findOrderIdAt(int position) {
        List<MultiItemEntity> data = orderAdapter.getData();
        while (position >= 0) {
            MultiItemEntity item = data.get(position);
            if (item != null && item.getItemType() == 0) {
                return ((ShopOrderModel) item).getId();
            }
            position--;
        }
        return "";
    }

    /**
     * Reply to the rebuy request. The result is not read; the shopping cart screen simply opens.
     */
    @Override
    public void showShopData(Object data) {
        ShopCarActivity.start(context);
    }

    public final void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            pageType = arguments.getString(KEY_PAGE_TYPE);
        }
    }

    /**
     * The dialog is built once and reused for later orders. The order to delete therefore travels
     * through the orderId field instead of being captured in the click handler.
     */
    public final void showDeleteOrderDialog(ShopOrderModel orderModel) {
        orderId = orderModel.getId();
        if (deleteOrderDialog == null) {
            deleteOrderDialog = DialogHelper.createTwoButtonDialog(
                    activity,
                    this.getResources().getString(R.string.mine_is_delete_order_text),
                    "",
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.ensure),
                    v -> deleteOrderDialog.dismiss(),
                    v -> {
                        // The request reads orderId as set by the most recent call of this method.
                        cancelOrder();
                        deleteOrderDialog.dismiss();
                    }
            );
        }
        if (!deleteOrderDialog.isShowing()) {
            deleteOrderDialog.show();
        }
    }

    /**
     * Built once, like the delete dialog. Its confirm button sends a type-2 request for the order
     * stored in orderId.
     */
    public final void showConfirmReceiptDialog(ShopOrderModel orderModel) {
        orderId = orderModel.getId();
        if (confirmReceiptDialog == null) {
            confirmReceiptDialog = DialogHelper.createTwoButtonDialog(
                    activity,
                    this.getResources().getString(R.string.mine_is_confirm_receipt_goods_text),
                    "",
                    this.getResources().getString(R.string.cancel),
                    this.getResources().getString(R.string.ensure),
                    v -> confirmReceiptDialog.dismiss(),
                    v -> {
                        confirmReceipt();
                        confirmReceiptDialog.dismiss();
                    }
            );
        }
        if (!confirmReceiptDialog.isShowing()) {
            confirmReceiptDialog.show();
        }
    }

    /**
     * 订单
     */
    public final void loadOrders(boolean refresh) {
        // When the user is not logged in, the order list is cleared and only recommended goods are
        // loaded, and the pull gestures act on them.
        if (HqConfig.isLoggedIn()) {
            // A fresh load starts at page 1, so showOrders replaces the list.
            orderPageNum = 1;
            requestOrders(refresh);
        } else {
            orderAdapter.setList((Collection) null);
            goodsPageNum = 1;
            isEmpty = true;
            setupRecommendList();
        }
    }

    /**
     * 分页请求订单数据
     */
    public final void requestOrders(boolean refresh) {
        // The request body holds the status filter, the page and a fixed page size of 10.
        // showOrders compares against the same 10 to detect the last page.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("orderStatus", pageType);
        map.put("pageNum", orderPageNum);
        map.put("pageSize", 10);
        presenter.loadShopListWithFlag(refresh, map);
    }

    /**
     * 显示订单列表
     */
    @Override
    public void showOrders(List<ShopOrderModel> orders) {
        List<? extends MultiItemEntity> multiItemEntities = buildOrderItems(orders);
        // Page 1 replaces the list, and an empty result switches to the recommendation grid. Later
        // pages append, and an empty later page ends the load-more with no more data.
        if (orderPageNum == 1) {
            if (multiItemEntities == null || multiItemEntities.isEmpty()) {
                isEmpty = true;
                setupRecommendList();
            } else {
                isEmpty = false;
                // Coming back from the recommendation grid, restoring the linear layout and the
                // order adapter and removing the grid spacing bring back the order list view.
                rvOnlineOrder.setLayoutManager(new LinearLayoutManager(context));
                rvOnlineOrder.removeItemDecoration(spacingItemDecoration);
                rvOnlineOrder.setAdapter(orderAdapter);
                // The threshold counts flattened rows, not orders. For example, 3 orders with 2
                // goods each give 3 × 4 = 12 rows, so load-more stays enabled even though fewer
                // than 10 orders came back.
                if (multiItemEntities.size() < 10) {
                    srlOnlineOrder.setEnableLoadMore(false);
                } else {
                    srlOnlineOrder.setEnableLoadMore(true);
                }
                orderAdapter.setList(multiItemEntities);
            }
            // The refresh is finished for both outcomes of page 1.
            finishRefresh();
        } else {
            // On later pages an empty or short page stops load-more, and a page of 10 or more rows
            // leaves it open.
            if (multiItemEntities == null || multiItemEntities.isEmpty()) {
                finishLoadMoreWithNoMoreData();
                return;
            }
            if (multiItemEntities.size() < 10) {
                orderAdapter.addData(multiItemEntities);
                finishLoadMoreWithNoMoreData();
            } else {
                orderAdapter.addData(multiItemEntities);
                finishLoadMore();
            }
        }
    }

    /**
     * Flattens each order into its header, goods rows and footer in display order, skipping null
     * orders and orders with status 5. A null or empty input is returned as is, which showOrders
     * treats as an empty page.
     */
    public final List<? extends MultiItemEntity> buildOrderItems(List<ShopOrderModel> orders) {
        if (orders == null || orders.isEmpty()) {
            return orders;
        }
        List<MultiItemEntity> items = new ArrayList<>();
        for (ShopOrderModel model : orders) {
            // If every order on a page has status 5, the result is an empty list, and on page 1
            // that switches the view to recommendations.
            if (model != null && model.getOrderStatus() != 5) {
                BigDecimal creditAmount = model.getCreditAmount();
                items.add(model);
                List<ShopOrderModel.OrderGoodsBean> orderGoods = model.getOrderGoods();
                // Only the first goods row carries the credit amount, so the amount appears once
                // per order.
                orderGoods = applyCreditAmount(orderGoods, model.getIsHappinessOrder(), model.getCreditAmount());
                items.addAll(orderGoods);
                items.add(new ShopOrderModel.FooterBean(model));
            }
        }
        return items;
    }

    /**
     * When the flag is 1, copies the order's credit amount and flag onto the first goods row.
     * Other orders and empty lists are returned unchanged. The same list instance is returned,
     * with its first element changed in place.
     */
    public final List<ShopOrderModel.OrderGoodsBean> applyCreditAmount(List<ShopOrderModel.OrderGoodsBean> goodsBeanList,
                                                                  int mIsHappinessOrder, BigDecimal creditAmount) {
        if (goodsBeanList != null && goodsBeanList.size() > 0) {
            ShopOrderModel.OrderGoodsBean orderGoodsBean = goodsBeanList.get(0);
            if (mIsHappinessOrder == 1) {
                orderGoodsBean.setCreditAmount(creditAmount);
                orderGoodsBean.setIsHappinessOrder(mIsHappinessOrder);
            }
        }
        return goodsBeanList;
    }

    /**
     * 确认收货
     */
    public final void confirmReceipt() {
        // Type 2 with no reason, sent for the order in orderId after the confirm-receipt dialog.
        requestCancelOrder(2, "");
    }

    /**
     * 删除订单
     */
    public final void cancelOrder() {
        // Type 1 with no reason. It is called from the delete dialog.
        requestCancelOrder(1, "");
    }

    /**
     * 上拉从的订单列表
     */
    public final void loadMoreOrders() {
        // Advances to the next order page and passes true as the refresh flag.
        orderPageNum++;
        requestOrders(true);
    }

    /**
     * 底部请求商品加载更多
     */
    public final void loadMoreGoods() {
        // Advances the recommendation page. showRecommendGoods appends anything after page 1.
        goodsPageNum++;
        requestRecommendGoods();
    }

    public final void refreshOrders() {
        loadOrders(true);
        // The goods page is reset after the reload starts, so a later load-more on the grid begins
        // again from page 2.
        goodsPageNum = 1;
    }

    /**
     * 请求推荐列表数据
     */
    public final void requestRecommendGoods() {
        // Asks for one page of 10 recommended goods. The results arrive in showRecommendGoods.
        presenter.loadShopHome(new ShopHomeRequestBoy(goodsPageNum, 10));
    }

    /**
     * 订单列表为空的时候切换到商品推荐列表
     */
    public final void setupRecommendList() {
        // The grid starts with two fixed rows, an empty-orders banner and the recommendations
        // title, and goods are appended after them.
        emptyList = new ArrayList<>();
        emptyList.add(new OnlineOrderEmptyListModel.TopEmpty());
        emptyList.add(new OnlineOrderEmptyListModel.RecommendGoodsListTitle());
        // Each row takes its width from its span size in the six-span grid. For example, a span of
        // 6 fills a line and a span of 3 takes half of it.
        rvOnlineOrder.setLayoutManager(new GridLayoutManager(context, 6));
        if (emptyAdapter == null) {
            emptyAdapter = new OnlineOrderListEmptyAdapter();
            // Tapping a child view of a recommendation opens that goods item's detail.
            emptyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                GoodsRecommenBean recommenBean = (GoodsRecommenBean) adapter.getItem(position);
                GoodsDetailActivity.startWithSecondBuy(context, recommenBean.getId(), 0);
            });
        }
        if (spacingItemDecoration == null) {
            // The spacing decoration is created and added on the first call only.
            spacingItemDecoration = new ShopHomeGridSpacingItemDecoration(3, 6,
                    DensityUtils.dpToPx(context, 6.0F), DensityUtils.dpToPx(context, 6.0F),
                    DensityUtils.dpToPx(context, 12.0F), 1);
            rvOnlineOrder.addItemDecoration(spacingItemDecoration);
        }
        rvOnlineOrder.setAdapter(emptyAdapter);
        emptyAdapter.setList(emptyList);
        emptyAdapter.setGridSpanSizeLookup((GridSpanSizeLookup) (gridLayoutManager, viewType, position) ->
                emptyAdapter.getData().get(position).getSpanSize());

        // Resetting to page 1 makes showRecommendGoods set the load-more state and finish the
        // refresh for the first page.
        goodsPageNum = 1;
        requestRecommendGoods();
    }

    @Override
    public void showShopHome(Object shopHomeBeanList) {
        // The shop home result is not read. It only triggers a reload of the orders from page 1.
        loadOrders(false);
    }

    /**
     * 显示推荐列表
     */
    @Override
    public void showRecommendGoods(List<GoodsRecommenBean> data) {
        // Page 1 appends after the two fixed rows laid out by setupRecommendList. Load-more is
        // enabled only when a full page of 10 came back.
        if (goodsPageNum == 1) {
            if (data == null || data.size() < 10) {
                srlOnlineOrder.setEnableLoadMore(false);
            } else {
                srlOnlineOrder.setEnableLoadMore(true);
            }
            if (data != null) {
                emptyAdapter.addData(data);
            }
            finishRefresh();
        } else {
            // Later pages follow the same rule as showOrders: an empty or short page ends
            // load-more, and a full page keeps it open.
            if (data == null || data.isEmpty()) {
                finishLoadMoreWithNoMoreData();
                return;
            }
            if (data.size() < 10) {
                emptyAdapter.addData(data);
                finishLoadMoreWithNoMoreData();
            } else {
                emptyAdapter.addData(data);
                finishLoadMore();
            }
        }
    }

    /**
     * Builds the bottom-sheet wheel picker on first use, or again while no reasons are stored,
     * then reopens it on the previous choice. Confirming passes the chosen reason to
     * cancelOrderByReason, which cancels the order in orderId.
     */
    public final void showCancelReasonPicker() {
        if (cancelReasonPicker == null || cancelReasons == null) {
            selectedReasonIndex = 0;
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                selectedReasonIndex = options1;
                // options1 is the wheel position, which indexes into the same cancelReasons list
                // given to the picker.
                cancelOrderByReason(cancelReasons.get(selectedReasonIndex));
            });
            optionsPickerBuilder.setContentTextSize(14);
            optionsPickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                TextView mFinishTv = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                // The custom finish button must call returnData so the selection listener above
                // runs before the picker closes.
                mFinishTv.setOnClickListener(view -> {
                    cancelReasonPicker.returnData();
                    cancelReasonPicker.dismiss();
                });
                ivCancel.setOnClickListener(view -> cancelReasonPicker.dismiss());
            });
            optionsPickerBuilder.setItemVisibleCount(5);
            optionsPickerBuilder.setLineSpacingMultiplier(4.0f);
            optionsPickerBuilder.setDividerType(WheelView.DividerType.WRAP);
            optionsPickerBuilder.isDialog(true);
            cancelReasonPicker = optionsPickerBuilder.build();
            Dialog dialog = cancelReasonPicker.getDialog();
            if (dialog != null) {
                // A full-width, bottom-aligned container with no side margins keeps the picker at
                // the bottom of the screen as a sheet.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                cancelReasonPicker.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bot
                    dialogWindow.setDimAmount(0.3f);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            cancelReasonPicker.setPicker(cancelReasons);//条件选择器初始化
            // Posts true when the picker closes, pairing with the false posted right after it is
            // shown.
            cancelReasonPicker.setOnDismissListener(options1 -> {
                postCancelOrderDialogEvent(true);
            });
        }
        cancelReasonPicker.setSelectOptions(selectedReasonIndex);
        cancelReasonPicker.show();
        postCancelOrderDialogEvent(false);
    }

    public final void postCancelOrderDialogEvent(boolean b) {
        EventBus.getDefault().post(new MineEvent.ShowCancelOrderDialogEvent(b));
    }

    /**
     * Stores the reasons from the presenter and opens the picker only when a list arrived. A null
     * reply leaves cancelReasons null, so the next tap fetches them again.
     */
    @Override
    public void showCancelReasons(List<ShopOrderCancelReasonModel> cancelReasons) {
        this.cancelReasons = cancelReasons;
        if (cancelReasons != null) {
            showCancelReasonPicker();
        }
    }

    public final void gotoCashier(BigDecimal payMoney, String orderCode, String creditAmount, int mIsHappinessOrder) {
        CashierActivity.startForOrderWithIntegral(activity, 4, payMoney, orderCode, creditAmount, mIsHappinessOrder);
    }

    public final void onCancelOrderClick(ShopOrderModel orderModel) {
        orderId = orderModel.getId();
        // Reasons are fetched once. Later taps reuse them and open the picker directly.
        if (cancelReasons == null) {//第一次申请，需要显示选择器，所以获取原因并初始化
            presenter.loadData();
        } else {
            showCancelReasonPicker();
        }
    }

    /**
     * Shared by three callers: type 0 from the reason picker, type 1 from the delete dialog and
     * type 2 from the confirm-receipt dialog. The reason is put in the body only when it is not
     * empty.
     */
    public final void requestCancelOrder(int type, String reason) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("orderId", orderId);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        map.put("type", type);
        presenter.loadGoodsByCategory("cancelOrder", map);
    }

    public final void cancelOrderByReason(ShopOrderCancelReasonModel reason) {
        // The chosen reason's getDicValue is sent as the reason text, with type 0.
        requestCancelOrder(0, reason.getDicValue());
    }
}
