/*
 * Shows a paged list of recommended shops under a collapsing app bar, with the title taken from
 * the "key_name" extra. initView reads the extra, sets up the app bar, status bar and refresh
 * behaviour, builds the list and requests page 1. showRecommendShops replaces or extends shopList
 * based on pageNum. The item click handler indexes that same list, so the two must stay in step.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.HomeRecommendedBusinessesAdapter;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.appbar.ScrollStateListener;
import app.home.contract.RecommendShopPresenter;
import app.home.contract.RecommendShopView;
import app.home.presenter.BannerShopPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BusinessAdPositionActivity extends MvpActivity<RecommendShopPresenter> implements RecommendShopView {

    @BindView(R.id.ac_im_shop_top_bg)
    public ImageView mAcImShopTopBg;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.toolbar_title)
    public Toolbar mToolbarTitle;
    @BindView(R.id.abl_commodity)
    public AppBarLayout mAblCommodity;
    @BindView(R.id.recycler_shop)
    public RecyclerView mRecyclerShop;
    @BindView(R.id.srl_shop_commodity)
    public SmartRefreshLayout mSrlShopCommodity;

    public HomeRecommendedBusinessesAdapter adapter;

    /**
     * The list the adapter shows and the click handler indexes. Page 1 replaces it and later pages
     * append to it.
     */
    public List<RecommenShopBean> shopList;

    public int pageNum = 1;

    /**
     * Shown as the toolbar title only while the app bar is collapsed.
     */
    public String keyName;

    /**
     * The type argument travels as the "key_name" extra, which readIntentExtras reads into
     * keyName.
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, BusinessAdPositionActivity.class);
        intent.putExtra("key_name", type);
        context.startActivity(intent);
    }

    /**
     * Returning false leaves status bar setup to the explicit ImmersionBar call in initView.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_ad_position;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        //读取传递的数据
        readIntentExtras();

        // Starts with the expanded-state icon, because the listener below fires only on state
        // changes.
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
        mAblCommodity.addOnOffsetChangedListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // When expanded, the light back icon is shown with no title. Any other state
                // switches to the dark icon and shows keyName.
                if (state == ScrollState.EXPANDED) {
                    //展开
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
                    mAcTvTitle.setText("");
                } else {
                    //折叠
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
                    mAcTvTitle.setText(keyName);
                }
            }
        });

        // titleBar pads the toolbar below the status bar, and dark fonts keep the status and
        // navigation icons readable on a light background.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar_title)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();

        mSrlShopCommodity.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                nextPageAndLoad();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestData();
            }
        });

        // Load-more stays off until page 1 returns a full page of 20.
        mSrlShopCommodity.setEnableLoadMore(false);
        mRecyclerShop.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration));
        mRecyclerShop.addItemDecoration(dividerItemDecoration);
        // Starts empty so an early click cannot index a null list before the first result arrives.
        shopList = new ArrayList<>();
        adapter = new HomeRecommendedBusinessesAdapter();
        mRecyclerShop.setAdapter(adapter);
        // Indexes shopList, which has to hold the same items the adapter shows.
        adapter.setOnItemClickListener((adapter1, view, position) -> SortInfoActivity.start(activity, shopList.get(position).getOfflineShopId()));
        requestData();
    }

    /**
     * 读取传递的数据
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent, keyName stays null and the collapsed title is blank.
        if (intent != null) {
            keyName = intent.getStringExtra("key_name");
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    public final void nextPageAndLoad() {
        pageNum++;
        requestData();
    }

    public final void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Paging values are sent as strings here.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        presenter.loadRecommendShops(map);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlShopCommodity;
    }

    @Override
    public RecommendShopPresenter createPresenter() {
        return new BannerShopPresenter(this);
    }

    @Override
    public void showRecommendShops(List<RecommenShopBean> list) {
        // Page 1 takes the returned list as shopList. A null list or fewer than 20 items disables
        // load-more; for example, 20 items enable it.
        if (pageNum == 1) {
            shopList = list;
            adapter.setList(list);
            //首页数据加载成功,刷新
            finishRefresh();
            if (list == null || list.size() < 20) {
                mSrlShopCommodity.setEnableLoadMore(false);
            } else {
                mSrlShopCommodity.setEnableLoadMore(true);
            }
        } else {
            // For later pages: an empty or null list ends paging, 1 to 19 items are appended and
            // end paging, and 20 are appended with load-more still open.
            if (list == null || list.isEmpty()) {
                finishLoadMoreWithNoMoreData();
            } else {
                if (list.size() < 20) {
                    shopList.addAll(list);
                    adapter.setList(shopList);
                    finishLoadMoreWithNoMoreData();
                } else {
                    shopList.addAll(list);
                    adapter.setList(shopList);
                    finishLoadMore();
                }
            }
        }
    }
}
