/*
 * Shows the detail of one reservation order and lets the user pay, cancel, evaluate or open the
 * shop. start packs the order code, type, state and sec-kill type into the Intent. initView binds
 * the views, reads those extras and builds four list adapters; initData then asks the presenter
 * for the order. The presenter's answers come back through the ReservationOrderView callbacks,
 * chiefly showReservation, which fills the product list and then bindDetail. mOrderType picks one
 * of two layouts, and the bean's status (orderStatus, 0 to 4) picks which sections, codes and
 * buttons are visible. Cancelling runs through a reason picker that is built once and reused.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.EvaluateBusinessActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.mine.adapter.PreferentialInfoAdapter;
import com.quanedex.hqbossapp.mine.adapter.ReservationDetailInfoAdapter;
import com.quanedex.hqbossapp.mine.adapter.ReservationOrderProductAdapter;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;
import com.quanedex.hqbossapp.mine.model.ReservationDetailInfoBean;
import com.quanedex.hqbossapp.mine.model.ReservationOrderBean;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;
import app.client.core.helpers.code.CodeImageUtils;
import app.image.ImageLoaders;
import app.mine.contract.ReservationOrderPresenter;
import app.mine.contract.ReservationOrderView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class ReservationOrderDetailActivity extends MvpActivity<ReservationOrderPresenter> implements ReservationOrderView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_reservation_order_detail)
    public Toolbar mTbReservationOrderDetail;
    @BindView(R.id.cl_order_amount_root)
    public ConstraintLayout mClOrderAmountRoot;
    @BindView(R.id.ac_tv_order_amount_text)
    public AppCompatTextView mAcTvOrderAmountText;
    @BindView(R.id.ac_tv_order_amount)
    public AppCompatTextView mAcTvOrderAmount;
    @BindView(R.id.ac_tv_order_state)
    public AppCompatTextView mAcTvOrderState;
    @BindView(R.id.ac_tv_date)
    public AppCompatTextView mAcTvDate;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.cl_verification_code_root)
    public ConstraintLayout mClVerificationCodeRoot;
    @BindView(R.id.ac_tv_verification_code_title)
    public AppCompatTextView mAcTvVerificationCodeTitle;
    @BindView(R.id.ac_tv_verification_code)
    public AppCompatTextView mAcTvVerificationCode;
    @BindView(R.id.ns_view_ticket_divider)
    public View mViewDividerLook;
    @BindView(R.id.cl_reservation_order_goods)
    public ConstraintLayout mClReservationOrderGoods;
    @BindView(R.id.llc_store_name_root)
    public LinearLayoutCompat mLlcStoreNameRoot;
    @BindView(R.id.llc_store_root)
    public LinearLayoutCompat mLlcStoreRoot;
    @BindView(R.id.ac_iv_store_logo)
    public AppCompatImageView mAcIvStoreLogo;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView mAcTvStoreName;
    @BindView(R.id.ac_iv_store_arrow)
    public AppCompatImageView mAcIvStoreArrow;
    @BindView(R.id.ac_iv_business_detail_image)
    public AppCompatImageView mAcIvBusinessDetailImage;
    @BindView(R.id.ac_tv_business_detail_name)
    public AppCompatTextView mAcTvBusinessDetailName;
    @BindView(R.id.view_package_name_address_divider)
    public View mViewAddressDivider;
    @BindView(R.id.ac_tv_remark)
    public AppCompatTextView mAcTvRemark;
    @BindView(R.id.ac_tv_business_detail_price)
    public AppCompatTextView mAcTvBusinessDetailPrice;
    @BindView(R.id.ac_tv_business_detail_old_price)
    public AppCompatTextView mAcTvBusinessDetailOldPrice;
    @BindView(R.id.cl_reservation_order_bottom_root)
    public ConstraintLayout mClReservationOrderBottomRoot;
    @BindView(R.id.ac_iv_count_down_time_bg)
    public AppCompatImageView mAcIvCountdownTimeBg;
    @BindView(R.id.ct_tv_countdown_time)
    public CountTimeTextView mCtTvCountdownTime;
    @BindView(R.id.ac_tv_max_can_use_deduction_text)
    public AppCompatTextView mAcTvMaxCanUseDeductionText;
    @BindView(R.id.ac_tv_max_can_use_deduction)
    public AppCompatTextView mAcTvMaxCanUseDeduction;
    @BindView(R.id.view_deduction_divider)
    public View mViewDeductionDivider;
    @BindView(R.id.cl_deduction_gold_info_root)
    public ConstraintLayout mClDeductionGoldInfoRoot;
    @BindView(R.id.ac_tv_deduction)
    public AppCompatTextView mAcTvDeduction;
    @BindView(R.id.ac_tv_deduction_subtotal)
    public AppCompatTextView mAcTvDeductionSubtotal;
    @BindView(R.id.ac_tv_max_can_deduction_info)
    public AppCompatTextView mAcTvMaxCanDeductionInfo;
    @BindView(R.id.ac_tv_current_can_use_deduction_gold)
    public AppCompatTextView mAcTvCurrentCanUseDeductionGold;
    @BindView(R.id.ac_tv_value)
    public AppCompatTextView mAcTvValue;
    @BindView(R.id.ac_tv_cancel)
    public AppCompatTextView mAcTvCancel;
    @BindView(R.id.ac_tv_action)
    public AppCompatTextView mAcTvAction;
    @BindView(R.id.ac_im_code)
    public AppCompatImageView mAcImCode;
    @BindView(R.id.nsv_content)
    public NestedScrollView mNsvContent;
    @BindView(R.id.cl_product_root)
    public ConstraintLayout mClProductRoot;
    @BindView(R.id.ac_tv_product_info_title)
    public AppCompatTextView mAcTvProductInfoTitle;
    @BindView(R.id.rv_product)
    public RecyclerView mRvProduct;
    @BindView(R.id.view_product_info_divider)
    public View mViewProductInfoDivider;
    @BindView(R.id.cl_preferential_info_root)
    public ConstraintLayout mClPreferentialInfoRoot;
    @BindView(R.id.ac_tv_preferential_info_title)
    public AppCompatTextView mAcPreferentialInfoTitle;
    @BindView(R.id.rv_preferential_info)
    public RecyclerView mRvPreferentialInfo;
    @BindView(R.id.view_preferential_info_divider)
    public View mViewPreferentialInfoDivider;
    @BindView(R.id.ac_tv_have_preferential_title)
    public AppCompatTextView mAcTvHavePreferentialTitle;
    @BindView(R.id.ac_tv_have_preferential)
    public AppCompatTextView mAcTvHavePreferential;
    @BindView(R.id.ac_tv_real_pay_title)
    public AppCompatTextView mAcTvRealPayTitle;
    @BindView(R.id.ac_tv_real_pay)
    public AppCompatTextView mAcTvRealPay;
    @BindView(R.id.cl_order_info_root)
    public ConstraintLayout mClOrderInfoRoot;
    @BindView(R.id.ac_tv_order_info_title)
    public AppCompatTextView mAcTvOrderInfoTitle;
    @BindView(R.id.rv_order_info)
    public RecyclerView mRvOrderInfo;
    @BindView(R.id.view_order_info_divider)
    public View mViewOrderInfoDivider;
    @BindView(R.id.cl_gift_bag_info_root)
    public ConstraintLayout mClGiftBagInfoRoot;
    @BindView(R.id.ac_tv_gift_bag_inf_title)
    public AppCompatTextView mAcTvGiftBagInfTitle;
    @BindView(R.id.ac_tv_shipping_address_title)
    public AppCompatTextView mAcTvShippingAddressTitle;
    @BindView(R.id.ac_tv_contact_info)
    public AppCompatTextView mAcTvContactInfo;
    @BindView(R.id.ac_tv_address)
    public AppCompatTextView mAcTvAddress;
    @BindView(R.id.ac_iv_package_image)
    public AppCompatImageView mAcIvPackageImage;
    @BindView(R.id.ac_tv_package_name)
    public AppCompatTextView mAcTvPackageName;
    @BindView(R.id.ac_tv_package_price)
    public AppCompatTextView mAcTvPackagePrice;
    @BindView(R.id.view_gift_bag_info_divider)
    public View mViewGiftBagInfoDivider;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;
    @BindView(R.id.cl_reservation_order_detail_root)
    public ConstraintLayout mClReservationOrderDetailRoot;
    @BindView(R.id.ac_tv_package_order_amount_text)
    public AppCompatTextView mAcTvPackageOrderAmountText;
    @BindView(R.id.ac_tv_package_order_amount)
    public AppCompatTextView mAcTvPackageOrderAmount;
    @BindView(R.id.ac_tv_courier_order_no)
    public AppCompatTextView mAcTvCourierOrderNo;
    @BindView(R.id.ac_tv_logistics_state)
    public AppCompatTextView mAcTvLogisticsState;
    @BindView(R.id.ac_tv_courier_order_no_title)
    public AppCompatTextView mAcTvCourierOrderNoTitle;
    @BindView(R.id.rv_unsubscribe_info)
    public RecyclerView mRvUnsubscribeInfo;
    @BindView(R.id.view_unsubscribe_info_divider)
    public View mViewUnsubscribeInfoDivider;
    @BindView(R.id.cl_unsubscribe_info_root)
    public ConstraintLayout mClUnsubscribeInfoRoot;
    @BindView(R.id.ac_tv_unsubscribe_info_title)
    public AppCompatTextView mAcUnsubscribeInfoTitle;
    @BindView(R.id.view_address_divider)
    public View mViewRvPreferentialDivider;
    @BindView(R.id.llc_more_root)
    public LinearLayoutCompat mLlcMoreRoot;
    @BindView(R.id.ac_tv_more)
    public AppCompatTextView mAcTvMore;

    /**
     * Flat product list rebuilt by each showReservation call: every order product followed, for
     * non-"0" categories, by its nested entries; topData and othersData are subList views into it.
     */
    public ArrayList<MultiItemEntity> mData;

    /**
     * Order code, type and state come from the Intent in readIntentExtras and are sent back
     * unchanged in every detail request and cancel call.
     */
    public String mOrderCode;
    /**
     * Chooses the layout in updateLayoutByType: 1 shows the store and package card, 2 shows the
     * amount header and product list; any other value leaves the layout as inflated.
     */
    public int mOrderType;
    public int mOrderState;

    /**
     * Created in initView before any data arrives, because showReservation and bindDetail call
     * setList on them directly.
     */
    public ReservationOrderProductAdapter mProductAdapter;
    public PreferentialInfoAdapter mPreferentialInfoAdapter;
    public ReservationDetailInfoAdapter mOrderInfoAdapter;
    public ReservationDetailInfoAdapter mUnsubscribeInfoAdapter;

    /**
     * Built lazily by initCancelPicker the first time reasons arrive, then reused; onCancelClick
     * uses its null state to decide whether reasons still need loading.
     */
    public OptionsPickerView mPicker;
    /**
     * Indexed by the picker's first option index in the select callback, so its order must match
     * what the picker shows.
     */
    public List<ShopOrderCancelReasonModel> mCancelReasons;
    public ShopOrderCancelReasonModel mSelectedCancelReason;

    /**
     * subList views of mData holding the first three items and the rest; they are only reassigned
     * when an order has more than three items, and they depend on mData not being structurally
     * changed.
     */
    public List<MultiItemEntity> topData;
    public List<MultiItemEntity> othersData;

    /**
     * Size of mData, used to build the "show all" text and the range removed when the list
     * collapses.
     */
    public int mTotalProductCount;
    /**
     * True means the next tap on the more button expands the list; showReservation sets it true
     * whenever it shows only the first three items.
     */
    public boolean flag;
    public String offLineShopId;
    public String secKillType;
    /**
     * Label such as "查看全部7件", kept so collapsing can restore it after the button has shown "收起".
     */
    public String moreText;
    /**
     * Per-unit maximum credit from the reserve product list, set only by the type 1 branch of
     * updateLayoutByType and read by showIntegralAmount.
     */
    public BigDecimal maxDeduction;

    /**
     * Quantity from the bean, set only for type 1 orders; it multiplies both the price and the
     * deduction cap in showIntegralAmount.
     */
    public int mProductCount;
    public BigDecimal packageOldPrice;
    /**
     * Taken from the bean; while true, opening the shop and the status 0 action are refused with a
     * message.
     */
    public boolean mShopFrozen;
    /**
     * Order state from getReserveOrderStats: 0 unpaid, 1 to consume, 2 to evaluate, 3 consumed, 4
     * unsubscribed, going by the labels set in updateOrderStatus.
     */
    public int orderStatus;
    /**
     * Last bean passed to bindDetail; stays null until the first detail response is bound.
     */
    public ReservationOrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_order_detail;
    }

    /**
     * Starts this screen with FLAG_ACTIVITY_NEW_TASK, which lets callers pass a non-Activity
     * Context; the int extras are read back with defaults 1 and 0 when missing.
     */
    public static void start(Context context, String reserveOrderCode, String roleType, String state, int orderType, int orderState, String secKillType) {
        Intent starter = new Intent(context, ReservationOrderDetailActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("key_order_code", reserveOrderCode);
        starter.putExtra("key_list_name", roleType);
        starter.putExtra("key_image", state);
        starter.putExtra("key_order_type", orderType);
        starter.putExtra("key_order_state", orderState);
        starter.putExtra("key_sec_kill_type", secKillType);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must run before loadDetailData, since the request body is built from mOrderCode,
        // mOrderState and mOrderType.
        readIntentExtras();

        setStatusBarColor(R.color.colorPrimary);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.mine_reservation_order_detail_title);
        mTbReservationOrderDetail.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        // Adapters are created here so they exist before the first response reaches
        // showReservation.
        initProductRecycler();
        initPreferentialRecycler();
        initOrderInfoRecycler();
        initUnsubscribeRecycler();
    }

    @Override
    public void initData() {
        super.initData();
        // First detail request; later reloads happen after a cancel result.
        loadDetailData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProductList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public app.mine.presenter.ReservationOrderPresenter createPresenter() {
        return new app.mine.presenter.ReservationOrderPresenter(this);
    }

    /**
     * 读取 Intent 附加数据
     */
    public final void readIntentExtras() {
        // With a null Intent the fields keep their Java defaults (null code, type 0, state 0),
        // whereas a missing extra on a present Intent gives type 1 and state 0.
        Intent intent = getIntent();
        if (intent != null) {
            mOrderCode = intent.getStringExtra("key_order_code");
            intent.getStringExtra("key_list_name");
            intent.getStringExtra("key_image");
            mOrderType = intent.getIntExtra("key_order_type", 1);
            mOrderState = intent.getIntExtra("key_order_state", 0);
            secKillType = intent.getStringExtra("key_sec_kill_type");
        }
    }

    @Override
    public void showCancelReasons(List<ShopOrderCancelReasonModel> cancelReasonModels) {
        // Stores the reasons and builds and shows the picker; once built, the picker keeps this
        // first list even if later calls replace mCancelReasons.
        mCancelReasons = cancelReasonModels;
        initCancelPicker();
    }

    @Override
    public void showCancelResult(Object object) {
        // Reloads the detail so the new order state drives the visible sections.
        loadDetailData();
    }

    @Override
    public void showSubmitResult(ReserveShopSubmitModel data) {
        // A null result is ignored; otherwise the submit model goes to the cashier screen with
        // mode 2.
        if (data != null) {
            CashierActivity.startForReserve(activity, 2, data, true);
        }

    }

    @OnClick({R.id.ac_tv_back, R.id.llc_store_name_root, R.id.ac_tv_cancel, R.id.ac_tv_action, R.id.ac_tv_more})
    public void onClick(View view) {
        // One handler for all ButterKnife-bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.llc_store_name_root:
                // Frozen shops can't be opened; the click ends here with a message.
                if (mShopFrozen) {
                    showMessage("很抱歉,该商家已被冻结..");
                    return;
                }
                SortInfoActivity.start((Context) this, offLineShopId);
                break;
            case R.id.ac_tv_cancel:
                onCancelClick();
                break;
            case R.id.ac_tv_action:
                onActionClick();
                break;
            case R.id.ac_tv_more:
                // Expanding appends othersData after the three shown items; collapsing removes
                // those items and tells the adapter a range starting at position 3 was removed.
                // Example: with 7 items, collapse reports 4 removed items at positions 3 to 6.
                if (flag) {
                    mAcTvMore.setText("收起");
                    mAcTvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_shop_circarricxls_onn, 0);
                    mProductAdapter.addData(othersData);
                } else {
                    mAcTvMore.setText(moreText);
                    mAcTvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_shop_circarricxls_off, 0);
                    mProductAdapter.getData().removeAll(othersData);
                    mProductAdapter.notifyItemRangeRemoved(3, mTotalProductCount - 3);
                }
                // Flipped after either branch so taps alternate between expand and collapse.
                flag = !flag;
                break;
            default:
                break;
        }
    }

    /**
     * First tap only requests reasons; the picker is built and shown in showCancelReasons once
     * they arrive. Later taps reuse the built picker and darken the status bar to match its
     * overlay.
     */
    public final void onCancelClick() {
        // 请求取消原因
        if (mPicker == null) {
            presenter.refresh();
        } else {
            initCancelPicker();
            mPicker.show();
            setStatusBarColor(R.color.pickerview_bgColor_overlay);
        }
    }


    /**
     * Only states 0 and 2 have an action: state 0 calls cancelOrder unless the shop is frozen,
     * state 2 opens the evaluation screen with request code 101; other states do nothing.
     */
    public final void onActionClick() {
        switch (orderStatus) {
            case 0:
                if (mShopFrozen) {
                    showMessage("很抱歉,该商家已被冻结..");
                    return;
                }
                cancelOrder();
                break;
            case 2:
                EvaluateBusinessActivity.start(activity, offLineShopId, 101);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order code and type from the Intent to presenter.cancelReservation; the presenter
     * handles the response.
     */
    public final void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", mOrderCode);
        params.put("type", mOrderType);
        presenter.cancelReservation(params);
    }

    public final void loadDetailData() {
        // The request body carries the member id from HqConfig, two zero arguments, then the order
        // code, state and type read from the Intent.
        OrderReservListRequestBody requestBody = new OrderReservListRequestBody(String.valueOf(HqConfig.getMemberId()), 0, 0, mOrderCode, mOrderState, mOrderType);
        presenter.loadReservations(requestBody);
    }

    @Override
    public void showReservation(ReservationOrderBean data) {
        // A null bean skips the list entirely but still reaches bindDetail, which returns at once.
        // mShopFrozen is refreshed first so click guards match the latest data.
        if (data != null) {
            mShopFrozen = data.isOfflineshopFrozen();
            List<ReservationOrderBean.OrderProductsBean> orderProducts = data.getOrderProducts();
            mData = new ArrayList<>();
            if (orderProducts != null && !orderProducts.isEmpty()) {
                for (ReservationOrderBean.OrderProductsBean orderProduct : orderProducts) {
                    // Category "0" products are added alone as item type 0; any other category
                    // becomes item type 1 followed by its nested entries. Example: A ("0") and B
                    // (other, 3 entries) give [A, B, b1, b2, b3], 5 items.
                    if ("0".equals(orderProduct.getProductCategory())) {
                        orderProduct.setItemType(0);
                        mData.add(orderProduct);
                    } else {
                        orderProduct.setItemType(1);
                        mData.add(orderProduct);
                        List<ReservationOrderBean.OrderProductsBean.SimpleShopProductDtosBean> simpleShopProductDtos = orderProduct.getSimpleShopProductDtos();
                        if (simpleShopProductDtos != null && !simpleShopProductDtos.isEmpty()) {
                            mData.addAll(simpleShopProductDtos);
                        }
                    }
                }
            }
            // More than three items shows only the first three plus a more button. With the 5-item
            // example, topData is [A, B, b1], othersData is [b2, b3] and the button reads
            // "查看全部5件".
            mTotalProductCount = mData.size();
            if (mTotalProductCount > 3) {
                mLlcMoreRoot.setVisibility(View.VISIBLE);
                moreText = String.format("查看全部%d件", mTotalProductCount);
                mAcTvMore.setText(moreText);
                mAcTvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_shop_circarricxls_off, 0);
                topData = mData.subList(0, 3);
                othersData = mData.subList(3, mTotalProductCount);
                mProductAdapter.setList(topData);
                flag = true;
            } else {
                // Three or fewer items are shown in full and the more button is hidden.
                mLlcMoreRoot.setVisibility(View.GONE);
                mProductAdapter.setList(mData);
            }
        }
        // Runs after the list is filled so bindDetail sees the same bean; a null bean makes it
        // return without changes.
        bindDetail(data);
    }

    /**
     * Order matters: orderStatus must be stored before updateLayoutByType, which uses it for the
     * code image margin, and updateLayoutByType must run before updateOrderStatus, which reads the
     * maxDeduction it sets.
     */
    public final void bindDetail(ReservationOrderBean data) {
        if (data == null) {
            return;
        }
        orderBean = data;
        offLineShopId = data.getOffLineShopId();
        orderStatus = data.getReserveOrderStats();
        updateLayoutByType(data);
        updateOrderStatus(data);

        bindPackageOrder(data);

        // Each discount becomes one row tagged with a type number (0 to 7) only when its amount is
        // strictly positive; zero or negative amounts add no row.
        List<ReservationOrderBean.RightBean> rightBeans = new ArrayList<>();

        ReservationOrderBean.RuleBean rule = data.getRule();
        if (rule != null && BigDecimal.ZERO.compareTo(rule.getAmount()) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(rule.getAmount(), rule.getDetail(), 0));
        }

        ReservationOrderBean.RightBean right = data.getRight();
        if (right != null && BigDecimal.ZERO.compareTo(right.getAmount()) < 0) {
            // Sets the type on the bean's own right object before adding it.
            right.setType(1);
            rightBeans.add(right);
        }

        BigDecimal giveBalanceDiscountAmount = data.getGiveBalanceDiscountAmount(); // 赠送账户抵扣
        if (BigDecimal.ZERO.compareTo(giveBalanceDiscountAmount) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(giveBalanceDiscountAmount, "赠送账户抵扣", 2));
        }

        BigDecimal chargeBalanceDiscountAmount = data.getChargeBalanceDiscountAmount(); // 充值账户抵扣
        if (BigDecimal.ZERO.compareTo(chargeBalanceDiscountAmount) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(chargeBalanceDiscountAmount, "充值账户抵扣", 3));
        }

        BigDecimal onlineCreditTotal = data.getOnlineCreditTotal(); // 抵扣金抵扣
        if (BigDecimal.ZERO.compareTo(onlineCreditTotal) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(onlineCreditTotal, "抵扣金抵扣", 4));
        }

        BigDecimal paySubsidyAmount = data.getPaySubsidyAmount(); // 支付补贴金抵扣
        if (BigDecimal.ZERO.compareTo(paySubsidyAmount) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(paySubsidyAmount, "支付补贴金抵扣", 7));
        }

        BigDecimal useOnlineCredit = data.getUseOnlineCredit(); // 现金抵扣
        if (BigDecimal.ZERO.compareTo(useOnlineCredit) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(useOnlineCredit, "现金抵扣", 5));
        }

        BigDecimal useCommonCredit = data.getUseCommonCredit(); // 通用金抵扣
        if (BigDecimal.ZERO.compareTo(useCommonCredit) < 0) {
            rightBeans.add(new ReservationOrderBean.RightBean(useCommonCredit, "通用金抵扣", 6));
        }

        // The discount section is hidden when there are no rows or the order is unpaid (state 0),
        // and its list is cleared so no old rows remain.
        if (rightBeans.isEmpty() || orderStatus == 0) {
            mPreferentialInfoAdapter.setList((Collection) null);
            mClPreferentialInfoRoot.setVisibility(View.GONE);
        } else {
            mClPreferentialInfoRoot.setVisibility(View.VISIBLE);
            mPreferentialInfoAdapter.setList(rightBeans);
        }
        // toPlainString keeps amounts out of exponent form, so a value such as 1E+2 shows as
        // "100".
        mAcTvHavePreferential.setText("¥" + data.getDiscountsAcount().toPlainString());
        mAcTvRealPay.setText("¥" + data.getCashAmount().toPlainString());

        // Order info always has number, time, name and phone; quantity is inserted after the time
        // only for type 1 orders.
        ArrayList<ReservationDetailInfoBean> orderInfoData = new ArrayList<>();
        orderInfoData.add(new ReservationDetailInfoBean("订单编号", data.getReserveOrderCode()));
        orderInfoData.add(new ReservationDetailInfoBean("下单时间", data.getCreateTime()));

        if (1 == mOrderType) {
            mProductCount = data.getProductCount();
            orderInfoData.add(new ReservationDetailInfoBean("数量", mProductCount + ""));
        }
        orderInfoData.add(new ReservationDetailInfoBean("姓名", data.getContactName()));
        orderInfoData.add(new ReservationDetailInfoBean("手机号", data.getMobile()));
        mOrderInfoAdapter.setList(orderInfoData);

        // Unsubscribe rows are filled only for state 4, where updateOrderStatus also makes that
        // section visible.
        if (orderStatus == 4) {
            ArrayList<ReservationDetailInfoBean> unsubscribeInfoData = new ArrayList<>();
            unsubscribeInfoData.add(new ReservationDetailInfoBean("退订原因", data.getAbolishReason()));
            unsubscribeInfoData.add(new ReservationDetailInfoBean("申请时间", data.getAbolishTime()));
            mUnsubscribeInfoAdapter.setList(unsubscribeInfoData);
        }
    }

    /**
     * Fills the gift bag section only when secKillType is "1", the order type is 1 and the bean
     * has a package order; any other case returns and leaves the section as it was.
     */
    public final void bindPackageOrder(ReservationOrderBean data) {
        if (secKillType == null) {
            return;
        }
        if (mOrderType != 1) {
            return;
        }
        if ("1".equals(secKillType)) {
            // 秒杀类型为1时,有礼包订单信息显示
            ReservationOrderBean.TopMemberSkceillPackageOrderBean topMemberSkceillPackageOrder = data.getTopMemberSkceillPackageOrder();
            if (topMemberSkceillPackageOrder == null) {
                return;
            }
            mClGiftBagInfoRoot.setVisibility(View.VISIBLE);
            mAcTvContactInfo.setText(topMemberSkceillPackageOrder.getContactPerson() + "  " + topMemberSkceillPackageOrder.getContactPhone());
            mAcTvAddress.setText(topMemberSkceillPackageOrder.getReceiveAddress());
            ImageLoaders.loadRoundedCorners(this, topMemberSkceillPackageOrder.getPackageImg(), mAcIvPackageImage);
            mAcTvPackageName.setText(topMemberSkceillPackageOrder.getPackageName());
            // Price is shown with a separate "¥" prefix span built by SpanStringUtils.
            mAcTvPackagePrice.setText(SpanStringUtils.createBoldSuffixSpan("¥", topMemberSkceillPackageOrder.getPackagePrice().toPlainString(), 12, 0));
            // 已消费时显示发货单号
            if (orderStatus == 3) {
                mAcTvCourierOrderNoTitle.setVisibility(View.VISIBLE);
                mAcTvCourierOrderNo.setVisibility(View.VISIBLE);
                mAcTvCourierOrderNo.setText(topMemberSkceillPackageOrder.getExpressOrderCode());
            }
            // A null package status becomes "" because a Java switch on a null String throws;
            // unknown values map to -1, which leaves the logistics label unchanged.
            int packageOrderStatus = 2;
            String status = topMemberSkceillPackageOrder.getPackageOrderStatus() == null ? "" : topMemberSkceillPackageOrder.getPackageOrderStatus();
            switch (status) {
                case "0": // 待验证
                    packageOrderStatus = 0;
                    break;
                case "1": // 待发货
                    packageOrderStatus = 1;
                    break;
                case "2": // 已发货
                    packageOrderStatus = 2;
                    break;
                case "3": // 已签收
                    packageOrderStatus = 3;
                    break;
                case "4": // 已退订
                    packageOrderStatus = 4;
                    break;
                default:
                    packageOrderStatus = -1;
                    break;
            }
            // Each known status code sets its own logistics label; -1 falls to default and sets
            // nothing.
            switch (packageOrderStatus) {
                case 0:
                    mAcTvLogisticsState.setText("待验证");
                    break;

                case 1:
                    mAcTvLogisticsState.setText("待发货");
                    break;

                case 2:
                    mAcTvLogisticsState.setText("已发货");
                    break;

                case 3:
                    mAcTvLogisticsState.setText("已签收");
                    break;

                case 4:
                    mAcTvLogisticsState.setText("已退订");
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Sets the status badge and toggles the date, code, deduction, bottom bar and unsubscribe
     * sections for the bean's state; an unknown state changes nothing.
     */
    public final void updateOrderStatus(ReservationOrderBean data) {
        switch (orderStatus) {
            case 0:
                mAcTvOrderState.setText("待付款");
                mAcTvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                mAcTvOrderState.setBackgroundResource(R.drawable.shape_order_state_35cb94_bg);

                mAcTvDate.setVisibility(View.GONE);
                mClVerificationCodeRoot.setVisibility(View.GONE);

                mClReservationOrderBottomRoot.setVisibility(View.VISIBLE);
                mAcTvAction.setBackgroundResource(R.drawable.shape_ff1b1b_ff8787_circle_solid_bg);
                mClUnsubscribeInfoRoot.setVisibility(View.GONE);
                mAcTvCancel.setVisibility(View.VISIBLE);
                // The deduction section is only for type 1 unpaid orders; type 2 shows its pay
                // amount from updateLayoutByType instead.
                if (1 == mOrderType) {
                    mClDeductionGoldInfoRoot.setVisibility(View.VISIBLE);
                    // maxDeduction is set by the type 1 branch of updateLayoutByType, and stays
                    // null when the bean has no reserve product list. The integral request
                    // answers through showIntegralAmount, which fills in the pay amount.
                    if (maxDeduction != null) {
                        mAcTvMaxCanUseDeduction.setText("-" + maxDeduction.toPlainString());

                        presenter.loadData();
                    }
                } else {
                    mClDeductionGoldInfoRoot.setVisibility(View.GONE);
                }
                break;

            case 1:
                mAcTvOrderState.setText("待消费");
                mAcTvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                mAcTvOrderState.setBackgroundResource(R.drawable.shape_order_state_ff1b1b_bg);
                mClDeductionGoldInfoRoot.setVisibility(View.GONE);

                if (1 == mOrderType) {
                    // Type 1 orders show their end time as the validity date, or hide the date if
                    // it is empty.
                    String date = data.getEndTime();
                    if (TextUtils.isEmpty(date)) {
                        mAcTvDate.setVisibility(View.GONE);
                    } else {
                        mAcTvDate.setText("有效期：" + date);
                    }
                } else {
                    mAcTvDate.setVisibility(View.GONE);
                }

                // The image must be visible before loadQrCode, because its callback only sets the
                // bitmap while the view is visible.
                mAcImCode.setVisibility(View.VISIBLE);
                loadQrCode(data);

                mClVerificationCodeRoot.setVisibility(View.VISIBLE);
                // The code views are marked selected here and unselected in showVerificationCode,
                // so any selection-based styling tells an active code apart from a used one.
                mClVerificationCodeRoot.setSelected(true);
                mAcTvVerificationCodeTitle.setSelected(true);
                mAcTvVerificationCode.setSelected(true);
                mAcTvVerificationCode.setText(data.getCaptcha());

                mClReservationOrderBottomRoot.setVisibility(View.VISIBLE);
                mAcTvAction.setVisibility(View.GONE);
                mAcTvCancel.setVisibility(View.VISIBLE);

                mClUnsubscribeInfoRoot.setVisibility(View.GONE);
                break;

            case 2:
                mAcTvOrderState.setText("待评价");
                mAcTvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_FF1B1B));
                mAcTvOrderState.setBackgroundResource(R.drawable.shape_order_state_fff1f1_bg);
                mAcTvDate.setVisibility(View.GONE);
                mClDeductionGoldInfoRoot.setVisibility(View.GONE);

                showVerificationCode(data.getCaptcha());

                mClReservationOrderBottomRoot.setVisibility(View.VISIBLE);
                mAcTvAction.setText("去评价");
                mAcTvAction.setBackgroundResource(R.drawable.shape_ff1b1b_ff8787_circle_solid_bg);
                mClUnsubscribeInfoRoot.setVisibility(View.GONE);
                break;

            case 3:
                mAcTvOrderState.setText("已消费");
                mAcTvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_FA6700));
                mAcTvOrderState.setBackgroundResource(R.drawable.shape_order_state_fbf2e0_bg);
                mAcTvDate.setVisibility(View.GONE);
                mClDeductionGoldInfoRoot.setVisibility(View.GONE);

                showVerificationCode(data.getCaptcha());

                mClReservationOrderBottomRoot.setVisibility(View.GONE);
                mClUnsubscribeInfoRoot.setVisibility(View.GONE);
                break;

            case 4:
                mAcTvOrderState.setText("退订成功");
                mAcTvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mAcTvOrderState.setBackgroundResource(R.drawable.shape_order_state_eeeeee_bg);

                mAcTvDate.setVisibility(View.GONE);
                mClDeductionGoldInfoRoot.setVisibility(View.GONE);

                // An unsubscribed order with no captcha hides both the code section and the image;
                // otherwise the code is shown as used.
                if (TextUtils.isEmpty(data.getCaptcha())) {
                    mClVerificationCodeRoot.setVisibility(View.GONE);
                    mAcImCode.setVisibility(View.GONE);
                } else {
                    showVerificationCode(data.getCaptcha());
                }
                mClReservationOrderBottomRoot.setVisibility(View.GONE);
                mClUnsubscribeInfoRoot.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the captcha as a used code: no image, unselected views and struck-through text. The
     * value 17 is Paint.ANTI_ALIAS_FLAG (1) plus Paint.STRIKE_THRU_TEXT_FLAG (16), and setFlags
     * replaces the paint's other flags.
     */
    public final void showVerificationCode(String captcha) {
        mClVerificationCodeRoot.setVisibility(View.VISIBLE);
        mClVerificationCodeRoot.setSelected(false);
        mAcImCode.setVisibility(View.GONE);
        mAcTvVerificationCodeTitle.setSelected(false);
        mAcTvVerificationCode.setSelected(false);
        mAcTvVerificationCode.setText(captcha);
        mAcTvVerificationCode.getPaint().setFlags(17);
    }

    /**
     * 生成订单码图片
     *
     * @param data
     */
    @SuppressLint("CheckResult")
    public final void loadQrCode(ReservationOrderBean data) {
        Observable.just(data)
                .map(data1 -> {
                    int width = DensityUtils.dpToPx(313.0F);
                    int height = DensityUtils.dpToPx(105.0F);
                    return CodeImageUtils.createCodeImage(data.getId() + data.getCaptcha(), width, height, 0);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // Skips the bitmap if the image view has been hidden by the time generation
                    // finishes.
                    if (mAcImCode.getVisibility() == View.VISIBLE) {
                        mAcImCode.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * Re-anchors the verification code section for the order type. Every other vertical constraint
     * is reset to UNSET first so only one anchor remains, and both param objects are written back
     * at the end of the method.
     */
    public final void updateLayoutByType(ReservationOrderBean data) {
        ConstraintLayout.LayoutParams verificationCodeLayoutParams = (ConstraintLayout.LayoutParams) mClVerificationCodeRoot.getLayoutParams();
        ConstraintLayout.LayoutParams qrcodeLayoutParams = (ConstraintLayout.LayoutParams) mAcImCode.getLayoutParams();
        switch (mOrderType) {
            case 1:
                mClOrderAmountRoot.setVisibility(View.GONE);
                mClProductRoot.setVisibility(View.GONE);
                mLlcStoreNameRoot.setVisibility(View.VISIBLE);
                mClReservationOrderGoods.setVisibility(View.VISIBLE);

                verificationCodeLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                verificationCodeLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                verificationCodeLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                verificationCodeLayoutParams.topToBottom = mClReservationOrderGoods.getId();
                verificationCodeLayoutParams.topMargin = DensityUtils.dpToPx(15.0F);
                // Type 1 code image gets a 41 dp bottom margin only while the order is waiting to
                // be consumed, otherwise 20 dp.
                if (orderStatus == 1) {
                    qrcodeLayoutParams.bottomMargin = DensityUtils.dpToPx(41.0F);
                } else {
                    qrcodeLayoutParams.bottomMargin = DensityUtils.dpToPx(20.0F);
                }

                mAcTvStoreName.setText(data.getShopName());
                ReservationOrderBean.ReserveProductListBean reserveProductList = data.getReserveProductList();
                // Without a reserve product list the branch stops early, leaving the package card,
                // maxDeduction and packageOldPrice unset; the layout params below are still
                // applied.
                if (reserveProductList == null) {
                    break;
                }
                ImageLoaders.loadRoundedCorners(this, reserveProductList.getSharePackageImg(), mAcIvBusinessDetailImage);
                mAcTvBusinessDetailName.setText(reserveProductList.getSharePackageName());

                packageOldPrice = reserveProductList.getSharePackageOldPrice();
                mAcTvBusinessDetailPrice.setText(SpanStringUtils.createSizedDecimalSpan("¥", BigDecimalUtil.trimZeroDecimal(packageOldPrice.toPlainString()), 13, 0));
                mAcTvBusinessDetailOldPrice.getPaint().setFlags(17);
                // The market price is shown struck through, using the same paint flags as a used
                // code.
                mAcTvBusinessDetailOldPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(reserveProductList.getSharePackageMarketPrice().toPlainString()));

                //页面最多可抵扣
                maxDeduction = reserveProductList.getCreditAmount();
                mAcTvMaxCanDeductionInfo.setText(getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, BigDecimalUtil.trimZeroDecimal(maxDeduction.toPlainString())));

                mAcTvRemark.setText("随时退 | 到店消费");

                // Type 1 shows the order amount in the package row; type 2 hides that row and uses
                // the header instead.
                mAcTvPackageOrderAmountText.setVisibility(View.VISIBLE);
                mAcTvPackageOrderAmount.setVisibility(View.VISIBLE);
                mAcTvPackageOrderAmount.setText("¥" + data.getOrderAmount().toPlainString());

                break;
            case 2:
                mClOrderAmountRoot.setVisibility(View.VISIBLE);
                mClProductRoot.setVisibility(View.VISIBLE);
                mLlcStoreNameRoot.setVisibility(View.GONE);
                mClReservationOrderGoods.setVisibility(View.GONE);

                mAcTvPackageOrderAmountText.setVisibility(View.GONE);
                mAcTvPackageOrderAmount.setVisibility(View.GONE);

                verificationCodeLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                verificationCodeLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                verificationCodeLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                // Type 2 pins the code section to the top of the amount header with a 95 dp
                // offset.
                verificationCodeLayoutParams.topToTop = mClOrderAmountRoot.getId();
                verificationCodeLayoutParams.topMargin = DensityUtils.dpToPx(95.0F);
                qrcodeLayoutParams.bottomMargin = DensityUtils.dpToPx(20.0F);

                // The same formatted amount is used for the header and the pay button, so they
                // always match.
                String orderAmount = BigDecimalUtil.scaleTo2Down(data.getOrderAmount()).toPlainString();
                mAcTvOrderAmount.setText(SpanStringUtils.createBoldSuffixSpan("¥", orderAmount, 17, 0));
                mAcTvAction.setText(String.format("¥%s 去支付", orderAmount));
                break;

            default:
                break;
        }
        mClVerificationCodeRoot.setLayoutParams(verificationCodeLayoutParams);
        mAcImCode.setLayoutParams(qrcodeLayoutParams);

    }

    @Override
    public void showIntegralAmount(EnjoyShopIntegralAmountBean bean) {
        mAcTvCurrentCanUseDeductionGold.setText(String.format("您当前可用%s：%s", bean.getCommonCreditName(), bean.getOnlineCreditAmount().toPlainString()));

        BigDecimal creditAmount = bean.getCreditAmount();
        BigDecimal maxCanUse;
        // Zero or negative credit means nothing can be deducted, so toPay is the full price times
        // the count.
        if (creditAmount.compareTo(BigDecimal.ZERO) <= 0) {
            maxCanUse = BigDecimal.ZERO;
        } else {
            maxCanUse = maxDeduction.multiply(BigDecimalUtil.toBigDecimal2("" + mProductCount));
            if (maxCanUse.compareTo(creditAmount) >= 0) {
                maxCanUse = creditAmount;
            }
        }
        BigDecimal deduction;
        // The per-unit subtotal subtracts the smaller of the per-unit cap and the available
        // credit.
        if (maxDeduction.compareTo(creditAmount) > 0) {
            deduction = packageOldPrice.subtract(creditAmount);
        } else {
            deduction = packageOldPrice.subtract(maxDeduction);
        }
        BigDecimal toPay = packageOldPrice.multiply(BigDecimalUtil.toBigDecimal2("" + mProductCount)).subtract(maxCanUse);

        mAcTvDeductionSubtotal.setText(SpanStringUtils.createBoldSuffixSpan("¥", BigDecimalUtil.scaleTo2Down(deduction).toPlainString(), 13, 0));
        mAcTvAction.setText(String.format("¥%s 去支付", BigDecimalUtil.scaleTo2Down(toPay).toPlainString()));
    }

    /**
     * 取消原因选择器
     */
    public final void initCancelPicker() {
        if (mPicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                ShopOrderCancelReasonModel cancelReason = mCancelReasons.get(options1);
                mSelectedCancelReason = cancelReason;
                submitCancelReason();
            });
            pickerBuilder.setContentTextSize(14);
            pickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            // Custom layout: the finish button calls returnData, which fires the select callback
            // above, then closes; the cancel button only closes.
            pickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(v12 -> {
                    mPicker.returnData();
                    mPicker.dismiss();
                });
                ivCancel.setOnClickListener(v1 -> mPicker.dismiss());
            });
            pickerBuilder.setItemVisibleCount(5);
            pickerBuilder.setLineSpacingMultiplier(4.0f);
            pickerBuilder.setDividerType(WheelView.DividerType.WRAP);
            // Attached to the page root so the overlay covers this screen; dismissing restores the
            // primary status bar colour.
            pickerBuilder.setDecorView(mClReservationOrderDetailRoot);
            pickerBuilder.setOutSideColor(getResources().getColor(R.color.pickerview_bgColor_overlay));
            mPicker = pickerBuilder.build();

            mPicker.setSelectOptions(0, 1);
            mPicker.setPicker(mCancelReasons);
            mPicker.setOnDismissListener(v -> setStatusBarColor(R.color.colorPrimary));
        }
        mPicker.show();
        setStatusBarColor(R.color.pickerview_bgColor_overlay);
    }

    /**
     * Sends orderStatus "1" when the order is unpaid and "0" for every other state. With no
     * selected reason it shows a message and returns without calling the presenter.
     */
    public final void submitCancelReason() {
        Map<String, Object> params = new HashMap<>(3);
        params.put("ordeCode", mOrderCode);
        if (orderStatus == 0) {
            params.put("orderStatus", "1");
        } else {
            params.put("orderStatus", "0");
        }
        if (mSelectedCancelReason == null) {
            showMessage("请先选择取消原因");
            return;
        }
        params.put("abolishReason", mSelectedCancelReason.getDicValue());
        presenter.submitReservation(params);
    }

    /**
     * 订单信息
     */
    public final void initOrderInfoRecycler() {
        // Vertical lists; the adapters are kept in fields so bindDetail can replace their data.
        mRvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        mOrderInfoAdapter = new ReservationDetailInfoAdapter();
        mRvOrderInfo.setAdapter(mOrderInfoAdapter);
    }

    /**
     * 优惠信息
     */
    public final void initPreferentialRecycler() {
        mRvPreferentialInfo.setLayoutManager(new LinearLayoutManager(this));
        mPreferentialInfoAdapter = new PreferentialInfoAdapter();
        mRvPreferentialInfo.setAdapter(mPreferentialInfoAdapter);
    }

    /**
     * 产品信息
     */
    public final void initProductRecycler() {
        mRvProduct.setLayoutManager(new LinearLayoutManager(this));
        mProductAdapter = new ReservationOrderProductAdapter();
        mRvProduct.setAdapter(mProductAdapter);
    }

    /**
     * 退订信息
     */
    public final void initUnsubscribeRecycler() {
        mRvUnsubscribeInfo.setLayoutManager(new LinearLayoutManager(this));
        mUnsubscribeInfoAdapter = new ReservationDetailInfoAdapter();
        mRvUnsubscribeInfo.setAdapter(mUnsubscribeInfoAdapter);
    }

    /**
     * Does nothing until bindDetail has stored a bean, which includes the onResume that runs
     * before the first response.
     */
    public final void loadProductList() {
        final ReservationOrderBean data = orderBean;
        if (data == null) {
            return;
        }
        data.getReserveProductList();
    }

    /**
     * reset clears the previous ImmersionBar setup each time, so only the given status colour
     * applies; the toolbar is used as the title bar, and the navigation bar stays colorPrimary
     * with dark icons.
     */
    public final void setStatusBarColor(int colorId) {
        ImmersionBar.with(this)
                .reset()
                .titleBar(R.id.tb_reservation_order_detail)
                .statusBarColor(colorId)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }
}
