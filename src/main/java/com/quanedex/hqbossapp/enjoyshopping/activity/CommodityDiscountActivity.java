/*
 * Shows a paged, vertically scrolling list of special-zone goods with pull-to-refresh and
 * load-more. initView binds the views, wires the collapsing app bar and the refresh listeners,
 * sets up the adapter, then asks the presenter for page 1. Results arrive through
 * showSpecialZoneGoods, the SpecialZoneView callback, which replaces the list for page 1 and
 * appends to it for later pages. pageNum is the shared state: refresh resets it to 1, load-more
 * increments it before requesting, and the callback reads it to choose between replacing and
 * appending.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.CommodityDiscountAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.presenter.SpecialZonePresenter;
import shop.presenter.SpecialZoneView;
import app.ui.appbar.ScrollStateListener;
import app.ui.appbar.ScrollStateListener.ScrollState;

public class CommodityDiscountActivity extends MvpActivity<SpecialZonePresenter> implements SpecialZoneView {

    @BindView(R.id.tb_business_detail)
    public Toolbar tbBusinessDetail;
    @BindView(R.id.ac_im_discount_top_bg)
    public ImageView mAcImDiscountTopBg;
    @BindView(R.id.recycler_discount)
    public RecyclerView mRecyclerDiscount;
    @BindView(R.id.srl_shop_commodity)
    public SmartRefreshLayout mSrlShopCommodity;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.abl_commodity)
    public AppBarLayout mAblCommodity;
    public CommodityDiscountAdapter adapter;
    /**
     * Page currently requested or last requested, starting at 1; the callback compares it with 1
     * to decide replace versus append.
     */
    public int pageNum = 1;
    /**
     * Read from the "key_name" extra and shown in the toolbar only while the app bar is not fully
     * expanded.
     */
    public String title;
    /**
     * Backs item clicks by position, so it must stay in step with what the adapter shows.
     */
    public List<SpecialCommodityZoneGoodsBean> goodsList;

    /**
     * The second argument is stored under "key_name", the same key readIntentExtras reads into
     * title.
     */
    public static void start(Context mContext, String shopId) {
        Intent intent = new Intent(mContext, CommodityDiscountActivity.class);
        intent.putExtra("key_name", shopId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_discount;
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        // The page number is advanced before the request so that showSpecialZoneGoods sees a value
        // above 1 and appends rather than replaces.
        pageNum++;
        requestPage();
    }

    /** 请求当前页数据*/
    public final void requestPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        // The page size of 20 must match the size check in showSpecialZoneGoods, which treats a
        // shorter page as the last one.
        params.put("pageSize", "20");
        presenter.loadSpecialZoneGoods(params);
    }

    public final void readIntentExtras() {
        if(getIntent() != null){
            title = getIntent().getStringExtra("key_name");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come first, because every following line uses the bound views.
        ButterKnife.bind(this);
        readIntentExtras();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
        mAcTvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));

        mAblCommodity.addOnOffsetChangedListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // Fully expanded clears the title and uses one back icon; any other state,
                // collapsed or in between, shows the title with the other icon.
                if(state == ScrollState.EXPANDED) {
                    mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
                    mAcTvTitle.setText("");
                } else {
                     mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_white, 0, 0, 0);
                     mAcTvTitle.setText(title);
                }
            }
        });

        initImmersionBar();
        mSrlShopCommodity.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the whole list instead of appending to
                // it.
                pageNum = 1;
                requestPage();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerDiscount.setLayoutManager(manager);
        // The list and adapter exist before the first request, because the callback uses both.
        goodsList = new ArrayList<>();
        adapter = new CommodityDiscountAdapter();
        mRecyclerDiscount.setAdapter(adapter);
        adapter.setList(goodsList);
        // The position indexes goodsList, so a click opens the detail screen for that item's id.
        adapter.setOnItemClickListener((adapter, view, position) -> GoodsDetailActivity.start(CommodityDiscountActivity.this, goodsList.get(position).getId()));
        // Requested last, once listeners and adapter are ready to receive the result.
        requestPage();
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlShopCommodity;
    }

    /**
     * Returns false, and initView calls initImmersionBar itself instead.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }



    public final void initImmersionBar(){
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar_title)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public SpecialZonePresenter createPresenter() {
        return new app.home.presenter.SpecialZonePresenter(this);
    }

    @Override
    public void showSpecialZoneGoods(List<SpecialCommodityZoneGoodsBean> zoneGoodsList) {
        // Page 1 always ends with finishRefresh and never checks whether fewer than 20 items came
        // back.
        if (pageNum == 1) {
            // The incoming list is kept as goodsList itself, so later pages are appended to that
            // same list object.
            goodsList = zoneGoodsList == null ? new ArrayList<>() : zoneGoodsList;
            adapter.setList(zoneGoodsList);
            finishRefresh();
        } else {
            // An empty or missing later page only stops load-more, and the list stays unchanged.
            if (zoneGoodsList==null || zoneGoodsList.isEmpty()){
                finishLoadMoreWithNoMoreData();
            }else {
                // For example, with 45 items in all, page 2 returns 20 and allows more loading,
                // while page 3 returns 5, which are appended before loading is marked finished.
                if (zoneGoodsList.size()<20){
                    goodsList.addAll(zoneGoodsList);
                    adapter.setList(goodsList);
                    finishLoadMoreWithNoMoreData();
                }else {
                    goodsList.addAll(zoneGoodsList);
                    adapter.setList(goodsList);
                    finishLoadMore();
                }
            }
        }
    }
}
