/*
 * Shows one store's detail page: a banner, basic store data, a sectioned list of member benefits,
 * share packages, products and comments, and a paged list of nearby stores under them. initData
 * asks the presenter for the store detail, and showStoreInfo, a StoreInfoView callback, fills the
 * banner and the four fixed list slots by index. It also calls bindStoreInfo, which records the
 * store's coordinates and then starts the nearby-store query and the distance lookup. Nearby pages
 * arrive in showPeripheryStores and go after the type-4 marker item, with pageNum shared between
 * the refresh listener, the query and the result handler. Actions that need an account go through
 * requireLogin, which sets a flag so that onResume reloads the store detail.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopReviewsActivity;
import com.quanedex.hqbossapp.enjoyshopping.scroller.LinearTopSmoothScroller;
import com.quanedex.hqbossapp.home.adapter.SortInfoAdapter;
import com.quanedex.hqbossapp.home.dialog.BenefitsInfoDialog;
import com.quanedex.hqbossapp.home.fragment.ShareShopDialogFragment;
import com.quanedex.hqbossapp.home.model.ActivityBean;
import com.quanedex.hqbossapp.home.model.FansLevelInfoBean;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.ShopProductBean;
import com.quanedex.hqbossapp.home.model.SortCommentBean;
import com.quanedex.hqbossapp.home.model.SortInfoBean;
import com.quanedex.hqbossapp.home.model.SortMemberInfoBean;
import com.quanedex.hqbossapp.home.model.SortMultiItemEntity;
import com.quanedex.hqbossapp.home.model.SortSharPackageBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.base.HqConfig;
import app.ui.widget.BannerLoader;
import app.ui.widget.DialUtils;
import app.home.contract.StoreInfoPresenter;
import app.home.contract.StoreInfoView;
import app.ui.appbar.ScrollStateListener;
import app.home.presenter.ShopPresenter;
import app.image.GlideImageEngine;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.MapNavigator;

/**
 * Store detail page.
 */
public class SortInfoActivity extends LocationMvpActivity<StoreInfoPresenter> implements StoreInfoView {

    @BindView(R.id.acImStoreTypeImage)
    public AppCompatImageView mAcImStoreTypeImage;
    @BindView(R.id.acImStoreDiscount)
    public AppCompatImageView mAcImStoreDiscount;
    @BindView(R.id.tvNavigation)
    public TextView mTvNavigation;
    @BindView(R.id.tvCallPhone)
    public TextView mTvCallPhone;
    @BindView(R.id.ac_im_order)
    public AppCompatImageView mAcImOrder;
    @BindView(R.id.ivHeart)
    public CheckBox mIvHeart;
    @BindView(R.id.toolbarLayout)
    public CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.fl_top_layout)
    public Toolbar mToolbarTitle;
    @BindView(R.id.ac_ll_estate)
    public RadioGroup mRgStrategyTypeRoot;
    @BindView(R.id.ac_tv_back)
    public AppCompatImageView mAcTvBack;
    @BindView(R.id.ac_tv_sort_share)
    public AppCompatImageView mAcTvSortShare;
    @BindView(R.id.ac_tv_discount)
    public AppCompatTextView mAcTvDiscount;
    @BindView(R.id.ac_tv_discount_unit)
    public AppCompatTextView mAcTvDiscountUnit;
    @BindView(R.id.ac_tv_store_anticipate)
    public AppCompatTextView mAcTvStoreAnticipate;
    @BindView(R.id.groupDiscount)
    public Group mGroupDiscount;
    @BindView(R.id.abl_commodity)
    public AppBarLayout mAblCommodity;
    @BindView(R.id.tv_business_info)
    public TextView mTvBusinessInfo;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.business_name)
    public AppCompatTextView mBusinessName;
    @BindView(R.id.frb_grade)
    public FloatRatingBar mFrbGrade;
    @BindView(R.id.ac_tv_arrive_people_num)
    public AppCompatTextView mAcTvArrivePeopleNum;
    @BindView(R.id.ac_tv_store_distance)
    public AppCompatTextView mAcTvStoreDistance;
    @BindView(R.id.addresss)
    public TextView mAddress;
    @BindView(R.id.recycler_discount)
    public RecyclerView mRecyclerDiscount;
    @BindView(R.id.ac_rb_button)
    public AppCompatRadioButton mAcRbButton;
    @BindView(R.id.ac_rb_button2)
    public AppCompatRadioButton mAcRbButton2;
    @BindView(R.id.ac_rb_button3)
    public AppCompatRadioButton mAcRbButton3;
    @BindView(R.id.ac_rb_button4)
    public AppCompatRadioButton mAcRbButton4;
    @BindView(R.id.srl_shop_commodity)
    public SmartRefreshLayout mSrlShopCommodity;
    @BindView(R.id.ac_tv_store_label)
    public AppCompatTextView mAcTvStoreLabel;


    /**
     * Sectioned adapter over itemList. onPause asks it to release its discount zone, and onResume
     * re-notifies it every time the page returns.
     */
    public SortInfoAdapter adapter;
    /**
     * Built once from the first ShareShopBean passed to showShareDialog. Later shares show this
     * same instance again.
     */
    public ShareShopDialogFragment shareDialog;
    /**
     * Member benefits dialog.
     */
    public BenefitsInfoDialog benefitsDialog;

    /**
     * Rebuilt on every showStoreInfo call and handed to the recharge page together with the
     * benefits and the balance.
     */
    public List<ActivityBean> activities;
    /**
     * Store id read from the "key_sort_id" extra. It is used for every load, for the follow
     * request and to leave this store out of the nearby list.
     */
    public String shopId;
    public String shopName;

    /**
     * Id of the follow record, null when the store is not followed.
     */
    public String attentionId = null;
    /**
     * Set to true whenever the app bar is in any state other than EXPANDED, and to false when it
     * is fully expanded. selectTab collapses the bar only while this is false.
     */
    public boolean appBarExpanded;
    /**
     * Tab currently drawn in bold. It is null until the first tab is checked.
     */
    public TextView selectedTab = null;
    /**
     * City id captured once in initView and sent as districtId with every nearby-store query.
     */
    public String districtId;
    /**
     * Store detail items: member info, share packages, products, comments, then nearby stores.
     */
    public List<SortMultiItemEntity> itemList;
    /**
     * Holds the banner image URLs in banner order, so a banner click position can index straight
     * into it.
     */
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * One-based page of nearby stores. Refresh and bindStoreInfo reset it to 1, and load-more
     * increments it before querying.
     */
    public int pageNum = 1;

    public String shopPhone;
    public String chargeBalance;
    /**
     * Store coordinates as text, taken from the store info. They feed the nearby query, the
     * distance lookup and map navigation.
     */
    public String latitude;
    public String longitude;
    /**
     * Fan level benefits of the member.
     */
    public List<FansLevelInfoBean> fansLevelInfos;
    /**
     * Set at the end of bindStoreInfo, so it stays false until the store info has arrived.
     */
    public boolean isShopFrozen;
    /**
     * Products of the store.
     */
    public List<ShopProductBean.DtoBean> productList;
    /**
     * Set by requireLogin. onResume reloads the store detail once and clears it, whether or not a
     * login actually happened.
     */
    public boolean needsRefreshAfterLogin;

    /**
     * Opens the detail page for a store. The extra key must match the one readShopIdFromIntent
     * reads.
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, SortInfoActivity.class);
        intent.putExtra("key_sort_id", shopId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_store_info;
    }

    /**
     * Returns false because initView configures ImmersionBar itself, with the business-detail
     * toolbar as the title bar.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != adapter) {
            adapter.releaseDiscountZone();
        }
    }

    @Override
    public void initView() {
        // Binding must come first, because every step below uses the bound views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(R.id.tb_business_detail)
                .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        readShopIdFromIntent();
        // get current city.
        districtId = HqConfig.getCityId();
        // Pull-to-refresh is enabled only while the app bar is fully expanded. In every other
        // state it is disabled and appBarExpanded becomes true.
        mAblCommodity.addOnOffsetChangedListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                if (state == ScrollState.EXPANDED) {
                    mSrlShopCommodity.setEnabled(true);
                    appBarExpanded = false;
                } else {
                    mSrlShopCommodity.setEnabled(false);
                    appBarExpanded = true;
                }
            }
        });
        mSrlShopCommodity.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before querying, so the request asks for the next 20 stores.
                pageNum++;
                fetchNearbyShops();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1, and showPeripheryStores then replaces the
                // whole nearby section.
                pageNum = 1;
                fetchNearbyShops();
            }
        });

        mRecyclerDiscount.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SortInfoAdapter();
        mRecyclerDiscount.setAdapter(adapter);
        // data source initialization during creation.
        itemList = new ArrayList<>();
        // Slots 0 to 3 are placeholders that showStoreInfo replaces by index, so their order must
        // match the itemList.set calls there and the tab positions.
        itemList.add(new SortMemberInfoBean());
        itemList.add(new SortSharPackageBean());
        itemList.add(new ShopProductBean());
        itemList.add(new SortCommentBean());
        // the nearby stores section
        itemList.add(new SortMultiItemEntity() {
            @Override
            public int getItemType() {
                return 4;
            }
            @Override
            public int getSpanSize() {
                return 1;
            }
        });
        // data assignment.
        adapter.setNewData(itemList);
        // This lambda's adapter parameter is the list adapter passed in by the click event, and
        // every case below reads from that.
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // fast click delay detection.
            if (BaseActivity.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_detail_more:
                    // A frozen store shows a toast instead of opening the full product list.
                    if (isShopFrozen) {
                        showShortToast("很抱歉,该商家已被冻结..");
                        return;
                    }
                    // all products.
                    AlaCarteActivity.launch(activity, shopName, productList);
                    break;
                case R.id.ac_tv_member_see:
                    showBenefitsDialog(fansLevelInfos);
                    break;
                case R.id.ac_tv_member_recharge_jump:
                    if (isShopFrozen) {
                        showShortToast("很抱歉,该商家已被冻结..");
                        return;
                    }
                    if (!HqConfig.isLoggedIn()) {
                        requireLogin();
                        return;
                    }
                    startRecharge();
                    break;
                case R.id.tv_zone_more:
                    // discount zone.
                    if (isShopFrozen) {
                        showShortToast("很抱歉,该商家已被冻结..");
                        return;
                    }
                    BusinessDiscountZoneActActivity.start(activity, shopId);
                    break;
                case R.id.tv_evaluate_more:
                    // store reviews.
                    ShopReviewsActivity.start(activity, "public_praise", shopId);
                    break;
                case R.id.cl_nearby_data:
                    // Only rows after the marker are nearby stores, so the cast holds for this
                    // child id. The click opens a new detail page for that store.
                    PeripheryShopBean peripheryShopBean = (PeripheryShopBean) adapter.getItem(position);
                    SortInfoActivity.start(activity, peripheryShopBean.getOfflineShopId());
                    break;
                default:
                    break;
            }
        });

        // Share-package and comment clicks use the same fast-click and frozen-store checks as the
        // child clicks.
        this.adapter.setListener(new SortInfoAdapter.SortInfoClickListener() {
            @Override
            public void onSharePackageClick(String offlineCardId) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                if (isShopFrozen) {
                    showShortToast("很抱歉,该商家已被冻结..");
                    return;
                }
                ReserveShopActivity.launch(activity, offlineCardId, shopId);
            }

            @Override
            public void onCommentClick(String commentId) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                if (isShopFrozen) {
                    showShortToast("很抱歉,该商家已被冻结..");
                    return;
                }
                InterestingEvaluationDetailActivity.start(activity, commentId);
            }
        });
        // each tab scrolls the list to its section.
        mRgStrategyTypeRoot.setOnCheckedChangeListener((group, checkedId) -> {
            // Positions 1 to 4 are the share packages, products, comments and nearby marker items
            // in itemList.
            switch (checkedId) {
                case R.id.ac_rb_button:
                    scrollToSection(1);
                    selectTab(mAcRbButton);
                    break;
                case R.id.ac_rb_button2:
                    scrollToSection(2);
                    selectTab(mAcRbButton2);
                    break;
                case R.id.ac_rb_button3:
                    scrollToSection(3);
                    selectTab(mAcRbButton3);
                    break;
                case R.id.ac_rb_button4:
                    scrollToSection(4);
                    selectTab(mAcRbButton4);
                    break;
                default:
                    break;
            }
        });
        mBanner.setOnBannerListener(position -> {
            // picture preview.
            if (!bannerUrls.isEmpty()) {
                previewBannerImage(bannerUrls.get(position));
            }
        });
    }

    /**
     * Reads the store id passed to this page.
     */
    public final void readShopIdFromIntent() {
        // The id stays null when the extra is absent, and the later loads then run with a null id.
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra("key_sort_id");
        }
    }

    /**
     * Highlights the selected tab and collapses the app bar.
     */
    public final void selectTab(TextView view) {
        // Re-selecting the current tab does nothing. Otherwise the previous tab goes back to the
        // normal typeface.
        if (null != selectedTab) {
            if (view.getId() == selectedTab.getId()) {
                return;
            }
            selectedTab.setTypeface(Typeface.DEFAULT);
        }
        selectedTab = view;
        selectedTab.setTypeface(Typeface.DEFAULT_BOLD);
        // Collapses the app bar only when appBarExpanded is false, which by the listener above
        // means the bar is fully expanded.
        if (!appBarExpanded) {
            mAblCommodity.setExpanded(false);
        }
    }

    /**
     * Shows the member benefits dialog.
     */
    public final void showBenefitsDialog(List<FansLevelInfoBean> fansLevelInfoDtos) {
        // the benefits list is only handed over when the dialog is created.
        if (null == benefitsDialog) {
            benefitsDialog = BenefitsInfoDialog.newInstance();
            // Flushes pending fragment transactions so that isAdded also reflects a show committed
            // moments ago, which keeps quick repeat taps from adding the dialog twice.
            getSupportFragmentManager().executePendingTransactions();
            if (!benefitsDialog.isAdded()) {
                benefitsDialog.show(getSupportFragmentManager(), benefitsDialog.getTag());
                benefitsDialog.setFansLevelInfos(fansLevelInfoDtos);
            }
        } else {
            // A dialog that already exists is shown again as it is.
            getSupportFragmentManager().executePendingTransactions();
            if (!benefitsDialog.isAdded()) {
                benefitsDialog.show(getSupportFragmentManager(), benefitsDialog.getTag());
            }
        }
    }

    /**
     * Nearby stores.
     */
    @Override
    public void showPeripheryStores(List<PeripheryShopBean> peripheryShops) {
        // An empty or null page ends the current refresh or load-more and turns load-more off for
        // the rest of this listing.
        if (peripheryShops == null || peripheryShops.isEmpty()) {
            if (pageNum == 1) {
                finishRefresh();
            } else {
                finishLoadMoreWithNoMoreData();
            }
            mSrlShopCommodity.setEnableLoadMore(false);
            return;
        }
        // Finds the marker's index. If no type-4 item is present, index stays 0 and page 1 would
        // clear everything after the first item.
        int index = 0;
        for (int i = 0, len = itemList.size(); i < len; i++) {
            SortMultiItemEntity entity = itemList.get(i);
            if (entity != null && entity.getItemType() == 4) {
                index = i;
                break;
            }
        }
        if (pageNum == 1) {
            finishRefresh();
            finishLoadMoreWithNoMoreData();
            // Page size is 20, so a short first page means no more pages. For example, 13 stores
            // disable load-more, while exactly 20 keep it on.
            if (peripheryShops.size() < 20) {
                mSrlShopCommodity.setEnableLoadMore(false);
            } else {
                mSrlShopCommodity.setEnableLoadMore(true);
            }
            // replace every item after the nearby stores section
            int len = itemList.size();
            // Drops the previous nearby stores after the marker, so a refresh replaces them
            // instead of adding duplicates.
            itemList.subList(index + 1, len).clear();
            itemList.addAll(peripheryShops);
            adapter.setList(itemList);
        } else {
            // Later pages are appended to the adapter, and a short page, such as 7 stores, ends
            // paging.
            if (peripheryShops.size() < 20) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore();
            }
            adapter.addData(peripheryShops);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != adapter) {
            // Rebinds every row on each return to the page.
            adapter.notifyDataSetChanged();
        }
        // Reloads after a login redirect so the member, follow and balance data match the new
        // account.
        if (needsRefreshAfterLogin) {
            presenter.loadStoreDetail(shopId);
            needsRefreshAfterLogin = false;
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadStoreDetail(shopId);
    }

    @Override
    public StoreInfoPresenter createPresenter() {
        // Pairs this view with a ShopPresenter, which runs the store detail, nearby list, share
        // and follow requests.
        return new ShopPresenter(this);
    }

    @Override
    public void showStoreInfo(StoreInfoBean peripheryShopsDto) {
        if (peripheryShopsDto == null) {
            return;
        }
        // Cleared first so the URL list stays aligned with the banner pages after a reload.
        bannerUrls.clear();
        if (peripheryShopsDto.getBanner() == null || peripheryShopsDto.getBanner().isEmpty()) {
            // the store image is the only banner.
            bannerUrls.add(peripheryShopsDto.getOpofflineShop().getOfflineImg());
            BannerLoader.loadUrlBanners(activity, mBanner, bannerUrls, 5.0F);
        } else {
            // Collects each banner's image URL in the same order as the banner list given to
            // loadShopBanners.
            for (int i = 0; i < peripheryShopsDto.getBanner().size(); i++) {
                String url = peripheryShopsDto.getBanner().get(i).getOfflineshopImg();
                bannerUrls.add(url);
            }
            BannerLoader.loadShopBanners(activity, mBanner, peripheryShopsDto.getBanner(), 5.0F);
        }
        // shop information.
        bindStoreInfo(peripheryShopsDto.getOpofflineShop());
        // products.
        if (peripheryShopsDto.getSimpleShopProductList() != null) {
            // productList keeps its old value when the product section is missing.
            productList = peripheryShopsDto.getSimpleShopProductList().getShopProductDto();
        }
        // member fan level right
        fansLevelInfos = peripheryShopsDto.getFansLevelInfoDtos();
        // store activities, skipping type "0".
        activities = new ArrayList<>();
        for (ActivityBean bean : peripheryShopsDto.getActivityDtos()) {
            if ("0".equals(bean.getActivityType())) {
                continue;
            }
            activities.add(bean);
        }
        // member's recharge balance
        if (peripheryShopsDto.getCustomerBaseDto() != null) {
            chargeBalance = peripheryShopsDto.getCustomerBaseDto().getChargeAccountBalance();
        }
        // member information.
        if (peripheryShopsDto.getCustomerBaseDto() != null) {
            // Slot 0 is always a SortMemberInfoBean. It is filled in place and left unchanged when
            // there is no member data.
            SortMemberInfoBean memberInfoBean = (SortMemberInfoBean) itemList.get(0);
            memberInfoBean.setCustomerBaseDto(peripheryShopsDto.getCustomerBaseDto());
            memberInfoBean.setFansLevelInfoDtos(peripheryShopsDto.getFansLevelInfoDtos());
            itemList.set(0, memberInfoBean);
        }
        // share packages.
        itemList.set(1, new SortSharPackageBean(peripheryShopsDto.getSharePackageList()));
        // product information.
        itemList.set(2, peripheryShopsDto.getSimpleShopProductList());
        // comments.
        itemList.set(3, new SortCommentBean(peripheryShopsDto.getComment()));
        // Hides the comments tab when there are no comments. Nothing here makes the tab visible
        // again on a later reload.
        if (peripheryShopsDto.getComment() == null || peripheryShopsDto.getComment().isEmpty()) {
            mAcRbButton3.setVisibility(View.GONE);
        }
        adapter.setList(itemList);
    }

    @Override
    public void showShareShop(ShareShopBean data) {
        if (null != data) {
            // Stamps the current store id on the share data before it reaches the dialog.
            data.setShopid(shopId);
            showShareDialog(data);
        }
    }

    @Override
    public void showStoreMessage(String message) {
        // An empty message means the store is not followed, and any other text is kept as the
        // follow record id that toggleAttention later sends to cancel.
        attentionId = TextUtils.isEmpty(message) ? null : message;
        mIvHeart.setChecked(attentionId != null);
    }

    @OnClick({R.id.tvNavigation, R.id.tvCallPhone, R.id.ac_tv_sort_share, R.id.ivHeart, R.id.ac_im_order, R.id.ac_tv_back})
    public void onViewClicked(View v) {
        // fast click delay detection.
        if (BaseActivity.isFastClick()) {
            return;
        }
        // Every action below passes through the shared fast-click guard above first.
        switch (v.getId()) {
            case R.id.tvNavigation:
                // address navigation.
                showMapPopup(activity, mAddress.getText().toString().trim());
                break;
            case R.id.tvCallPhone:
                // merchant phone
                DialUtils.showCallPopup(activity, mAddress, "商家电话：", shopPhone);
                break;
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_sort_share:
                if (HqConfig.isLoggedIn()) {
                    // The first share loads the share data from the server, and showShareShop then
                    // builds the dialog. Later shares reuse the dialog, which ignores the null
                    // argument.
                    if (shareDialog == null) {
                        presenter.loadStoreById(shopId);
                    } else {
                        showShareDialog(null);
                    }
                } else {
                    requireLogin();
                }
                break;
            case R.id.ivHeart:
                // For a frozen store, and when logged out, the checkbox's own toggle is not sent
                // to the server. showStoreMessage or the next store load sets its real state.
                if (isShopFrozen) {
                    showShortToast("很抱歉,该商家已被冻结..");
                } else {
                    if (HqConfig.isLoggedIn()) {
                        toggleAttention();
                    } else {
                        requireLogin();
                    }
                }
                break;
            case R.id.ac_im_order:
                // order.
                if (isShopFrozen) {
                    showShortToast("很抱歉,该商家已被冻结..");
                    return;
                }
                if (HqConfig.isLoggedIn()) {
                    AlaCarteOrderActivity.launch(activity, shopId, shopName);
                } else {
                    requireLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Jump to the account and recharge page.
     */
    public final void startRecharge() {
        // Passes the latest benefits, activities and balance from the most recent showStoreInfo
        // call.
        RechargeActivity.launchRecharge(this, fansLevelInfos, activities, chargeBalance, shopId);
    }

    public final void requireLogin() {
        showLongToastRes(R.string.show_toast_login);
        // The flag makes onResume reload the store detail when the user returns from the login
        // page.
        needsRefreshAfterLogin = true;
        LoginAccountActivity.start(activity);
    }

    /**
     * Query nearby merchants.
     */
    public final void fetchNearbyShops() {
        // Builds one page request. pageSize 20 must stay in step with the 20-item checks in
        // showPeripheryStores.
        Map<String, Object> params = new HashMap<>(4);
        params.put("districtId", districtId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("orderBy", "1");
        // leave out the current store.
        params.put("notShopId", shopId);
        // query data source.
        presenter.loadStoreList(params);
    }

    /**
     * Follow or cancel the attention.
     */
    public final void toggleAttention() {
        // With no store id, nothing is sent.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("memberId", HqConfig.getMemberId());
        params.put("concemObjectId", shopId);
        params.put("concemTypeId", "1");
        // Sending status "0" asks for the follow state that bindStoreInfo reads as followed.
        // Sending status "1" with the record id changes an existing follow.
        if (attentionId == null) {
            // not followed yet
            params.put("status", "0");
        } else {
            // already followed
            params.put("status", "1");
            params.put("id", attentionId);
        }
        presenter.queryStores(params);
    }

    /**
     * Smoothly scrolls the list so that the given position is at the top.
     */
    public final void scrollToSection(int position) {
        // The position is an adapter index into itemList, scrolled so that the item reaches the
        // top of the list.
        RecyclerView.SmoothScroller scroller = new LinearTopSmoothScroller(activity);
        scroller.setTargetPosition(position);
        // Throws if the list has no layout manager, but initView sets one before any tab can be
        // checked.
        Objects.requireNonNull(mRecyclerDiscount.getLayoutManager()).startSmoothScroll(scroller);
    }

    /**
     * preview picture.
     *
     * @param target The link address of the picture to be previewed.
     */
    public final void previewBannerImage(String target) {
        // Empty URLs, such as a banner with no image, open no preview.
        if (TextUtils.isEmpty(target)) {
            return;
        }
        List<LocalMedia> photoList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(target);
        photoList.add(localMedia);
        // Opens the external preview for the single image at index 0, with downloads disabled for
        // the preview.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, photoList);
    }

    /**
     * Shows the share dialog.
     */
    public final void showShareDialog(ShareShopBean shareShopBean) {
        // The argument is used only when the dialog is first created. Later calls just show the
        // existing instance.
        if (shareDialog == null) {
            shareDialog = ShareShopDialogFragment.newInstance(shareShopBean);
        }
        // Flushes pending transactions so that a show already in progress counts as added and the
        // dialog is not shown twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!shareDialog.isAdded()) {
            shareDialog.show(getSupportFragmentManager(), ShareShopDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Binds the store's basic information.
     */
    public final void bindStoreInfo(SortInfoBean data) {
        if (data == null) {
            return;
        }
        // With no follow record, attentionId keeps its previous value.
        SortInfoBean.Attention attention = data.getConcemRecord();
        if (attention != null) {
            // A record status of 0 means the store is followed, and its id is kept for cancelling
            // later.
            if (attention.getStatus() == 0) {
                // followed
                attentionId = attention.getId();
            } else {
                // not followed
                attentionId = null;
            }
        }
        // followed state.
        mIvHeart.setChecked(attentionId != null);
        // title shop name.
        shopName = data.getOfflineShopName();
        // store name.
        mBusinessName.setText(data.getOfflineShopName());
        // store score
        mFrbGrade.setRate(BigDecimalUtil.formatOneDecimal(data.getAvgStarNumber()));
        // store description
        if (TextUtils.isEmpty(data.getOffLineShopInfo())) {
            mTvBusinessInfo.setText("");
        } else {
            mTvBusinessInfo.setText(data.getOffLineShopInfo());
        }
        // visitors text.
        mAcTvArrivePeopleNum.setText(data.getBeenNumText());
        // store location address
        mAddress.setText(data.getAddress());
        // business type
        mAcTvStoreLabel.setText(data.getShopType());
        // shop phone.
        shopPhone = data.getOfflineshopPhone();
        // The discount group is only ever made visible here, so a later load without a discount
        // leaves it as it was.
        if (data.getDiscountBoolen()) {
            // activity discount.
            mGroupDiscount.setVisibility(View.VISIBLE);
            mAcTvDiscount.setText(data.getDiscount().toString());
        }
        // Reservations are shown only when isReserve is exactly "0". Any other value, including
        // null, hides both the order button and its label.
        if ("0".equals(data.getIsReserve())) {
            // reservation available.
            mAcImOrder.setVisibility(View.VISIBLE);
            mAcTvStoreAnticipate.setVisibility(View.VISIBLE);
        } else {
            // no reservation.
            mAcImOrder.setVisibility(View.GONE);
            mAcTvStoreAnticipate.setVisibility(View.GONE);
        }
        // latitude and longitude.
        this.latitude = data.getLatitude();
        this.longitude = data.getLongitude();
        // query nearby.
        if (!TextUtils.isEmpty(latitude)) {
            pageNum = 1;
            fetchNearbyShops();
        }
        // distance to the store.
        calculateDistance(latitude, longitude);
        // store level badge; other levels (including a missing one) keep the current image.
        switch (data.getShopLevel() == null ? "" : data.getShopLevel()) {
            case "01":
                mAcImStoreTypeImage.setImageResource(R.mipmap.ic_store_has_auth);
                break;
            case "02":
                mAcImStoreTypeImage.setImageResource(R.mipmap.ic_store_enjoy_level);
                break;
            case "03":
                mAcImStoreTypeImage.setImageResource(R.mipmap.ic_store_vip_level);
                break;
            default:
                break;
        }
        // whether the store is frozen
        isShopFrozen = data.isOfflineshopFrozen();
    }

    /**
     * according to the latitude, calculate the distance relative to the current location.
     */
    public final void calculateDistance(String lat, String lng) {
        // both the store's and the current coordinates are required.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(HqConfig.getLatitude()) || TextUtils.isEmpty(HqConfig.getLongitude())) {
            // Returns without any request when the store or the device position is missing,
            // leaving the distance text unchanged.
            return;
        }
        DistanceSearch distanceSearch = new DistanceSearch(this);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult searchResult, int errorCode) {
                Log.e("query", "查询结果状态：" + errorCode);
                // Only result code 1000 updates the view. Any other code just logs and keeps the
                // old text.
                if (errorCode == 1000) {
                    List<DistanceItem> distanceResults = searchResult.getDistanceResults();
                    if (null == distanceResults || distanceResults.isEmpty()) {
                        return;
                    }
                    // distance from the current location to the store.
                    String distance = String.valueOf(distanceResults.get(0).getDistance());
                    mAcTvStoreDistance.setText(formatDistance(distance));
                }
            }
        });
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        // set parameters.
        LatLonPoint start = new LatLonPoint(Double.parseDouble(HqConfig.getLatitude()),
                Double.parseDouble(HqConfig.getLongitude()));
        LatLonPoint end = new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng));
        latLonPoints.add(start);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(end);
        distanceQuery.setType(0);
        // The result arrives later in the listener above, not when this call returns.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }

    /**
     * Formats a distance in metres, switching to km above 1000 m.
     */
    public String formatDistance(String distance) {
        // Returns an empty string for a null input. The distance text is expected to be a decimal
        // number.
        if (null == distance) {
            return "";
        }
        Log.e("query", "查询距离：" + distance);
        BigDecimal bigDecimal = new BigDecimal(distance);
        // Above 1000 m the value is divided by 1000 and rounded half-up to one decimal. For
        // example, "1234.0" becomes "1.2km" and "1250.0" becomes "1.3km". Exactly "1000.0" stays
        // in metres.
        if (bigDecimal.compareTo(new BigDecimal(1000)) > 0) {
            return bigDecimal.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
        }
        // Distances of 1000 m or less are shown in metres after BigDecimalUtil.trimZeroDecimal
        // processes the plain string.
        return BigDecimalUtil.trimZeroDecimal(bigDecimal.toPlainString()) + "m";
    }


    /**
     * Shows the map navigation popup.
     */
    public void showMapPopup(Activity context, String postion) {
        // An empty address shows a toast instead of the popup.
        if (TextUtils.isEmpty(postion)) {
            showShortToast("抱歉,店主暂未设置地址");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_map, null);
        // The popup is full-screen and focusable, so touches outside its buttons stay with the
        // popup.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        AppCompatTextView tvAdress = view.findViewById(R.id.ac_tv_store_address);
        tvAdress.setText("商家地址：" + postion);
        // A long press copies the address. Returning false leaves the long click unconsumed.
        tvAdress.setOnLongClickListener((View.OnLongClickListener) v -> {
            copyToClipboard(postion, context);
            showShortToast("复制成功");
            return false;
        });
        // Both map buttons pass the store coordinates and the address, then close the popup.
        view.findViewById(R.id.baidu).setOnClickListener(v -> {
            // Baidu map.
            MapNavigator.navigateToBaiduMap(context, latitude, longitude, postion);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.gaode).setOnClickListener(v -> {
            // amap.
            MapNavigator.navigateToAmap(context, latitude, longitude, postion);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.cancle).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // The navigation view is used only as the parent for showAtLocation, and the popup opens
        // at the bottom of the window.
        popupWindow.showAtLocation(mTvNavigation, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Copies text to the clipboard.
     */
    public void copyToClipboard(String code, Context context) {
        // Replaces the clipboard content with a plain-text clip of the given text.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", code);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Exposes the nearby-stores SmartRefreshLayout through the overridden hook.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlShopCommodity;
    }

    /**
     * Location updates are ignored here. calculateDistance reads the current coordinates from
     * HqConfig instead.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {

    }
}
