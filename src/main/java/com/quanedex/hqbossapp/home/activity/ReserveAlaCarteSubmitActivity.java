/*
 * Fills in a reservation order for individually picked items. start packs the shop id, name, total
 * price and picked PriductBean list into the Intent. initView binds views, reads the extras and
 * calls presenter.loadByName with the shop id. initData prefills the last cached name and phone
 * and renders the list and the total; only the first three items are listed until the more button
 * adds the rest through toggleItems. submitOrder validates the form, splits the list into product
 * and package maps and passes them to presenter.loadByParams, and showReserveSubmit opens the
 * cashier with the resulting model.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.AlaInfoLookAdapter;
import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.home.contract.ConsumeTypePresenter;
import app.home.contract.ConsumeTypeView;
import app.home.presenter.ReservePresenter;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.SpanStringUtils;

/**
 * 预定填写订单详情 [单品]
 *
 */
public class ReserveAlaCarteSubmitActivity extends MvpActivity<ConsumeTypePresenter> implements ConsumeTypeView, OnTimeSelectListener {
    // 订单金额
    @BindView(R.id.ac_tv_order_price)
    public AppCompatTextView mAcTvOrderPrice;
    // 商品
    @BindView(R.id.recycler_order_data)
    public RecyclerView mRecyclerOrderData;

    // 姓名输入框
    @BindView(R.id.fullName)
    public AppCompatEditText mFullName;
    // 联系方式输入框
    @BindView(R.id.phone)
    public AppCompatEditText mPhone;

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.tv_full_name_title)
    public TextView mTvFullNameTitle;
    @BindView(R.id.tv_phone_title)
    public TextView mTvPhoneTitle;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView mNestedScrollView;

    /**
     * 合计标签
     */
    @BindView(R.id.tv_reserve_shop_price_total)
    public TextView mTvReserveShopPriceTotal;

    /**
     * 总价
     */
    @BindView(R.id.tv_reserve_shop_price)
    public TextView mTvReserveShopPrice;

    /**
     * 订单原始价格
     */
    @BindView(R.id.tvReserveShopOldPrice)
    public TextView mTvReserveShopOldPrice;
    @BindView(R.id.submitOrder)
    public TextView mSubmitOrder;
    @BindView(R.id.relativeLayout)
    public RelativeLayout mRelativeLayout;

    @BindView(R.id.shop_tv_more)
    public TextView mShopTvMore;

    /**
     * 商品总数
     */
    public int totalCount;

    /**
     * Whether the hidden items are currently appended; starts false so the first tap on the more
     * button expands, and is flipped after every such tap.
     */
    public boolean expanded;

    /**
     * Items after the third, as a subList view backed by alaCarteList, so a structural change to
     * that list makes it unusable; stays null when there are three or fewer items.
     */
    public List<PriductBean> hiddenItems;

    /**
     * Created in showOrderList; toggleItems uses it, so the more button only works after
     * showProducts has shown a list.
     */
    public AlaInfoLookAdapter adapter;

    /**
     * @param context
     * @param shopId  门店id
     */
    public static void start(
        Context context,
        String shopId,
        String shopName,
        String allPrice,
        List<PriductBean> alaCarteList) {
        // Extras are read back in readIntent (shop id and list) and initData (price).
        Intent intent = new Intent(context, ReserveAlaCarteSubmitActivity.class);
        intent.putExtra("shopid", shopId);
        intent.putExtra("shopName", shopName);
        intent.putExtra("key_all_price", allPrice);
        // The raw ArrayList cast needs the caller to pass an ArrayList, or it throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("key_ala_carte_list", (ArrayList) alaCarteList);
        context.startActivity(intent);
    }

    /**
     * Validation stops at the first empty field, name before phone, with a toast and no request;
     * values are trimmed, so whitespace-only input counts as empty.
     */
    public final void submitOrder() {
        String name = mFullName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showShortToast("请输入姓名");
            return;
        }
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号");
            return;
        }
        // Cached before the request is sent, so initData prefills them next time even if the order
        // then fails.
        CacheUtils.getInstance(HQApplication.getInstance()).put("reservation_name", name);
        CacheUtils.getInstance(HQApplication.getInstance()).put("reservation_phone", phone);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("username", name);
        params.put("shopId", shopId);

        List<Map<String, Object>> list = new ArrayList<>(); // 商品
        List<Map<String, Object>> packages = new ArrayList<>(); // 套餐

        // Each bean goes into exactly one list. Example: a package with number 2 and a product
        // with number 3 give packages=[{packageAmount:"2",...}] and
        // orderProducts=[{productCount:"3",...}].
        for (PriductBean bean : alaCarteList) {
            Map<String, Object> mapGoods = new HashMap<>();
            if (bean.isPackage()) {
                mapGoods.put("packageAmount", bean.getNumber() + "");
                mapGoods.put("sharePackageId", bean.getProductId());
                mapGoods.put("sharePackageOldPrice", bean.getProductPrice());
                mapGoods.put("packageType", bean.getSharePackageStatus() + "");
                packages.add(mapGoods);
                continue;
            }
            mapGoods.put("productId", bean.getProductId());
            // Spec id and name are sent only when the spec name is non-empty, so items without a
            // spec omit both keys.
            if(!TextUtils.isEmpty(bean.getProductSpecName())) {
                mapGoods.put("productSpecValueId", bean.getProductSpecId());
                mapGoods.put("productSpecName", bean.getProductSpecName());
            }
            mapGoods.put("productName", bean.getProductName());
            // toPlainString keeps the price free of exponent notation, so a value of 1E+1 is sent
            // as "10".
            mapGoods.put("productPrice", bean.getProductPrice().toPlainString());
            mapGoods.put("productCount", bean.getNumber() + "");

            list.add(mapGoods);
        }

        params.put("type", 2); // 订单类型
        params.put("orderProducts", list);
        params.put("packages", packages);
        presenter.loadByParams(params);
    }


    /**
     * 获取intent
     */
    public final void readIntent() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            shopId = mIntent.getStringExtra("shopid");
            // getParcelableArrayListExtra returns null when the extra is missing, and showProducts
            // then shows nothing.
            alaCarteList = getIntent().getParcelableArrayListExtra("key_ala_carte_list");
        }
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_ala_submit;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must run before loadByName, because it fills shopId.
        readIntent();
        setImmersionBar(true);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mAcTvTitle.setText("填写预定订单");
        presenter.loadByName(this.shopId);
    }

    /**
     * 商品列表
     */
    public final void showOrderList(List<PriductBean> data) {

        // Vertical scrolling is turned off so the outer NestedScrollView scrolls instead of the
        // list.
        mRecyclerOrderData.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter replaces any earlier one each time this runs.
        adapter = new AlaInfoLookAdapter();
        mRecyclerOrderData.setAdapter(adapter);
        adapter.setList(data);
    }

    public ArrayList<PriductBean> alaCarteList;

    public String shopId;

    /**
     * 初始化商品列表，超过3条时折叠其余商品
     *
     * @param productList
     */
    public final void showProducts(List<PriductBean> productList) {
        // Null or empty input shows nothing. Example: 5 items show indices 0 to 2, hiddenItems
        // holds indices 3 and 4, and the more button is made visible; 3 items are all shown and
        // the button keeps its laid-out visibility.
        if (productList != null && !productList.isEmpty()) {
            totalCount = productList.size();
            if (totalCount > 3) {
                List<PriductBean> shownItems = productList.subList(0, 3);
                hiddenItems = productList.subList(3, totalCount);
                mShopTvMore.setVisibility(View.VISIBLE);
                productList = shownItems;
            }
            showOrderList(productList);
        }
    }

    /**
     * 点击事件：返回、提交订单、折叠或展开
     */
    @OnClick(
        {R.id.shop_tv_more,
            R.id.ac_tv_back,
            R.id.submitOrder})
    public void onViewClicked(View view) {
        // Clicks that BaseActivity.isFastClick flags are dropped, in addition to the debouncing
        // set up in the binding class.
        if (BaseActivity.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.submitOrder:
                submitOrder();
                break;
            case R.id.shop_tv_more:
                // Text and selected state are set for the state after the tap, while toggleItems
                // still receives the old value. Example: the first tap, with expanded false, sets
                // the text to 收起, appends the hidden items and leaves expanded true.
                if (expanded) {
                    mShopTvMore.setText("查看");
                } else {
                    mShopTvMore.setText("收起");
                }
                toggleItems(expanded);
                mShopTvMore.setSelected(!expanded);
                expanded = !expanded;
                break;
            default:
                break;
        }
    }

    /**
     * true removes the extra rows and false appends hiddenItems; onViewClicked passes the current
     * expanded flag.
     */
    public final void toggleItems(boolean showAllItems) {
        if (showAllItems) {
            int itemCount =
                adapter.getItemCount();
            // Calls removeAt for each index from the item count down to 3, aiming to keep
            // positions 0 to 2, then also removes the hiddenItems elements from the adapter's
            // data.
            for (int index = itemCount; index > 2; index-- ) {
                adapter.removeAt(index);
            }
            adapter.getData().removeAll(hiddenItems);
        } else {
            adapter.addData(hiddenItems);
        }
    }



    /**
     * true also colours the navigation bar and darkens its icons; false turns navigation bar
     * handling off. initView passes true.
     */
    public final void setImmersionBar(boolean isNav) {
        if (isNav) {
            ImmersionBar.with(this)
                .reset()
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        } else {
            ImmersionBar.with(this)
                .reset()
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .navigationBarDarkIcon(false)
                .keyboardEnable(true)
                .init();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // 日历初始化为当前时间
        mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
        Date today = new Date();
        mCalendar.setTime(today);

        mAcTvTitle.setText("填写预约点单信息");

        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        mFullName.setText(CacheUtils.getInstance(HQApplication.getInstance()).get("reservation_name"));
        String phone = CacheUtils.getInstance(HQApplication.getInstance()).get("reservation_phone");
        mPhone.setText(phone);
        showProducts(alaCarteList);
        String allPrice = getIntent().getStringExtra("key_all_price");
        // The total labels keep their laid-out text when the price extra is missing or empty;
        // otherwise the same string fills the bottom total and the order price.
        if (!TextUtils.isEmpty(allPrice)) {
            mTvReserveShopPriceTotal.setText("合计：");
            mTvReserveShopPrice.setText(SpanStringUtils.createSizedText(" ¥ ", allPrice, 12));
            mAcTvOrderPrice.setText(allPrice);
        }
    }

    @Override
    public ConsumeTypePresenter createPresenter() {
        return new ReservePresenter(this);
    }


    public Calendar mCalendar;


    @Override
    public void onTimeSelect(Date date, View v) {
        mCalendar.setTime(date);
    }

    @Override
    public void showReserveSubmit(ReserveShopSubmitModel model) {
        // A null model opens nothing; otherwise CashierActivity.startForReserve gets type 2, the
        // same value sent as the order type in submitOrder.
        if (model != null) {
            CashierActivity.startForReserve(
                activity,
                2,
                model,
                false);
        }
    }

    @Override
    public void showConsumeType(AlaConsumeTypeBaen data) {
        if (data != null) {
            data.getConsumeType();
        }
    }
}
