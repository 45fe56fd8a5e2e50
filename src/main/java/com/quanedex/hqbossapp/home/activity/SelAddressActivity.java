/*
 * Runs a location picker screen on the AMap SDK: the list below the tabs shows, in turn, search
 * history, home or company addresses, collected addresses, or POI search results for the typed
 * keyword in the city shown at the top. Location fixes from the base activity fill the
 * current-location row and the city label, while a city chosen on NewCityPickActivity arrives as a
 * NewCityPickEvent and is geocoded to a point. Tapping a row or the current-location label first
 * records the pick as history through the presenter, then asks the presenter to look up its
 * adCode. That lookup ends in showAddressCount, which writes the pick into HqConfig, broadcasts it
 * and closes the page. Delete and clear actions store the target row's position or id in fields
 * and confirm with a reused dialog; the presenter's callbacks later read those same fields.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.event.NewCityPickEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.home.adapter.SelAddressAdapter;
import com.quanedex.hqbossapp.home.model.AddressTypeBean;
import com.quanedex.hqbossapp.home.model.CollectAddressBean;
import com.quanedex.hqbossapp.home.model.DisplayAddressBean;
import com.quanedex.hqbossapp.home.model.HistoryAddressBean;
import com.quanedex.hqbossapp.home.model.HomeCompanyAddressBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;
import com.quanedex.hqbossapp.home.model.SearchAddressBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.base.HqConfig;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.AppDebugUtils;
import app.home.contract.AddressPresenter;
import app.home.contract.AddressView;
import app.ui.widget.DialogHelper;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lets the user pick a location in one of several ways: the current fix, history, home or company
 * addresses, collected addresses, or a keyword POI search within the shown city. The pick is
 * finished in showAddressCount, which stores it in HqConfig and posts a SelAddressEvent.
 */
public class SelAddressActivity extends LocationMvpActivity<AddressPresenter>
        implements AddressView, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Every bound view below is injected by ButterKnife.bind in initView and stays null before
     * that call, so no method that touches them may run earlier.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_address)
    public Toolbar mTbSelAddress;
    @BindView(R.id.vw_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.tl_address_type)
    public TabLayout mTlAddressType;
    @BindView(R.id.vw_tl_bottom_divider)
    public View mViewTlBottomDivider;
    @BindView(R.id.ac_tv_city)
    public AppCompatTextView mAcTvCity;
    @BindView(R.id.vw_city_right_vertical)
    public View mViewCityRightVertical;
    @BindView(R.id.det_search)
    public DeleteEditText mDetSearch;
    @BindView(R.id.ac_tv_cancel)
    public AppCompatTextView mAcTvCancel;
    @BindView(R.id.rv_address)
    public RecyclerView mRvAddress;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;
    @BindView(R.id.cl_search_frame_root)
    public ConstraintLayout mClSearchFrameRoot;
    @BindView(R.id.ac_tv_current_location)
    public AppCompatTextView mAcTvCurrentLocation;
    @BindView(R.id.ac_tv_current_location_text)
    public AppCompatTextView mAcTvCurrentLocationText;
    @BindView(R.id.ac_tv_re_location)
    public AppCompatTextView mAcTvReLocation;
    @BindView(R.id.cl_current_location_root)
    public ConstraintLayout mClCurrentLocationRoot;
    @BindView(R.id.cl_location_tl_root)
    public ConstraintLayout mClLocationTlRoot;
    /**
     * 搜索历史记录
     */
    @BindView(R.id.ac_history_record)
    public AppCompatTextView mAcHistoryRecord;
    @BindView(R.id.ac_tv_clear_history_record)
    public AppCompatTextView mAcTvClearHistoryRecord;
    @BindView(R.id.cl_history_root)
    public ConstraintLayout mClHistoryRoot;

    /**
     * 搜索地址适配器
     */
    public SelAddressAdapter adapter;
    /**
     * 地址类型
     */
    public String addressType;

    /**
     * 选中地址信息
     */
    public DisplayAddressBean selectedAddress;
    /**
     * 当前地址信息
     */
    public SearchAddressBean currentLocation;
    /**
     * 家地址
     */
    public ArrayList<HomeCompanyAddressBean> homeAddresses;
    /**
     * 公司地址
     */
    public ArrayList<HomeCompanyAddressBean> companyAddresses;
    /**
     * 收藏地址
     */
    public List<CollectAddressBean> collectAddresses;
    /**
     * 历史记录
     */
    public List<HistoryAddressBean> historyAddresses;
    /**
     * Set once showCompanyAddress has run, even for an empty reply; from then on the home and
     * company tabs reuse homeAddresses and companyAddresses instead of calling loadCompany again,
     * and both lists stay null when that reply was empty.
     */
    public boolean addressListLoaded;
    /**
     * Set once showCollectAddress has run; later visits to the collection tab show
     * collectAddresses from memory rather than calling loadCollect.
     */
    public boolean collectListLoaded;
    /**
     * 经纬度
     */
    public LatLonPoint latLonPoint;
    /**
     * The district from the last NewCityPickEvent; its name becomes the city label and the
     * geocoding key.
     */
    public NewCityInfoBean.DistrictsBean selectedDistrict;
    /**
     * Created at the end of initView and used by setAddress, so a city pick can only be geocoded
     * after initView has finished.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * The most recent POI query; replies for any other query are ignored.
     */
    public PoiSearch.Query poiQuery;

    /**
     * 跳转到选择地址界面
     */
    public static void start(Context context) {
        // No extras are passed; the page builds all its state itself and hands its result back
        // only through SelAddressEvent.
        context.startActivity(new Intent(context, SelAddressActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sel_address;
    }

    @Override
    public void initView() {
        // The base class set-up runs first, then binding follows, and every view access below
        // depends on that binding.
        super.initView();
        //绑定控件
        ButterKnife.bind(this);
        //注册事件订阅
        EventBus.getDefault().register(this);

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText("选择地点");

        mTbSelAddress.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelAddressAdapter();

        // The empty view is inflated against the RecyclerView with attachToRoot false, so it gets
        // matching layout params but is added only by the adapter, which shows it when the list
        // has no rows, as after each setList(null) in this class.
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvAddress, false);
        view.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        AppCompatImageView ivEmpty = view.findViewById(R.id.ac_iv_empty);
        ivEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView tvEmptyInfo = view.findViewById(R.id.ac_tv_empty_info);
        tvEmptyInfo.setVisibility(View.VISIBLE);
        tvEmptyInfo.setText("暂无数据");
        adapter.setEmptyView(view);
        mRvAddress.setAdapter(adapter);

        // Tabs are added before any listener exists and none starts selected, so the first screen
        // stays on the location-and-history view.
        setupAddressTabs();
        mDetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the field, so each keystroke starts a new
                // POI request and an emptied field returns to history; searchPoi keeps only the
                // newest query's reply.
                searchPoi();
            }
        });

        // Any picked row is written to history before the presenter looks up its adCode, and the
        // page closes when that answer arrives (showAddressCount).
        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            // Every row is treated as a DisplayAddressBean; its display type then decides how it
            // is written to history.
            DisplayAddressBean addressBean = (DisplayAddressBean) baseQuickAdapter.getItem(position);
            selectedAddress = addressBean;
            /*
             * 把选择的列表项添加到历史
             */
            String displayType = selectedAddress.getDisplayType();
            boolean isHistory = false;
            // Only type_history changes anything here; every other case leaves isHistory false, so
            // the row is copied into a new history entry.
            switch (displayType) {
                case "type_history":
                    //历史项数据
                    isHistory = true;
                    break;
                case "type_collection":
                    //收藏项数据
                    break;
                case "type_home":
                    //家地址数据
                    break;
                case "type_company":
                    //公司数据
                    break;
                case "type_search":
                    //搜索数据
                    break;
                default:
                    break;
            }
            // A history row is saved again as itself; any other row is copied into a new
            // HistoryAddressBean with title, subtitle, distance, original display type,
            // coordinates and adCode, while selectedAddress keeps pointing at the original row.
            if (isHistory) {
                presenter.saveHistoryAddress((HistoryAddressBean) addressBean);
            } else {
                HistoryAddressBean historyAddressBean = new HistoryAddressBean
                        (selectedAddress.getDisplayTitle(),
                                selectedAddress.getDisplaySubTitle(),
                                selectedAddress.getDisplayDistance(),
                                selectedAddress.getDisplayType(),
                                selectedAddress.getLatitude(),
                                selectedAddress.getLongitude(),
                                selectedAddress.getAdCode());
                presenter.saveHistoryAddress(historyAddressBean);
            }
            //选择地址
            presenter.searchAddress(selectedAddress.getAdCode());
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            // The cast depends on which child was tapped: ac_iv_operation assumes a collection row
            // and ac_cb_collect assumes a search row.
            Object item = baseQuickAdapter.getItem(position);
            switch (view1.getId()) {
                case R.id.ac_iv_operation:
                    CollectAddressBean addressBean = (CollectAddressBean) item;
                    showDeleteCollectDialog(addressBean, position);
                    break;
                case R.id.ac_cb_collect:
                    SearchAddressBean searchAddressBean = (SearchAddressBean) item;
                    // A row already collected is only redrawn, so no second collect request is
                    // sent for it.
                    if (searchAddressBean.isSelect()) {
                        adapter.notifyItemChanged(position, searchAddressBean);
                    } else {
                        // Five entries go in; an initial capacity of 6 becomes a table of 8 with a
                        // resize threshold of 6, so the map does not grow while it is filled.
                        HashMap<String, Object> params = new HashMap<>(6);
                        params.put("position", searchAddressBean.getDisplayTitle());
                        params.put("positionDetails", searchAddressBean.getDisplaySubTitle());
                        params.put("district", searchAddressBean.getAdCode());
                        params.put("latitude", searchAddressBean.getLatitude());
                        params.put("longitude", searchAddressBean.getLongitude());
                        presenter.loadAddressMap(params);
                        // The row is marked selected right after the request is sent, without
                        // waiting for its reply, so the check box flips at once.
                        searchAddressBean.setSelect(true);
                        adapter.notifyItemChanged(position, searchAddressBean);
                    }
                    break;
                default:
                    break;
            }
        });

        adapter.setOnItemLongClickListener((baseQuickAdapter, view1, i) -> {
            DisplayAddressBean item = (DisplayAddressBean) baseQuickAdapter.getItem(i);
            // Only history rows can be deleted by long press; returning true consumes the press,
            // and other rows return false so it is not consumed.
            if ("type_history".equals(item.getDisplayType())) {
                showDeleteHistoryDialog((HistoryAddressBean) item, i);
                return true;
            }
            return false;
        });

        //默认展示定位和历史
        showLocationAndHistory();

        presenter.loadHome();

        //高德传入context实例化地理编码类
        geocodeSearch = new GeocodeSearch(this);
        //地理位置是异步的返回数据
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void removeHistoryItem() {
        // Removes the row at the position stored by showDeleteHistoryDialog, so that field must
        // still hold the long-pressed row's position when this callback runs.
        if (adapter != null) {
            adapter.removeAt(historyPosition);
        }
    }

    @Override
    public void showRemoveResult(Object o) {
        if (adapter != null) {
            // The collection item is read from the adapter before removeAt shifts the rows, so the
            // same object leaves both collectAddresses and the adapter; collectPosition comes from
            // showDeleteCollectDialog.
            if (collectAddresses != null) {
                collectAddresses.remove(adapter.getItem(collectPosition));
            }
            adapter.removeAt(collectPosition);
        }
    }

    @Override
    public void showSaveResult(Object o) {
    }

    @Override
    public void showCompanyAddress(List<HomeCompanyAddressBean> list) {
        // The flag is set before the empty check, so an empty or null reply is cached too and the
        // home and company tabs then show the empty view.
        addressListLoaded = true;
        if (list == null || list.isEmpty()) {
            return;
        }
        homeAddresses = new ArrayList<>();
        companyAddresses = new ArrayList<>();
        for (HomeCompanyAddressBean homeCompanyAddressBean : list) {
            // Rows arrive keyed by district id, which is copied into adCode so the click handler's
            // history save and searchAddress read the same field as on other row types.
            homeCompanyAddressBean.setAdCode(homeCompanyAddressBean.getDistrictId());
            // Type id 1 fills the home list and 2 the company list; any other id is dropped.
            switch (homeCompanyAddressBean.getAddressTypeId()) {
                case 1:
                    homeAddresses.add(homeCompanyAddressBean);
                    break;
                case 2:
                    companyAddresses.add(homeCompanyAddressBean);
                    break;
                default:
                    break;
            }
        }
        // When reached from onAddressTypeSelected, addressType already holds the tab's code, so
        // the list shown matches the tab that asked for the data; for type_collection nothing is
        // shown here.
        switch (addressType) {
            case "type_home":
                adapter.setList(homeAddresses);
                break;
            case "type_company":
                adapter.setList(companyAddresses);
                break;
            default:
                break;

        }
    }

    @Override
    public void showCollectAddress(List<CollectAddressBean> list) {
        // Unlike showCompanyAddress, the list is stored as given, null included, and shown at
        // once.
        collectListLoaded = true;
        collectAddresses = list;
        adapter.setList(collectAddresses);
    }

    @Override
    public void showHistoryAddress(List<HistoryAddressBean> list) {
        // Stored so searchPoi can put history back when the keyword is cleared.
        historyAddresses = list;
        adapter.setList(historyAddresses);
    }

    @Override
    public void showAddressCount(Integer count) {
        // A null count is reported as 0 in the event.
        if (count == null) {
            count = 0;
        }
        // selectedAddress must already be set by a row click or by the current-location label; the
        // city tag is the label text, which may come from a location fix or from a picked
        // district.
        String aoiName = selectedAddress.getDisplayTitle();
        String cityTag = mAcTvCity.getText().toString();
        String adCode = selectedAddress.getAdCode();
        // The selected row's adCode is saved as the city id, and the AOI name goes into the event
        // twice, once after the city tag and again as the last argument.
        HqConfig.setCityId(adCode);
        HqConfig.setAoiName(aoiName);
        HqConfig.setCityTag(cityTag);
        // 地址选择完成，发送事件并关闭页面
        EventBus.getDefault().post(new SelAddressEvent(cityTag, aoiName, selectedAddress.getDisplaySubTitle(),
                selectedAddress.getLatitude(), selectedAddress.getLongitude(), count, adCode, aoiName));
        // Closing comes last, after HqConfig and the posted event both carry the pick.
        finish();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void clearAddressList() {
        // The cast gives the null a Collection type for setList, which leaves the list with no
        // rows.
        adapter.setList((Collection<DisplayAddressBean>) null);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initView.
        super.onDestroy();
        //取消事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddress(NewCityPickEvent event) {
        if (event != null) {
            selectedDistrict = event.mDistrictsBean;
            // The district name serves as both address and city in the geocode query, and the
            // label changes before the reply so the next searchPoi already searches in the new
            // city.
            String adName = selectedDistrict.getName();
            mAcTvCity.setText(adName);
            //地址更新,定位更新
            GeocodeQuery geocodeQuery = new GeocodeQuery(adName, adName);
            //异步搜索，查找到结果后会回调地理编码监听方法
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_city, R.id.ac_tv_cancel,
            R.id.ac_tv_re_location, R.id.ac_tv_clear_history_record, R.id.ac_tv_current_location})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_back:
                //返回
                finish();
                break;
            case R.id.ac_tv_city:
                //选择城市
                NewCityPickActivity.start(this);
                break;
            case R.id.ac_tv_cancel:
                //取消
                finish();
                break;
            case R.id.ac_tv_re_location:
                //重新定位
                relocate();
                break;
            case R.id.ac_tv_current_location:
                // The label must hold text and a successful fix must have set currentLocation;
                // otherwise the tap does nothing.
                String locationText = mAcTvCurrentLocation.getText().toString();
                if (!TextUtils.isEmpty(locationText) && currentLocation != null) {
                    //选择默认当前定位
                    HistoryAddressBean historyAddressBean = new HistoryAddressBean
                            (currentLocation.getDisplayTitle(),
                                    currentLocation.getDisplaySubTitle(),
                                    currentLocation.getDisplayDistance(),
                                    currentLocation.getDisplayType(),
                                    currentLocation.getLatitude(),
                                    currentLocation.getLongitude(),
                                    currentLocation.getAdCode());
                    presenter.saveHistoryAddress(historyAddressBean);
                    // The history copy becomes selectedAddress, so showAddressCount later reads
                    // the fix's title, subtitle, coordinates and adCode from it.
                    selectedAddress = historyAddressBean;
                    presenter.searchAddress(currentLocation.getAdCode());
                }

                break;
            case R.id.ac_tv_clear_history_record:
                //清空历史记录
                confirmClearHistory();
                break;
            default:
                break;
        }

    }

    /**
     * 显示地址类型Tab
     */
    public final void setupAddressTabs() {
        // One custom tab view per address type, in list order, so a tab's position indexes the
        // same list in the listener below.
        final List<AddressTypeBean> addressTypes = AddressTypeBean.getAddressTypeList();
        int tabsSize = addressTypes.size();
        for (int i = 0; i < tabsSize; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_sel_address,
                    mTlAddressType, false);
            AddressTypeBean addressTypeBean = addressTypes.get(i);
            AppCompatTextView typeName = tabView.findViewById(R.id.ac_tv_tab_text);
            typeName.setText(addressTypeBean.getName());
            typeName.setTextColor(getResources().getColor(R.color.color_333333));
            typeName.setCompoundDrawablesRelativeWithIntrinsicBounds(addressTypeBean.getNormalRes(),
                    0, 0, 0);
            // Passing false adds the tab unselected, so no selection callback fires during set-up.
            mTlAddressType.addTab(mTlAddressType.newTab().setCustomView(tabView),
                    false);
        }
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Swaps in the selected icon, hides the history area and clears the list, then
                    // loads the data for this type.
                    AddressTypeBean addressTypeBean = addressTypes.get(tab.getPosition());
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        AppCompatTextView typeName = tabView.findViewById(R.id.ac_tv_tab_text);
                        typeName.setCompoundDrawablesRelativeWithIntrinsicBounds(addressTypeBean.getSelRes(),
                                0, 0, 0);
                        showLocationHideHistory();
                        onAddressTypeSelected(addressTypeBean);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Restores the normal icon on the tab that lost the selection.
                    AddressTypeBean addressTypeBean = addressTypes.get(tab.getPosition());
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        AppCompatTextView typeName = tabView.findViewById(R.id.ac_tv_tab_text);
                        typeName.setCompoundDrawablesRelativeWithIntrinsicBounds(addressTypeBean.getNormalRes(),
                                0, 0, 0);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 忽略重复选择
            }
        };
        mTlAddressType.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 处理地址类型选择操作
     */
    public final void onAddressTypeSelected(AddressTypeBean addressTypeBean) {
        // A logged-out user gets a toast and the login page; addressType keeps its old value and
        // the list stays as showLocationHideHistory cleared it.
        if (!HqConfig.isLoggedIn()) {
            showLongToastRes(R.string.show_toast_login);
            LoginAccountActivity.start(activity);

            return;
        }
        addressType = addressTypeBean.getCode();
        // Collection data is fetched once and then served from memory; any code other than
        // type_collection and type_home is treated as company.
        if ("type_collection".equals(addressType)) {
            if (collectListLoaded) {
                adapter.setList(collectAddresses);
            } else {
                presenter.loadCollect();
            }
        } else {
            // Home and company both come from one loadCompany reply, so either tab fills both
            // lists.
            if (addressListLoaded) {
                if ("type_home".equals(addressType)) {
                    adapter.setList(homeAddresses);
                } else {
                    adapter.setList(companyAddresses);
                }
            } else {
                presenter.loadCompany();
            }
        }

    }

    /**
     * 搜索附近位置
     */
    public void searchPoi() {
        // The city label is the search scope; it is filled by a location fix or a city pick.
        String cityName = mAcTvCity.getText().toString().trim();

        if (TextUtils.isEmpty(cityName)) {
            showShortToast("请先选择城市");
            return;
        }
        String keyString = mDetSearch.getText().toString().trim();

        // An empty keyword drops poiQuery so any reply still in flight is ignored, then shows the
        // location and history areas with the stored history.
        if (TextUtils.isEmpty(keyString)) {
            poiQuery = null;
            showLocationAndHistory();
            // This must follow showLocationAndHistory, which clears the list first.
            adapter.setList(historyAddresses);
            return;
        }

        //关键字，城市
        PoiSearch.Query query = new PoiSearch.Query(keyString, "", cityName);
        //每页数量
        query.setPageSize(50);
        //排序
        query.setDistanceSort(true);
        // Asks for up to 50 results sorted by distance from page index 0; no later page is
        // requested in this class.
        query.setPageNum(0);
        // Stored before the request starts so onPoiSearched can match replies: typing c then ca
        // sends two queries, and if the c reply arrives last it no longer equals poiQuery and is
        // dropped.
        poiQuery = query;

        // A fresh PoiSearch is made per keystroke, each with this activity as its listener.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 is handled; other codes are just logged.
        if (i == 1000) {
            if (poiResult != null) {
                // Replies for a cleared keyword (poiQuery null) or for an older query are dropped.
                if (poiQuery == null || poiResult.getQuery() == null
                        || !poiQuery.queryEquals(poiResult.getQuery())) {
                    return;
                }
                List<PoiItem> addressList = poiResult.getPois();
                List<DisplayAddressBean> displayAddressBeans = new ArrayList<>();
                // Each POI becomes a SearchAddressBean with its title, snippet, distance and
                // adCode, and the coordinates are set separately because the constructor takes
                // none.
                for (PoiItem address : addressList) {
                    LatLonPoint latLonPoint = address.getLatLonPoint();
                    Logger.d("search-->onPoiSearched-->distance:  " + address.getDistance());
                    SearchAddressBean displayAddressBean = new SearchAddressBean(address.getTitle(),
                            address.getSnippet(), address.getDistance(), address.getAdCode());
                    displayAddressBean.setLatitude(latLonPoint.getLatitude());
                    displayAddressBean.setLongitude(latLonPoint.getLongitude());
                    displayAddressBeans.add(displayAddressBean);
                }
                //隐藏顶部地址框
                hideLocationRoot();
                // hideLocationRoot has just cleared the list, so the results replace it; the
                // history area keeps whatever visibility it had.
                adapter.setList(displayAddressBeans);
            }
        } else {
            Logger.d("search-->onPoiSearched-->" + i);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // No single-item lookup is started in this class; any result that arrives is only logged.
        if (i == 1000) {
            List<PoiItem> poiItemList = new ArrayList<>();
            poiItemList.add(poiItem);
            Logger.d("search-->onPoiItemSearched = " + poiItemList);
        } else {
            Logger.d("search-->onPoiItemSearched-->" + i);
        }
    }


    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Error code 0 marks a successful fix; any other code is logged and leaves the
            // previous state untouched.
            if (location.getErrorCode() == 0) {

                // Only debug builds log the full fix; the values below are read just for that log.
                if (AppDebugUtils.isDebug()) {
                    //可在其中解析amapLocation获取相应内容。
                    int locationType = location.getLocationType();
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    float accuracy = location.getAccuracy();
                    String address = location.getAddress();
                    String province = location.getProvince();
                    String city = location.getCity();
                    String district = location.getDistrict();
                    String street = location.getStreet();
                    String streetNum = location.getStreetNum();
                    String cityCode = location.getCityCode();
                    String adCode = location.getAdCode();
                    String aoiName = location.getAoiName();
                    String buildingId = location.getBuildingId();
                    String floor = location.getFloor();
                    int currentGpsStatus = location.getGpsAccuracyStatus();

                    StringBuilder sb = new StringBuilder();
                    sb.append("location_定位信息").append("定位结果来源:").append(locationType).append("\n")
                            .append("获取纬度:").append(latitude).append("\n")
                            .append("获取经度:").append(longitude).append("\n")
                            .append("获取精度信息:").append(accuracy).append("\n")
                            .append("地址:").append(address).append("\n")
                            .append("省信息:").append(province).append("\n")
                            .append("城市信息:").append(city).append("\n")
                            .append("城区信息:").append(district).append("\n")
                            .append("街道信息:").append(street).append("\n")
                            .append("街道门牌号信息:").append(streetNum).append("\n")
                            .append("城市编码:").append(cityCode).append("\n")
                            .append("地区编码:").append(adCode).append("\n")
                            .append("获取当前定位点的AOI信息:").append(aoiName).append("\n")
                            .append("获取当前室内定位的建筑物Id:").append(buildingId).append("\n")
                            .append("获取当前室内定位的楼层:").append(floor).append("\n")
                            .append("获取GPS的当前状态:").append(currentGpsStatus).append("\n");

                    Logger.i(sb.toString());
                }

                //获取定位点的经纬度
                //定位成功回调信息，设置相关消息
                mAcTvCity.setText(location.getCity());
                // Each successful fix overwrites the city label, even one set by a city pick, and
                // the AOI name becomes the current-location label that onViewClicked checks.
                mAcTvCurrentLocation.setText(location.getAoiName());
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                latLonPoint = new LatLonPoint(latitude, longitude);
                //每次定位成功，都更新当前地址数据
                currentLocation = new SearchAddressBean(location.getAoiName(), location.getAddress(), 0, location.getAdCode());
                // currentLocation is rebuilt from the fix with distance 0 and the fix's adCode,
                // then given the same coordinates as latLonPoint.
                currentLocation.setLatitude(latitude);
                currentLocation.setLongitude(longitude);
                //保存定位信息
                LocationSaver.saveLocation(location);

            } else {
                //定位失败
                Logger.d("aMapError location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Code 1000 with a non-empty list updates latLonPoint from the first geocoded address; an
        // empty list or any other code only logs.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                if (address != null) {
                    latLonPoint = address.getLatLonPoint();
                    Logger.d("onGeocodeSearched-->mLatLonPoint = " + latLonPoint);
                }
            } else {
                Logger.d("onGeocodeSearched-->对不起，没有搜索到相关数据！");
            }
        } else {
            Logger.d("onGeocodeSearched-->rCode");
        }
    }

    /**
     * 重定位
     */
    public final void relocate() {
        //开始定位
        requestLocation();
    }

    /**
     * 显示定位，隐藏历史记录
     */
    public final void showLocationHideHistory() {
        //1.显示定位区域
        if (mClLocationTlRoot.getVisibility() != View.VISIBLE) {
            // Each visibility check skips setting a state that is already in place; the closing
            // setList(null) clears the list so the tab's data can replace it.
            mClLocationTlRoot.setVisibility(View.VISIBLE);
        }
        //2.隐藏历史记录区域
        if (mClHistoryRoot.getVisibility() != View.GONE) {
            // The history area hides while a tab list is shown.
            mClHistoryRoot.setVisibility(View.GONE);
        }
        //3.刷新列表数据
        adapter.setList((Collection<DisplayAddressBean>) null);
    }

    /**
     * 显示定位和历史记录
     */
    public final void showLocationAndHistory() {
        //1.显示定位区域
        if (mClLocationTlRoot.getVisibility() != View.VISIBLE) {
            // Both areas show for the default view, and the caller fills the list afterwards, as
            // searchPoi does with historyAddresses.
            mClLocationTlRoot.setVisibility(View.VISIBLE);
        }
        //2.显示历史记录区域
        if (mClHistoryRoot.getVisibility() != View.VISIBLE) {
            mClHistoryRoot.setVisibility(View.VISIBLE);
        }
        //3.刷新列表数据
        adapter.setList((Collection<DisplayAddressBean>) null);
    }

    /**
     * 隐藏地址区域
     */
    public final void hideLocationRoot() {
        //1.隐藏定位区域
        if (mClLocationTlRoot.getVisibility() != View.GONE) {
            // Only the location area is hidden; the history area's visibility is left unchanged.
            mClLocationTlRoot.setVisibility(View.GONE);
        }
        //2.刷新列表数据为null
        adapter.setList((Collection<DisplayAddressBean>) null);
    }

    /**
     * Created on first use and reused after that; its confirm button calls clearHistory.
     */
    public AlertDialog clearHistoryDialog;

    /**
     * 清空历史记录
     */
    public final void confirmClearHistory() {
        // The check reads whatever rows the adapter shows now, so an empty list gives the toast
        // and no dialog.
        if (adapter.getData().isEmpty()) {
            showShortToast("暂无历史记录");
            return;
        }
        if (clearHistoryDialog == null) {
            clearHistoryDialog = DialogHelper.createTwoButtonDialog(activity, "确定要清空历史记录？",
                    "", "取消", "清空",
                    (v -> clearHistoryDialog.dismiss()),
                    (v -> {
                        clearHistoryDialog.dismiss();
                        clearHistory();
                    }));
        }

        // The isShowing guard keeps a second tap from showing the same dialog twice.
        if (!clearHistoryDialog.isShowing()) {
            clearHistoryDialog.show();
        }
    }

    /**
     * Position of the collection row being deleted, set by showDeleteCollectDialog and read by
     * showRemoveResult.
     */
    public int collectPosition;

    /**
     * Id of that row, sent by requestDeleteCollect.
     */
    public int collectId;

    public final void showDeleteCollectDialog(CollectAddressBean bean, int position) {
        // A null bean returns at once and leaves the stored id and position as they were.
        if (bean == null) {
            return;
        }
        collectId = bean.getId();
        collectPosition = position;
        // The lambdas read collectId when clicked, not when the dialog is built, so the reused
        // dialog acts on the latest row asked for.
        if (deleteCollectDialog == null) {
            deleteCollectDialog = DialogHelper.createTwoButtonDialog(activity, "确定删除该收藏地址？",
                    "", "取消", "删除",
                    (v -> deleteCollectDialog.dismiss()),
                    (v -> {
                        deleteCollectDialog.dismiss();
                        requestDeleteCollect();
                    }));
        }

        if (!deleteCollectDialog.isShowing()) {
            deleteCollectDialog.show();
        }

    }

    /**
     * Built lazily by showDeleteCollectDialog.
     */
    public AlertDialog deleteCollectDialog;

    public final void requestDeleteCollect() {
        // Sends the collectId stored when the dialog was opened.
        presenter.selectAddress(collectId);
    }

    /**
     * History row chosen by long press; requestDeleteHistory passes it to the presenter.
     */
    public HistoryAddressBean historyToDelete;
    /**
     * Its adapter position, used by removeHistoryItem to drop the row.
     */
    public int historyPosition;

    public final void showDeleteHistoryDialog(HistoryAddressBean historyAddressBean, int position) {
        historyToDelete = historyAddressBean;
        historyPosition = position;
        // Reused like deleteCollectDialog; its lambdas read historyToDelete at click time.
        if (deleteHistoryDialog == null) {
            deleteHistoryDialog = DialogHelper.createTwoButtonDialog(activity, "确定要删除该地址？",
                    "", "取消", "删除",
                    (v -> deleteHistoryDialog.dismiss()),
                    (v -> {
                        deleteHistoryDialog.dismiss();
                        requestDeleteHistory();
                    }));
        }

        if (!deleteHistoryDialog.isShowing()) {
            deleteHistoryDialog.show();
        }

    }

    public AlertDialog deleteHistoryDialog;

    public final void requestDeleteHistory() {
        presenter.removeAddress(historyToDelete);
    }

    public final void clearHistory() {
        // The list is cleared locally before the presenter call, without waiting for that call's
        // result.
        adapter.setList((Collection<DisplayAddressBean>) null);
        requestClearHistory();
    }

    public final void requestClearHistory() {
        presenter.refreshAddress();
    }

    @Override
    public AddressPresenter createPresenter() {
        // Fully qualified because the imported AddressPresenter name refers to the contract type;
        // the concrete presenter is handed this activity as its AddressView.
        return new app.home.presenter.AddressPresenter(this);
    }
}
