/*
 * Shows a paged list of nearby stores for one tab, filtered by area, sort order and shop type.
 * Arguments read in initViews choose between city-level and district-level requests, and decide
 * whether the sort filter and the class filter exclude each other. A StoreSortPopup attached to
 * the tab layout reports choices through the two select listeners, which reset to page 1 and call
 * requestStores. That method builds a parameter map from the shared location and filter fields for
 * the NearbyStorePresenter, and results come back through showNearbyStores and showStoreClassify.
 * EventBus events about cities and the app bar change that shared state.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.StoreSortBean;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.MainSortEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.event.StoreSortEvent;
import com.quanedex.hqbossapp.home.activity.BusinessDetailNoJoinActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.adapter.MainStoreFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.adapter.NewSearchAdapter;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.ui.helpers.DateMoneyUtil;
import app.home.contract.NearbyStorePresenter;
import app.home.contract.NearbyStoreView;
import app.image.GlideImageEngine;
import app.ui.widget.StoreSortPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main Store Condition
 */
public class MainStorConditionFragment extends MvpLazyLoadFragment<NearbyStorePresenter> implements NearbyStoreView, StoreSortPopup.ConditionSelectListener, StoreSortPopup.ClassifySelectListener {

    /**
     * Page number
     */
    public int pageNum = 1;
    /**
     * Default Page Number = First Page
     */
    public static int DEFAULT_PAGE_NUM = 1;
    /**
     * Created in setupConditionWindow from classType. Event handlers and the delayed handler call
     * it directly, so they depend on initViews having run first.
     */
    public StoreSortPopup conditionWindow;
    /**
     * Shop type filter. It starts from the tab's argument, is replaced by a picked class, and is
     * cleared by a picked sort in MODE_CONDITION. It is sent as it stands, even when null.
     */
    public String shopTypeCode;
    /**
     * Order sorting rule sent with the request
     */
    public String orderBy = "1";
    /*
     * Regional type (1 -> city, otherwise district)
     */
    public int areaType = 0;
    /**
     * Argument key for the regional type
     */
    public static String orderByKey = "key_morderBy";
    /**
     * Taken from the "key_class" argument. When it equals StoreSortPopup.MODE_CONDITION, picking a
     * sort clears shopTypeCode and picking a class clears orderBy, so only one of the two filters
     * is sent.
     */
    public int classType;
    /**
     * When latitude is empty, requestStores reloads both coordinates from HqConfig.
     */
    public String latitude;
    public String longitude;
    //Default 0
    public static int sortMode = 0;
    /**
     * cityId is sent only when areaType is 1, and districtId otherwise. Both come from one area
     * id, with cityId obtained from it through DateMoneyUtil.truncateYear.
     */
    public String cityId;
    public String districtId;

    @BindView(R.id.recycler_data)
    public RecyclerView mRecyclerData;
    @BindView(R.id.tl_condition_root)
    public TabLayout mTlConditionRoot;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    /**
     * Created in initRecyclerView. showNearbyStores replaces its data on page 1 and appends to it
     * on later pages.
     */
    public NewSearchAdapter storeAdapter;


    /**
     * Exposes the bound refresh layout to the MVP base class.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    /**
     * Sets up the sort/filter popup on the tab layout
     */
    public final void setupConditionWindow() {
        // Built with classType, so readArguments must run before this.
        conditionWindow = new StoreSortPopup(classType);
        int statusHeight;
        // On notch screens the status bar height is passed to the popup as an offset. On other
        // screens 0 is passed.
        if (ImmersionBar.hasNotchScreen(this)) {
            statusHeight = ImmersionBar.getStatusBarHeight(activity);
        } else {
            statusHeight = 0;
        }
        conditionWindow.setupTabs(activity, mTlConditionRoot, statusHeight);
        conditionWindow.setClassifyListener(this);
        conditionWindow.setConditionListener(this);
    }

    /**
     * Reset and load data
     */
    public final void resetAndLoad() {
        // Going back to page 1 makes showNearbyStores replace the list rather than append to it.
        pageNum = 1;
        requestStores();
    }


    /**
     * Every message, whatever its what value, asks the popup to reapply its pending sort. Messages
     * are posted only by scheduleLoad.
     */
    public Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            conditionWindow.reapplyPendingSort();
            super.handleMessage(msg);
        }
    };


    /**
     * Initialize RecyclerView
     */
    public final void initRecyclerView() {
        mRecyclerData.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration);
        divider.setDrawable(drawable);
        mRecyclerData.addItemDecoration(divider);
        storeAdapter = new NewSearchAdapter();
        //Set Empty View
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRecyclerData, false);
        AppCompatImageView imageView = view.findViewById(R.id.ac_iv_empty);
        imageView.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView mTextView = view.findViewById(R.id.ac_tv_empty_info);
        mTextView.setVisibility(View.VISIBLE);
        // Hint text shown under the empty-state image when the current filters return no stores.
        mTextView.setText("换一个筛选试试~");
        storeAdapter.setEmptyView(view);
        mRecyclerData.setAdapter(storeAdapter);
        // A tap opens a detail screen for the shop's offline id. Shops whose level is "04" go to
        // BusinessDetailNoJoinActivity, and all others go to SortInfoActivity, including those
        // with a null level. A null item is ignored.
        storeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NearbyStoresShopBean shopBean = (NearbyStoresShopBean) adapter.getData().get(position);
            if (shopBean != null) {
                if ("04".equals(shopBean.getShopLevel())) {
                    BusinessDetailNoJoinActivity.start(activity, shopBean.getOfflineShopId());
                } else {
                    SortInfoActivity.start(activity, shopBean.getOfflineShopId());
                }
            }
        });
        //Child click previews the shop image
        storeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Taps that isFastClick flags are ignored, so a burst of taps does not open several
            // previews.
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            NearbyStoresShopBean shopBean = (NearbyStoresShopBean) adapter.getData().get(position);
            previewImage(shopBean.getOfflineImg());
        });
    }

    /**
     * Posts a delayed refresh of the sort popup
     */
    public final void scheduleLoad() {
        // Removing any pending message 0 first collapses repeated calls. For example, three calls
        // within 200 ms lead to one reapplyPendingSort, 200 ms after the last call.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 200);
    }


    /**
     * Requests the store list
     */
    public final void requestStores() {
        // The map holds either cityId or districtId depending on areaType, then paging, location
        // and both filters. The page size is fixed at 20, and showNearbyStores uses the same
        // number to detect the last page.
        Map<String, Object> map = new HashMap<>(4);
        if (areaType == 1) {
            map.put("cityId", cityId);
        } else {
            map.put("districtId", districtId);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        //Fall back to the saved location
        if (TextUtils.isEmpty(latitude)) {
            latitude = HqConfig.getLatitude();
            longitude = HqConfig.getLongitude();
        }
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // orderBy and shopTypeCode can be null after a selection in MODE_CONDITION, and they are
        // then put into the map as null values.
        map.put("orderBy", orderBy);
        map.put("shopTypeCode", shopTypeCode);
        presenter.loadNearby(map);
    }

    /**
     * Fills areaType, classType and shopTypeCode from the arguments. Without arguments, or with a
     * key missing, they keep 0, 0 and null.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            areaType = arguments.getInt(orderByKey, 0);
            classType = arguments.getInt("key_class", 0);
            shopTypeCode = arguments.getString(MainStoreFragmentPagerAdapter.KEY_SHOP_TYPE_CODE);
        }
    }

    /**
     * The first parameter is stored under orderByKey and read back into areaType, and the second
     * is stored under "key_class" and read into classType. For example, newInstance(1, x, code)
     * makes a city-level tab whose orderBy starts as "3".
     */
    public static MainStorConditionFragment newInstance(int orderBy, int charge, String shopTypeCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(orderByKey, orderBy);
        bundle.putString(MainStoreFragmentPagerAdapter.KEY_SHOP_TYPE_CODE, shopTypeCode);
        bundle.putInt("key_class", charge);
        MainStorConditionFragment fragment = new MainStorConditionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public NearbyStorePresenter createPresenter() {
        // Uses the presenter class from app.home.presenter, which has the same simple name as the
        // contract type.
        return new app.home.presenter.NearbyStorePresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_store_condition;
    }

    @Override
    public void initViews(View view) {
        // Order matters here. Views are bound before anything touches them, and arguments are read
        // before the orderBy override and before setupConditionWindow uses classType. The adapter
        // and popup exist before the first request can deliver results.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        readArguments();
        // City-level tabs (areaType 1) start with orderBy "3" instead of "1".
        if (areaType == 1) {
            orderBy = "3";
        }
        // The id stored in HqConfig is used as the district id, and the city id is derived from
        // it.
        districtId = HqConfig.getCityId();
        cityId = DateMoneyUtil.truncateYear(districtId);
        initRecyclerView();
        setupConditionWindow();
        // Pull-to-refresh does nothing here. Load-more advances the page and requests it, and
        // showNearbyStores appends the result.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                MainStorConditionFragment.this.requestStores();
            }
        });
        requestStores();
    }

    /**
     * Location update: the coordinates are stored both here and in HqConfig, and the area switches
     * to the event's adCode. The list reloads from page 1 only when open is non-zero; otherwise
     * the new area is used by the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(SelAddressEvent event) {
        if (event != null) {
            // String concatenation turns the coordinates into text. They are saved to HqConfig so
            // later empty-latitude fallbacks use them.
            latitude = "" + event.latitude;
            longitude = "" + event.longitude;
            HqConfig.setLatitude(latitude);
            HqConfig.setLongitude(longitude);
            String adCode = event.adCode;
            cityId = DateMoneyUtil.truncateYear(adCode);
            districtId = adCode;
            if (event.open != 0) {
                resetAndLoad();
            }
        }
    }

    /**
     * City picker result: the coordinates are always taken, but they are not saved to HqConfig.
     * The area ids change and the list reloads when isMain is set, or otherwise only when the
     * district's open value is non-zero. A non-main pick of a district whose open is 0 keeps the
     * old ids but the new coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent event) {
        if (event != null) {
            CityInfoBean.DistrictsBean mDistrictsBean = event.mDistrictsBean;
            if (mDistrictsBean != null) {
                latitude = mDistrictsBean.getLatitude();
                longitude = mDistrictsBean.getLongitude();
                if (event.isMain) {
                    cityId = DateMoneyUtil.truncateYear(mDistrictsBean.getId());
                    districtId = mDistrictsBean.getId();
                    resetAndLoad();
                } else {
                    if (mDistrictsBean.getOpen() != 0) {
                        cityId = DateMoneyUtil.truncateYear(mDistrictsBean.getId());
                        districtId = mDistrictsBean.getId();
                        resetAndLoad();
                    }
                }
            }
        }
    }


    /**
     * App bar state: the popup is always told whether the bar is at the top. Only the visible page
     * schedules the delayed sort reapply, and only for a click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMainAppBarLayoutState(MainSortEvent.MainAppBarLayoutState appBarLayoutState) {
        if (appBarLayoutState != null) {
            conditionWindow.setDirectCallback(appBarLayoutState.isTop);
            if (getUserVisibleHint() && appBarLayoutState.isClick) {
                scheduleLoad();
            }
        }
    }


    /**
     * Any non-null StoreSortEvent makes the presenter refresh. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStoreClassify(StoreSortEvent sortEvent) {
        if (sortEvent != null) {
            presenter.refreshNearby();
        }
    }

    @Override
    public void showNearbyStores(List<NearbyStoresShopBean> shopList) {
        if (pageNum == 1) {
            finishRefresh();
            if (shopList.size() < 20) {
                mSmartRefresh.setEnableLoadMore(false);
            } else {
                mSmartRefresh.setEnableLoadMore(true);
            }
            storeAdapter.setNewData(shopList);
        } else {
            if (shopList.size() < 20) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore();
            }
            storeAdapter.addData(shopList);
        }
    }

    @Override
    public void showStoreClassify(List<StoreClassifyBean> classifyBeans) {
        // The class list goes straight to the popup for its class choices.
        conditionWindow.setClassifyData(classifyBeans);
    }

    @Override
    public void onConditionSelected(StoreSortBean.SortConditionBean sortMode) {
        // In MODE_CONDITION, picking a sort drops the shop type filter. In other modes the current
        // shop type stays and is combined with the new order.
        if (classType == StoreSortPopup.MODE_CONDITION) {
            shopTypeCode = null;
        }
        orderBy = sortMode.getRequestOrderBy();
        pageNum = 1;
        requestStores();
    }

    @Override
    public void onClassifySelected(StoreClassifyBean storeClassify) {
        // A null class is ignored and sends no request.
        if (storeClassify != null) {
            if (classType == StoreSortPopup.MODE_CONDITION) {
                orderBy = null;
            }
            shopTypeCode = storeClassify.getOfflineShopTypeCode();
            pageNum = 1;
            requestStores();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so events stop reaching this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public final void previewImage(String image) {
        // A null or empty image path opens nothing.
        if (TextUtils.isEmpty(image)) {
            return;
        }
        List<LocalMedia> list = new ArrayList<>();
        LocalMedia local = new LocalMedia();
        local.setPath(image);
        list.add(local);
        // Opens an external preview of a one-item list at index 0. Images load through
        // GlideImageEngine, with isNotPreviewDownload set.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, list);
    }

}
