/*
 * Shows one package's detail page for a shop: the package data arrives through the presenter's
 * SharePackageView callbacks, fills the header views and updates fixed sections of a RecyclerView,
 * and a page of nearby shops is then appended below those sections. The intent extras fetched in
 * initData drive the first request. showPackageInfo calls showShopInfo, which stores the shop's
 * coordinates and starts the nearby-shop paging, and then showSharePackage. The radio tabs scroll
 * the list to a section and collapse the app bar. The banner and the flash-sale countdown are
 * stopped in onPause and restarted in onResume. Click handlers cover reserving, sharing, calling
 * and map navigation, and the first two require a login.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShareGoodsDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.scroller.LinearTopSmoothScroller;
import com.quanedex.hqbossapp.home.adapter.SortReserveAdapter;
import com.quanedex.hqbossapp.home.model.PackageInfoBean;
import com.quanedex.hqbossapp.home.model.PackageInfoCoverBean;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.SharePackageBean;
import com.quanedex.hqbossapp.home.model.ShopInfoBean;
import com.quanedex.hqbossapp.home.model.SortMultiItemEntity;
import com.quanedex.hqbossapp.home.model.SortSharPackageBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

import app.home.contract.SharePackagePresenter;
import app.home.contract.SharePackageView;
import app.ui.appbar.ScrollStateListener;
import app.home.presenter.ReserveShopPresenter;
import app.image.GlideImageEngine;
import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.MapNavigator;
import app.ui.helpers.SpanStringUtils;
import app.ui.widget.BannerLoader;
import app.ui.widget.DialUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The presenter is a ReserveShopPresenter from createPresenter, and this activity is the view it
 * reports back to.
 */
public class ReserveShopActivity extends MvpActivity<SharePackagePresenter> implements SharePackageView {
    @BindView(R.id.ac_tv_back)
    public AppCompatImageView mAcTvBack;
    @BindView(R.id.ac_tv_reserve_name)
    public AppCompatTextView mAcTvReserveName;
    @BindView(R.id.ac_tv_sort_share)
    public AppCompatImageView mAcTvSortShare;
    @BindView(R.id.ac_tv_store_name_title)
    public AppCompatTextView mAcTvStoreNameTitle;
    @BindView(R.id.ac_tv_distance)
    public AppCompatTextView mAcTvDistance;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView mAcTvStoreName;
    @BindView(R.id.ac_iv_store_phone)
    public AppCompatImageView mAcIvStorePhone;
    @BindView(R.id.ac_iv_store_map)
    public AppCompatImageView mAcIvStoreMap;
    @BindView(R.id.ac_tv_address)
    public AppCompatTextView mAcTvAddress;
    @BindView(R.id.cl_store_info_root)
    public ConstraintLayout mClStoreInfoRoot;
    @BindView(R.id.ac_iv_discount_bg)
    public AppCompatImageView mAcIvDiscountBg;
    @BindView(R.id.ac_ctc_sec_kill_time)
    public CountTimeTextView mCtcSecKillTime;
    @BindView(R.id.ac_tv_discount_describe)
    public AppCompatTextView mAcTvDiscountDescribe;
    @BindView(R.id.ac_tv_sold_number)
    public AppCompatTextView mAcTvSoldNumber;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.ac_tv_name)
    public AppCompatTextView mAcTvName;
    @BindView(R.id.ac_tv_package)
    public AppCompatTextView mAcTvPackage;
    @BindView(R.id.ac_tv_describe)
    public AppCompatTextView mAcTvDescribe;
    @BindView(R.id.ac_tv_sale_price_title)
    public AppCompatTextView mAcTvSalePriceTitle;
    @BindView(R.id.ac_tv_sale_price)
    public AppCompatTextView mAcTvSalePrice;
    @BindView(R.id.ac_tv_outlets_price_title)
    public AppCompatTextView mAcTvOutletsPriceTitle;
    @BindView(R.id.ac_tv_outlets_price)
    public AppCompatTextView mAcTvOutletsPrice;
    @BindView(R.id.ac_tv_discount)
    public AppCompatTextView mAcTvDiscount;
    @BindView(R.id.ac_tv_price)
    public AppCompatTextView mAcTvPrice;
    @BindView(R.id.ac_tv_rule_title)
    public AppCompatTextView mAcTvRuleTitle;
    @BindView(R.id.ac_tv_rule)
    public AppCompatTextView mAcTvRule;
    @BindView(R.id.rg_strategy_type_root)
    public RadioGroup mRgStrategyTypeRoot;
    @BindView(R.id.tb_reserve_shop)
    public ConstraintLayout mTbReserveShop;
    @BindView(R.id.cl_address_info_root)
    public ConstraintLayout mClAddressInfoRoot;
    @BindView(R.id.ac_tv_deduction)
    public AppCompatTextView mAcTvDeduction;
    @BindView(R.id.recyclerReserve)
    public RecyclerView mRecyclerReserve;
    @BindView(R.id.ac_rb_button)
    public AppCompatRadioButton mAcRbButton;
    @BindView(R.id.ac_rb_button5)
    public AppCompatRadioButton mAcRbButton5;
    @BindView(R.id.ac_rb_button2)
    public AppCompatRadioButton mAcRbButton2;
    @BindView(R.id.ac_rb_button3)
    public AppCompatRadioButton mAcRbButton3;
    @BindView(R.id.ac_rb_button4)
    public AppCompatRadioButton mAcRbButton4;
    @BindView(R.id.tvReserveShop)
    public TextView mTvReserveShop;
    @BindView(R.id.toolbarTitle)
    public Toolbar mToolbarTitle;
    @BindView(R.id.ablCommodity)
    public AppBarLayout mAblCommodity;

    /*加载页码*/
    public int pageNum = 1;
    /*区域码*/
    public String districtId;
    /*纬度*/
    public String latitude;
    /*经度*/
    public String longitude;
    /**
     * Bound in initRecyclerView to the items list, and the load-more module used for nearby-shop
     * paging belongs to it.
     */
    public SortReserveAdapter adapter;
    /**
     * Fixed layout set up in initRecyclerView: indices 0 to 3 are PackageInfoCoverBean sections
     * with item types 10, 13, 11 and 12, index 4 is a SortSharPackageBean, and index 5 is an
     * item-type-4 separator after which nearby shops are listed. showPackageInfo and
     * showShareGoods cast by these indices, so they depend on this order.
     */
    public List<SortMultiItemEntity> items;
    /*套餐id*/
    public String packageId;
    /*店铺id*/
    public String shopId;
    /**
     * Kept from showPackageInfo so the reserve button can pass it to ReserveShopSubmitActivity; it
     * is still null before that callback.
     */
    public PackageInfoBean packageInfo;
    /*商家电话*/
    public String storePhone;
    /**
     * False only while the app bar is fully expanded; selectTab reads it to decide whether to
     * collapse the bar.
     */
    public boolean isCollapsed;
    /*套餐类型 "0"：秒杀套餐*/
    public String sharePackageType;
    /*秒杀开始时间*/
    public String shareStartTime;
    /*秒杀结束时间*/
    public String shareEndTime;
    /*是否显示倒计时*/
    public boolean isCountingDown;
    /*当前选择的*/
    public TextView selectedTab = null;

    /**
     * Created once, on the first showShareDialog call, and reused afterwards, so the bean from the
     * first share request is the one the dialog keeps.
     */
    public ShareGoodsDialogFragment shareGoodsDialog;

    /**
     * Replaced by the package's image list in showSharePackage; the banner click and the share
     * image both read from it.
     */
    public List<String> bannerImages = new ArrayList<>();

    /**
     * Runs before initData here, and it has to, because initRecyclerView must create items and
     * adapter before any presenter callback writes into them.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.tb_reserve_shop)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        //初始化列表
        initRecyclerView();

        // The banner position indexes straight into bannerImages, so the list and the banner must
        // come from the same showSharePackage call.
        mBanner.setOnBannerListener(position -> {
            if (!bannerImages.isEmpty()) {
                previewImage(bannerImages.get(position));
            }
        });
        mAblCommodity.addOnOffsetChangedListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                if (state == ScrollState.EXPANDED) {
                    //展开状态
                    isCollapsed = false;
                } else {
                    //收起或中间状态
                    isCollapsed = true;
                }
            }
        });

        // Each tab scrolls to the adapter index of its section: button to 0, button5 to 1 (shown
        // only when gift products exist), button2 to 2, button3 to 3 (shown only when body content
        // exists) and button4 to 4.
        mRgStrategyTypeRoot.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ac_rb_button:
                    smoothScrollToPosition(0);
                    selectTab(mAcRbButton);
                    break;
                case R.id.ac_rb_button2:
                    smoothScrollToPosition(2);
                    selectTab(mAcRbButton2);
                    break;
                case R.id.ac_rb_button3:
                    smoothScrollToPosition(3);
                    selectTab(mAcRbButton3);
                    break;
                case R.id.ac_rb_button4:
                    smoothScrollToPosition(4);
                    selectTab(mAcRbButton4);
                    break;
                case R.id.ac_rb_button5:
                    smoothScrollToPosition(1);
                    selectTab(mAcRbButton5);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The banner and the countdown are stopped here and restarted in onResume, so neither keeps
     * running while the page is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 停止轮播
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        if (adapter != null) {
            adapter.release();
        }
        // 停止倒计时
        mCtcSecKillTime.stopCountDown();
    }

    /**
     * The countdown restarts only when showSharePackage set isCountingDown, and its remaining
     * seconds are computed again from the stored start and end times.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
        // 开启倒计时
        if (isCountingDown) {
            // 求两个时间的差值
            long remainingSeconds = DateMoneyUtil.remainingSeconds(shareStartTime, shareEndTime);
            // 开启倒计时
            mCtcSecKillTime.startCountDown(remainingSeconds);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ac_tv_back,
            R.id.tvReserveShop, R.id.ac_tv_sort_share,
            R.id.ac_iv_store_phone, R.id.ac_iv_store_map, R.id.tv_shop_jump, R.id.tv_shop_customer
    })
    public void onViewClicked(View view) {
        // Ignores taps that BaseActivity reports as too quick, so a double tap cannot open two
        // screens or dialogs.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            // A null sharePackageType means showSharePackage has not run yet, so packageInfo is
            // not ready to submit. Otherwise the submit screen gets mode 1 for flash-sale packages
            // (type "0") and mode 0 for all others.
            case R.id.tvReserveShop:
                //套餐类型未加载时提示重新加载
                if (sharePackageType == null) {
                    showShortToast("数据错误，请重新加载");
                    return;
                }
                //是否登录过
                if (HqConfig.isLoggedIn()) {
                    if ("0".equals(sharePackageType)) {//秒杀
                        ReserveShopSubmitActivity.start(activity, 1, packageInfo);
                    } else {//非秒杀
                        ReserveShopSubmitActivity.start(activity, 0, packageInfo);
                    }
                } else {
                    //显示未登陆提示
                    showLongToastRes(R.string.show_toast_login);
                    //立即去登录
                    LoginAccountActivity.start(activity);
                }
                break;

            case R.id.ac_tv_sort_share:
                if (!HqConfig.isLoggedIn()) {//判断用户是否登录过
                    LoginAccountActivity.start(this);
                    return;
                }
                // The first tap asks the presenter for share data. Once the dialog exists, later
                // taps only show it again, and the null bean is ignored because showShareDialog
                // creates the dialog only when none exists.
                if (shareGoodsDialog == null) {
                    presenter.loadPackage(packageId);
                } else {
                    showShareDialog(null);
                }
                break;
            case R.id.ac_iv_store_phone:
                DialUtils.showCallPopup(activity, mAcIvStorePhone, "商家电话：", storePhone);
                break;
            // The address is read back from the view that showShopInfo filled, so before shop data
            // arrives it is empty and showMapPopup shows its no-address toast.
            case R.id.ac_iv_store_map:
                showMapPopup(activity, mAcTvAddress.getText().toString().trim());
                break;
            case R.id.tv_shop_jump:
                SortInfoActivity.start(activity, shopId);
                break;
            case R.id.tv_shop_customer:
                DialUtils.showCallPopup(activity, mAcIvStorePhone, "客服电话：", getString(R.string.hqsm_telephone));
                break;
            default:
                break;
        }
    }

    /**
     * The "id" and "shopId" extras match the keys that launch writes. The user's own coordinates
     * are used only for this share request. The latitude and longitude fields used for nearby
     * shops and map navigation are set later from the shop in showShopInfo.
     */
    @Override
    public void initData() {
        super.initData();
        packageId = getIntent().getStringExtra("id");
        shopId = getIntent().getStringExtra("shopId");
        mAcTvReserveName.setText("套餐详情");
        //设置中划线
        mAcTvOutletsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //用户经纬度
        String latitude = HqConfig.getLatitude();
        String longitude = HqConfig.getLongitude();
        presenter.shareGoods(shopId, packageId, latitude, longitude);
        //设置文案
        mCtcSecKillTime.setUnit("限时抢购");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_shop;
    }

    /**
     * Returns false because initView sets up ImmersionBar itself, with this page's title bar and
     * colours.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public SharePackagePresenter createPresenter() {
        return new ReserveShopPresenter(this);
    }

    /**
     * Keeps at most 20 shops, which matches the pageSize sent by loadNearbyShops. For page 1 it
     * finds the first entry of item type 4, removes every entry after it and appends the new
     * shops. For example, with 6 entries and the separator at index 5, subList(6, 6) removes
     * nothing the first time, and on a later page-1 load it removes the shops from before. If no
     * such entry is found, index stays 0. Later pages are appended as they come. Fewer than 20
     * results ends load-more, and exactly 20 leaves load-more open.
     */
    @Override
    public void showPeripheryShops(List<PeripheryShopBean> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (datas.size() > 20) {
            datas = datas.subList(0, 20);
        }
        // This is the same list object as items, not a copy, so the clear and addAll below change
        // items directly.
        List<SortMultiItemEntity> oldData = items;
        //查询分隔标签的位置
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MultiItemEntity item = items.get(i);
            if (item != null && item.getItemType() == 4) {
                index = i;
                break;
            }
        }
        if (pageNum == 1) {
            if (datas.size() < 20) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                datas = datas.subList(0, 20);
            }
            //缓存旧的Footer
            oldData.subList(index + 1, size).clear();
            oldData.addAll(datas);
            adapter.setList(oldData);

        } else {
            if (datas.size() < 20) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                datas = datas.subList(0, 20);
            }
            adapter.addData(datas);
        }
    }


    /**
     * The order matters. showShopInfo sets the coordinates and starts nearby loading. The shop
     * phone is copied into the share package before the sections receive it. Then indices 0 to 3
     * get the package and index 4 gets a new SortSharPackageBean built from the limited-time
     * buying data. getSharePackage() is dereferenced without a null check when the shop has a
     * phone, so a package must be present in that case.
     */
    @Override
    public void showPackageInfo(PackageInfoBean packageInfo) {
        if (packageInfo == null) {
            return;
        }
        this.packageInfo = packageInfo;

        // 首先显示门店信息
        showShopInfo(packageInfo.getOffLineShop());

        // 如果门店存在且电话不为空
        if (packageInfo.getOffLineShop() != null &&
                !TextUtils.isEmpty(packageInfo.getOffLineShop().getOfflineshopPhone())) {
            // 设置电话
            packageInfo.getSharePackage().setOfflineshopPhone(packageInfo.getOffLineShop().getOfflineshopPhone());
            // 有赠品时显示对应标签
            if (packageInfo.getSharePackage().getGifProductDtos() != null
                    && !packageInfo.getSharePackage().getGifProductDtos().isEmpty()) {
                mAcRbButton5.setVisibility(View.VISIBLE);
            }
            // 有套餐内容时显示对应标签
            if (!TextUtils.isEmpty(packageInfo.getSharePackage().getPackageBodyContent())) {
                mAcRbButton3.setVisibility(View.VISIBLE);
            }
        }
        // 显示套餐信息
        showSharePackage(packageInfo.getSharePackage());
        // 更新adapter
        PackageInfoCoverBean packageInfoCoverBean1 = (PackageInfoCoverBean) items.get(0);
        packageInfoCoverBean1.setSharePackage(packageInfo.getSharePackage());
        PackageInfoCoverBean packageInfoCoverBean2 = (PackageInfoCoverBean) items.get(1);
        packageInfoCoverBean2.setSharePackage(packageInfo.getSharePackage());
        PackageInfoCoverBean packageInfoCoverBean3 = (PackageInfoCoverBean) items.get(2);
        packageInfoCoverBean3.setSharePackage(packageInfo.getSharePackage());
        PackageInfoCoverBean packageInfoCoverBean4 = (PackageInfoCoverBean) items.get(3);
        packageInfoCoverBean4.setSharePackage(packageInfo.getSharePackage());

        // 写回列表
        items.set(0, packageInfoCoverBean1);
        items.set(1, packageInfoCoverBean2);
        items.set(2, packageInfoCoverBean3);
        items.set(3, packageInfoCoverBean4);
        SortSharPackageBean sortSharPackageBean = new SortSharPackageBean(packageInfo.getLimitedTimeBuying());
        items.set(4, sortSharPackageBean);
        adapter.setList(items);
    }

    /**
     * Fills in the ids this page already knows. The share image is the first banner image, or the
     * package cover image when the banner list is empty. The image is set only if section 0
     * already holds a package, meaning showPackageInfo has run.
     */
    @Override
    public void showShareGoods(ShareGoodsBean shareGoodsBean) {
        if (shareGoodsBean != null) {
            //已知shopId、packageId
            shareGoodsBean.setShopid(shopId);
            shareGoodsBean.setPackageid(packageId);
            //获取banner列表中的第一条显示到图片
            PackageInfoCoverBean packageInfoCoverBean = (PackageInfoCoverBean) items.get(0);
            if (packageInfoCoverBean.getSharePackage() != null) {
                if (bannerImages != null && !bannerImages.isEmpty()) {
                    shareGoodsBean.setGoodsImg(bannerImages.get(0));
                } else {
                    shareGoodsBean.setGoodsImg(packageInfoCoverBean.getSharePackage().getSharePackageImg());
                }
            }
            showShareDialog(shareGoodsBean);
        }
    }

    /**
     * 显示分享
     *
     * @param shareGoodsBean 分享商品信息
     */
    public final void showShareDialog(ShareGoodsBean shareGoodsBean) {
        if (shareGoodsDialog == null) {
            shareGoodsDialog = ShareGoodsDialogFragment.newInstance(shareGoodsBean);
        }
        // 先执行，确保状态
        getSupportFragmentManager().executePendingTransactions();
        if (!shareGoodsDialog.isAdded()) {
            shareGoodsDialog.show(getSupportFragmentManager(), ShareGoodsDialogFragment.class.getSimpleName());
        }
    }

    /**
     * 显示套餐信息
     *
     * @param sharePackage 套餐信息
     */
    public final void showSharePackage(SharePackageBean sharePackage) {
        // Stores the package type and the sale times on the activity, because the reserve click
        // and onResume read them later.
        if (sharePackage == null) {
            return;
        }
        // 显示轮播图
        bannerImages = sharePackage.getSharePackageImgs();
        BannerLoader.loadBanner(activity, mBanner, bannerImages, 5.0F);
        // 套餐类型
        sharePackageType = sharePackage.getSharePackageType();
        // Type "0" is the flash-sale package. When DateMoneyUtil says it ends within a day, the
        // countdown is shown and started and isCountingDown is set so onResume can restart it;
        // otherwise the countdown is hidden. An empty sold count shows the remaining amount
        // instead of the sold count.
        if ("0".equals(sharePackageType)) {
            shareStartTime = sharePackage.getShareStartTime();
            shareEndTime = sharePackage.getShareEndTime();
            boolean expiringWithinDay = DateMoneyUtil.isExpiringWithinDay(sharePackage.getShareStartTime(), sharePackage.getShareEndTime());
            isCountingDown = expiringWithinDay;
            if (expiringWithinDay) {
                // 求两个时间的差值
                long remainingSeconds = DateMoneyUtil.remainingSeconds(sharePackage.getShareStartTime(), sharePackage.getShareEndTime());
                // 开启倒计时
                mCtcSecKillTime.startCountDown(remainingSeconds);
                mCtcSecKillTime.setVisibility(View.VISIBLE);
                mAcTvDiscountDescribe.setText("即将下架");
            } else {
                mCtcSecKillTime.setVisibility(View.GONE);
                mAcTvDiscountDescribe.setText("抢购中");
            }
            //已售多少份或剩余多少份
            if (TextUtils.isEmpty(sharePackage.getSoldNum())) {
                mAcTvSoldNumber.setText("剩余" + sharePackage.getSharePackageAmount() + "份");
            } else {
                mAcTvSoldNumber.setText("已售" + sharePackage.getSoldNum() + "份");
            }
        } else {
            packageInfo.getSharePackage().setConsumeTypeId(sharePackage.getConsumeTypeId());
        }
        // 描述
        mAcTvDescribe.setText(sharePackage.getPackageInfo());
        // 减免
        mAcTvDeduction.setText(String.format("最高可抵扣：¥%s", BigDecimalUtil.trimZeroDecimal(sharePackage.getCreditAmount())));
        // 当前价
        mAcTvPrice.setText(SpanStringUtils.createSizedText("¥", sharePackage.getSharePackagePrice(), 19));
        // Seckill type "1" puts a prefix on the name and reveals the gift-value line. For any
        // other value mAcTvPackage keeps the visibility it already had.
        if ("1".equals(sharePackage.getSeckillType())) {
            mAcTvName.setText("【尊享版】" + sharePackage.getSharePackageName());
            mAcTvPackage.setText("到店消费即赠价值¥" + BigDecimalUtil.trimZeroDecimal(sharePackage.getPackagePrice()) + "礼包");
            mAcTvPackage.setVisibility(View.VISIBLE);
        } else {
            mAcTvName.setText(sharePackage.getSharePackageName());
        }
        // 原价
        mAcTvSalePrice.setText("¥" + sharePackage.getSharePackageOldPrice());
        // 市场价
        mAcTvOutletsPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(sharePackage.getSharePackageMarketPrice()));
        // 规则
        StringBuffer rule = new StringBuffer();
        rule.append("到店消费").append(" | ");
        rule.append("随时可退");
        if (sharePackage.getMemberPurchasecount() != null) {
            rule.append(" | ")
                    .append("限购")
                    .append(sharePackage.getMemberPurchasecount())
                    .append("份");
        }
        mAcTvRule.setText(rule);
    }

    /**
     * 显示商店信息
     *
     * @param offLineShop 商店信息
     */
    public final void showShopInfo(ShopInfoBean offLineShop) {
        if (offLineShop == null) {
            return;
        }
        // 区域码
        districtId = HqConfig.getCityId();
        //纬度
        latitude = offLineShop.getLatitude();
        //经度
        longitude = offLineShop.getLongitude();
        //加载周边门店
        loadNearbyShops();

        // 折扣
        if (offLineShop.getDiscount().compareTo(BigDecimal.ZERO) == 0) {
            mAcTvDiscount.setText("");
        } else {
            mAcTvDiscount.setText(offLineShop.getDiscount() + "折");
        }
        // 距离
        mAcTvDistance.setText(offLineShop.getDistanceText());
        // 商店名称
        mAcTvStoreName.setText(offLineShop.getOfflineShopName());
        // 地址
        mAcTvAddress.setText(offLineShop.getAddress());
        //电话
        storePhone = offLineShop.getOfflineshopPhone();
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        //设置数据
        items = new ArrayList<>();
        mRecyclerReserve.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SortReserveAdapter();
        mRecyclerReserve.setAdapter(adapter);
        //套餐详情的各个区块
        PackageInfoCoverBean packageInfoCoverBean1 = new PackageInfoCoverBean(10, null);
        PackageInfoCoverBean packageInfoCoverBean2 = new PackageInfoCoverBean(13, null);
        PackageInfoCoverBean packageInfoCoverBean3 = new PackageInfoCoverBean(11, null);
        PackageInfoCoverBean packageInfoCoverBean4 = new PackageInfoCoverBean(12, null);

        items.add(packageInfoCoverBean1);
        items.add(packageInfoCoverBean2);
        items.add(packageInfoCoverBean3);
        items.add(packageInfoCoverBean4);
        items.add(new SortSharPackageBean());
        //周边门店
        items.add(new SortMultiItemEntity() {
            @Override
            public int getItemType() {
                return 4;
            }

            @Override
            public int getSpanSize() {
                return 1;
            }
        });
        //商品跳转信息
        adapter.setOnSharePackageSelectListener(packageId -> ReserveShopActivity.launch(activity, packageId, shopId));
        //点击门店跳转信息
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cl_nearby_data) {
                PeripheryShopBean bean = (PeripheryShopBean) adapter.getItem(position);
                SortInfoActivity.start(activity, bean.getOfflineShopId());
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        //加载监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum += 1;
                loadNearbyShops();

            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not start on its own when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 加载周边门店
     */
    public final void loadNearbyShops() {
        Map<String, Object> parameter = new HashMap<>(4);
        parameter.put("districtId", districtId);
        parameter.put("pageNum", pageNum);
        parameter.put("pageSize", 20);
        parameter.put("latitude", latitude);
        parameter.put("longitude", longitude);
        parameter.put("orderBy", "1");
        parameter.put("notShopId", shopId);
        presenter.loadPackageInfo(parameter);
    }

    /**
     * 跳转平滑移动到指定页面
     */
    public final void smoothScrollToPosition(int position) {
        // getLayoutManager() cannot be null here once initRecyclerView has run; requireNonNull
        // would throw otherwise.
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(activity);
        linearSmoothScroller.setTargetPosition(position);
        Objects.requireNonNull(mRecyclerReserve.getLayoutManager()).startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Wraps the single URL in a one-item LocalMedia list and opens the external preview at index
     * 0. An empty URL does nothing.
     */
    public final void previewImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<LocalMedia> mediaList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        mediaList.add(media);

        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, mediaList);
    }

    /**
     * 启动商品详情
     *
     * @param context 上下文context
     */
    public static void launch(Context context, String id, String shopId) {
        Intent intent = new Intent(context, ReserveShopActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    /**
     * 显示地图弹窗
     *
     * @param activity 当前环境的Activity
     */
    public void showMapPopup(Activity activity, String address) {
        if (TextUtils.isEmpty(address)) {
            showShortToast("抱歉,店主暂未设置地址");
            return;
        }
        // 创建PopupWindow
        View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_map, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 点击外部关闭弹窗
        popupWindow.setOutsideTouchable(true);
        //地址
        TextView addressView = popupView.findViewById(R.id.ac_tv_store_address);
        addressView.setText("商家地址：" + address);
        addressView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(address, activity);
                showShortToast("复制成功");
                return false;
            }
        });
        //百度地图
        popupView.findViewById(R.id.baidu).setOnClickListener(v -> {
            MapNavigator.navigateToBaiduMap(activity, latitude, longitude, address);
            popupWindow.dismiss();
        });
        //高德地图
        popupView.findViewById(R.id.gaode).setOnClickListener(v -> {
            MapNavigator.navigateToAmap(activity, latitude, longitude, address);
            popupWindow.dismiss();
        });
        //取消
        popupView.findViewById(R.id.cancle).setOnClickListener(v -> popupWindow.dismiss());

        // 设置PopupWindow在底部显示
        popupWindow.showAtLocation(mAcIvStoreMap, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The "Label" text is only the clip's description; anything that pastes it gets the address
     * text.
     */
    public void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text); // "Label" 可以是您想要的任何标签
        clipboard.setPrimaryClip(clip);
    }

    //RadioButton选择状态（切换立即加粗）
    public final void selectTab(TextView textView) {
        if (selectedTab != null) {
            if (textView.getId() != selectedTab.getId()) {
                //默认非粗体
                selectedTab.setTypeface(Typeface.DEFAULT);
            } else {
                //相同点击不执行加载、加粗
                return;
            }
        }
        //选择点击加载、加粗
        selectedTab = textView;
        //字体设为粗体
        selectedTab.setTypeface(Typeface.DEFAULT_BOLD);
        //不为折叠状态点击成功后直接关闭
        if (!isCollapsed) {
            mAblCommodity.setExpanded(false);
        }
    }
}
