/*
 * Shows zone goods in a two-column grid with pull-to-refresh and paged load-more. On first
 * visibility, and on each refresh, pageNum is reset to 1 and the presenter is asked for that page.
 * Load-more raises pageNum and requests the next page. The presenter answers through
 * showZoneGoods, which reads the shared pageNum to decide whether to replace the list or append to
 * it. The page size of 20 is sent with every request and also decides whether another page can
 * exist, so the two values must stay equal. showZoneGoods uses the adapter that initViews creates.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import shop.presenter.ZoneGoodsPresenter;
import shop.presenter.ZoneGoodsView;
import app.shop.presenter.SpecialZonePresenter;
import app.ui.helpers.DensityUtils;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.SpecialCommodityZoneGoodsAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 专区商品展示fragment
 * </pre>
 */
public class SpecialCommodityZoneFragment extends MvpLazyLoadFragment<ZoneGoodsPresenter> implements ZoneGoodsView {
    @BindView(R.id.rv_special_commodity_zone)
    public RecyclerView mRvSpecialCommodityZone;
    @BindView(R.id.srl_special_commodity_zone)
    public SmartRefreshLayout mSrlSpecialCommodityZone;
    /**
     * Holds the binding made in initViews; onDestroy releases it only when binding has happened.
     */
    public Unbinder unbinder;

    /**
     * Created in initViews; showZoneGoods replaces its list on page 1 and appends to it on later
     * pages.
     */
    public SpecialCommodityZoneGoodsAdapter goodsAdapter;
    /**
     * 页码
     */
    public int pageNum;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlSpecialCommodityZone;
    }

    public static SpecialCommodityZoneFragment newInstance() {
        Bundle args = new Bundle();
        SpecialCommodityZoneFragment fragment = new SpecialCommodityZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // 获取专区商品列表
        resetAndRequest(false);
    }

    /**
     * 获取下页数据
     */
    public final void loadNextPage() {
        // The increment comes before the request, so when the response arrives pageNum is above 1
        // and showZoneGoods appends; after page 1, the next load asks for page 2.
        pageNum++;
        requestGoods(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 请求专区商品列表
     */
    public final void requestGoods(boolean isLoadNextPage) {
        // isLoadNextPage does not affect the request; only pageNum and the fixed size go to the
        // presenter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Must match the 20 used in showZoneGoods to detect the last page.
        map.put("pageSize", 20);
        presenter.loadZoneGoods(map);
    }

    public final void resetAndRequest(boolean isLoadNextPage) {
        // Setting page 1 makes showZoneGoods treat the answer as a fresh list and end the refresh
        // instead of a load-more.
        pageNum = 1;
        requestGoods(isLoadNextPage);
    }

    @Override
    public void showZoneGoods(List<SpecialCommodityZoneGoodsBean> body) {
        // The branch is chosen from pageNum as it stands when the result arrives, so page 1 always
        // means a first load or a refresh.
        if (pageNum == 1) {
            //重新请求或刷新
            finishRefresh();
            goodsAdapter.setList(body);
            // A null or short page is the last one: 12 items turn load-more off, while exactly 20
            // turn it on, and if nothing follows, the next empty page ends loading in the else
            // branch below.
            if (body == null || body.size() < 20) {
                mSrlSpecialCommodityZone.setEnableLoadMore(false);
            } else {
                mSrlSpecialCommodityZone.setEnableLoadMore(true);
            }
        } else {
            // 加载更多，只有新数据条数小于一页数量，才展示无更多数据
            if (body != null && !body.isEmpty()) {
                // For example, page 3 returning 7 items appends them and shows the no-more-data
                // footer, while 20 items append and keep load-more open.
                if (body.size() < 20) {
                    // 当前请求是最后一页，已没有数据可请求，展示无更多数据视图
                    goodsAdapter.addData(body);
                    finishLoadMoreWithNoMoreData();
                } else {
                    // 非最后一页
                    goodsAdapter.addData(body);
                    finishLoadMore();
                }
            } else {
                // 服务端无数据，显示没有更多数据
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public ZoneGoodsPresenter createPresenter() {
        // The presenter gets this view, so its results come back through showZoneGoods.
        return new SpecialZonePresenter(this);
    }

    @Override
    public void initViews(View rootView) {
        // Binding must come first because every following line uses the bound RecyclerView or
        // refresh layout.
        unbinder = ButterKnife.bind(this, rootView);
        mRvSpecialCommodityZone.setLayoutManager(new GridLayoutManager(context, 2));
        int spacing = DensityUtils.dp2px(context, 15.0F);
        // 15 dp is converted to pixels, and the span count 2 given here matches the grid's two
        // columns.
        mRvSpecialCommodityZone.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, spacing));
        // 商品适配器
        goodsAdapter = new SpecialCommodityZoneGoodsAdapter();
        mRvSpecialCommodityZone.setAdapter(goodsAdapter);
        // 给予默认空视图
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRvSpecialCommodityZone, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        // The empty view is inflated against the RecyclerView for its layout params but not
        // attached, leaving placement to the adapter.
        goodsAdapter.setEmptyView(emptyView);
        // 商品适配器点击事件
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps for which isFastClick returns true are dropped, and a null item opens nothing.
            if (isFastClick()) return;
            SpecialCommodityZoneGoodsBean goodsBean = (SpecialCommodityZoneGoodsBean) adapter.getItem(position);
            if (goodsBean != null) {
                GoodsDetailActivity.start(context, goodsBean.getId());
            }
        });
        // 加载更多、刷新
        mSrlSpecialCommodityZone.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag passed here has no effect: resetAndRequest always goes back to page 1.
                resetAndRequest(true);
            }
        });
        // 默认不允许上拉加载更多
        mSrlSpecialCommodityZone.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_commodity_zone;
    }
}
