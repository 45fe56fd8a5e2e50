/*
 * Shows a business category screen: a collapsible header with a banner carousel and a five-column
 * grid of subcategories, above a four-tab ViewPager of store lists. initView binds the views,
 * registers with EventBus and reads the "title" and "type" extras. It then builds the tabs, hooks
 * up the app bar and the grid, and asks the presenter for data. showBusinessInfo fills the banners
 * and businessTypes fields, which the banner and grid click handlers later index by position. The
 * conditionSelected flag is shared between two paths: a MainConditionClassSelect event sets it and
 * collapses the app bar, and the app bar listener reads it into a posted MainAppBarLayoutState and
 * then clears it.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.event.MainSortEvent;
import com.quanedex.hqbossapp.home.adapter.BuisinssCategorAdapter;
import com.quanedex.hqbossapp.home.adapter.MainStoreFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.model.BusinessBean;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.quanedex.hqbossapp.widget.FullyGridLayoutManager;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.shop.navigation.BannerNavigator;
import app.ui.appbar.ScrollPositionListener;
import app.home.contract.BusinessInfoPresenter;
import app.home.contract.BusinessInfoView;
import app.home.presenter.ShopTypePresenter;
import app.ui.widget.BannerLoader;
import app.ui.widget.StoreSortPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业态列表
 * 业态下的分类
 */

public class BusinessListOneActivity extends MvpActivity<BusinessInfoPresenter> implements BusinessInfoView {
    /**
     * Auto-play runs only while the activity is resumed; onResume starts it and onPause stops it.
     */
    @BindView(R.id.banner)
    public Banner mBanner;
    /**
     * Created in initCategoryList; showBusinessInfo replaces its contents, so initCategoryList
     * must run before any data arrives.
     */
    public BuisinssCategorAdapter categoryAdapter;
    @BindView(R.id.rvHomeCategory)
    public RecyclerView mRvHomeCategory;
    /**是否有选择筛选条件*/
    public boolean conditionSelected;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.toolbar_title)
    public Toolbar mToolbarTitle;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.tl_say)
    public TabLayout mTlSay;
    @BindView(R.id.abl_commodity)
    public AppBarLayout mAblCommodity;
    @BindView(R.id.vp_main)
    public ViewPager mVpMain;

    /**
     * Stays null until showBusinessInfo runs, and it is the same list handed to the adapter, so a
     * grid position maps directly to an element here.
     */
    public List<BusinessTypeBean> businessTypes;
    /**轮播图数据*/
    public List<BannerBean> banners;
    /**
     * The business type code from the "type" extra, passed both to the presenter request and to
     * the pager adapter.
     */
    public String type;


    /**
     * Static accessor the app bar listener uses to read the flag from inside its anonymous class.
     */
    public static boolean isConditionSelected(BusinessListOneActivity businessActivity) {
        return businessActivity.conditionSelected;
    }

    /**
     * Returns the value just written, not the previous one.
     */
    public static boolean setConditionSelected(BusinessListOneActivity businessActivity, boolean conditionSelected) {
        businessActivity.conditionSelected = conditionSelected;
        return conditionSelected;
    }

    /**
     * The name is stored under "title" and the type code under "type", which are the keys initView
     * reads back; note the argument order is type first, then name.
     */
    public static void start(Context context, String type, String name) {
        Intent starter = new Intent(context, BusinessListOneActivity.class);
        starter.putExtra("title", name);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_list_one;
    }

    /**
     * 设置 AppBarLayout 的滑动事件
     */
    public final void addAppBarOffsetListener() {
        mAblCommodity.addOnOffsetChangedListener(new ScrollPositionListener() {
            @Override
            public void onPositionChanged(AppBarLayout appBarLayout, ScrollPosition position) {
                // The first flag of the event is true only for COLLAPSED; in both branches the
                // filter flag is reported and then reset, so a selection is reported once, on the
                // next position change.
                if (position == ScrollPosition.COLLAPSED) {
                    //滑动到顶部
                    EventBus.getDefault().post(new MainSortEvent.MainAppBarLayoutState(true, isConditionSelected(BusinessListOneActivity.this), StoreSortPopup.MODE_CLASSIFY));
                } else {
                    // Any position other than COLLAPSED is reported as not at the top.
                    EventBus.getDefault().post(new MainSortEvent.MainAppBarLayoutState(false, isConditionSelected(BusinessListOneActivity.this), StoreSortPopup.MODE_CLASSIFY));
                }
                //重置筛选选中状态
                setConditionSelected(BusinessListOneActivity.this, false);
            }
        });
    }

    public final void initCategoryList() {
        // Five columns; vertical scrolling of the grid itself is turned off so drags move the
        // surrounding app bar instead.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager
                (activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvHomeCategory.setLayoutManager(layoutManager);
        categoryAdapter = new BuisinssCategorAdapter();

        mRvHomeCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap is dropped when isFastClick reports a repeated click.
                if(isFastClick()){
                    return;
                }
                // Opens the second-level list; the type code goes into start's type argument and
                // the type name becomes that screen's title.
                BusinessListTwoActivity.start(activity,businessTypes.get(position).getOfflineShopTypeCode(),businessTypes.get(position).getOfflineShopTypeName());
            }
        });
    }

    @Override
    public BusinessInfoPresenter createPresenter() {
        // ShopTypePresenter serves as the BusinessInfoPresenter for this view.
        return new ShopTypePresenter(this);
    }

    @Override
    public void initView() {
        // Binding must come first; every later step touches the bound view fields.
        ButterKnife.bind(this);
        // Needed for inMainSortEvent to receive events; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        String title = getIntent().getStringExtra("title");

        type = getIntent().getStringExtra("type");

        mAcTvTitle.setText(title);

        // initTabs runs after type is read because it passes type to the pager adapter; with the
        // order swapped the adapter would get null.
        initTabs();
        addAppBarOffsetListener();

        initCategoryList();
        // Requests the business info for this type; showBusinessInfo is the view callback that
        // fills the banner and grid.
        presenter.updateBusinessInfo("1",type);
        //点击轮播图
        mBanner.setOnBannerListener(position -> {
            // banners stays null when the response had no banner entries, so clicks are ignored in
            // that case.
            if(banners==null||banners.size()<=0){
                return;
            }
            if (isFastClick()) {
                return;
            }
            BannerNavigator.openBanner(activity, banners.get(position));
        });
    }

    /**
     * 订阅事件
     *
     * @param select 代表筛选了商品分类，此时关闭 AppBarLayout
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inMainSortEvent(MainSortEvent.MainConditionClassSelect select) {
        // Setting the flag before collapsing means the app bar listener's next position report
        // carries true.
        if (null != select) {
            //关闭AppBarLayout
            conditionSelected = true;
            mAblCommodity.setExpanded(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where the view was never bound.
        if(mBanner!=null){
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mBanner!=null){
            mBanner.startAutoPlay();
        }
    }

    //展示当前的业态信息
    @Override
    public void showBusinessInfo(BusinessBean businessInfo) {
        // A null response leaves whatever banner and grid content is already shown.
        if(businessInfo==null){
            return;
        }
        // With no banner entries the carousel is hidden and the banners field is left unchanged.
        if(businessInfo.getBanner()==null||businessInfo.getBanner().isEmpty()){
           mBanner.setVisibility(View.GONE);
        }else {
            banners = businessInfo.getBanner();
            BannerLoader.loadBanner(this, mBanner, businessInfo.getBanner(), 10.0F);
        }
        //分类 填充内容
        businessTypes = businessInfo.getShopTypeList();
        // Passes the same list reference stored in businessTypes, keeping grid positions and the
        // click lookup in step.
        categoryAdapter.setList(businessTypes);
    }


    /**
     * 初始化
     */
    public final void initTabs() {
        //要显示的数据
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("精选推荐");
        tabs.add("离我最近");
        tabs.add("附近门店");
        tabs.add("同城门店");

        // MODE_CLASSIFY and the type code go to the adapter, which also receives the four tab
        // titles in display order.
        mVpMain.setAdapter(new MainStoreFragmentPagerAdapter(getSupportFragmentManager(), tabs, StoreSortPopup.MODE_CLASSIFY,type));

        // Creates one tab per adapter page, so the tabs exist before the loop below calls
        // getTabAt.
        mTlSay.setupWithViewPager(mVpMain);

        // Each tab gets a custom view whose text, weight, color and divider the listener below
        // toggles.
        for (int index = 0, size = tabs.size(); index < size; index++) {
            View customView = LayoutInflater.from(activity).inflate(R.layout.tab_layout_search_result_item, mTlSay, false);
            TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(tabs.get(index));
            TabLayout.Tab tab = mTlSay.getTabAt(index);
            if (null != tab) {
                tab.setCustomView(customView);
                // The selection listener is added only after this loop, so the first, initially
                // selected tab is styled by hand here.
                if (index == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    tvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                }
            }
        }

        // Selected tabs get bold red text and a visible divider; unselected tabs get plain grey
        // text and a hidden divider.
        mTlSay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab) {
                    View tabView = tab.getCustomView();
                    if (null != tabView) {
                        TextView tabTitle = tabView.findViewById(R.id.ac_tv_tab_text);
                        tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        tabTitle.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                        tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab) {
                    View tabView = tab.getCustomView();
                    if (null != tabView) {
                        TextView tabTitle = tabView.findViewById(R.id.ac_tv_tab_text);
                        tabTitle.setTypeface(Typeface.DEFAULT);
                        tabTitle.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        // INVISIBLE rather than GONE keeps the divider's space, so tab height does
                        // not change when selection moves.
                        tabView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * The back button closes the screen.
     */
    @OnClick({R.id.ac_tv_back})
    public void onViewClicked() {
       finish();
    }
}
