/*
 * Shows the details of one store together with a paged list of similar shops, and lets a logged-in
 * user send an invitation to the store. initView reads the shop id from the launching intent, asks
 * the presenter for the store, and leaves the invite button disabled. showStoreNoJoin fills the
 * header, banner and invite area, saves shopTypeCode and only then requests the first page of
 * similar shops, because that request sends the type code. pageNum is shared state: the load-more
 * listener and requestShopList advance and send it, and showJoinShops reads it to choose between
 * replacing and appending rows.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.OfflineStoreAdapter;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoNoJoinBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.ui.helpers.MapNavigator;
import app.ui.appbar.ScrollStateListener;
import app.home.contract.StoreJoinPresenter;
import app.home.contract.StoreJoinView;
import app.home.presenter.ShopDetailPresenter;
import app.image.GlideImageEngine;
import app.ui.widget.BannerLoader;
import app.ui.widget.DialUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BusinessDetailNoJoinActivity extends MvpActivity<StoreJoinPresenter> implements StoreJoinView {

    /**
     * Each of these fields is assigned by the ButterKnife binding created in initView and cleared
     * again on unbind, so none may be used before binding or after unbinding.
     */
    @BindView(R.id.ac_tv_back) AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title) AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right) AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_business_detail) Toolbar tbBusinessDetail;
    @BindView(R.id.banner) Banner mBanner;
    @BindView(R.id.ac_im_banner_ic) AppCompatImageView mAcImBannerIc;
    @BindView(R.id.businessName) TextView mBusinessName;
    @BindView(R.id.ac_tv_shop_type) AppCompatTextView mAcTvShopType;
    @BindView(R.id.address) TextView mAddress;
    @BindView(R.id.tvPhone) TextView mTvPhone;
    @BindView(R.id.tvNavigation) TextView mTvNavigation;
    @BindView(R.id.tvCallPhone) TextView mTvCallPhone;
    @BindView(R.id.cardView3) CardView mCardView3;
    @BindView(R.id.ac_tv_invite_num) AppCompatTextView mAcTvInviteNum;
    @BindView(R.id.ac_tv_invite_description) AppCompatTextView mAcTvInviteDescription;
    @BindView(R.id.ac_btn_invite) AppCompatButton mAcBtnInvite;
    @BindView(R.id.lly_invite_info) LinearLayoutCompat mLlyInviteInfo;
    @BindView(R.id.recycler) RecyclerView mRecycler;
    @BindView(R.id.smartRefresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.abl_business_detail_nojoin) AppBarLayout mAblBusinessDetailNojoin;
    private OfflineStoreAdapter adapter;
    /**
     * Page numbers start at 1. Load-more increments this value, refresh resets it, and
     * showJoinShops checks whether it is 1 to decide between replacing the list and appending to
     * it.
     */
    private int pageNum = 1;
    private String shopId;
    /**
     * This stays null until showStoreNoJoin runs. It is sent as typeCode in the list query and
     * passed on to InviteShopActivity.
     */
    private String shopTypeCode;
    /**
     * Starts from the server's invitation count and is raised locally after a successful join, so
     * the label updates without reloading the store. A value of zero also blocks opening the
     * invite list.
     */
    private int inviteCount;
    private String districtId;

    /**
     * Returns false because initView sets up the immersion bar itself, using the toolbar as its
     * title bar.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_detail_join;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to happen before any of the view fields below are used.
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);

        // A white background with alpha 0 makes the toolbar start fully transparent over the
        // banner. mutate() gives the toolbar its own drawable state, so the alpha change is not
        // shared with other users of the same drawable.
        tbBusinessDetail.setBackgroundColor(Color.WHITE);
        tbBusinessDetail.getBackground().mutate().setAlpha(0);

        ImmersionBar.with(this)
                .titleBar(R.id.tb_business_detail)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true).navigationBarDarkIcon(true)
                .init();

        // Pull-to-refresh is turned off, so paging happens only through load-more. onRefresh would
        // still restart the list from page 1.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is incremented before the request is sent, so showJoinShops sees a page
                // above 1 and appends the results.
                pageNum++;
                requestShopList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestShopList();
            }
        });

        // 监听AppBarLayout状态
        initAppBarListener();
        // 初始化推荐商家RecyclerView
        initRecyclerView();

        // The shop id is read from the "id" extra, which start() writes. The city id is read once
        // here and reused for every page.
        shopId = getIntent().getStringExtra("id");
        districtId = HqConfig.getCityId();
        // Only the store is loaded here. The similar-shop list waits for showStoreNoJoin, which
        // supplies the type code.
        presenter.loadJoinStatus(shopId);

        mAcBtnInvite.setEnabled(false);
    }

    /**
     * When the app bar is fully expanded, the refresh layout is enabled and the light back icon is
     * shown. In every other state, the refresh layout is disabled and the dark icon is shown, to
     * stay readable once the white toolbar becomes visible.
     */
    private void initAppBarListener() {
        mAblBusinessDetailNojoin.addOnOffsetChangedListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                if (state == ScrollState.EXPANDED) {
                    mSmartRefresh.setEnabled(true);
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
                } else {
                    mSmartRefresh.setEnabled(false);
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
                }
            }
        });
    }

    /**
     * Builds the query from the current page, shop, type code, city and the stored coordinates.
     * The page size of 20 must match the threshold of 20 that showJoinShops uses to decide whether
     * more pages exist.
     */
    private void requestShopList() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("typeCode", shopTypeCode);
        map.put("shopId", shopId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("districtId", districtId);
        String latitude = HqConfig.getLatitude();
        String longitude = HqConfig.getLongitude();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        presenter.loadJoinInfo(map);
    }

    /**
     * 初始化商家列表RecyclerView
     */
    private void initRecyclerView() {
        // The empty view appears whenever the adapter has no rows, including when the first page
        // comes back null or empty.
        adapter = new OfflineStoreAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration));
        mRecycler.addItemDecoration(itemDecoration);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.id_public_praise_and_message_empty);
        AppCompatTextView appCompatTextView = emptyView.findViewById(R.id.ac_tv_empty_info);
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText("暂无同类商家..");
        adapter.setEmptyView(emptyView);
        mRecycler.setAdapter(adapter);
        // Tapping a shop opens another copy of this screen when its level is "04", and
        // SortInfoActivity otherwise. The lambda's adapter parameter hides the field of the same
        // name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastClick()) {
                return;
            }
            List<?> data = adapter.getData();
            RecommenShopBean recommenShopBean = (RecommenShopBean) data.get(position);
            if (recommenShopBean != null) {
                String shopLevel = recommenShopBean.getShopLevel();
                if ("04".equals(shopLevel)) {
                    BusinessDetailNoJoinActivity.start(this, recommenShopBean.getOfflineShopId());
                } else {
                    SortInfoActivity.start(activity,recommenShopBean.getOfflineShopId());
                }
            }
        });
        // A child-view tap opens a full-screen preview of that shop's offline image.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (isFastClick()) {
                return;
            }
            List<?> data = adapter.getData();
            RecommenShopBean recommenShopBean = (RecommenShopBean) data.get(position);
            previewImage(recommenShopBean.getOfflineImg());
        });
    }

    /**
     * On success, the local count goes up and the button is disabled. For example, a count of 3
     * becomes "4人邀约". On failure, the button is enabled again so the user can retry.
     */
    @Override
    public void showJoinResult(Boolean res) {
        if (res) {
            mAcTvInviteDescription.setText("看看还有谁?");
            inviteCount++;
            mAcTvInviteNum.setText(inviteCount + "人邀约");
            mAcBtnInvite.setEnabled(false);
        } else {
            mAcBtnInvite.setEnabled(true);
        }
    }

    /**
     * Banner autoplay runs only while the screen is in the foreground. onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    /**
     * isFastClick is a second guard on top of the binding's debouncing listener. Only the five ids
     * listed here reach this switch.
     */
    @OnClick({R.id.ac_tv_back, R.id.tvNavigation, R.id.tvCallPhone, R.id.ac_tv_invite_description, R.id.ac_btn_invite})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.tvNavigation:
                showNavigationPopup(activity, mAddress.getText().toString().trim());
                break;
            case R.id.tvCallPhone:
                DialUtils.showCallPopup(activity, mAddress, "商家电话：",mTvPhone.getText().toString());
                break;
            case R.id.ac_tv_invite_description:
                // The invite list opens only when at least one invitation exists.
                if (inviteCount != 0) {
                    InviteShopActivity.start(this, shopId, shopTypeCode);
                }
                break;
            case R.id.ac_btn_invite:
                // A logged-out user is sent to the login screen with a toast, and no join request
                // is made.
                if (!HqConfig.isLoggedIn()) {
                    LoginAccountActivity.start(this);
                    showLongToastRes(R.string.show_toast_login);
                    return;
                }
                presenter.joinStore(shopId);
                // The button background changes as soon as the request is sent, before
                // showJoinResult reports the outcome.
                mAcBtnInvite.setBackgroundResource(R.mipmap.ic_business_detail_btn_int2);
                break;
            default:
                break;
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    @Override
    public StoreJoinPresenter createPresenter() {
        return new ShopDetailPresenter(this);
    }

    /**
     * Stores the shop id under "id", the key that initView reads back.
     */
    public static void start(Context context, String shopId) {
        Intent starter = new Intent(context, BusinessDetailNoJoinActivity.class);
        starter.putExtra("id", shopId);
        context.startActivity(starter);
    }

    /**
     * 分割
     */
    private List<String> splitImages(String shopImage) {
        List<String> imageList = new ArrayList<>();
        if (TextUtils.isEmpty(shopImage)) {
            return imageList;
        }
        String[] images = shopImage.split(",");
        List<String> integers = Arrays.asList(images);
        imageList.addAll(integers);
        return imageList;
    }

    /**
     * 网络图片查看
     */
    private void previewImage(String url) {
        // Wraps a single URL in a one-item LocalMedia list and opens the external preview at index
        // 0. A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<LocalMedia> images = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        images.add(localMedia);
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, images);
    }


    @Override
    public void showStoreNoJoin(StoreInfoNoJoinBean storeInfoNoJoinBean) {
        StoreInfoNoJoinBean.StoreBean baseShopDto = storeInfoNoJoinBean.getBaseShopDto();
        // When baseShopDto is null, nothing on screen changes and the similar-shop list is never
        // requested.
        if (baseShopDto != null) {
            // 店铺名称
            mBusinessName.setText(baseShopDto.getShopName());
            // 店铺类型
            mAcTvShopType.setText(baseShopDto.getShopType());
            mAddress.setText(baseShopDto.getAddress());
            mTvPhone.setText(baseShopDto.getShopTel());

            BannerLoader.loadImages(activity, mBanner, splitImages(baseShopDto.getShopImg()), 0.0F);

            // 邀约信息
            inviteCount = baseShopDto.getInvitationCount();
            mAcTvInviteNum.setText(baseShopDto.getInvitationCount() + "人邀约");

            if (baseShopDto.getInvitationCount() == 0) {
                mAcTvInviteDescription.setText("快来成为第一个邀约的人吧~");
            } else {
                mAcTvInviteDescription.setText("看看还有谁?");
            }

            // An isInvitation of "0" leaves the button disabled with the sent-state background.
            // Any other value, including null, enables it.
            if ("0".equals(baseShopDto.getIsInvitation())) {
                mAcBtnInvite.setEnabled(false);
                mAcBtnInvite.setBackgroundResource(R.mipmap.ic_business_detail_btn_int2);
            } else {
                mAcBtnInvite.setEnabled(true);
            }

            // The type code must be stored before requestShopList, because the query reads it.
            shopTypeCode = baseShopDto.getShopTypeCode();
            requestShopList();
        }
    }

    @Override
    public void showJoinShops(List<RecommenShopBean> list) {
        // On page 1, a list of 20 or more rows enables load-more, while fewer rows, or null,
        // disable it. For example, 7 rows replace the list and stop paging. Later pages always
        // append: fewer than 20 rows end paging, and exactly 20 rows keep it open.
        if (pageNum == 1) {
            finishRefresh();
            // 是否有下一页
            if (null != list && list.size() >= 20) {
                mSmartRefresh.setEnableLoadMore(true);
                adapter.setChecked(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
                adapter.setChecked(false);
            }
            adapter.setList(list);
        } else {
            // A null or empty later page ends the load-more with no more data.
            if (null == list || list.isEmpty()) {
                finishLoadMoreWithNoMoreData();
            } else if (list.size() < 20) {
                adapter.setChecked(false);
                adapter.addData(list);
                finishLoadMoreWithNoMoreData();
            } else {
                adapter.setChecked(false);
                adapter.addData(list);
                finishLoadMore();
            }
        }
    }


    /**
     * An empty address shows a toast and opens no popup. The popup is full-screen (-1 means match
     * parent) and focusable. Each map button starts navigation by address alone, with null
     * coordinates, and then dismisses the popup.
     */
    public void showNavigationPopup(Activity context, String address) {

        if (TextUtils.isEmpty(address)) {
            showShortToast("抱歉,店主暂未设置地址");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_map, null);
        final PopupWindow popupWindow = new PopupWindow(view, -1, -1, true);
        // 设置其他属性
        popupWindow.setOutsideTouchable(true);
        AppCompatTextView viewById = view.findViewById(R.id.ac_tv_store_address);
        viewById.setText("商家地址：" + address);
        view.findViewById(R.id.baidu).setOnClickListener((v) -> {
            // 百度导航
            MapNavigator.navigateToBaiduMap(context, null, null, address);
            // 关闭视图
            popupWindow.dismiss();
        });
        view.findViewById(R.id.gaode).setOnClickListener((v) -> {
            // 高德地图导航
            MapNavigator.navigateToAmap(context, null, null, address);
            // 关闭视图
            popupWindow.dismiss();
        });
        view.findViewById(R.id.cancle).setOnClickListener((v) -> {
            // 关闭视图
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(this.mTvNavigation, Gravity.BOTTOM, 0, 0);
    }
}
