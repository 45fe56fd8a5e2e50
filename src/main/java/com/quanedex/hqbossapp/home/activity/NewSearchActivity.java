/*
 * Runs a search screen with two modes, chosen by a radio group: a discount-zone list filtered by
 * horizontal labels, and a store list filtered by the sort popup's condition and classify tabs. A
 * search key, label tap, popup choice, switch to store mode or pull gesture ends in refresh or
 * loadMore. Those set pageNum and call requestList, which builds the parameter map for the current
 * searchMode and hands it to the presenter. showRecommendList and showNearbyList put returned
 * pages into the matching adapter on the shared mRvList and close the refresh layout's pending
 * action. start passes the first keyword as an extra, and EventBus delivery lasts from initView to
 * onDestroy.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.model.StoreSortBean;
import com.quanedex.hqbossapp.event.StoreSortEvent;
import com.quanedex.hqbossapp.home.adapter.HomeDiscountZoneAdapter;
import com.quanedex.hqbossapp.home.adapter.NewSearchAdapter;
import com.quanedex.hqbossapp.home.adapter.StoreLabelAdapter;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.ui.helpers.DateMoneyUtil;
import app.home.contract.StoreListPresenter;
import app.home.contract.StoreListView;
import app.ui.widget.StoreSortPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ Describe -- 搜索页面
 */
public class NewSearchActivity extends MvpActivity<StoreListPresenter> implements StoreListView, StoreSortPopup.ConditionSelectListener, StoreSortPopup.ClassifySelectListener {

    @BindView(R.id.ac_iv_back)
    public AppCompatImageView mAcIvBack;
    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mEtBarSearchText;
    @BindView(R.id.ac_tv_search)
    public AppCompatTextView mAcTvSearch;
    @BindView(R.id.cl_title_root)
    public ConstraintLayout mClTitleRoot;
    @BindView(R.id.ac_rb_button)
    public AppCompatRadioButton mAcRbButton;
    @BindView(R.id.ac_rb_button2)
    public AppCompatRadioButton mAcRbButton2;
    @BindView(R.id.rg_strategy_type_root)
    public RadioGroup mRgStrategyTypeRoot;
    @BindView(R.id.tl_condition_root)
    public TabLayout mTlConditionRoot;
    @BindView(R.id.recycler_laber)
    public RecyclerView mRecyclerLaber;
    @BindView(R.id.relativeLayout)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.srl_list)
    public SmartRefreshLayout mSrlList;
    /**
     * discountZoneAdapter and searchAdapter are each created once, on first use, and then swapped
     * on mRvList, so each keeps its items across mode switches.
     */
    public HomeDiscountZoneAdapter discountZoneAdapter;
    public StoreLabelAdapter labelAdapter;
    public NewSearchAdapter searchAdapter;
    public StoreSortPopup filterPopup;
    public String keyword;           //关键字
    public String cityId;             //城市ID
    public String districtId;          //区域ID
    public String latitude;         //纬度
    public String longitude;          //经度
    /**
     * 1-based. refresh resets it to 1 and loadMore raises it before requesting; showNearbyList
     * compares it with 1 to tell a refresh result from a load-more result.
     */
    public int pageNum = 1;           //当前请求的页码
    /**
     * catelog and seckillType are set only by label taps, with at most one non-null, and are sent
     * only in the discount-zone request.
     */
    public String catelog;            //分类code
    public String seckillType;        //秒杀类型code
    /**
     * -1 means no label is selected yet. showLabelList sets it to 0 because "全部" is always inserted
     * at index 0.
     */
    public int selectedLabelIndex = -1;
    /**
     * orderBy and shopTypeCode come from the sort popup; each popup callback sets one and clears
     * the other, and only the store request sends them.
     */
    public String orderBy;            //筛选条件
    public String shopTypeCode;       //门店类型code
    /**
     * Sent by the discount-zone request under the "orderBy" key, in place of the popup's orderBy
     * field.
     */
    public String orderByType = "1";  //排序类型，默认1
    public int searchMode = 0;        //0-优惠专场列表，1-门店列表

    /**
     * keyword may be null; readKeyword reads it back under the same "key_keyword" key.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra("key_keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public StoreListPresenter createPresenter() {
        return new app.home.presenter.StoreListPresenter(this);
    }

    /**
     * Any non-null StoreSortEvent posted to EventBus calls presenter.loadMoreStore on the main
     * thread, but only while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStoreClassify(StoreSortEvent event) {
        if (event != null) {
            presenter.loadMoreStore();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Must come first: every @BindView field used below stays null until ButterKnife.bind
        // assigns it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Runs before setText below, which shows the keyword it reads.
        readKeyword();
        // districtId keeps the configured id as is and cityId is derived from it by
        // DateMoneyUtil.truncateYear; both are read once here and used only by the discount-zone
        // request.
        districtId = HqConfig.getCityId();
        cityId = DateMoneyUtil.truncateYear(districtId);
        // Store mode sets searchMode to 1 before refresh, so the request takes the store branch.
        // Switching back to recommend only reattaches the existing discount-zone adapter and sends
        // no request.
        mRgStrategyTypeRoot.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ac_rb_button: //推荐
                    mTlConditionRoot.setVisibility(View.GONE);
                    mRecyclerLaber.setVisibility(View.VISIBLE);
                    initDiscountZone();
                    searchMode = 0;
                    break;
                case R.id.ac_rb_button2: //门店
                    mTlConditionRoot.setVisibility(View.VISIBLE);
                    mRecyclerLaber.setVisibility(View.GONE);
                    initSearchList();
                    searchMode = 1;
                    refresh();
                    break;
            }
        });
        filterPopup = new StoreSortPopup();
        //刘海屏时需要获取状态栏高度
        int titleBarHeight = ImmersionBar.hasNotchScreen(this) ? ImmersionBar.getStatusBarHeight(activity) : 0;
        filterPopup.setupTabs(this, mTlConditionRoot, titleBarHeight);
        filterPopup.setClassifyListener(this);
        filterPopup.setConditionListener(this);
        filterPopup.setDirectCallback(true);
        //搜索栏处理
        mEtBarSearchText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed by returning true; other actions return false
            // and get their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //回车搜索
                refresh();
                return true;
            }
            return false;
        });
        mEtBarSearchText.setText(keyword);
        // keyword is null when the extra was absent, so length is read only for a non-empty value;
        // a selection at the length puts the cursor after the text.
        if (!TextUtils.isEmpty(keyword)) {
            //光标位置处理
            mEtBarSearchText.setSelection(keyword.length());
        }
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Startup order: the discount-zone adapter is attached, labels are requested, then a
        // page-1 request runs in mode 0, since searchMode starts at 0.
        initDiscountZone();
        initLabelList();
        refresh();
    }

    @Override
    public void showRecommendList(List<RecommenBean> list) {
        // Hands the page to the base setPageData with the current pageNum and the page size 20
        // that requestList sends.
        setPageData(discountZoneAdapter, list, mSrlList, pageNum, 20);
    }

    @Override
    public void showClassifyList(List<StoreClassifyBean> list) {
        filterPopup.setClassifyData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ac_iv_back, R.id.ac_tv_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ac_iv_back:
                finish();
                break;
            case R.id.ac_tv_search:
                refresh();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search;
    }

    /**
     * @ Describe 读取传入的搜索关键字
     */
    public final void readKeyword() {
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra("key_keyword");
        }
    }

    /**
     * @ Describe 初始化优惠专场列表
     */
    public final void initDiscountZone() {
        if (discountZoneAdapter == null) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            discountZoneAdapter = new HomeDiscountZoneAdapter();
            // The item is cast to RecommenBean, so this adapter's data must hold that type.
            discountZoneAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecommenBean item = (RecommenBean) adapter.getItem(position);
                ReserveShopActivity.launch(activity, item.getSharePackageId(), item.getOfflineShopId());
            });
        }
        mRvList.setAdapter(discountZoneAdapter);
    }

    /**
     * @ Describe 初始化标签列表和标签数据
     */
    public final void initLabelList() {
        mRecyclerLaber.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new StoreLabelAdapter();
        // Called before the adapter is attached; showLabelList fills labelAdapter once labels
        // arrive.
        presenter.refreshStore();
        mRecyclerLaber.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears the previous highlight first so only one label shows as selected; each change
            // is rebound with the label as payload.
            if (selectedLabelIndex != -1) {
                StoreLabelModel oldLabel = (StoreLabelModel) adapter.getData().get(selectedLabelIndex);
                if (oldLabel.isSelect()) {
                    oldLabel.setSelect(false);
                    labelAdapter.notifyItemChanged(selectedLabelIndex, oldLabel);
                }
            }
            StoreLabelModel newLabel = (StoreLabelModel) adapter.getData().get(position);
            if (!newLabel.isSelect()) {
                newLabel.setSelect(true);
                labelAdapter.notifyItemChanged(position, newLabel);
            }
            selectedLabelIndex = position;
            // Index 0 is the inserted "全部" label and clears both filters. Example: a label with
            // code "1" gives seckillType "1" and catelog null; code "5" gives catelog "5" and
            // seckillType null.
            if (position == 0) {
                catelog = null;
                seckillType = null;
            } else {
                //code为0或1时按秒杀类型筛选，其余按分类code筛选
                if ("0".equals(newLabel.getCode()) ||
                        "1".equals(newLabel.getCode())) {
                    seckillType = newLabel.getCode();
                    catelog = null;
                } else {
                    seckillType = null;
                    catelog = newLabel.getCode();
                }
            }
            pageNum = 1;
            refresh();
        });
    }

    @Override
    public void showLabelList(List<StoreLabelModel> list) {
        // A null or empty list leaves labelAdapter untouched and adds no "全部" entry.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Inserts into the caller's own list, so index 0 of the adapter data is "全部" and each
        // server label shifts up by one.
        list.add(0, new StoreLabelModel("全部", true));
        selectedLabelIndex = 0;
        labelAdapter.setList(list);
    }

    /**
     * @ Describe 初始化搜索列表
     */
    public final void initSearchList() {
        // Created only once, like initDiscountZone; each switch to store mode reattaches the same
        // adapter with its items.
        if (searchAdapter == null) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            searchAdapter = new NewSearchAdapter();
            searchAdapter.setOnItemClickListener((adapter, view, position) -> {
                NearbyStoresShopBean shopModel = (NearbyStoresShopBean) adapter.getItem(position);
                SortInfoActivity.start((Context) activity, shopModel.getOfflineShopId());
            });
        }
        mRvList.setAdapter(searchAdapter);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlList;
    }

    /**
     * @ Describe 开始刷新
     */
    public final void refresh() {
        // Shared by search, label taps, popup choices, mode switch and pull-to-refresh, so each
        // restarts from page 1.
        pageNum = 1;
        requestList();
    }

    /**
     * @ Describe 开始加载更多
     */
    public final void loadMore() {
        // Example: with pages 1 and 2 shown, pageNum goes from 2 to 3 before the request.
        pageNum++;
        requestList();
    }

    /**
     * @ Describe 按条件请求分页列表数据
     */
    public final void requestList() {
        // HashMap accepts null values, so unset filters such as a null shopTypeCode or catelog go
        // into the map as null.
        Map<String, Object> params = new HashMap<>();
        // The store request reads the location from HqConfig on every call. It leaves the
        // latitude and longitude fields untouched.
        if(searchMode == 1){
            //门店查询
            params.put("districtId", HqConfig.getCityId());
            params.put("pageNum", pageNum);
            params.put("pageSize", 20);
            params.put("shopTypeCode", shopTypeCode);//门店类型code
            params.put("orderBy", orderBy);//筛选条件
            // The keyword sent is whatever the edit box holds now, not the keyword field, so edits
            // take effect on the next request.
            String key = mEtBarSearchText.getText().toString();
            params.put("keyword", key);
            String latitude = HqConfig.getLatitude();
            String longitude = HqConfig.getLongitude();
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            presenter.loadStoreFilter(params);
        }else{
            //优惠专场列表请求
            params.put("cityId", cityId);
            params.put("districtId", districtId);
            // Location is fetched from HqConfig only while the latitude field is empty, then kept
            // in the fields for later pages.
            if(TextUtils.isEmpty(latitude)){
                latitude = HqConfig.getLatitude();
                longitude = HqConfig.getLongitude();
            }
            String key = mEtBarSearchText.getText().toString();
            params.put("keyword", key);
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            params.put("pageNum", pageNum);
            params.put("pageSize", 20);
            params.put("orderBy", orderByType);
            params.put("catelog", catelog);
            params.put("seckillType", seckillType);
            presenter.loadStoreNear(params);
        }
    }

    @Override
    public void onConditionSelected(StoreSortBean.SortConditionBean conditionModel) {
        // Choosing a condition drops the store type, and choosing a classification drops the
        // condition, so at most one popup filter applies; both restart from page 1.
        orderBy = conditionModel.getRequestOrderBy();
        shopTypeCode = null;
        refresh();
    }

    @Override
    public void onClassifySelected(StoreClassifyBean classifyModel) {
        shopTypeCode = classifyModel.getOfflineShopTypeCode();
        orderBy = null;
        refresh();
    }

    @Override
    public void showNearbyList(List<NearbyStoresShopBean> stores) {
        // An empty or null result ends whichever action is pending: refresh on page 1, which
        // also empties the list, load-more otherwise.
        if (stores == null || stores.isEmpty()) {
            if (pageNum == 1) {
                finishRefresh();
                searchAdapter.setList(stores);
            } else {
                finishLoadMoreWithNoMoreData();
            }
            mSrlList.setEnableLoadMore(false);
            return;
        }
        // Page 1 ends the refresh and also marks load-more finished; load-more stays on only for a
        // full page. Example: 20 stores enable it, 12 disable it.
        if (pageNum == 1) {
            finishRefresh();
            finishLoadMoreWithNoMoreData();
            if (stores.size() < 20) {
                mSrlList.setEnableLoadMore(false);
            } else {
                mSrlList.setEnableLoadMore(true);
            }
            searchAdapter.setList(stores);
        } else {
            // On later pages, fewer than 20 stores marks the last page; items are appended to the
            // existing list.
            if (stores.size() < 20) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore();
            }
            searchAdapter.addData(stores);
        }
    }
}
