/*
 * Runs a business category screen with three lists on one scrolling page: a vertical list of
 * shop-type titles, a three-column grid of subcategories, and a paged list of shops. The callbacks
 * chain the loads. showHomeBusiness replaces the titles and asks the presenter for type "01".
 * showBusiness fills the grid and then calls requestData for shops. showBusinessShops either
 * replaces the shop list or appends to it, depending on pageNum. The fields typeCode and pageNum
 * are shared by title clicks, the refresh listeners and requestData, and they decide which type
 * and page each shop request asks for.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.CategoryDataAdapter;
import com.quanedex.hqbossapp.home.adapter.CategoryTitleAdapter;
import com.quanedex.hqbossapp.home.adapter.OfflineStoreAdapter;
import com.quanedex.hqbossapp.home.model.BusinessBean;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.utils.SpaceItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.home.contract.BusinessPresenter;
import app.home.contract.BusinessView;
import app.home.presenter.BusinessCategoryPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BusiessCategoryActivity extends MvpActivity<BusinessPresenter> implements BusinessView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.recycler_title)
    public RecyclerView mRecyclerTitle;
    @BindView(R.id.recycler_data)
    public RecyclerView mRecyclerData;
    @BindView(R.id.recycler_data_goods)
    public RecyclerView mRecyclerDataGoods;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.srlaoyt)
    public SmartRefreshLayout mSrlaoyt;
    @BindView(R.id.im_top)
    public ImageView mImTop;

    public CategoryTitleAdapter titleAdapter;
    public List<BusinessTypeBean> titleList; // 标题列表

    public CategoryDataAdapter dataAdapter;
    public List<BusinessTypeBean> dataList; // 商家分类列表

    public OfflineStoreAdapter goodsAdapter; // 商家列表
    /**
     * Default type sent by requestData. It matches the "01" requested in showHomeBusiness, and a
     * title click overwrites it before its own request.
     */
    public String typeCode = "01";
    /**
     * 当前加载的页数
     */
    public int pageNum = 1;
    /**
     * Read from HqConfig once in initView. Latitude and longitude, by contrast, are read again on
     * every request.
     */
    public String districtId; // 区域ID

    /**
     * Starts the screen with a bare intent; nothing is passed in extras.
     */
    public static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, BusiessCategoryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_busiess_category;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mAcTvTitle.setText("分类");

        // Read once here, so a city change in HqConfig does not reach an already open screen.
        districtId = HqConfig.getCityId();

        mSrlaoyt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                nextPageAndLoad();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before requestData makes showBusinessShops take its page-1 branch and
                // replace the list instead of appending to it.
                pageNum = 1;
                requestData();
            }
        });

        // Scroll offset at which the back-to-top image appears: dp_390 minus the status bar height
        // minus dp_44. For example, with dimensions of 1170 and 132 px and a 72 px status bar, the
        // threshold is 1170 - 72 - 132 = 966 px.
        int top = (int) getResources().getDimension(R.dimen.dp_390) - ImmersionBar.getStatusBarHeight(this) - (int) getResources().getDimension(R.dimen.dp_44);

        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Guards against a scroll event arriving after the bound view fields have been
            // cleared.
            if (mScrollView != null) {
                // Visibility changes only when a scroll crosses the threshold: upward crossings
                // show the image and downward crossings hide it. Scrolls that stay on one side do
                // nothing.
                if (scrollY >= top) {//滑动
                    if (oldScrollY < top) {
                        mImTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (oldScrollY >= top) {
                        mImTop.setVisibility(View.GONE);
                    }
                }

            }
        });


        // initTitleList
        initTitleList();
        // initDataList
        initDataList();
        // initGoodsList
        initGoodsList();

        // 获取标题列表
        presenter.updateBusiness(null, null);
    }

    /**
     * 标题列表
     */
    public final void initTitleList() {
        // titleList begins as the default category list from getCategorys2, and showHomeBusiness
        // replaces it once server types arrive.
        mRecyclerTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        titleAdapter = new CategoryTitleAdapter();
        titleList = BusinessTypeBean.getCategorys2();
        titleAdapter.setList(titleList);
        mRecyclerTitle.setAdapter(titleAdapter);

        titleAdapter.setSelectedPosition(0);
        titleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Ignores taps that come too quickly after the previous one, so rapid taps cannot
            // start overlapping requests.
            if (BaseActivity.isFastClick()) {
                return;
            }
            pageNum = 1;
            // Reuses the back-to-top handler to scroll the page to the top for the new category.
            onViewClicked(mImTop);
            titleAdapter.setSelectedPosition(position);
            // typeCode must change before the request, because the requestData that follows in
            // showBusiness reads this field.
            typeCode = titleList.get(position).getOfflineShopTypeCode();
            presenter.deleteBusiness("1", titleList.get(position).getOfflineShopTypeCode());
        });
    }

    /**
     * 分类
     */
    public final void initDataList() {
        // Vertical scrolling is switched off so that the enclosing NestedScrollView scrolls the
        // grid with the rest of the page.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerData.addItemDecoration(new SpaceItemDecoration(5, 3, false));
        mRecyclerData.setLayoutManager(layoutManager);
        dataAdapter = new CategoryDataAdapter();
        mRecyclerData.setAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastClick()) {
                return;
            }
            // dataList is the list last given to dataAdapter in showBusiness, so position indexes
            // the same items the grid shows.
            BusinessListTwoActivity.start(activity, dataList.get(position).getOfflineShopTypeCode(),
                    dataList.get(position).getOfflineShopTypeName());
        });
    }

    /**
     * 展示数据的列表
     */
    public final void initGoodsList() {
        // Same as the grid: the outer NestedScrollView does the scrolling for this list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerDataGoods.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mRecyclerDataGoods.addItemDecoration(dividerItemDecoration);
        goodsAdapter = new OfflineStoreAdapter();
        mRecyclerDataGoods.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommenShopBean data = (RecommenShopBean) adapter.getData().get(position);
            if (data != null) {
                // A shop level of "04" opens BusinessDetailNoJoinActivity; every other level,
                // including null, opens SortInfoActivity.
                if ("04".equals(data.getShopLevel())) {//04非加盟商铺
                    BusinessDetailNoJoinActivity.start(this, data.getOfflineShopId());
                } else {
                    SortInfoActivity.start(activity, data.getOfflineShopId());
                }
            }
        });
    }

    /**
     * 从数据集合中选出需要展示的分类
     *
     * @param list
     */
    public final List<BusinessTypeBean> filterCategories(List<BusinessTypeBean> list) {
        // Starts from the default categories and appends each input entry whose code is neither
        // "01" nor "02" and whose status is "0". For example, the input [01, 03 with status 0, 05
        // with status 1] yields the defaults plus 03. An empty input returns the defaults
        // unchanged.
        List<BusinessTypeBean> categories = BusinessTypeBean.getCategorys2();
        for (int i = 0; i < list.size(); i++) {
            BusinessTypeBean typeBean = list.get(i);
            if (!"01".equals(typeBean.getOfflineShopTypeCode())
                    && !"02".equals(typeBean.getOfflineShopTypeCode())) {
                if ("0".equals(typeBean.getOfflineShopTypeStatus())) {
                    categories.add(typeBean);
                }
            }
        }
        return categories;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlaoyt;
    }

    @Override
    public BusinessPresenter createPresenter() {
        return new BusinessCategoryPresenter(this);
    }

    /**
     * Both the back text and the top image are routed here; the view id decides the action.
     */
    @OnClick({R.id.ac_tv_back, R.id.im_top})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.im_top:
                // After scrolling back to 0, the scroll listener hides the top image once the
                // offset drops below the threshold.
                mScrollView.smoothScrollTo(0,0);
                break;
            default:
                break;
        }
    }

    /**
     * Advances the page before building the request, so the request asks for the next page.
     */
    public final void nextPageAndLoad() {
        pageNum++;
        requestData();
    }

    public final void requestData() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("typeCode", typeCode);
        map.put("pageNum", pageNum);
        // Page size 20 is the same figure showBusinessShops compares against to decide whether
        // more pages exist.
        map.put("pageSize", 20);
        map.put("districtId", districtId);
        // Location is read again on every request, unlike districtId.
        String latitude = HqConfig.getLatitude();
        String longitude = HqConfig.getLongitude();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        presenter.loadBusiness(map);
    }

    //******************************* callback ********************************************//
    @Override
    public void showBusiness(BusinessBean bean) {
        // A null result leaves the grid unchanged and skips the shop request.
        if (bean != null) {
            // bean -> dataAdapter
            dataList = bean.getShopTypeList();
            dataAdapter.setList(dataList);
            // Shops load only after the grid is filled, and they use the current typeCode and
            // pageNum.
            requestData();
        }
    }

    @Override
    public void showBusinessShops(List<RecommenShopBean> list) {
        // Page 1 replaces the list. A full page of 20 or more turns load-more on, and anything
        // shorter turns it off. For example, 7 results leave load-more disabled.
        if (pageNum == 1) {
            //首页数据加载成功,刷新
            finishRefresh();
            boolean hasMore = list.size() >= 20;
            if (hasMore) {
                mSrlaoyt.setEnableLoadMore(true);
                goodsAdapter.setChecked(true);
            } else {
                mSrlaoyt.setEnableLoadMore(false);
                goodsAdapter.setChecked(false);
            }
            goodsAdapter.setList(list);
        } else {
            //不是是第一页数据
            if (list != null && !list.isEmpty()) {
                if (list.size() < 20) {
                    goodsAdapter.setChecked(true);
                    goodsAdapter.addData(list);
                    finishLoadMoreWithNoMoreData();
                } else {
                    goodsAdapter.setChecked(false);
                    goodsAdapter.addData(list);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showHomeBusiness(HomeBean bean) {
        // An empty or null type list leaves the default titles in place and does not request type
        // "01".
        if (bean.getShopType() != null && bean.getShopType().size() > 0) {
            // bean -> titleList
            titleList = filterCategories(bean.getShopType());

            titleAdapter.setList(titleList);

            presenter.deleteBusiness("1", "01");
        }

    }

}
