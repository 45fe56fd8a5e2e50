/*
 * Drives an order-confirmation screen for two paths: a cart checkout and a single-goods checkout
 * built from spec values carried in the launching Intent. initView reads the Intent and builds a
 * list with a header (the address card) and a footer (credit and payment totals). It then either
 * rebuilds a single-goods list in refreshOrderData or waits for a sticky CartEvent, whose items
 * bindCartItems groups by shop. showConfirmOrder fills the totals, either from a preloaded
 * ConFirmOrderBean or after requestOrderInfo asks the presenter. Submitting needs loaded order
 * info and an address, and builds a parameter map for presenter.prepareOrder; showPayInfo then
 * opens the cashier, while an AddressEvent of type 2 replaces the address and asks for order info
 * again.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ConfirmOrderAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy.CartsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean.SpecValueBean;
import com.quanedex.hqbossapp.enjoyshopping.model.OrderAmountNoteBean;
import com.quanedex.hqbossapp.enjoyshopping.model.OrderPayInfoModel;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel.ListBean;
import com.quanedex.hqbossapp.event.AddressEvent;
import com.quanedex.hqbossapp.event.CartEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.mine.activity.ReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.logic.huaqi.R;

import shop.presenter.OrderConfirmPresenter;
import shop.presenter.OrderConfirmView;
import app.shop.presenter.OrderPresenter;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.SpanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 提交订单页面
 */
public class ConfirmOrderActivity extends MvpActivity<OrderConfirmPresenter> implements OrderConfirmView {
    
    /**
     * Source codes stored under the "key_type" extra and copied into orderType; they decide which
     * extras readIntentArgs reads and which path submitOrder takes.
     */
    private     static final int TYPE_CART_SOURCE      = 0; // 购物车来源
    private     static final int TYPE_DETAIL_SOURCE    = 1; // 详情页来源
    public      static final int TYPE_HAPPINESS_ORDER_CONFIRM  = 3; // 幸福分来源
    
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView        mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView        mAcTvTitle;
    @BindView(R.id.tb_confirm_order)
    public Toolbar                  mTbConfirmOrder;
    @BindView(R.id.rv_confirm_order)
    public RecyclerView             mRvConfirmOrder;
    @BindView(R.id.view_bottom_root_top_divider)
    public View                     mViewBottomRootTopDivider;
    @BindView(R.id.ac_tv_goods_num)
    public AppCompatTextView        mAcTvGoodsNum;
    @BindView(R.id.ac_tv_goods_total_amount)
    public AppCompatTextView        mAcTvGoodsTotalAmount;
    @BindView(R.id.ac_tv_submit_order)
    public AppCompatTextView        mAcTvSubmitOrder;
    @BindView(R.id.cl_bottom_root)
    public ConstraintLayout         mClBottomRoot;
    
    /**
     * Stays at the cart source when the Intent is null or has no "key_type" extra.
     */
    public int                      orderType = TYPE_CART_SOURCE;
    public AddressBean              address;
    /**
     * Built by bindCartItems with one CartsBean (cart id and quantity) per cart goods row, and
     * sent as "carts" by submitCartOrder.
     */
    public ArrayList<CartsBean>     carts;
    
    public ConfirmOrderAdapter      adapter;
    public AppCompatTextView        addAddressView;
    public ConstraintLayout         addressLayout;
    public AppCompatTextView        userNameView;
    public AppCompatTextView        userPhoneView;
    public AppCompatTextView        receiverAddressView;
    
    /**
     * -1 means no address is shown. showAddress sets it, back to -1 for a null address, and
     * hasAddress gates submit on it.
     */
    public int                      addressId = -1;
    public AppCompatTextView        integralLessView;   // 积分抵扣
    public AppCompatTextView        integralDeductView; // 已抵扣抵扣
    public AppCompatTextView        integralTotalView;  // 持有积分
    public AppCompatTextView        deductView;         // 支付
    
    /**
     * Request body for order info, built by refreshOrderData for the detail source or by
     * bindCartItems; while it is null, setAddress only updates the card.
     */
    public GoodsOrderRequestBoy orderRequest;
    
    //详情页传来的内容
    public String goodsId;
    public String goodsName;
    public String skuId;
    public String storeId;
    public String storeName;
    /**
     * Set from the SKU spec in refreshOrderData and sent as "number" by submitGoodsOrder.
     */
    public int buyNum;//商品购买数量
    public int isHappiness;
    
    /**
     * Comes from the "key_spec_list" extra; pkuValues is rebuilt from it on each refreshOrderData
     * and holds the skuIds of the specs that are not SKU specs.
     */
    public ArrayList<SpecValueBean> specValues;
    public ArrayList<String> pkuValues;
    public ConFirmOrderBean confirmOrderBean;
    /**
     * Credit from the last showConfirmOrder; showPayInfo passes it on as plain text, or as an
     * empty string if no order info has arrived.
     */
    public BigDecimal orderCredit;
    
    /**
     * Always launches with type 3 and passes a ConFirmOrderBean, so refreshOrderData shows that
     * bean directly instead of requesting order info.
     */
    public static void startGoodsOrder(Context context,
                                       String goodsId,
                                       String goodsName,
                                       String storeId,
                                       String storeName,
                                       int isHappiness,
                                       ConFirmOrderBean confirmOrderBean,
                                       final ArrayList<SpecValueBean> specValues) {
        Intent intent = new Intent(context,ConfirmOrderActivity.class);
        intent.putExtra("key_type", TYPE_HAPPINESS_ORDER_CONFIRM);
        intent.putExtra("key_goods_id",goodsId);
        intent.putExtra("key_goods_name",goodsName);
        intent.putExtra("key_store_id",storeId);
        intent.putExtra("key_store_name",storeName);
        intent.putExtra("key_goods_Happiness",isHappiness);
        intent.putExtra("key_order_data",confirmOrderBean);
        intent.putParcelableArrayListExtra("key_spec_list",specValues);
        
        context.startActivity(intent);
    }
    
    public final boolean hasAddress() {
        return addressId != -1;
    }
    
    /**
     * The four text views stored here are written later by showConfirmOrder, so this must run
     * before any order info is shown.
     */
    public final View createFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.recycle_confirm_order_footer,mRvConfirmOrder,false);
        integralLessView = footerView.findViewById(R.id.ac_tv_integral_less);
        integralDeductView = footerView.findViewById(R.id.ac_tv_integral_deduct);
        integralTotalView = footerView.findViewById(R.id.ac_tv_integral_total);
        deductView = footerView.findViewById(R.id.ac_tv_deduct);
        
        ConstraintLayout voucherRootView = footerView.findViewById(R.id.cl_voucher_root);
        AppCompatTextView obtainVoucherQuotaView = footerView.findViewById(R.id.ac_tv_obtain_voucher_quota);
        AppCompatTextView voucherHintView = footerView.findViewById(R.id.ac_tv_voucher_hint);
        
        return footerView;
    }
    
    /**
     * The address card and the add-address prompt both open ReceiverAddressActivity with 2, the
     * same type that setAddress accepts when the chosen address comes back.
     */
    public final View createHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.recycle_confirm_order_header,mRvConfirmOrder,false);
        addAddressView = headerView.findViewById(R.id.ac_tv_add_address);
        addressLayout = headerView.findViewById(R.id.cl_address_root);
        userNameView = addressLayout.findViewById(R.id.ac_tv_user_name);
        userPhoneView = addressLayout.findViewById(R.id.ac_tv_user_phone);
        receiverAddressView = addressLayout.findViewById(R.id.ac_tv_receiver_address);
        addressLayout.setOnClickListener(v -> {
            // 跳到收货地址列表
            ReceiverAddressActivity.startFrom(activity,2);
        });
        addAddressView.setOnClickListener(v -> ReceiverAddressActivity.startFrom(activity,2));
        return headerView;
    }
    
    /**
     * False while a request is pending; showConfirmOrder sets it to true, even for a null bean,
     * and the submit click is refused while it is false.
     */
    public boolean orderInfoLoaded;
    
    /**
     * Clears the flag before asking the presenter, so a submit tap during the request is rejected.
     */
    public final void requestOrderInfo() {
        orderInfoLoaded = false;
        presenter.submitOrder(orderRequest);
    }
    
    /**
     * Builds three rows (shop header, one goods row, and an amount/note row for the shop). For
     * example, specs "Red" (not SKU, skuId "7") and "L" (SKU, buyNum 2, price 15.00) give the spec
     * text "Red;L", pkuValues ["7"] and an order amount of 30.00.
     */
    public final void refreshOrderData() {
        // With no specs from the Intent, no rows are built and no order info is requested.
        if(specValues == null)
            return;
        List<MultiItemEntity> addAll = new ArrayList<>();
        ShopCarModel shopCarModel = new ShopCarModel();
        shopCarModel.setShopId(storeId);
        shopCarModel.setShopName(storeName);
        addAll.add(shopCarModel);
        ListBean orderShopBean = new ListBean();
        orderShopBean.setGoodsName(goodsName);
        OrderAmountNoteBean orderAmountNoteBean = new OrderAmountNoteBean();
        orderAmountNoteBean.setShopId(storeId);
        orderAmountNoteBean.setIsHappiness(isHappiness);
        StringBuilder sb = new StringBuilder();
        pkuValues = new ArrayList<>();
        // Only SKU specs set skuId, buyNum and the prices; if more than one spec is a SKU spec,
        // the last one wins.
        for(SpecValueBean specBean : specValues) {
            sb.append(specBean.getSpecName()).append(";");
            if(GoodsSpecBean.isSkuByIntIsSku(specBean.getIsSku())) {
                skuId = specBean.getSkuId();
                buyNum = specBean.getBuyNum();
                BigDecimal price = specBean.getSpecSalePrices();
                orderShopBean.setGoodsImg(specBean.getSpecImg());
                orderShopBean.setNumber(buyNum);
                orderShopBean.setGoodsPrice(price);
                orderShopBean.setIsHappiness(isHappiness);
                orderShopBean.setGoodsMarketPrice(specBean.getSpecSalePrice());
                orderShopBean.setGoodsCredit(specBean.getSpecCredit());
                // The amount is the sale price times the quantity, e.g. 15.00 × 2 = 30.00.
                orderAmountNoteBean.setOrderAmount(price.multiply(BigDecimal.valueOf(buyNum)));
            }else {
                String specId = specBean.getSkuId();
                pkuValues.add(specId);
            }
        }
        // Drops the trailing ';' added after the last spec name.
        sb.deleteCharAt(sb.length() - 1);
        orderShopBean.setSpecValue(sb.toString());
        addAll.add(orderShopBean);
        addAll.add(orderAmountNoteBean);
        adapter.setList(addAll);
        // The detail source builds its own request and fetches order info. Other sources show the
        // bean from the Intent directly; when that bean is null, showConfirmOrder only resets the
        // address.
        if(orderType == TYPE_DETAIL_SOURCE){
            orderRequest = new GoodsOrderRequestBoy(goodsId, skuId, orderShopBean.getNumber()+"", isHappiness);
            if (address != null){
                showAddress(address);
                orderRequest.setAddressId(address.getAddressId()+"");
            }else{
                showAddress(null);
            }
            requestOrderInfo();
        }else{
            showConfirmOrder(confirmOrderBean);
        }
    }
    
    /**
     * The cart source reads no more extras here, because its items arrive through the sticky
     * CartEvent.
     */
    public final void readIntentArgs() {
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }
        orderType = intent.getIntExtra("key_type",TYPE_CART_SOURCE);
        if(orderType == TYPE_DETAIL_SOURCE) {
            goodsId = intent.getStringExtra("key_goods_id");
            goodsName = intent.getStringExtra("key_goods_name");
            storeId = intent.getStringExtra("key_store_id");
            storeName = intent.getStringExtra("key_store_name");
            specValues = intent.getParcelableArrayListExtra("key_spec_list");
            address = intent.getParcelableExtra("key_address_bean");
        }else if(orderType == TYPE_HAPPINESS_ORDER_CONFIRM) {
            goodsId = intent.getStringExtra("key_goods_id");
            goodsName = intent.getStringExtra("key_goods_name");
            storeId = intent.getStringExtra("key_store_id");
            storeName = intent.getStringExtra("key_store_name");
            isHappiness = intent.getIntExtra("key_goods_Happiness",0);
            specValues = intent.getParcelableArrayListExtra("key_spec_list");
            confirmOrderBean = intent.getParcelableExtra("key_order_data");
        }
    }
    
    /**
     * Views are bound before anything touches them, and the header and footer exist before
     * refreshOrderData, which writes into them. EventBus is registered last, so the sticky
     * CartEvent reaches bindCartItems only after the adapter exists.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        readIntentArgs();
        ImmersionBar.with(this)
                    .titleBar(R.id.tb_confirm_order)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(true)
                    .init();
        
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_left_black,0,0,0);
        mAcTvTitle.setText(R.string.enjoy_shop_confirm_order_text);
        
        mTbConfirmOrder.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        
        mRvConfirmOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmOrderAdapter();
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());
        mRvConfirmOrder.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter,view,position) -> {
            // A fast repeat tap is ignored. A shop row opens the store page, and a goods row opens
            // goods detail, using the happiness launch when the row's isHappiness is above zero.
            if(BaseActivity.isFastClick()) {
                return;
            }
            Object objItem = baseQuickAdapter.getItem(position);
            if(objItem != null) {
                if(objItem instanceof ShopCarModel) {
                    // 点击店铺头，跳商铺
                    StoreHomeActivity.start(this,((ShopCarModel)baseQuickAdapter.getItem(position)).getShopId());
                }else if(objItem instanceof ListBean) {
                    // 点击商品，跳商品详情
                    ListBean orderShopBean = (ListBean)baseQuickAdapter.getItem(position);
                    // An empty goodsId means no single goods came in the Intent, so the row's own
                    // goods id is used.
                    if(TextUtils.isEmpty(goodsId)) { // 购物车来源，使用条目中的商品id
                        if(orderShopBean.getIsHappiness() > 0){
                            GoodsDetailActivity.startWithHappiness(this, orderShopBean.getGoodsId(), null, 1);
                        }else{
                            GoodsDetailActivity.start(this, orderShopBean.getGoodsId());
                        }
                    }else {
                        if(orderShopBean.getIsHappiness() > 0){
                            GoodsDetailActivity.startWithHappiness(this, goodsId, null, 1);
                        }else{
                            GoodsDetailActivity.start(this, goodsId);
                        }
                    }
                }
            }
        });
        
        if(orderType == TYPE_DETAIL_SOURCE || orderType == TYPE_HAPPINESS_ORDER_CONFIRM){
            refreshOrderData();
        }
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call at the end of initView.
        EventBus.getDefault().unregister(this);
    }
    
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_submit_order})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.ac_tv_back: // 返回
                finish();
                break;
            case R.id.ac_tv_submit_order: // 提交订单
                if(BaseActivity.isFastClick()) {
                    return;
                }
                // Blocks submit until showConfirmOrder has run for the latest request.
                if(!orderInfoLoaded) {
                    showShortToast("\u8ba2\u5355\u4fe1\u606f\u83b7\u53d6\u5931\u8d25");
                    return;
                }
                if(hasAddress()) {
                    submitOrder();
                }else {
                    showShortToast("\u8bf7\u5148\u9009\u62e9\u6536\u8d27\u5730\u5740");
                }
                break;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddress(AddressEvent event) {
        // Only type 2 events, the type this screen passes to ReceiverAddressActivity, are handled.
        // The card updates even before a request exists; otherwise the request's address id is
        // set, or set to "" for a null address, and order info is fetched again so totals such as
        // freight follow the address.
        if(event != null && event.type == 2) {
            this.address = event.addressBean;
            showAddress(address);
            if(orderRequest == null){
                return;
            }
            if(address == null){
                orderRequest.setAddressId("");
            }else{
                orderRequest.setAddressId(address.getAddressId()+"");
            }
            requestOrderInfo();
        }
    }
    
    /**
     * The bean is stored before bindCartItems runs, because bindCartItems reads it to choose
     * between showing it and requesting order info. The sticky event is removed afterwards so it
     * is not delivered again to a later registration.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void setShopCartData(CartEvent eventData) {
        if(eventData != null) {
            ArrayList<MultiItemEntity> carts = eventData.multiItemEntities;
            confirmOrderBean = eventData.conFirmOrderBean;
            if(carts != null) {
                bindCartItems(carts);
            }
            EventBus.getDefault().removeStickyEvent(eventData);
        }
    }
    
    @Override
    public OrderConfirmPresenter createPresenter() {
        return new OrderPresenter(this);
    }
    
    @Override
    public boolean shouldHideKeyboard() {
        return false;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }
    
    @Override
    public boolean usesImmersionBar() {
        return false;
    }
    
    /**
     * Walks a flat list in which type 0 is a shop header and type 1 is one of its goods. After
     * each shop's goods it inserts an OrderAmountNoteBean holding that shop's sum and id; items of
     * other types are skipped. For example, shop A with 2×10.00 and 1×5.50, then shop B with
     * 3×1.00, gives A, goods, goods, note(25.50, A), B, goods, note(3.00, B).
     */
    public final void bindCartItems(ArrayList<MultiItemEntity> carts) {
        List<MultiItemEntity> cartDatas = new ArrayList<>();
        this.carts = new ArrayList<>();
        BigDecimal zeroAmount = BigDecimalUtil.toBigDecimal2("0.00");
        BigDecimal shopTotalAmount = zeroAmount;
        String tempCartId = "-1";
        boolean tempShopBean = false;
        for(MultiItemEntity multiItemEntity : carts) {
            switch(multiItemEntity.getItemType()) {
                case 0: // 店铺
                    // A note row for the previous shop is added only once a first shop has been
                    // seen.
                    if(tempShopBean) { // 不是第一个，把上一个店铺的策略插入
                        cartDatas.add(new OrderAmountNoteBean(shopTotalAmount,tempCartId));
                    }
                    tempCartId = ((ShopCarModel)multiItemEntity).getShopId();
                    cartDatas.add(multiItemEntity);
                    shopTotalAmount = zeroAmount;
                    tempShopBean = true;
                    break;
                case 1: // 购物车商品
                    cartDatas.add(multiItemEntity);
                    ListBean bean = (ListBean)multiItemEntity;
                    int number = bean.getNumber();
                    this.carts.add(new CartsBean(bean.getCartId(),number));
                    // The running sum adds price × quantity for each goods row and restarts at
                    // zero on each new shop header.
                    shopTotalAmount = shopTotalAmount.add(bean.getGoodsPrice().multiply(BigDecimal.valueOf(number)));
                    break;
            }
        }
        // The last shop has no following header, so its note row is added after the loop.
        if(tempShopBean) { // 最后一个店铺的策略
            cartDatas.add(new OrderAmountNoteBean(shopTotalAmount,tempCartId));
        }
        adapter.setList(cartDatas);
        orderRequest = new GoodsOrderRequestBoy(this.carts);
        // A preloaded bean from the event is shown without a request.
        if (confirmOrderBean == null){
            requestOrderInfo();
        }else{
            showConfirmOrder(confirmOrderBean);
        }
        
    }
    
    /**
     * Null resets addressId and shows the "add address" prompt. Non-null records addressId and fills the address card.
     * Visibility is switched only when it changes, and the null checks cover calls made before the
     * header exists.
     */
    public final void showAddress(AddressBean address) {
        if(address == null) {
            addressId = -1;
            if(addAddressView != null && addAddressView.getVisibility() != View.VISIBLE) {
                addAddressView.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.GONE);
            }
        }else {
            addressId = address.getAddressId();
            if(addressLayout != null && addressLayout.getVisibility() != View.VISIBLE) {
                addressLayout.setVisibility(View.VISIBLE);
                addAddressView.setVisibility(View.GONE);
            }
            // The address text is the address-type label, highlighted as a prefix, followed by a
            // space, the area and the street address.
            String addressType1 = address.getAddressTypeStrByTypeId(address.getAddressTypeId());
            String realAddressContent = " "+address.getArea()+address.getAddress();
            receiverAddressView.setText(SpanUtil.highlightPrefix(this,addressType1,realAddressContent));
            userPhoneView.setText(address.getMobile());
            userNameView.setText(address.getContact());
        }
    }
    
    /**
     * Passes only the type; the cart items arrive through the sticky CartEvent handled in
     * setShopCartData.
     */
    public static void startCartOrder(Context context) {
        Intent intent = new Intent(context,ConfirmOrderActivity.class);
        intent.putExtra("key_type", TYPE_CART_SOURCE);
        context.startActivity(intent);
    }
    
    @Override
    public void showPayInfo(OrderPayInfoModel orderPayInfoModel) {
        // Posted whether or not a payment model came back; the cashier opens only for a non-null
        // model, with the amount, the order code, the credit text and isHappiness.
        EventBus.getDefault().post(new ShoppingCartEvent(true));
        if(orderPayInfoModel != null) {
            BigDecimal payAmout = orderPayInfoModel.getAmount();
            String orderCode = orderPayInfoModel.getOrderCode();
            CashierActivity.startForOrderWithIntegral(this,
                    4,payAmout,orderCode,orderCredit == null?"":orderCredit.toPlainString(),isHappiness);
        }
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public void showConfirmOrder(ConFirmOrderBean conFirmOrderBean) {
        // Set before the null check, so even an empty result allows submit once an address is
        // present.
        orderInfoLoaded = true;
        if (conFirmOrderBean == null){
            showAddress(null);
            return;
        }
        // An address already picked or passed in is kept, and the server's address is used only
        // when there is none.
        if (address == null){ // 自己选择时不覆盖
            showAddress(conFirmOrderBean.getAddress());
        }
        mAcTvGoodsTotalAmount.setText(
                SpanStringUtils.createSizedText("\u00a5",conFirmOrderBean.getPayAmount().toPlainString(),11));
        deductView.setText("\u00a5"+BigDecimalUtil.trimZeroDecimal(conFirmOrderBean.getPayAmount().toPlainString()));
        orderCredit = conFirmOrderBean.getOrderCredit();
        integralLessView.setText("-"+orderCredit.toPlainString());
        // isHappiness 1 chooses the happiness labels; any other value uses the points labels.
        if(isHappiness == 1){
            integralDeductView.setText(R.string.text_deduction_happiness_name);
            integralTotalView.setText(getString(R.string.text_have_happiness,conFirmOrderBean.getTotalCredit().toPlainString()));
        }else{
            integralDeductView.setText(R.string.text_deduction_points_name);
            integralTotalView.setText(getString(R.string.text_have_deduction_points,conFirmOrderBean.getTotalCredit().toPlainString()));
        }
        // Freight is matched to each type 2 row, which is an OrderAmountNoteBean, by shop id. The
        // first matching entry wins, and null entries are skipped. The list is redrawn only when
        // freight data is present.
        List<ConFirmOrderBean.FreightBean> freights = conFirmOrderBean.getFreight();
        if(freights != null && !freights.isEmpty()) {
            List<MultiItemEntity> data = adapter.getData();
            for(MultiItemEntity item : data) {
                if(item.getItemType() == 2) {
                    OrderAmountNoteBean extraBean = (OrderAmountNoteBean)item;
                    for(ConFirmOrderBean.FreightBean freight : freights) {
                        if(freight == null) {
                            continue;
                        }
                        if(TextUtils.equals(freight.getShopId(),extraBean.getShopId())) {
                            extraBean.setFreight(freight.getFreight());
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
    
    public final void submitOrder() {
        // Types other than the three source codes fall through and submit nothing.
        switch(orderType) {
            case TYPE_CART_SOURCE:
                submitCartOrder();
                break;
            case TYPE_DETAIL_SOURCE:
            case TYPE_HAPPINESS_ORDER_CONFIRM:
                submitGoodsOrder();
                break;
        }
    }
    
    /**
     * The remark is taken from the first note row, which is the only one the single-goods list
     * has, and it is sent only when it is not empty.
     */
    public final void submitGoodsOrder() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("addressId",addressId);
        map.put("goodsId",goodsId);
        map.put("number",buyNum);
        // pkuValue is sent only when some spec is not a SKU spec.
        if(pkuValues != null && !pkuValues.isEmpty()) {
            map.put("pkuValue",pkuValues);
        }
        map.put("skuId",skuId);
        map.put("isHappiness",isHappiness);
        String remark = null;
        List<MultiItemEntity> orderDatas = adapter.getData();
        for(MultiItemEntity multiItemEntity : orderDatas) {
            if(multiItemEntity instanceof OrderAmountNoteBean) {
                remark = ((OrderAmountNoteBean)multiItemEntity).getOrderNote();
                break;
            }
        }
        if(!TextUtils.isEmpty(remark)) {
            map.put("remark",remark);
        }
        presenter.prepareOrder(map);
    }
    
    /**
     * isHappiness is always 0 here. Each non-empty shop remark is sent with its shop id parsed as
     * a long; if a shop id does not parse, only that remark is dropped and the order is still
     * submitted.
     */
    public final void submitCartOrder() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("addressId",addressId);
        map.put("carts",carts);
        map.put("isHappiness",0);
        
        List<MultiItemEntity> orderDatas = adapter.getData();
        List<Map<String,Object>> shopRemarks = new ArrayList<>();
        for(MultiItemEntity multiItemEntity:orderDatas) {
            if(multiItemEntity instanceof OrderAmountNoteBean) {
                OrderAmountNoteBean orderAmountNote = (OrderAmountNoteBean)multiItemEntity;
                String remark = ((OrderAmountNoteBean)multiItemEntity).getOrderNote();
                if(!TextUtils.isEmpty(remark)) {
                    try {
                        Map<String,Object> markParam = new HashMap<>(2);
                        markParam.put("shopId",Long.parseLong(orderAmountNote.getShopId()));
                        markParam.put("remark",remark);
                        shopRemarks.add(markParam);
                    }catch(NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if(!shopRemarks.isEmpty()) {
            map.put("shopRemark",shopRemarks);
        }
        
        presenter.prepareOrder(map);
    }
    
}
