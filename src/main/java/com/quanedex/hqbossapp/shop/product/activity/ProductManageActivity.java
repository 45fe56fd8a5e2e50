/*
 * Shows shop products split into four status pages, "已上架", "审核中", "未通过" and "已下架", with a tab
 * strip on top. initView builds the title list, hands it to ProductManageFragmentPagerAdapter and
 * links the TabLayout to the ViewPager, which creates one tab per page. Each tab then gets a
 * custom view whose text and divider show whether it is selected. The first tab is styled by hand,
 * and later changes are styled by the selection listener. No presenter is created, and no code
 * here uses one.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.product.adapter.ProductManageFragmentPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

public class ProductManageActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tl_package_title)
    public TabLayout mTlPackageTitle;
    @BindView(R.id.vp_package)
    public ViewPager mVpPackage;
    /**
     * Bound but not used by any code in this class.
     */
    @BindView(R.id.ly_produt_manage_bg)
    public LinearLayoutCompat mLyProdutManageBg;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductManageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_product_manage;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mAcTvTitle.setText("管理商品");
        List<String> titleList = new ArrayList<>();
        titleList.add("已上架");
        titleList.add("审核中");
        titleList.add("未通过");
        titleList.add("已下架");
        // The same list supplies the pages and their tab texts, so its order decides the page
        // order.
        mVpPackage.setAdapter(new ProductManageFragmentPagerAdapter(getSupportFragmentManager(), titleList));
        // Must run before the loop, since it creates the tabs that getTabAt returns; a tab not yet
        // created would be null and skipped.
        mTlPackageTitle.setupWithViewPager(mVpPackage);
        int tabCount = titleList.size();
        for (int i = 0; i < tabCount; i++) {
            // Inflated against the TabLayout for correct layout params, but not attached;
            // setCustomView places it in the tab.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_management_data,
                    mTlPackageTitle, false);
            TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tabText.setText(titleList.get(i));
            TabLayout.Tab mTab = mTlPackageTitle.getTabAt(i);
            if (mTab != null) {
                mTab.setCustomView(tabView);
                // Tab 0 is already selected when the listener is added later, so no callback
                // styles it; it is set to the selected look here.
                if (i == 0) {
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabText.setTextColor(ContextCompat.getColor(activity, R.color.color_FF3222));
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }
        }
        // Selecting gives bold red text and a visible divider; unselecting gives normal grey text
        // and hides the divider, keeping its space.
        mTlPackageTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                        tabText.setTextColor(ContextCompat.getColor(activity, R.color.color_FF3222));
                        tabText.setTypeface(Typeface.DEFAULT_BOLD);
                        tabView.findViewById(R.id.view_tab_divider)
                                .setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        TextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                        tabText.setTypeface(Typeface.DEFAULT);
                        tabText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        tabView.findViewById(R.id.view_tab_divider)
                                .setVisibility(View.INVISIBLE);
                    }
                }

            }

            // Tapping the current tab changes nothing, since its style is already the selected
            // one.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only delegates; no extra cleanup is done here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
