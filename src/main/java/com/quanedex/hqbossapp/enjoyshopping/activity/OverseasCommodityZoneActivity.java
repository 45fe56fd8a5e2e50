/*
 * Shows the overseas goods zone as five country tabs over a ViewPager whose pages come from
 * SpecialCommodityZoneFragmentPagerAdapter. initView binds the views, styles the system bars and
 * then calls initTabs. initTabs sets the adapter, links the TabLayout to the pager and replaces
 * each tab with a custom text label. A selection listener then keeps the selected tab's look in
 * sync. The presenter is a ShopSubPresenter built with this activity as its SimpleView.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.SpecialCommodityZoneFragmentPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;

import shop.presenter.SimplePresenter;
import shop.presenter.SimpleView;
import app.shop.presenter.ShopSubPresenter;

/**
 * 海外商品专区
 */
public class OverseasCommodityZoneActivity extends MvpActivity<SimplePresenter> implements SimpleView {

    @BindView(R.id.ac_iv_top_bg)
    public AppCompatImageView mAcIvTopBg;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tl_overseas_commodity_zone)
    public TabLayout mTlOverseasCommodityZone;
    @BindView(R.id.vp_overseas_commodity_zone)
    public ViewPager mVpOverseasCommodityZone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_overseas_commodity_zone;
    }

    @Override
    public SimplePresenter createPresenter() {
        return new ShopSubPresenter(this);
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The bars are styled here, with the toolbar as the title bar, since usesImmersionBar()
        // returns false.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_overseas_commodity_zone)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
        initTabs();
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化tab
     */
    public final void initTabs() {
        // The same list feeds the adapter and the custom tab labels, so tab i and label i refer to
        // the same country.
        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("韩国");
        tabNames.add("日本");
        tabNames.add("澳大利亚");
        tabNames.add("泰国");
        tabNames.add("美国");
        mVpOverseasCommodityZone.setAdapter(new SpecialCommodityZoneFragmentPagerAdapter(getSupportFragmentManager(), tabNames));
        // This call creates the tabs from the adapter, so the custom views have to be set after
        // it, not before.
        mTlOverseasCommodityZone.setupWithViewPager(mVpOverseasCommodityZone);
        for (int i = 0, len = tabNames.size(); i < len; i++) {
            // attachToRoot is false because setCustomView attaches the view to the tab itself.
            View inflate = LayoutInflater.from(this).inflate(R.layout.tab_layout_tv_bg_item, mTlOverseasCommodityZone, false);
            TextView textView = inflate.findViewById(R.id.ac_tv_tab_text);
            textView.setText(tabNames.get(i));
            //获取设置的TabItem
            TabLayout.Tab tab = mTlOverseasCommodityZone.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(inflate);
                // The listener is added after this loop and is not called for the already-selected
                // tab, so tab 0 gets its selected look by hand.
                if (i == 0) {
                    textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    textView.setBackgroundResource(R.drawable.shape_de8e5a_round_solid_bg);
                }
            }
        }
        mTlOverseasCommodityZone.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped.
                if (tab == null || tab.getCustomView() == null) return;
                TextView textView = tab.getCustomView().findViewById(R.id.ac_tv_tab_text);

                // Selected: rounded solid background and white text.
                textView.setBackgroundResource(R.drawable.shape_de8e5a_round_solid_bg);
                textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) return;
                TextView textView = tab.getCustomView().findViewById(R.id.ac_tv_tab_text);

                // Unselected: background removed and text set to color_DE8E5A, the reverse of the
                // selected style.
                textView.setBackgroundResource(0);
                textView.setTextColor(getResources().getColor(R.color.color_DE8E5A));

            }

            // Reselecting a tab keeps its current style.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 跳转
     *
     * @param context 跳转入口
     */
    public static void start(Context context) {
        // No extras are passed; the tab list is fixed in initTabs.
        Intent intent = new Intent(context, OverseasCommodityZoneActivity.class);
        context.startActivity(intent);
    }
}
