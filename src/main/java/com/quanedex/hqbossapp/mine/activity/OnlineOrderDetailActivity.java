/*
 * Shows one online shop order fetched by its id and lets the user act on it. initData asks the
 * presenter for the detail, and showOrderDetail fills the address, goods list and price rows. It
 * then reads the numeric order status to label the two bottom buttons and, for some statuses,
 * start a countdown. onViewClicked reads the same stored status to choose each button's action:
 * paying at the cashier, buying again, confirming receipt, cancelling or refunding with a reason
 * picked from a list loaded on first use, deleting, or opening logistics. The fields used by those
 * actions are set only in showOrderDetail, so every action needs the detail to have arrived first.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderGoodsAdapter;
import com.quanedex.hqbossapp.mine.model.OnlineOrderDetailModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.mine.contract.OnlineOrderDetailPresenter;
import app.mine.contract.OnlineOrderDetailView;
import app.mine.presenter.ShopOrderPresenter;
import app.ui.widget.DialogHelper;
import com.orhanobut.logger.Logger;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * <p>
 * 在线订单详情
 */
public class OnlineOrderDetailActivity extends MvpActivity<OnlineOrderDetailPresenter> implements
        OnlineOrderDetailView {

    /**
     * Intent extra key written by start and read by readOrderIdFromIntent; both must use this same
     * constant.
     */
    private static final String KEY_SHOP_ORDER_ID = "key_shop_order_id";

    /**
     * Created in initView with the flag true, then filled in showOrderDetail with the order's
     * goods.
     */
    public OnlineOrderGoodsAdapter mGoodsAdapter;

    /**
     * 选择取消原因
     */
    public OptionsPickerView mOptionsPicker;

    /**
     * Built lazily on the first confirm-receipt tap and reused afterwards, so its button lambdas
     * are created only once.
     */
    public Dialog mConfirmDialog;

    /**
     * Built lazily on the first delete tap and reused afterwards, like mConfirmDialog.
     */
    public Dialog mDeleteDialog;

    /**
     * 店铺id
     */
    public String mShopId;

    /**
     * 订单ID
     */
    public String mOrderId;

    /**
     * 物流单号
     */
    public String mExpressOrderCode;

    /**
     * 交易金额,用来传递给收银台
     */
    public BigDecimal mOrderCashPrice;

    /**
     * 订单编号
     */
    public String mOrderCode;

    /**
     * Stays null until showCancelReasons receives a non-null list; while null, every cancel or
     * refund tap asks the presenter for the reasons again.
     */
    public List<ShopOrderCancelReasonModel> mCancelReasons;

    /**
     * 默认选中第一条数据
     */
    public int mSelectedIndex;

    /**
     * Set only by showOrderDetail. Before that it holds 0, which both button switches treat as the
     * closed-order case.
     */
    public int mOrderStatus;


    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.tb_online_order_detail)
    public Toolbar tbOnlineOrderDetail;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.cl_online_order_detail_root)
    public ConstraintLayout clOnlineOrderDetailRoot;
    @BindView(R.id.ac_tv_user_name)
    public AppCompatTextView acTvUserName;
    @BindView(R.id.ac_tv_user_phone)
    public AppCompatTextView acTvUserPhone;
    @BindView(R.id.ac_tv_receiver_address)
    public AppCompatTextView acTvReceiverAddress;
    @BindView(R.id.include_llc_store)
    public LinearLayoutCompat includeLlcStore;
    @BindView(R.id.rv_online_order_detail_goods)
    public RecyclerView rvOnlineOrderDetailGoods;
    @BindView(R.id.item_goods_total_amount)
    public ImageTextItemView itemGoodsTotalAmount;
    @BindView(R.id.item_order_shipping)
    public ImageTextItemView mItemOrderShipping;
    @BindView(R.id.item_integral_deduction)
    public ImageTextItemView itemIntegralDeduction;
    @BindView(R.id.item_order_amount)
    public ImageTextItemView itemOrderAmount;
    @BindView(R.id.item_pay_type)
    public ImageTextItemView itemPayType;
    @BindView(R.id.item_order_serial_number)
    public ImageTextItemView itemOrderSerialNumber;
    @BindView(R.id.item_order_time)
    public ImageTextItemView itemOrderTime;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;
    @BindView(R.id.ac_iv_sel_address_arrow)
    public AppCompatImageView acIvSelAddressArrow;
    @BindView(R.id.ac_tv_action_left)
    public AppCompatTextView acTvActionLeft;
    @BindView(R.id.ac_tv_action_right)
    public AppCompatTextView acTvActionRight;
    @BindView(R.id.cl_online_order_bottom_root)
    public ConstraintLayout clOnlineOrderBottomRoot;
    @BindView(R.id.ac_tv_order_state_desc)
    public AppCompatTextView acTvOrderStateDesc;
    @BindView(R.id.ac_tv_order_state_sub_desc)
    public AppCompatTextView acTvOrderStateSubDesc;

    /**
     * Created only for statuses 1 and 3 in showOrderDetail and cancelled in onDestroy.
     */
    public OrderCountDownTimer mCountDownTimer;

    /**
     * Plain-string form of the order's credit amount, shown after "-¥" and passed to the cashier.
     */
    public String mCreditAmount;
    /**
     * 是否幸福订单,1 表示是
     */
    public int mHappinessOrder;

    /**
     * 跳转到在线订单详情,传入订单ID
     *
     * @param context 上下文
     * @param orderId 订单ID
     */
    public static void start(Context context, String orderId) {
        // The order id travels as a string extra, so callers need nothing besides a Context and
        // the id.
        Intent intent = new Intent(context, OnlineOrderDetailActivity.class);
        intent.putExtra(KEY_SHOP_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public OnlineOrderDetailPresenter createPresenter() {
        // Every request and order action on this screen goes through this presenter.
        return new ShopOrderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_order_detail;
    }

    @Override
    public boolean usesImmersionBar() {
        // Bar colours are set by hand through setStatusBarColor instead.
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before any @BindView field is touched below.
        ButterKnife.bind(this);
        this.setStatusBarColor(R.color.colorPrimary);
        // Fills mOrderId, which initData and every order action send as "orderId".
        readOrderIdFromIntent();
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_online_order_detail_title);
        tbOnlineOrderDetail.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        includeLlcStore.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        acIvSelAddressArrow.setVisibility(View.GONE);
        rvOnlineOrderDetailGoods.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new OnlineOrderGoodsAdapter(true);
        rvOnlineOrderDetailGoods.setAdapter(mGoodsAdapter);
        // Any child-view tap on any goods row opens after-sales selection; the position is not
        // used.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            SelAfterServiceActivity.start(this);
        });
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // The adapter's items are OrderGoodsBean, and the goods id is taken from the tapped
            // row.
            Object item = adapter.getItem(position);
            if (item != null) {
                GoodsDetailActivity.start(this, ((OnlineOrderDetailModel.OrderGoodsBean) item).getGoodsId());
            }
        });
    }


    /**
     * 从Intent种读取参数
     */
    public final void readOrderIdFromIntent() {
        Intent intent = getIntent();
        // With no intent, or no extra, mOrderId stays null and the requests carry a null
        // "orderId".
        if (intent != null) {
            mOrderId = intent.getStringExtra(KEY_SHOP_ORDER_ID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the per-minute ticks, which would otherwise keep writing into this activity's text
        // view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_action_left, R.id.ac_tv_action_right, R.id.include_llc_store})
    public void onViewClicked(View view) {
        // Drops repeated taps that come too fast, so a double tap cannot send the same order
        // action twice.
        if (BaseActivity.isFastClick()) {
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_action_right:
                // The right button's meaning follows the status: 1 pays, 3 confirms receipt, and 4
                // buys the order again by order code. Statuses 0, 6 and 7 only show a toast.
                switch (mOrderStatus) {
                    case 1:
                        //去付款
                        goToCashier();
                        break;
                    case 4:
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderCode", mOrderCode);
                        presenter.buyAgain(map);
                        break;
                    case 3:
                        showConfirmReceiptDialog();
                        break;
                    case 0:
                        showShortToast("订单已取消");
                        break;
                    case 6:
                        showShortToast("已完成");
                        break;
                    case 7:
                        showShortToast("售后中");
                        break;
                    default:
                        break;
                }

                break;
            case R.id.ac_tv_action_left:
                // Left button: statuses 1 and 2 pick a reason, 0 asks to delete, 3, 4 and 6 open
                // logistics with the stored express code, and 7 only shows a toast.
                switch (mOrderStatus) {
                    case 1:
                    case 2:
                        // 取消订单或退款
                        selectCancelReason();
                        break;
                    case 0:
                        showDeleteDialog();
                        break;
                    case 6:
                        //查看物流
                        LogisticsDetailActivity.start(this, mExpressOrderCode);
                        break;
                    case 7:
                        showShortToast("售后中");
                        break;
                    case 4:
                    case 3:
                        //查看物流
                        LogisticsDetailActivity.start(this, mExpressOrderCode);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.include_llc_store:
                //跳转到商铺首页
                StoreHomeActivity.start(this, mShopId);
                break;
            default:
                break;
        }
    }

    /**
     * 确认收货
     */
    public final void confirmReceipt() {
        // Type 2 in sendCancelOrder is used for confirm receipt, type 1 for delete and type 0 for
        // cancel with a reason.
        sendCancelOrder(2, "");
    }

    /**
     * 删除订单
     */
    public final void deleteOrder() {
        sendCancelOrder(1, "");
    }

    /**
     * 选择原因
     */
    public final void selectCancelReason() {
        // The first tap loads the reasons. The picker then opens from showCancelReasons, and later
        // taps open it directly.
        if (mCancelReasons == null) {
            presenter.loadData();
        } else {
            showReasonPicker();
        }
    }

    /**
     * 如果原因列表不为空,可以调用,不需要再请求原因
     */
    public final void showReasonPicker() {
        // The picker is built once and rebuilt only when it or the reason list is missing; a
        // rebuild also resets the preselected row to the first one.
        if (mOptionsPicker == null || mCancelReasons == null) {
            mSelectedIndex = 0;
            OptionsPickerBuilder builder = new OptionsPickerBuilder(activity,
                    (item1, item2, options3, v) -> {
                        // Remembering the chosen row makes the next showing preselect it.
                        mSelectedIndex = item1;
                        // Status 2 (already paid, awaiting shipment) requests a refund through
                        // applyRefund. Any other status, in practice 1, cancels the order with the
                        // chosen reason.
                        if (mOrderStatus == 2) {
                            applyRefund(mCancelReasons.get(item1).getDicValue());
                        } else {
                            cancelOrder(mCancelReasons.get(item1));
                        }
                    });
            builder.setContentTextSize(14);
            builder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            builder.setLayoutRes(R.layout.pickerview_custom_options, view -> {
                final TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
                final TextView imgCancel = (TextView) view.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(v -> {
                    // returnData fires the select callback above with the wheel's current row, so
                    // the action is sent before the picker closes.
                    mOptionsPicker.returnData();
                    mOptionsPicker.dismiss();
                });
                imgCancel.setOnClickListener(v -> mOptionsPicker.dismiss());
            });
            builder.setItemVisibleCount(5);
            builder.setLineSpacingMultiplier((float) 4);
            builder.setDividerType(WheelView.DividerType.WRAP);
            builder.setDecorView(clOnlineOrderDetailRoot);
            builder.setOutSideColor(getResources().getColor(R.color.pickerview_bgColor_overlay));

            mOptionsPicker = builder.build();
            mOptionsPicker.setPicker(mCancelReasons);
            // Undoes the darker status bar set when the picker is shown.
            mOptionsPicker.setOnDismissListener(picker -> setStatusBarColor(R.color.colorPrimary));
        }
        // Reselects the last chosen row each time, for example row 2 after the user last picked
        // it.
        mOptionsPicker.setSelectOptions(mSelectedIndex);
        mOptionsPicker.show();
        // Darkens the status bar while the picker's overlay is on screen.
        setStatusBarColor(R.color.color_20000000);
    }

    public final void showConfirmReceiptDialog() {
        if (mConfirmDialog == null) {
            mConfirmDialog = DialogHelper
                    .createTwoButtonDialog(activity, getResources().getString(R.string.mine_is_confirm_receipt_goods_text),
                            "", getResources().getString(R.string.cancel),
                            getResources().getString(R.string.ensure), (v) -> mConfirmDialog.dismiss(),
                            (view) -> {
                                confirmReceipt();
                                mConfirmDialog.dismiss();
                            });
        }
        // Guards against opening the same dialog twice when it is already visible.
        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    public final void showDeleteDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = DialogHelper
                    .createTwoButtonDialog(activity, getResources().getString(R.string.mine_is_delete_order_text),
                            "", getResources().getString(R.string.cancel),
                            getResources().getString(R.string.ensure), (v) -> mDeleteDialog.dismiss(),
                            (view) -> {
                                deleteOrder();
                                mDeleteDialog.dismiss();
                            });
        }
        // Same guard as the confirm dialog: a visible dialog is not shown again.
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    @Override
    public void showCancelReasons(List<ShopOrderCancelReasonModel> cancelReasons) {
        this.mCancelReasons = cancelReasons;
        // A null list opens no picker, and the next tap requests the reasons again.
        if (this.mCancelReasons != null) {
            showReasonPicker();
        }
    }

    @Override
    public void showBuyAgainResult(Object result) {
        // After a buy-again succeeds the user is taken to the shopping cart.
        ShopCarActivity.start(this);
    }

    @Override
    public void showCancelResult(Object result) {
        // The screen closes right after the toast, so the stale detail is not shown again.
        showShortToast("退款成功");
        finish();
    }

    /**
     * 取消订单
     *
     * @param cancelReasonModel cancelReasonModel
     */
    public final void cancelOrder(ShopOrderCancelReasonModel cancelReasonModel) {
        sendCancelOrder(0, cancelReasonModel.getDicValue());
    }

    /**
     * 申请退款
     *
     * @param reason 退款原因
     */
    public final void applyRefund(String reason) {
        // A refund sends orderId, an optional reason and the member id through
        // presenter.cancelOrder. Unlike sendCancelOrder, it carries no "type".
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderId);
        // An empty or null reason is left out of the map rather than sent as an empty value.
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        map.put("memberId", HqConfig.getMemberId());
        presenter.cancelOrder(map);
    }

    /**
     * Cancel, delete and confirm receipt all go through the "cancelOrder" action and differ only
     * in "type" (0, 1 or 2) and in whether a reason is sent.
     */
    public final void sendCancelOrder(int status, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderId);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        map.put("type", status);
        presenter.submitOrderAction("cancelOrder", map);
    }

    @Override
    public void showAction(Object result) {
        // Closes the screen on any action result; the detail is not reloaded here.
        finish();
    }

    @Override
    public void showOrderDetail(OnlineOrderDetailModel data) {
        // A null detail leaves the views and stored fields unchanged.
        if (data != null) {
            acTvReceiverAddress.setText(data.getAddress());
            acTvUserPhone.setText(data.getTelephone());
            acTvUserName.setText(data.getConsignee());
            acTvStoreName.setText(data.getShopName());

            // Stored for later use by the click handlers, the logistics screen and the cashier.
            mShopId = data.getShopId();
            mExpressOrderCode = data.getExpressOrderCode();
            mOrderCashPrice = data.getOrderCashPrice();
            mOrderCode = data.getOrderCode();
            mOrderStatus = data.getOrderStatus();


            //商品价格
            itemGoodsTotalAmount.setRightTextStr("¥" + data.getOrderPrice().toPlainString());
            // Order code doubles as the serial number shown here and as the key for buy again.
            itemOrderSerialNumber.setRightTextStr(mOrderCode);
            itemOrderTime.setRightTextStr(data.getCreateTime());
            // Passes the order status to the adapter for its per-row display.
            mGoodsAdapter.setCurrentPosition(data.getOrderStatus());
            // Applies the happiness credit to the first goods row before the list is handed to the
            // adapter.
            mGoodsAdapter.setList(applyHappinessCredit(data.getOrderGoods(),data.getIsHappinessOrder(),data.getCreditAmount()));
            mHappinessOrder = data.getIsHappinessOrder();
            // toPlainString avoids exponent notation; for example a BigDecimal of 1E+1 prints as
            // "10", not "1E+1".
            mCreditAmount = data.getCreditAmount().toPlainString();

            // Each status sets its own labels and row visibility. Statuses not listed here, such
            // as 5, keep the layout's defaults.
            switch (mOrderStatus) {
                case 1:
                    //等待买家付款
                    acTvActionLeft.setText("取消订单");
                    acTvActionRight.setText("去付款");
                    acTvOrderStateDesc.setText("等待买家付款");
                    // The server gives seconds, so closeSecond 5400 becomes 5,400,000 ms, with a
                    // tick every 60,000 ms.
                    mCountDownTimer = new OrderCountDownTimer(getString(R.string.mine_shop_order_close_count_down_timer_format_text), data.getCloseSecond() * 1000L, 1000 * 60L);
                    mCountDownTimer.start();
                    itemIntegralDeduction.setVisibility(View.GONE);
                    itemOrderAmount.setVisibility(View.GONE);
                    itemPayType.setVisibility(View.GONE);
                    mItemOrderShipping.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setRightTextStr("¥" + data.getFreight());
                    // With the other price rows hidden, the goods total row is set to the dp_34
                    // height; the closed case below does the same.
                    ViewGroup.LayoutParams layoutParams = itemGoodsTotalAmount.getLayoutParams();
                    layoutParams.height = (int) getResources().getDimension(R.dimen.dp_34);
                    itemGoodsTotalAmount.setLayoutParams(layoutParams);
                    itemGoodsTotalAmount.setRightTextStr("¥" + data.getOrderPrice().toPlainString());


                    break;
                case 2:
                    //等待卖家发货
                    acTvActionLeft.setText("退款");
                    acTvOrderStateDesc.setText("等待卖家发货");
                    acTvOrderStateSubDesc.setText("卖家正在火速备货");
                    itemIntegralDeduction.setVisibility(View.VISIBLE);
                    itemOrderAmount.setVisibility(View.VISIBLE);
                    itemPayType.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setVisibility(View.VISIBLE);
                    // Only the left refund button is offered while waiting for shipment.
                    acTvActionRight.setVisibility(View.GONE);

                    mItemOrderShipping.setRightTextStr("¥" + data.getFreight());
                    itemIntegralDeduction.setRightTextStr("-¥" + mCreditAmount);
                    itemOrderAmount.setRightTextStr("¥" + mOrderCashPrice.toPlainString());
                    itemPayType.setRightTextStr("¥" + data.getPayAmount().toPlainString());
                    itemPayType.setLeftTextStr(data.getPaymentType());
                    break;
                case 3:
                    //卖家已发货
                    acTvActionLeft.setText("查看物流");
                    acTvActionRight.setText("确认收货");
                    acTvOrderStateDesc.setText("卖家已发货");
                    // Counts down to the automatic receipt confirmation, using receiptSecond
                    // converted to milliseconds.
                    mCountDownTimer = new OrderCountDownTimer(getString(R.string.mine_shop_order_auto_confirm_count_down_timer_format_text), data.getReceiptSecond() * 1000L, 1000 * 60L);
                    mCountDownTimer.start();
                    itemIntegralDeduction.setVisibility(View.VISIBLE);
                    itemOrderAmount.setVisibility(View.VISIBLE);
                    itemPayType.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setRightTextStr("¥" + data.getFreight());
                    itemIntegralDeduction.setRightTextStr("-¥" + mCreditAmount);
                    itemOrderAmount.setRightTextStr("¥" + mOrderCashPrice.toPlainString());
                    itemPayType.setRightTextStr("¥" + data.getPayAmount().toPlainString());
                    itemPayType.setLeftTextStr(data.getPaymentType());
                    break;
                // Statuses 4 and 6 share one layout: the right button is hidden and the left one
                // opens logistics.
                case 4:
                case 6:
                    //交易成功
                    acTvActionLeft.setText("查看物流");
                    acTvActionRight.setVisibility(View.GONE);
                    acTvOrderStateDesc.setText("交易成功");
                    acTvOrderStateSubDesc.setVisibility(View.GONE);
                    itemIntegralDeduction.setVisibility(View.VISIBLE);
                    itemOrderAmount.setVisibility(View.VISIBLE);
                    itemPayType.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setRightTextStr("¥" + data.getFreight());
                    itemIntegralDeduction.setRightTextStr("-¥" + mCreditAmount);
                    itemOrderAmount.setRightTextStr("¥" + mOrderCashPrice.toPlainString());
                    itemPayType.setRightTextStr("¥" + data.getPayAmount().toPlainString());
                    itemPayType.setLeftTextStr(data.getPaymentType());
                    break;
                // After-sales orders show the full price breakdown, and both buttons read the same
                // label.
                case 7:
                    //售后中
                    acTvActionLeft.setText("售后中");
                    acTvActionRight.setText("售后中");
                    acTvOrderStateDesc.setText("售后中");
                    acTvOrderStateDesc.setText("售后中");
                    itemIntegralDeduction.setVisibility(View.VISIBLE);
                    itemOrderAmount.setVisibility(View.VISIBLE);
                    itemPayType.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setVisibility(View.VISIBLE);
                    mItemOrderShipping.setRightTextStr("¥" + data.getFreight());
                    itemIntegralDeduction.setRightTextStr("-¥" + mCreditAmount);
                    itemOrderAmount.setRightTextStr("¥" + mOrderCashPrice.toPlainString());
                    itemPayType.setRightTextStr("¥" + data.getPayAmount().toPlainString());
                    itemPayType.setLeftTextStr(data.getPaymentType());
                    break;
                // Closed orders show the server's close reason under the title and hide every
                // price row except the goods total.
                case 0:
                    //交易关闭
                    acTvActionLeft.setText("删除");
                    acTvActionRight.setVisibility(View.GONE);
                    acTvOrderStateDesc.setText("交易关闭");
                    acTvOrderStateSubDesc.setText(data.getCloseReason());
                    itemIntegralDeduction.setVisibility(View.GONE);
                    itemOrderAmount.setVisibility(View.GONE);
                    itemPayType.setVisibility(View.GONE);
                    mItemOrderShipping.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams2 = itemGoodsTotalAmount.getLayoutParams();
                    layoutParams2.height = (int) getResources().getDimension(R.dimen.dp_34);
                    itemGoodsTotalAmount.setLayoutParams(layoutParams2);
                    itemGoodsTotalAmount.setRightTextStr("¥" + data.getOrderPrice().toPlainString());
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Only the first goods row gets the credit amount and happiness flag, and only when
     * isHappinessOrder is 1. The same list instance is changed in place and returned, and a null
     * or empty list comes back untouched.
     */
    public final List<OnlineOrderDetailModel.OrderGoodsBean> applyHappinessCredit(List<OnlineOrderDetailModel.OrderGoodsBean> orderGoodsBeans,int isHappinessOrder,BigDecimal creditAmount) {
        if (orderGoodsBeans!=null&&orderGoodsBeans.size()>0){
            OnlineOrderDetailModel.OrderGoodsBean orderGoodsBean = orderGoodsBeans.get(0);
            if (isHappinessOrder==1){
                orderGoodsBean.setCreditAmount(creditAmount);
                orderGoodsBean.setIsHappinessOrder(isHappinessOrder);
            }
        }
        return orderGoodsBeans;
    }
    @Override
    public void initData() {
        super.initData();
        // The detail request is keyed by order id, while the status 4 buy-again action is keyed by
        // order code.
        HashMap<String, Object> map = new HashMap<>();
        // The detail request is keyed by the id read from the intent in initView.
        map.put("orderId", mOrderId);
        presenter.loadOrderDetail(map);
    }

    /**
     * Writes its remaining time into the order state's sub-description on every tick; it holds no
     * other state besides the format string.
     */
    public class OrderCountDownTimer extends CountDownTimer {

        public String formatText;

        /**
         * @param formatText        formatText
         * @param millisInFuture    millisInFuture
         * @param countDownInterval countDownInterval
         */
        public OrderCountDownTimer(String formatText, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.formatText = formatText;
        }

        /**
         * 倒计时只显示小时和分钟
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("onTick--->millisUntilFinished = " + millisUntilFinished);
            // Hours are ms / 3,600,000 and minutes are the remainder / 60,000; for example
            // 5,400,000 ms formats as 1 and 30, and seconds are dropped.
            String text = String.format(formatText, millisUntilFinished / (1000 * 60 * 60), millisUntilFinished % (1000 * 60 * 60) / (1000 * 60));
            acTvOrderStateSubDesc.setText(text);
        }

        /**
         * Nothing happens at zero: the last minute text stays until the detail is reloaded.
         */
        @Override
        public void onFinish() {

        }
    }

    /**
     * 设置状态栏颜色
     */
    public final void setStatusBarColor(int color) {
        // reset clears earlier settings, so each call fully reapplies the toolbar, status bar and
        // navigation bar setup.
        ImmersionBar.with(this)
                .reset()
                .titleBar(R.id.tb_online_order_detail)
                .statusBarColor(color)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }


    public final void goToCashier() {
        // Pays the stored cash price for this order code and passes the credit amount and
        // happiness flag read in showOrderDetail.
        CashierActivity.startForOrderWithIntegral(this, 4, mOrderCashPrice, mOrderCode, mCreditAmount, mHappinessOrder);
    }

}
