/*
 * Shows a category browser in one NestedScrollView: a vertical list of top-level categories, a
 * three-column grid of subcategories for the selected one, sort tabs, and a paged goods list for
 * that category. Control starts with loadCategoryGoods("0", 0). showCategories at level 0 fills
 * the titles, selects the first one, and asks for its level-2 subcategories and its first goods
 * page, which come back through showCategories and showCategoryGoods. classCode, page and sortId
 * are shared state that the goods requests read. Tapping a subcategory opens ShopCashActivity, and
 * tapping goods opens GoodsDetailActivity.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ClassDataAdapter;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ClassTitleAdapter;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopClassDataAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.utils.SpaceItemDecoration;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import shop.presenter.HomeCategoryPresenter;
import shop.presenter.HomeCategoryView;
import app.shop.presenter.ClassPresenter;
import app.ui.widget.SortTabHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 分类列表
 */
public class ShopClassActivity extends MvpActivity<HomeCategoryPresenter> implements HomeCategoryView,SortTabHelper.SortCallback {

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
    @BindView(R.id.tl_goods_sort)
    public TabLayout mTlGoodsSort;
    @BindView(R.id.view_sort_bottom_divider)
    public View mViewSortBottomDivider;
    @BindView(R.id.recycler_data_goods)
    public RecyclerView mRecyclerDataGoods;
    @BindView(R.id.srl_shop_other_home)
    public SmartRefreshLayout mSrlShopOtherHome;
    @BindView(R.id.im_shop_top)
    public ImageView mImShopTop;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    public ShopClassDataAdapter goodsAdapter;
    /**
     * 分类标题数据
     */
    public ClassTitleAdapter titleAdapter;
    /**
     * Top-level categories. showCategories replaces this list at level 0, and the title click
     * handler indexes it.
     */
    public List<HomeClassBean> classList;
    /**
     * 分类标题下 的分类列表
     */
    public ClassDataAdapter classDataAdapter;
    /**
     * Subcategories of the selected title, indexed by position when one is tapped.
     */
    public List<HomeClassBean> subClassList;
    /**
     * Mirrors goodsAdapter's items, so a click position maps to the same goods.
     */
    public List<GoodsRecommenOtherBean> goodsList;
    /**
     * Height of the title list, measured on the first tap and then cached. It stays 0 until the
     * list has been laid out.
     */
    public int titleHeight = 0;
    /**
     * Code of the selected top-level category. It starts empty rather than null, so the equals
     * check on title taps has a receiver.
     */
    public String classCode = "";
    /**
     * Current goods page; 1 means the next result replaces the list.
     */
    public int page = 1;
    public int sortId;
    public SortTabHelper sortHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_class;
    }


    /**
     * 启动方法
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ShopClassActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        goodsList=new ArrayList<>();
        //显示返回按钮
        Drawable backRes = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(backRes, null, null, null);
        //设置ac_tv_title
        mAcTvTitle.setText("分类");
        mSrlShopOtherHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads page 1 of the current category and resets the sort tabs.
                page = 1;
                requestGoods(false);
                updateSortHelper();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerTitle.setLayoutManager(linearLayoutManager);
        titleAdapter = new ClassTitleAdapter();
        classList=new ArrayList<>();
        // The adapter starts with an empty list; the real titles arrive in showCategories.
        titleAdapter.setList(classList);
        mRecyclerTitle.setAdapter(titleAdapter);
        titleAdapter.setSelectedPosition(0);
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Tapping the category that is already selected does nothing, which avoids a duplicate
            // reload.
            if (classCode.equals(classList.get(position).getGoodsClassCode())) {
                return;
            }
            // page is reset before requestGoods, so the new category's goods replace the old list.
            page = 1;
            classCode = classList.get(position).getGoodsClassCode();
            // Asks for the new category's level-2 subcategories; the reply goes to the non-zero
            // branch of showCategories.
            presenter.loadCategoryGoods(classList.get(position).getGoodsClassCode(), 2);
            requestGoods(true);
            updateSortHelper();
            titleAdapter.setSelectedPosition(position);
            if (titleHeight == 0) {
                titleHeight = mRecyclerTitle.getHeight();
            }
            if (titleHeight > 0) {
                // Scrolls so the tapped item's centre lands in the middle of the list, since
                // getPivotY defaults to half the item's height. Example: with titleHeight 800 and
                // an item 100 high at y 600, 600 - 400 + 50 = 250 pixels down.
                mRecyclerTitle.smoothScrollBy(0, (int) (view.getY() - (titleHeight / 2) + view.getPivotY()));
            }
            // Reuses the back-to-top handler, so the page returns to the top after a category
            // switch.
            onViewClicked(mImShopTop);
        });
        //图标到顶部的距离
        int t = (int) getResources().getDimension(R.dimen.dp_390) - ImmersionBar.getStatusBarHeight(this) - (int)getResources().getDimension(R.dimen.dp_44) ;
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // mScrollView is null once the binding has been unbound, so later callbacks stop here.
            if (mScrollView == null) return;
            // Visibility changes only when a scroll crosses t. Example: with t at 1000, scrolling
            // from 990 to 1010 shows the icon, 1010 to 1020 leaves it alone, and 1010 to 990 hides
            // it.
            if (scrollY >= t) {
                if (oldScrollY < t)
                    mImShopTop.setVisibility(View.VISIBLE);
            } else {
                if (oldScrollY >= t)
                    mImShopTop.setVisibility(View.GONE);
            }
        });

        // Vertical scrolling is turned off so that the enclosing NestedScrollView does all the
        // vertical scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerView滑动
                return false;
            }
        };
        mRecyclerData.addItemDecoration(new SpaceItemDecoration(5, 3, false));
        mRecyclerData.setLayoutManager(layoutManager);
        classDataAdapter = new ClassDataAdapter();
        mRecyclerData.setAdapter(classDataAdapter);
        subClassList = new ArrayList<>();
        classDataAdapter.setList(subClassList);
        classDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Opens the goods grid of the tapped subcategory, passing its code, and its name as
            // the title.
            ShopCashActivity.start(activity, subClassList.get(position).getGoodsClassCode(), subClassList.get(position).getGoodsClassName());
        });
        // The sort tabs and goods list are set up before the first category request, so the
        // results have somewhere to go.
        setupSortHelper();
        setupGoodsList();
        //加载分类及标题
        presenter.loadCategoryGoods("0", 0);

    }

    public final void setupSortHelper() {
        int statusBarHeight = ImmersionBar.hasNotchScreen(this) ?ImmersionBar.getStatusBarHeight(this) : 0;
        sortHelper = new SortTabHelper(statusBarHeight);
        sortHelper.setupTabs(this,mTlGoodsSort,this);
    }

    public final void setupGoodsList() {
        // As with the subcategory grid, scrolling is left to the NestedScrollView.
        LinearLayoutManager manager =
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        mRecyclerDataGoods.setLayoutManager(manager);
        goodsAdapter = new ShopClassDataAdapter();
        mRecyclerDataGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // goodsList must match goodsAdapter position for position; showCategoryGoods keeps
            // this by updating both together.
            GoodsDetailActivity.start(activity, goodsList.get(position).getId());
        });
    }

    public final void requestNextPage() {
        // page is advanced before the request, so the response is treated as an append. Type "1"
        // and the current sortId match onSortChanged.
        page++;
        ShopHomeRequestBoy boy =
                new ShopHomeRequestBoy(classCode, "1", true, page, 20);
        boy.setOrderBy(String.valueOf(sortId));
        presenter.loadHomeCategory(boy,true);
    }

    public final void updateSortHelper() {
        // sortHelper is assigned only in setupSortHelper, so it is null only before that method
        // has run.
        if (sortHelper != null) {
            sortHelper.resetTabsWithView(this,mTlGoodsSort,mViewSortBottomDivider,this);
        }
    }

    @Override
    public HomeCategoryPresenter createPresenter() {
        return new ClassPresenter(this);
    }


    /**
     * 分类列表数据
     */
    @Override
    public void showCategories(List<HomeClassBean> classData, int level) {
        // Level 0 fills the titles; any other level fills the subcategory grid.
        if (level == 0) {
            classList=classData;
            titleAdapter.setList(classData);
            //默认选中第一条数据
            if (classList.size() > 0) {
                titleAdapter.setSelectedPosition(0);
                classCode = classList.get(0).getGoodsClassCode();
                presenter.loadCategoryGoods(classCode, 2);
                requestGoods(false);
            }
        } else {
            // The reference is swapped along with the adapter's list, so subcategory clicks index
            // the new data.
            subClassList=classData;
            classDataAdapter.setList(subClassList);
        }


    }

    @Override
    public void showCategoryGoods(List<GoodsRecommenOtherBean> goodsData) {
        // Page 1 replaces the list and later pages append. Only a full first page of 20 passes
        // true to setEnableLoadMore.
        if (page == 1) {
            if (goodsData != null && goodsData.size() >= 20) {
                mSrlShopOtherHome.setEnableLoadMore(true);
            } else {
                mSrlShopOtherHome.setEnableLoadMore(false);
            }
            finishRefresh();
            goodsList = goodsData;
            goodsAdapter.setList(goodsData);
        } else {
            if (goodsData != null && !goodsData.isEmpty()) {
                // Later pages append. Fewer than 20 items, or none, marks the end of the list.
                if (goodsData.size() < 20) {
                    goodsList.addAll(goodsData);
                    goodsAdapter.addData(goodsData);
                    finishLoadMoreWithNoMoreData();
                } else {
                    goodsList.addAll(goodsData);
                    goodsAdapter.addData(goodsData);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }


    }

    /**
     * Handles both bound click targets and tells them apart by view id.
     */
    @OnClick({R.id.ac_tv_back, R.id.im_shop_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.im_shop_top:

                // Scrolls the outer NestedScrollView back to the top. The scroll listener then
                // hides the icon once scrollY drops below t.
                mScrollView.smoothScrollTo(0, 0);

                break;
            default:
                break;
        }
    }

    @Override
    public void onSortChanged(GoodsSortBean sort) {
        // A new sort restarts from page 1, passes true for showLoad, and sets orderBy to the
        // chosen sort id.
        page =1;
        sortId = sort.getSortId();
        ShopHomeRequestBoy boy =
                new ShopHomeRequestBoy(classCode, "1", true, page, 20);
        boy.setOrderBy(String.valueOf(sortId));
        presenter.loadHomeCategory(boy,true);
    }
    /**
     * 请求推荐数据
     */
    public final void requestGoods(boolean showLoad) {
        // Sends classCode, type "1", the current page and a page size of 20, so callers set page
        // before calling.
        presenter.loadHomeCategory(new ShopHomeRequestBoy(classCode, "1", true, page, 20),showLoad);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
      return  mSrlShopOtherHome;
    }
}
