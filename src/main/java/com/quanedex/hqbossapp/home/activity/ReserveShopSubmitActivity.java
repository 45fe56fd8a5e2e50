/*
 * Runs the form where a user reserves a share package, optionally as a seckill order with a
 * delivery address and a chosen package, then sends it to the presenter. start() passes pid and
 * the parcelable package in the Intent. initView binds views, registers for EventBus and reads
 * those extras. initData then restores the cached name and phone, fills prices and picks seckill
 * or plain mode, and calls the presenter. Fields such as quantity, oldPrice, creditAmount,
 * integralAmount, maxPurchaseCount, packageCode, addressBean and seckillFlag carry state between
 * clicks, presenter callbacks and submitOrder, which checks the form, builds the request map and
 * hands it to presenter.loadByMap.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.AddressEvent;
import com.quanedex.hqbossapp.home.adapter.ReserveOrderPackageAdapter;
import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.PackageInfoBean;
import com.quanedex.hqbossapp.home.model.ProductDtoBean;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.home.model.SharePackageBean;
import com.quanedex.hqbossapp.home.model.ShopInfoBean;
import com.quanedex.hqbossapp.mine.activity.ReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import app.home.contract.MemberPresenter;
import app.home.contract.MemberView;
import app.home.presenter.ReserveOrderPresenter;
import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.CacheUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约店铺填写预约信息
 */

public class ReserveShopSubmitActivity extends MvpActivity<MemberPresenter> implements MemberView, OnTimeSelectListener {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.submitOrder)
    public TextView mSubmitOrder;
    /**
     * Its countdown is stopped in onPause.
     */
    @BindView(R.id.ac_tv_reserve_time)
    public CountTimeTextView mAcTvReserveTime;
    @BindView(R.id.viewDivider)
    public View mViewDivider;
    @BindView(R.id.ac_tv_number_title)
    public AppCompatTextView mAcTvNumberTitle;
    /** 选择数量减，加 */
    @BindView(R.id.iv_carte_popup_reduce)
    public ImageView mIvCartePopupReduce;
    @BindView(R.id.tv_carte_popup_number)
    public TextView mTvCartePopupNumber;
    @BindView(R.id.iv_carte_popup_add)
    public ImageView mIvCartePopupAdd;
    @BindView(R.id.tv_fullName_title)
    public TextView mTvFullNameTitle;
    @BindView(R.id.fullName)
    public AppCompatEditText mFullName;
    @BindView(R.id.viewPhoneDivider)
    public View mViewPhoneDivider;
    @BindView(R.id.tv_phone_title)
    public TextView mTvPhoneTitle;
    @BindView(R.id.phone)
    public AppCompatEditText mPhone;
    /** 积分抵扣： */
    @BindView(R.id.ac_tv_integral_deduct)
    public AppCompatTextView mAcTvIntegralDeduct;
    @BindView(R.id.ac_tv_goods_name)
    public AppCompatTextView mAcTvGoodsName;
    @BindView(R.id.ac_tv_time_limit_price)
    public AppCompatTextView mAcTvTimeLimitPrice;
    @BindView(R.id.ac_tv_original_price)
    public AppCompatTextView mAcTvOriginalPrice;
    @BindView(R.id.ac_tv_integral_less)
    public AppCompatTextView mAcTvIntegralLess;
    @BindView(R.id.ac_tv_store_label)
    public AppCompatTextView mAcTvStoreLabel;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView mAcTvStoreName;
    @BindView(R.id.ac_tv_integral_total)
    public AppCompatTextView mAcTvIntegralTotal;
    @BindView(R.id.ac_tv_pay_info)
    public AppCompatTextView mAcTvPayInfo;
    @BindView(R.id.relative_layout)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;
    /** 商品图片 */
    @BindView(R.id.ac_iv_image_bg)
    public AppCompatImageView mAcIvImageBg;
    @BindView(R.id.ac_iv_image)
    public AppCompatImageView mAcIvImage;
    /** 礼包预约相关 若无为隐藏 */
    @BindView(R.id.flPackageTitleRoot)
    public FrameLayout mFlPackageTitleRoot;
    @BindView(R.id.rvPackage)
    public RecyclerView mRvPackage;

    @BindView(R.id.tvAddressTitle)
    public TextView mTvAddressTitle;
    @BindView(R.id.ac_tv_address)
    public AppCompatTextView mAcTvAddress;

    @BindView(R.id.acIvPackageTitle)
    public AppCompatImageView mAcIvPackageTitle;
    @BindView(R.id.tvShopSubmitName)
    public TextView mTvShopSubmitName;
    @BindView(R.id.tvReserveShopPriceTotal)
    public TextView mTvReserveShopPriceTotal;
    @BindView(R.id.tvReserveShopPrice)
    public TextView mTvReserveShopPrice;
    @BindView(R.id.tvReserveShopOldPrice)
    public TextView mTvReserveShopOldPrice;

    /**
     * Set to the current time in GMT+8 by initData and replaced by any date passed to
     * onTimeSelect.
     */
    public Calendar calendar;
    /**
     * Changed in place by the reduce and add clicks before updateQuantity reads it, and sent as
     * packageAmount by submitOrder.
     */
    public int quantity = 1;
    /**
     * Unit price taken from the package's old price in fillPackageInfo, or ZERO when no package
     * was passed.
     */
    public BigDecimal oldPrice;

    /**
     * Credit deduction per package, used with the user's balance to lower the displayed price.
     */
    public BigDecimal creditAmount;

    /**
     * Starts at ONE. calcPayAmount resets it to the member purchase count or 99 and may lower it
     * to the number of packages the balance covers. updateQuantity disables the add button once
     * quantity reaches it.
     */
    public BigDecimal maxPurchaseCount = BigDecimal.ONE;
    public PackageInfoBean packageInfo;
    /** 礼包id */
    public String sharePackageId;
    /** 消费类型id */
    public String consumeTypeId;

    /**
     * Read from the Intent with default 0. Values 0 and 1 choose how submitOrder builds the
     * package entry; any other value sends an empty packages list.
     */
    public int pid;

    public ReserveOrderPackageAdapter packageAdapter;

    /** 礼包编码 */
    public String packageCode;
    /** 收货地址 */
    public AddressBean addressBean;
    /**
     * User's credit balance from showIntegralAmount. It is null until then, and updateQuantity
     * treats null as no deduction.
     */
    public BigDecimal integralAmount;
    /** true 时需填写收货地址并选择礼包 */
    public boolean seckillFlag;

    /**
     * 页面跳入
     *
     * @param pid         类型
     * @param packageInfo 礼包信息
     */
    public static void start(Context context, int pid, PackageInfoBean packageInfo) {
        // The package goes in as a Parcelable under "key_bean" and pid under "pid", the keys
        // readIntentExtras reads back.
        Intent intent = new Intent(context, ReserveShopSubmitActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("key_bean", packageInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.ac_tv_back, R.id.submitOrder, R.id.iv_carte_popup_reduce, R.id.iv_carte_popup_add, R.id.ac_tv_address})
    public void onViewClicked(View view) {
        // Drops taps that come too soon after the last one, so one press cannot change quantity
        // twice or submit twice.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            // Quantity is pre-decremented or pre-incremented in the field itself, so the stored
            // value and the value shown stay equal. updateQuantity disables reduce at 1 and add at
            // maxPurchaseCount.
            case R.id.iv_carte_popup_reduce:
                //减数量
                updateQuantity(--quantity, oldPrice, creditAmount);
                break;
            case R.id.iv_carte_popup_add:
                //加数量
                updateQuantity(++quantity, oldPrice, creditAmount);
                break;
            case R.id.submitOrder:
                submitOrder();
                break;
            // Opens the address picker with 4; setAddress only accepts events of type 4, which
            // routes the chosen address back to this screen.
            case R.id.ac_tv_address:
                //收货地址
                ReceiverAddressActivity.startFrom(activity, 4);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because it touches views; it only receives events while
     * registered, from initView until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddress(AddressEvent addressEvent) {
        if (addressEvent != null) {
            if (addressEvent.type == 4) {
                addressBean = addressEvent.addressBean;
                // Area and street are joined with no separator between them.
                mAcTvAddress.setText(addressBean.getArea() + addressBean.getAddress());
            }
        }
    }

    /**
     * Checks name, then phone, then in seckill mode the address and the package code. The first
     * failure shows a toast and returns before anything is cached or sent.
     */
    public final void submitOrder() {
        //提交预约信息
        String fullName = mFullName.getText().toString().trim();
        if (TextUtils.isEmpty(fullName)) {
            showShortToast("请输入姓名");
            return;
        }
        String mobile = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showShortToast("请输入手机号");
            return;
        }
        if (seckillFlag) {
            if (addressBean == null) {
                showShortToast("请设置收货地址");
                return;
            }
            if (TextUtils.isEmpty(packageCode)) {
                showShortToast("请先选择礼包");
                return;
            }
        }

        // Cached only after validation passes, so initData can prefill the last submitted name and
        // phone.
        CacheUtils.getInstance(HQApplication.getContext()).putString("reservation_name", fullName);
        CacheUtils.getInstance(HQApplication.getContext()).putString("reservation_phone", mobile);
        // type is always 1, orderProducts is always an empty list, and packages holds at most one
        // entry.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", 1);
        map.put("username", fullName);

        //默认传入一个空数组
        List<Map<String, Object>> orderProductsList = new ArrayList<>();
        List<Map<String, Object>> packageDtoList = new ArrayList<>();
        // For pid 0, the shop id, consumeTypeId and a package entry with packageType "1" are added
        // only when the package has an offline shop. Otherwise packages stays empty.
        if (pid == 0) {
            if (packageInfo != null) {
                SharePackageBean sharePackage = packageInfo.getSharePackage();
                ShopInfoBean offLineShop = packageInfo.getOffLineShop();
                if (offLineShop != null) {
                    map.put("shopId", offLineShop.getOfflineShopId());
                    map.put("consumeTypeId", consumeTypeId);
                    Map<String, Object> packageMap = new HashMap<>();
                    packageMap.put("packageAmount", quantity);
                    packageMap.put("sharePackageId", sharePackageId);
                    packageMap.put("sharePackageOldPrice", sharePackage.getSharePackageOldPrice());
                    packageMap.put("packageType", "1");
                    packageDtoList.add(packageMap);
                }
            }
        } else if (pid == 1) {
            // For pid 1, consumeTypeId comes from the share package, the shop id is added only if
            // a shop exists, and the entry with packageType "0" is always added.
            if (packageInfo != null) {
                SharePackageBean sharePackage = packageInfo.getSharePackage();
                map.put("consumeTypeId", sharePackage.getConsumeTypeId());

                ShopInfoBean offLineShop = packageInfo.getOffLineShop();
                if (offLineShop != null) {
                    map.put("shopId", offLineShop.getOfflineShopId());
                }
                Map<String, Object> packageMap = new HashMap<>();
                packageMap.put("packageAmount", quantity);
                packageMap.put("sharePackageId", sharePackageId);
                packageMap.put("sharePackageOldPrice", sharePackage.getSharePackageOldPrice());
                packageMap.put("packageType", "0");
                packageDtoList.add(packageMap);
            }
        }

        map.put("orderProducts", orderProductsList);
        map.put("packages", packageDtoList);
        // Seckill fields are sent only in seckill mode; the checks above guarantee addressBean and
        // packageCode are set by this point.
        if (seckillFlag) {
            map.put("addressId", addressBean.getAddressId());
            map.put("packageCode", packageCode);
        }
        presenter.loadByMap(map);
    }

    /**
     * pid falls back to 0 when the extra is absent, and packageInfo stays null when "key_bean" was
     * not supplied.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getIntExtra("pid", 0);
            packageInfo = getIntent().getParcelableExtra("key_bean");
        }
    }

    /**
     * 填充信息
     *
     * @param packageInfo 礼包信息
     */
    public final void fillPackageInfo(PackageInfoBean packageInfo) {
        // A missing package zeroes both prices so later price arithmetic has values to work on.
        if (packageInfo == null) {
            oldPrice = BigDecimal.ZERO;
            creditAmount = BigDecimal.ZERO;
            return;
        }
        SharePackageBean sharePackage = packageInfo.getSharePackage();
        if (sharePackage == null) {
            return;
        }
        // Kept for the sharePackageId field that submitOrder puts in the package entry.
        sharePackageId = sharePackage.getSharePackageId();
        ShopInfoBean offLineShop = packageInfo.getOffLineShop();
        if (offLineShop != null) {
            mTvShopSubmitName.setText(offLineShop.getOfflineShopName());
        }

        /** 积分抵扣 */
        creditAmount = new BigDecimal(sharePackage.getCreditAmount());
        mAcTvIntegralLess.setText("-¥" + sharePackage.getCreditAmount());
        // This unit price is the base that calcPayAmount and updateQuantity subtract credit from.
        oldPrice = new BigDecimal(sharePackage.getSharePackageOldPrice());
        //商品详情 productTypeDtos
        buildProductText(sharePackage.getProductTypeDtos());
        // Called last, after prices are set; bindPackageView decides seckill mode and fills the
        // header views.
        bindPackageView(packageInfo);
    }

    /**
     * A seckillType of "1" turns on seckill mode: it calls the presenter with the package id,
     * shows the address row and the package list, and sets seckillFlag for submitOrder. Any other
     * value hides those views and clears the flag. Both paths then fill the image, name, prices
     * and labels.
     */
    public final void bindPackageView(PackageInfoBean packageInfoBean) {
        if (packageInfoBean == null) {
            return;
        }
        SharePackageBean packageBean = packageInfoBean.getSharePackage();
        if ("1".equals(packageBean.getSeckillType())) {
            presenter.loadByKey(packageBean.getSharePackageId());
            seckillFlag = true;
            mViewPhoneDivider.setVisibility(View.VISIBLE);
            mTvAddressTitle.setVisibility(View.VISIBLE);
            mAcTvAddress.setVisibility(View.VISIBLE);

            mFlPackageTitleRoot.setVisibility(View.VISIBLE);
            mRvPackage.setVisibility(View.VISIBLE);
            // The adapter is created only in this branch, so showPackageDtos relies on seckill
            // mode having been chosen first.
            mRvPackage.setLayoutManager(new LinearLayoutManager(this));
            packageAdapter = new ReserveOrderPackageAdapter();
            mRvPackage.setAdapter(packageAdapter);
            ((SimpleItemAnimator) Objects.requireNonNull(mRvPackage.getItemAnimator())).setSupportsChangeAnimations(false);
            // Shown by the adapter in place of rows when the package list is empty.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvPackage, false);
            AppCompatImageView emptyCivIcon = emptyView.findViewById(R.id.ac_iv_empty);
            emptyCivIcon.setImageResource(R.mipmap.ic_order_empty);
            packageAdapter.setEmptyView(emptyView);
            /**
             * 选择礼包
             */
            packageAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // The tapped row's code replaces packageCode, which submitOrder sends, and
                // selectPosition updates the selection in the adapter.
                OpenMemberBean.PackageDtosBean packageDto = (OpenMemberBean.PackageDtosBean) (adapter.getItem(position));
                //点击切换 礼包编码
                packageCode = packageDto.getPackageCode();
                packageAdapter.selectPosition(position, packageDto);
            });

        } else {
            seckillFlag = false;
            mViewPhoneDivider.setVisibility(View.GONE);

            mTvAddressTitle.setVisibility(View.GONE);
            mAcTvAddress.setVisibility(View.GONE);

            mFlPackageTitleRoot.setVisibility(View.GONE);
            mRvPackage.setVisibility(View.GONE);
        }
        ImageLoaders.loadRoundedCorners(this, packageBean.getSharePackageImg(), mAcIvImage);
        mAcTvGoodsName.setText(packageBean.getSharePackageName());
        // The package's old price is shown as the main price, and the market price below it is
        // drawn struck through.
        mAcTvTimeLimitPrice.setText(SpanStringUtils.createSizedDecimalSpan("¥", BigDecimalUtil.trimZeroDecimal(packageBean.getSharePackageOldPrice()), 8, 0));
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again next to
        // strike-through.
        mAcTvOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mAcTvOriginalPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(packageBean.getSharePackageMarketPrice()));

        mAcTvStoreLabel.setText(getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, BigDecimalUtil.trimZeroDecimal(packageBean.getCreditAmount())));
        mAcTvStoreName.setText("随时退 | 到店消费");
    }

    @Override
    public void showPackageDtos(List<OpenMemberBean.PackageDtosBean> packageDtos) {
        // Defaults the selection to the first package so a submit without a tap still has a code.
        // A null or empty list leaves packageCode as it was.
        packageAdapter.setList(packageDtos);
        if (packageDtos != null && !packageDtos.isEmpty()) {
            packageCode = packageDtos.get(0).getPackageCode();
        }
    }

    @Override
    public void showReserveSubmit(ReserveShopSubmitModel model) {
        //提交预约订单
        if (model != null) {
            // A null result is ignored; otherwise the cashier screen opens with the returned
            // model.
            CashierActivity.startForReserve(activity, 2, model, true);
        }
    }

    @Override
    public void showIntegralAmount(EnjoyShopIntegralAmountBean integralAmountBean) {
        // Stores the balance in integralAmount for later quantity changes, shows the credit name
        // and balance, then prices one package through calcPayAmount. It relies on fillPackageInfo
        // having set oldPrice and creditAmount.
        if (integralAmountBean == null) {
            return;
        }
        StringBuffer totalStringBuffer = new StringBuffer();
        totalStringBuffer.append("*您共有");

        mAcTvIntegralDeduct.setText("最高可用抵扣金" + integralAmountBean.getCreditName());
        integralAmount = integralAmountBean.getCreditAmount();

        mAcTvIntegralTotal.setText(totalStringBuffer.append(integralAmountBean.getCreditName()).append("：").append(integralAmount.toPlainString()));

        BigDecimal payAmount = calcPayAmount(oldPrice, integralAmount, creditAmount);

        mAcTvPayInfo.setText(SpanStringUtils.createSizedText(" ¥ ", payAmount.toPlainString(), 12));
    }

    @Override
    public void showAlaConsume(AlaConsumeTypeBaen typeBaen) {
        //NOTHING
    }

    /**
     * Prices a single package. If either the balance or the credit is zero, the price stays
     * unchanged. A balance covering at least one full credit subtracts the credit, and a smaller
     * balance subtracts itself. For example, with price 199 and credit 20, a balance of 50 gives
     * 179, and a balance of 10 gives 189. It also resets maxPurchaseCount.
     */
    public final BigDecimal calcPayAmount(BigDecimal oldPrice, BigDecimal integral, BigDecimal creditAmount) {

        if (packageInfo != null
                && packageInfo.getSharePackage() != null
                && packageInfo.getSharePackage().getMemberPurchasecount() != null) {
            maxPurchaseCount = packageInfo.getSharePackage().getMemberPurchasecount();
        } else {
            maxPurchaseCount = new BigDecimal("99");
        }
        BigDecimal pay = oldPrice;
        if (integral.compareTo(BigDecimal.ZERO) != 0 && creditAmount.compareTo(BigDecimal.ZERO) != 0) {
            // The integral balance divided by the per-package credit, rounded down to one decimal
            // place, is how many packages the balance can fully cover. For example, 250 / 100
            // gives 2.5, and 50 / 100 gives 0.5.
            BigDecimal amounts = integral.divide(creditAmount, 1, BigDecimal.ROUND_DOWN);
            // The cap can become fractional. With 2.5 from a balance of 250 and a credit of 100,
            // add stays enabled at quantity 2 and is disabled at 3, since 3 compares at or above
            // 2.5.
            if (amounts.compareTo(BigDecimal.ONE) >= 0) {
                if (maxPurchaseCount.compareTo(amounts) >= 0) {
                    maxPurchaseCount = amounts;
                }
                pay = pay.subtract(creditAmount);
            } else {
                pay = pay.subtract(integral);
            }
        }
        //设置价格
        mTvReserveShopPrice.setText(SpanStringUtils.createSizedText(" ¥ ", pay.toPlainString(), 12));
        //设置按钮不可减
        mIvCartePopupReduce.setEnabled(false);
        return pay;
    }

    /**
     * Shows quantity, sets the button states and the total. For example, with price 199, credit
     * 20, a balance of 30 and quantity 2, deduct is min(30, 40) = 30, so the total is 398 - 30 =
     * 368.
     */
    public final void updateQuantity(int quantity, BigDecimal oldPrice, BigDecimal creditAmount) {
        if (quantity == 1) {
            mIvCartePopupReduce.setEnabled(false);
        } else {
            mIvCartePopupReduce.setEnabled(true);
        }
        // Until showIntegralAmount has run, maxPurchaseCount is still ONE, so any quantity of 1 or
        // more disables add and shows the limit toast.
        if (new BigDecimal(quantity).compareTo(maxPurchaseCount) >= 0) {
            //不可添加
            mIvCartePopupAdd.setEnabled(false);
            showShortToast("已到达最大购买量");
        } else {
            mIvCartePopupAdd.setEnabled(true);
        }
        mTvCartePopupNumber.setText(quantity + "");
        // The total is the price times quantity, less the credit per package capped by the
        // integral balance. For example, 199 × 2 - 20 × 2 = 358.
        BigDecimal deduct = integralAmount == null ? BigDecimal.ZERO : integralAmount.min(creditAmount.multiply(new BigDecimal(quantity)));
        BigDecimal totalPrice = oldPrice.multiply(new BigDecimal(quantity)).subtract(deduct);
        //设置价格
        mTvReserveShopPrice.setText(SpanStringUtils.createSizedText(" ¥ ", totalPrice.toPlainString(), 12));
    }

    /**
     * Walks each product's nested productInfoDtos and builds one name line and one price line per
     * item. The name gets a "(n份)" suffix when the amount is above 1, and the price line is price
     * times amount. For example, amount 3 at 10 gives "name(3份)" and "¥30".
     */
    public final void buildProductText(List<ProductDtoBean> productDtos) {
        StringBuilder productContentBuilder = new StringBuilder();
        StringBuilder productPriceBuilder = new StringBuilder();
        if (productDtos != null && productDtos.size() != 0) {
            for (ProductDtoBean productDto : productDtos) {
                // Products with no nested list are skipped.
                if (productDto.getProductInfoDtos() != null) {
                    for (ProductDtoBean productInfoDto : productDto.getProductInfoDtos()) {
                        if (productInfoDto.getProductAmount() > 1) {
                            productContentBuilder.append(productInfoDto.getProductName()).append("(").append(productInfoDto.getProductAmount()).append("份)").append("\n");
                        } else {
                            productContentBuilder.append(productInfoDto.getProductName()).append("\n");
                        }
                        productPriceBuilder.append("¥").append(productInfoDto.getProductPrice().multiply(BigDecimal.valueOf(productInfoDto.getProductAmount()))).append("　").append("\n");
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_shop_submit;
    }

    @Override
    public void initView() {
        super.initView();
        // Views are bound before anything uses them, and EventBus registration lets setAddress
        // receive picker results.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // Reads extras here so packageInfo is set before initData passes it to fillPackageInfo.
        readIntentExtras();
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mAcTvTitle.setText("填写抢购信息");
        mToolbar.setBackgroundColor(this.getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so EventBus drops this instance once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the reservation countdown while the screen is not in the foreground.
        if (mAcTvReserveTime != null) {
            mAcTvReserveTime.stopCountDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        //预约时间
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
        Date date = new Date();
        calendar.setTime(date);
        //TextView保存上一次输入
        mFullName.setText(CacheUtils.getInstance(HQApplication.getContext()).getString("reservation_name"));
        String localPhone = CacheUtils.getInstance(HQApplication.getContext()).getString("reservation_phone");
        mPhone.setText(localPhone);
        fillPackageInfo(packageInfo);
        presenter.reset();
        // The shop id is passed only when the package has an offline shop.
        if (packageInfo != null && packageInfo.getOffLineShop() != null) {
            presenter.deleteItem(packageInfo.getOffLineShop().getOfflineShopId());
        }
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false, and initView configures ImmersionBar itself with the toolbar and colours.
        return false;
    }

    @Override
    public MemberPresenter createPresenter() {
        // The presenter is a ReserveOrderPresenter bound to this screen as its view.
        return new ReserveOrderPresenter(this);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Replaces the time held in calendar, which initData first set to the current time.
        calendar.setTime(date);
    }
}
