/*
 * Shows a second-level business list: a back button, a title from the "title" extra and a white
 * toolbar above a four-tab ViewPager of store lists. initView reads the "type" extra and the
 * current city id, then initTabs passes the type code to the pager adapter in MODE_STORE. It
 * styles the tabs with the same selected and unselected rules as the first-level screen.
 * BusinessListOneActivity opens this screen through start with a subcategory code and name.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.MainStoreFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.model.BusinessBean;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.base.HqConfig;
import app.home.contract.BusinessInfoPresenter;
import app.home.contract.BusinessInfoView;
import app.home.presenter.ShopTypePresenter;
import app.ui.helpers.DateMoneyUtil;
import app.ui.widget.StoreSortPopup;

/**
 *业态列表
 * 业态下的分类
 */

public class BusinessListTwoActivity extends MvpActivity<BusinessInfoPresenter> implements BusinessInfoView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tl_category)
    public TabLayout mTlCategory;
    @BindView(R.id.vp_content)
    public ViewPager mVpContent;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * The type code from the "type" extra, passed to the pager adapter in initTabs.
     */
    public String type;
    public String selectedArea;


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_list_two;
    }


    @Override
    public BusinessInfoPresenter createPresenter() {
        return new ShopTypePresenter(this);
    }

    @Override
    public void initView() {
        // Must run before any bound field is used below.
        ButterKnife.bind(this);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Sets the toolbar background to white in code rather than relying on the layout.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        String title = getIntent().getStringExtra("title");

        // Read before initTabs, which passes it on; with the order swapped the adapter would
        // receive null.
        type = getIntent().getStringExtra("type");

        acTvTitle.setText(title);
        // Reads the current city id from HqConfig.
        selectedArea  = HqConfig.getCityId();

        DateMoneyUtil.truncateYear(selectedArea);
        // Runs last, after type and selectedArea are set.
        initTabs();
    }

    /**
     * The name is stored under "title" and the type code under "type", the keys initView reads.
     */
    public static void start(Context context, String type, String name) {
        Intent starter = new Intent(context, BusinessListTwoActivity.class);
        starter.putExtra("title", name);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showBusinessInfo(BusinessBean businessInfo) {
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

        // MODE_STORE here, where the first-level screen uses MODE_CLASSIFY, along with this
        // screen's type code.
        mVpContent.setAdapter(new MainStoreFragmentPagerAdapter(getSupportFragmentManager(), tabs, StoreSortPopup.MODE_STORE,type));

        // Creates the tabs from the adapter's pages so that getTabAt in the loop returns them.
        mTlCategory.setupWithViewPager(mVpContent);

        for (int index = 0, size = tabs.size(); index < size; index++) {
            View customView = LayoutInflater.from(activity).inflate(R.layout.tab_layout_search_result_item, mTlCategory, false);
            TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(tabs.get(index));
            TabLayout.Tab tab = mTlCategory.getTabAt(index);
            if (null != tab) {
                tab.setCustomView(customView);
                // The selection listener is added after this loop, so the initially selected first
                // tab is styled by hand.
                if (index == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    tvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                }
            }
        }

        // Toggles bold red text with a visible divider on selection, and plain grey text with an
        // invisible divider on deselection.
        mTlCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
