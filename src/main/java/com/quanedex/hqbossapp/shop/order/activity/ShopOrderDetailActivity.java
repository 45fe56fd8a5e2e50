/*
 * Shows the details of one online-shop order. start() passes the order id in an intent extra,
 * initView binds the views, reads that id and sets up the list, and every onResume asks the
 * presenter to load the order. The presenter hands the result back through showOrderDetail. That
 * method stores it in shopOrder, picks a status text and the bottom buttons from the order status,
 * and rebuilds the list headers with the create…View builders. The builders read shopOrder and
 * orderStateText, so they must run after both are set. The list body is one header bean, then the
 * goods, then one footer bean.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.order.adapter.ShopOrderListAdapter;
import com.quanedex.hqbossapp.shop.order.dialog.ShopOrderRemarksDialog;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.shop.order.contract.ShopOrderDetailPresenter;
import app.shop.order.contract.ShopOrderDetailView;
import app.shop.order.presenter.ShopOrderDetailPresenterImpl;
import app.ui.helpers.ClipboardUtils;

/**
 * 线上店铺订单详情
 */
public class ShopOrderDetailActivity extends MvpActivity<ShopOrderDetailPresenter> implements
    ShopOrderDetailView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;

    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;

    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;

    @BindView(R.id.rv_shop_order_detail)
    public RecyclerView mRvShopOrderDetail;

    @BindView(R.id.ac_tv_action_left)
    public AppCompatTextView mAcTvActionLeft;

    @BindView(R.id.ac_tv_action_right)
    public AppCompatTextView mAcTvActionRight;

    @BindView(R.id.cl_bottom_root)
    public ConstraintLayout mClBottomRoot;

    /**
     * Adapter for the whole page; its headers are replaced on each load, and its footer item feeds
     * the copy buttons in initRecyclerView.
     */
    public ShopOrderListAdapter orderListAdapter;

    /**
     * Reassigned each time createBuyersInfoView runs, so these point at the buyers header from the
     * latest load.
     */
    public ImageTextItemView memberNameView;
    public ImageTextItemView contactPhoneView;

    /**
     * Created lazily on the first remarks tap and reused for every later tap.
     */
    public ShopOrderRemarksDialog remarksDialog;

    /**
     * Read from the start intent and passed unchanged to the presenter on each resume; it stays
     * null if the extra was absent.
     */
    public String shopOrderId;
    /**
     * Chosen in showOrderDetail before the headers are built, since the header builders display
     * it; stays null if the status matches no case.
     */
    public String orderStateText;

    /**
     * Last order handed over by the presenter; null until the first load arrives, and the header
     * builders then skip filling their views.
     */
    public ShopMainOrderListBean shopOrder;

    /**
     * intent start
     *
     * @param context      context
     * @param shopOrderDid 线上店铺订单id
     */
    public static void start(Context context, String shopOrderDid) {
        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
        // This key must match the one readIntentExtras reads, or the id arrives as null.
        intent.putExtra("key_shop_order_id", shopOrderDid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        // Binding must happen before any @BindView field is used, including in initRecyclerView
        // below.
        ButterKnife.bind(this);

        // Runs here, before onResume, so the id is ready for the first load.
        readIntentExtras();

        mAcTvTitle.setText("订单详情");

        initRecyclerView();

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public ShopOrderDetailPresenter createPresenter() {
        return new ShopOrderDetailPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_order_detail;
    }

    /**
     * 读取intent extras
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            shopOrderId = intent.getStringExtra("key_shop_order_id");
        }
    }

    @OnClick(value = {
        R.id.ac_tv_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化recyclerview
     */
    public final void initRecyclerView() {
        mRvShopOrderDetail.setLayoutManager(new LinearLayoutManager(this));

        orderListAdapter = new ShopOrderListAdapter();

        mRvShopOrderDetail.setAdapter(orderListAdapter);

        // The clicked item is cast to FooterBean, so the order code and receiving fields come from
        // the footer bean that showOrderDetail builds.
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopMainOrderListBean.FooterBean footerBean = (ShopMainOrderListBean.FooterBean) adapter
                .getItem(position);

            switch (view.getId()) {
                case R.id.ac_tv_copy_order_number:
                    // The toast reports whether the clipboard write succeeded.
                    if (ClipboardUtils.copyText(footerBean.orderCode)) {
                        showShortToast("复制成功");
                    } else {
                        showShortToast("复制失败");
                    }
                    break;
                case R.id.ac_tv_copy_receiving_info:
                    // A space separates each field: consignee "A", phone "123" and
                    // address "X Rd" give "A 123 X Rd".
                    String copyStr = footerBean.consignee + " " + footerBean.consigneePhone
                        + " " + footerBean.shippingAddress;
                    if (ClipboardUtils.copyText(copyStr)) {
                        showShortToast("复制成功");
                    } else {
                        showShortToast("复制失败");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back from another page such as the shipment or
        // logistics page shows fresh data.
        presenter.loadOrderDetail(shopOrderId);
    }

    /**
     * 创建详情头布局
     */
    public final View createDetailTopView() {
        // Inflated with the list as parent but not attached, so the layout params suit the list
        // while the adapter adds the view as a header.
        View topView = LayoutInflater.from(this)
            .inflate(R.layout.recycle_shop_order_detail_common_top_item, mRvShopOrderDetail,
                false);

        AppCompatTextView currentOrderStateView = topView
            .findViewById(R.id.ac_tv_current_order_state);

        // 默认已经发货状态才展示的控件
        // 物流文案的状态
        AppCompatTextView deliveryInfoView = topView.findViewById(R.id.ac_tv_delivery_information_text);
        // 物流单号文案
        AppCompatTextView trackingNumberTitleView = topView
            .findViewById(R.id.ac_tv_tracking_number_text);

        // 详情
        AppCompatTextView currentOrderDetailView = topView.findViewById(R.id.ac_tv_current_order_detail);

        // 姓名手机号
        AppCompatTextView nameAndPhone = topView.findViewById(R.id.ac_tv_name_and_phone);
        // 收货地址
        AppCompatTextView receivingAddressView = topView.findViewById(R.id.ac_tv_receiving_address);
        // 复制收货信息
        AppCompatTextView copyReceivingInfoView = topView.findViewById(R.id.ac_tv_copy_receiving_information);

        // Copies the texts as shown rather than the bean fields, so the clipboard matches the
        // screen; "A 123" and "X Rd" give "A 123 X Rd".
        copyReceivingInfoView.setOnClickListener(view -> {
            String text = nameAndPhone.getText().toString();
            String address = receivingAddressView.getText().toString();
            if (ClipboardUtils.copyText(text + " " + address)) {
                showCenterToast("复制成功");
            } else {
                showCenterToast("复制失败");
            }
        });

        // 物流单号
        AppCompatTextView trackingNumberView = topView.findViewById(R.id.ac_tv_tracking_number);
        // 复制物流单号
        AppCompatTextView copyTrackingNumberView = topView
            .findViewById(R.id.ac_tv_copy_tracking_number);

        // Copies the tracking number exactly as displayed, which is the express order code set
        // further down.
        copyTrackingNumberView.setOnClickListener(view -> {
            String text = trackingNumberView.getText().toString();
            if (ClipboardUtils.copyText(text)) {
                showCenterToast("复制成功");
            } else {
                showCenterToast("复制失败");
            }
        });

        // 修改地址
        AppCompatTextView modifyAddressView = topView.findViewById(R.id.ac_tv_modify_address);

        modifyAddressView.setOnClickListener(view -> {

        });

        modifyAddressView.setVisibility(View.GONE);

        // Without an order the views keep their layout defaults, and no logistics view is switched
        // on.
        if (shopOrder != null) {
            currentOrderStateView.setText(orderStateText);
            currentOrderDetailView.setVisibility(View.GONE);
            // Consignee "A" and telephone "123" show as "A 123".
            nameAndPhone.setText(shopOrder.getConsignee() + " " + shopOrder.getTelephone());
            receivingAddressView.setText(shopOrder.getAddress());
            trackingNumberView.setText(shopOrder.getExpressOrderCode());

            // Only status "3" switches the four logistics views on; statuses "4" to "6" use the
            // same header but keep the layout's visibility for them.
            if ("3".equals(shopOrder.getOnlineshopOrderStatus())) {
                deliveryInfoView.setVisibility(View.VISIBLE);
                trackingNumberTitleView.setVisibility(View.VISIBLE);
                trackingNumberView.setVisibility(View.VISIBLE);
                copyTrackingNumberView.setVisibility(View.VISIBLE);
            }
        }

        return topView;
    }

    /**
     * 创建买家信息头布局
     */
    public final View createBuyersInfoView() {
        // Buyers header, added below the detail header for statuses "1" to "6".
        View buyersInfoView = LayoutInflater.from(this)
            .inflate(R.layout.recycle_shop_order_buyers_information_item, mRvShopOrderDetail,
                false);

        // Stored in fields rather than locals, so each rebuild overwrites the references from the
        // previous load.
        memberNameView = buyersInfoView.findViewById(R.id.item_member_name);
        contactPhoneView = buyersInfoView.findViewById(R.id.item_contact_phone);

        AppCompatTextView checkThreeMonthsOrderView = buyersInfoView
            .findViewById(R.id.ac_tv_check_three_months_order);

        checkThreeMonthsOrderView.setOnClickListener(view -> {
            // 进入三个月订单页面
            ShopInMyShopOrderActivity.start(this);
        });

        if (shopOrder != null) {
            memberNameView.setRightTextStr(shopOrder.getMemberName());
            contactPhoneView.setRightTextStr(shopOrder.getTelephone());
        }

        return buyersInfoView;
    }

    /**
     * 创建类型为已取消订单的头布局
     */
    public final View createCancelTopView() {
        // Header used only for status "0"; it shows the creation time and the buyer instead of the
        // address and logistics rows.
        View cancelTopItemView = LayoutInflater.from(this)
            .inflate(R.layout.recycle_shop_order_cancel_top_item, mRvShopOrderDetail, false);

        AppCompatTextView currentOrderStateView = cancelTopItemView
            .findViewById(R.id.ac_tv_current_order_state);

        AppCompatTextView orderTimeView = cancelTopItemView.findViewById(R.id.ac_tv_time);

        ImageTextItemView memberName = cancelTopItemView.findViewById(R.id.item_member_name);
        ImageTextItemView contactPhone = cancelTopItemView.findViewById(R.id.item_contact_phone);

        if (shopOrder != null) {
            currentOrderStateView.setText(orderStateText);
            orderTimeView.setText(shopOrder.getCreateTime());
            memberName.setRightTextStr(shopOrder.getMemberName());
            contactPhone.setRightTextStr(shopOrder.getTelephone());
        }

        return cancelTopItemView;
    }

    public final void showRemarksDialog() {
        // One dialog is kept for the activity's lifetime; its listener shows the string the dialog
        // passes back as a short toast.
        if (remarksDialog == null) {
            remarksDialog = new ShopOrderRemarksDialog(this);
            remarksDialog.setRemarksListener(s -> showShortToast(s));
        }
        remarksDialog.show();
    }

    @Override
    public void showOrderDetail(ShopMainOrderListBean shopOrder) {

        // Stored before the switch because the header builders called inside it read this field.
        this.shopOrder = shopOrder;

        // A null order changes nothing on screen: the old headers, list and buttons stay as they
        // were.
        if (shopOrder != null) {
            // Reached again from onResume: the headers of the last load go first.
            orderListAdapter.removeAllHeaderView();
            String orderStatus = shopOrder.getOnlineshopOrderStatus();
            // A null status becomes "" because a switch on a null String throws
            // NullPointerException; "" falls to default, which adds no headers or buttons but
            // still builds the list.
            if (orderStatus == null) {
                orderStatus = "";
            }
            switch (orderStatus) {
                // 0已取消
                case "0":
                    orderStateText = "当前订单状态：超时自动关闭";
                    // For "0" only the right button is set, so the left button keeps whatever
                    // state a previous load left.
                    mAcTvActionRight.setVisibility(View.VISIBLE);
                    mAcTvActionRight.setText("备注");

                    orderListAdapter.addHeaderView(createCancelTopView());

                    // Each load replaces the listener rather than adding one, so repeated resumes
                    // do not stack clicks.
                    mAcTvActionRight.setOnClickListener(view -> showRemarksDialog());

                    break;
                // 1未付款
                case "1":
                    orderStateText = "当前订单状态：商品已拍下，等待买家付款";

                    orderListAdapter.addHeaderView(createDetailTopView());
                    // Headers show in the order added, so the detail header sits above the buyers
                    // header.
                    orderListAdapter.addHeaderView(createBuyersInfoView());

                    // 未付款默认显示备注按钮
                    mAcTvActionLeft.setVisibility(View.GONE);
                    mAcTvActionRight.setVisibility(View.VISIBLE);

                    mAcTvActionRight.setText("备注");
                    mAcTvActionRight.setOnClickListener(view -> showRemarksDialog());

                    break;
                // 2已付款，待发货
                case "2":
                    orderStateText = "当前订单状态：待发货";

                    orderListAdapter.addHeaderView(createDetailTopView());
                    orderListAdapter.addHeaderView(createBuyersInfoView());

                    mAcTvActionLeft.setVisibility(View.VISIBLE);
                    mAcTvActionRight.setVisibility(View.VISIBLE);

                    mAcTvActionLeft.setText("备注");
                    mAcTvActionRight.setText("去发货");
                    mAcTvActionLeft.setOnClickListener(view -> showRemarksDialog());

                    // The lambda captures this call's order and passes its id, order code,
                    // consignee, telephone and address to the shipment page.
                    mAcTvActionRight.setOnClickListener(v -> {
                        // 去发货，进入发货页面
                        ShopShipmentsActivity.start(this, shopOrder.getId(),
                            shopOrder.getOnlineshopOrderCode(), shopOrder.getConsignee(),
                            shopOrder.getTelephone(), shopOrder.getAddress());
                    });

                    break;
                // 3已发货，等待买家确认
                case "3":
                    orderStateText = "当前订单状态：商家已发货，等待买家确认";

                    orderListAdapter.addHeaderView(createDetailTopView());
                    orderListAdapter.addHeaderView(createBuyersInfoView());

                    mAcTvActionLeft.setVisibility(View.VISIBLE);
                    mAcTvActionRight.setVisibility(View.VISIBLE);

                    mAcTvActionLeft.setText("备注");
                    mAcTvActionRight.setText("查看物流");
                    mAcTvActionLeft.setOnClickListener(view -> showRemarksDialog());
                    mAcTvActionRight.setOnClickListener(view -> {
                        // 查看物流，进入物流信息展示页
                        ShopViewLogisticsActivity.start(this, shopOrder.getOnlineshopOrderCode(),
                            shopOrder.getExpressOrderCode());
                    });

                    break;
                // Three statuses share the "trade succeeded" text and the same buttons as status
                // "3".
                case "4":
                case "5":
                case "6":
                    orderStateText = "当前订单状态：交易成功";

                    orderListAdapter.addHeaderView(createDetailTopView());
                    orderListAdapter.addHeaderView(createBuyersInfoView());

                    mAcTvActionLeft.setVisibility(View.VISIBLE);
                    mAcTvActionRight.setVisibility(View.VISIBLE);

                    mAcTvActionLeft.setText("备注");
                    mAcTvActionRight.setText("查看物流");
                    mAcTvActionLeft.setOnClickListener(view -> showRemarksDialog());
                    mAcTvActionRight.setOnClickListener(view -> {
                        // 查看物流，进入物流信息展示页
                        ShopViewLogisticsActivity.start(this, shopOrder.getOnlineshopOrderCode(),
                            shopOrder.getExpressOrderCode());
                    });

                    break;
                default:
                    break;
            }

            // A raw List, because it mixes header, goods and footer beans in display order; an
            // order with two goods gives four items: header, goods, goods, footer.
            List entities = new ArrayList<>();

            String orderId = shopOrder.getId();
            ShopMainOrderListBean.HeaderBean headerBean = new ShopMainOrderListBean.HeaderBean(
                orderId, shopOrder.getOnlineshopOrderStatus(), 1);
            entities.add(headerBean);

            List<ShopMainOrderListBean.OrderGoodsBean> list = shopOrder.getOrderGoods();
            if (list != null) {
                for (ShopMainOrderListBean.OrderGoodsBean goodsBean : list) {
                    // Tags each goods bean in place with the order id before it is added to the
                    // list.
                    goodsBean.setOrderId(orderId);
                    entities.add(goodsBean);
                }
            }

            // This bean is the one the copy buttons in initRecyclerView read the order code,
            // consignee, phone and address from.
            ShopMainOrderListBean.FooterBean footerBean = new ShopMainOrderListBean.FooterBean(
                1, shopOrder.getId(),
                shopOrder.getOnlineshopOrderStatus(), orderId, shopOrder.getOnlineshopOrderCode(),
                shopOrder.getTotalGoodsMoney(), shopOrder.getExpressPrice(),
                shopOrder.getCreateTime(), shopOrder.getCreateTime(), shopOrder.getPayTypeName(),
                shopOrder.getGoodsDeliveryTime(), shopOrder.getGoodsDeliveryTime(),
                shopOrder.getConsignee(), shopOrder.getTelephone(), shopOrder.getAddress(),
                shopOrder.getExpressOrderCode());
            entities.add(footerBean);

            // Replaces the whole item list; the headers added above stay above it.
            orderListAdapter.setList(entities);
        }

    }
}
