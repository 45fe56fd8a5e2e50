/*
 * Lists offline stores for a city and district and opens a store page when a row is tapped. The
 * pid extra chooses the request. Values 2 and 3 send the device location through two different
 * presenter calls with no page number and never allow load-more. Any other value pages through 20
 * stores at a time. onCreate requests location permission. Each successful fix stores latitude and
 * longitude, resets pageNum to 1 and reloads the list, so latitude and longitude are null until
 * the first fix arrives. showShopList reads the shared pageNum to tell a fresh first page from an
 * appended page.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.home.adapter.OfflineStoreAdapter;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import app.home.contract.RecommendPresenter;
import app.home.contract.RecommendView;
import app.home.presenter.RecommendShopPresenter;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.AppDebugUtils;
import com.orhanobut.logger.Logger;

/**
 * 代码描述：商家列表页面
 */

public class BusinessListActivity extends LocationMvpActivity<RecommendPresenter> implements RecommendView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    /**
     * 城市id
     */
    public String cityId;
    /**
     * 区域id
     */
    public String districtId;
    /**
     * 纬度
     * 经度
     */
    public String latitude;
    public String longitude;

    /**
     * The page number sent in the paged branch. Load-more, refresh and every location fix change
     * it before requesting, and showShopList reads it to choose between replacing and appending.
     */
    public int pageNum = 1;

    /**
     * 从上一页传入的标记符
     */
    public int pid;

    /**
     * adapter
     */
    public OfflineStoreAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        // These extras come from start(). A missing pid reads as 0, which takes the paged branch
        // of requestShopList.
        acTvTitle.setText(getIntent().getStringExtra("title"));
        pid = getIntent().getIntExtra("pid", 0);
        cityId = getIntent().getStringExtra("cityId");
        districtId = getIntent().getStringExtra("districtId");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration));
        mRecycler.addItemDecoration(divider);
        adapter = new OfflineStoreAdapter();
        mRecycler.setAdapter(adapter);
        // The empty view is shown when the adapter holds no data, for example after a first page
        // that is null or empty.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's data by position and cast to RecommenShopBean.
            // Both branches pass the store's offline shop id.
            List<?> beans = adapter.getData();
            RecommenShopBean bean = (RecommenShopBean) beans.get(position);
            if (bean != null) {
                //门店等级为04时进入未加盟商家详情，否则进入门店页面
                if ("04".equals(bean.getShopLevel())) {
                    BusinessDetailNoJoinActivity.start((Context) this, bean.getOfflineShopId());
                } else {
                    SortInfoActivity.start((Context) activity, bean.getOfflineShopId());
                }
            }
        });

        // onLoadMore raises pageNum and onRefresh resets it to 1, and both request without the
        // first-load flag. pageNum is sent only in the paged branch.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestShopList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestShopList(false);
            }
        });
        // The location modes get no page number, so load-more is kept off from the start and is
        // not turned on again in showShopList.
        if (pid == 2) {
            mSmartRefresh.setEnableLoadMore(false);
        } else if (pid == 3) {
            mSmartRefresh.setEnableLoadMore(false);
        }
        requestShopList(true);
    }


    /**
     * 请求商家列表
     *
     * @param isFlag 首次请求时为true
     */
    public final void requestShopList(boolean isFlag) {
        // isFlag is passed to the presenter only in the two location branches. The paged branch
        // ignores it and sends pageNum with a page size of 20 instead.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("districtId", districtId);

        if (pid == 2) {
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            presenter.updateFlag(isFlag, map);
        } else if (pid == 3) {
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            presenter.updateFlagOther(isFlag, map);
        } else {
            map.put("pageNum", pageNum);
            map.put("pageSize", 20);
            presenter.loadShareMap(map);
        }
    }

    @Override
    public RecommendPresenter createPresenter() {
        return new RecommendShopPresenter(this);
    }

    @Override
    public void showShopList(List<RecommenShopBean> bean) {

        // pageNum is 1 on the first load, on refresh and after every location fix, so all of these
        // replace the list instead of appending.
        if (pageNum == 1) {
            finishRefresh();
            // A first page with 20 or more items sets the adapter flag true. A short or null first
            // page sets it false. Load-more stays off for pid 2 and 3, which send no page number.
            if (bean != null && bean.size() >= 20) {
                mSmartRefresh.setEnableLoadMore(pid != 2 && pid != 3);
                adapter.setChecked(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
                adapter.setChecked(false);
            }
            // Replaces the adapter contents with this page, even when the result is null.
            adapter.setList(bean);
        } else {
            // On later pages, an empty or null result ends the load-more with no more data.
            if (bean != null && !bean.isEmpty()) {
                // Each later page sets the adapter flag to false and appends. With 20 per page, a
                // page of 7 appends and ends loading with no more data, while a full page of 20
                // appends and leaves load-more available.
                if (bean.size() < 20) {
                    adapter.setChecked(false);
                    adapter.addData(bean);
                    finishLoadMoreWithNoMoreData();
                } else {
                    adapter.setChecked(false);
                    adapter.addData(bean);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 路由跳转
     *
     * @param context    activity
     * @param pid        传递过来的标记符
     * @param title      标题
     * @param cityId     城市id
     * @param districtId 区域
     */
    public static void start(Context context, int pid, String title, String cityId, String districtId) {
        Intent intent = new Intent(context, BusinessListActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("cityId", cityId);
        intent.putExtra("districtId", districtId);
        context.startActivity(intent);
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location permission is requested once the activity is created. Fixes come back through
        // onLocationChanged.
        requestLocationPermission(true, "business_list_activity");
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored. An error code of 0 means success, and any other code is only
        // logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                if (AppDebugUtils.isDebugEnabled()) {
                    StringBuffer sb = new StringBuffer();
                    //errCode等于0代表定位成功，其他的为定位失败
                    sb.append("定位结果来源:").append(aMapLocation.getLocationType()).append("\n")//获取当前定位结果来源
                            .append("获取纬度:").append(aMapLocation.getLatitude()).append("\n")//获取纬度
                            .append("获取经度:").append(aMapLocation.getLongitude()).append("\n")//获取经度
                            .append("获取精度信息:").append(aMapLocation.getAccuracy()).append("\n")//获取精度信息
                            .append("地址:").append(aMapLocation.getAddress()).append("\n")//地址
                            .append("省信息:").append(aMapLocation.getProvince()).append("\n")//省信息
                            .append("城市信息:").append(aMapLocation.getCity()).append("\n")//城市信息
                            .append("城区信息:").append(aMapLocation.getDistrict()).append("\n")//城区信息
                            .append("街道信息:").append(aMapLocation.getStreet()).append("\n")//街道信息
                            .append("街道门牌号信息:").append(aMapLocation.getStreetNum()).append("\n")//街道门牌号信息
                            .append("城市编码:").append(aMapLocation.getCityCode()).append("\n")//城市编码
                            .append("地区编码:").append(aMapLocation.getAdCode()).append("\n")//地区编码
                            .append("获取当前定位点的AOI信息:").append(aMapLocation.getAoiName()).append("\n")//获取当前定位点的AOI信息
                            .append("获取当前室内定位的建筑物Id:").append(aMapLocation.getBuildingId()).append("\n")//获取当前室内定位的建筑物Id
                            .append("获取当前室内定位的楼层:").append(aMapLocation.getFloor()).append("\n")//获取当前室内定位的楼层
                            .append("获取GPS的当前状态:").append(aMapLocation.getGpsAccuracyStatus()).append("\n")//获取GPS的当前状态
                    ;
                }
                // The coordinates are stored as strings because requestShopList sends them in its
                // parameter map.
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = String.valueOf(aMapLocation.getLongitude());
                // This reload starts again at page 1 and runs on every successful fix, not only
                // the first.
                pageNum = 1;
                requestShopList(false);

                // The fix is saved through LocationSaver after the reload request has been sent.
                LocationSaver.saveLocation(aMapLocation);

            } else {
                //定位失败:
                Logger.d("aMapError location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo(), new Object[0]);
            }
        }
    }
}
