/*
 * Shows a tabbed pager of followed items. The cached "home_open" flag decides whether a merchants
 * tab comes before the reviews tab. The same titles list feeds both the pager adapter and the
 * custom tab views, so index i of the list labels page i and tab i. Selected tabs show bold text
 * and an underline, and a selection listener moves that style between tabs. The tab strip is
 * hidden when only one title remains.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.mine.adapter.MineConcernFragmentPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.CacheUtils;

/**
 * 我的关注
 */
public class MineConcernActivity extends BaseActivity {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.vp_mine_concern)
    public ViewPager vpMineConcern;
    @BindView(R.id.tl_mine_concern)
    public TabLayout tlMineConcern;
    @BindView(R.id.tb_mine_concern)
    public Toolbar tbMineConcern;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineConcernActivity.class));
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();

        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        acTvTitle.setText(R.string.mine_mine_concern_title);

        tbMineConcern.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        // When the flag is true only "趣评" is listed, giving one page. When it is false "商家" comes
        // first, giving two.
        boolean isHomeOpen = CacheUtils.getInstance(HQApplication.getInstance()).getBoolean("home_open");

        List<String> titles = new ArrayList<>();
        if (!isHomeOpen) {
            titles.add("商家");
        }
        titles.add("趣评");
        vpMineConcern.setAdapter(new MineConcernFragmentPagerAdapter(getSupportFragmentManager(), titles));
        // setupWithViewPager builds the tabs from the adapter, so custom views must be set after
        // this call or they would be replaced.
        tlMineConcern.setupWithViewPager(vpMineConcern);

        //页签自定义视图
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        TabLayout.Tab tab;
        View tabView;
        TextView tvTabText;
        int titleSize = titles.size();
        for (int i = 0; i < titleSize; i++) {
            // The tab view is inflated against the TabLayout for layout params but is not
            // attached, because setCustomView attaches it.
            tabView = layoutInflater.inflate(R.layout.tab_layout_online_order_item, tlMineConcern, false);
            tvTabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(titles.get(i));
            tab = tlMineConcern.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabView);
                // Tab 0 is selected from the start, and the listener is added only after this
                // loop, so no callback styles it; the first tab is styled by hand here.
                if (i == 0) {
                    //显示粗体
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    //显示下划线
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }
        }

        // For example, with home_open true titleSize is 1 and the strip is hidden, leaving just
        // the single page.
        if (titleSize <= 1) {
            //单页签时，隐藏页签
            tlMineConcern.setVisibility(View.GONE);
        }
        // The handlers only touch tabs that have a custom view, which every tab built in the loop
        // above has.
        tlMineConcern.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        //显示粗体
                        tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                        //显示下划线
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            // INVISIBLE rather than GONE keeps the underline's space, so a tab's height does not
            // change when it is deselected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        //显示普通字体
                        tvTabText.setTypeface(Typeface.DEFAULT);
                        //隐藏下划线
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Reselecting keeps the selected style that is already shown, so nothing needs to
            // change.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The trailing comma in the id array is legal Java; back is the only view bound to this
     * handler.
     */
    @OnClick({
            R.id.ac_tv_back,
    })
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取布局ID（在setContentView()方法中使用）
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_concern;
    }

}
