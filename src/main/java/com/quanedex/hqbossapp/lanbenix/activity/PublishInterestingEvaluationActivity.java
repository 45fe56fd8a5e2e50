/*
 * Lets the user choose a tab for publishing an evaluation and confirm the choice. initView builds
 * a ViewPager of category pages with a matching tab strip. The second category is added only when
 * the cached "home_open" flag is false, and with one category the strip is hidden. Tab styling is
 * kept by hand: the first tab is styled as selected at setup, and a listener then swaps bold red
 * text and the divider between tabs. The confirm button posts a publish event on the default
 * EventBus, and subscribers elsewhere react to it.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseActivity;
import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.adapter.PublishInterestingEvaluationFragmentPagerAdapter;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import app.ui.helpers.CacheUtils;
import com.logic.huaqi.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 * 发布有趣评价 选择评价商品分类
 */
public class PublishInterestingEvaluationActivity extends MvpActivity<ApiPresenter> {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    @BindView(R.id.tl_publish_interesting_evaluation)
    public TabLayout tlPublishInterestingEvaluation;
    @BindView(R.id.vp_publish_interesting_evaluation)
    public ViewPager vpPublishInterestingEvaluation;

    public static void start(Context context) {
        Intent intent = new Intent(context, PublishInterestingEvaluationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns false because initView sets up ImmersionBar itself, with this screen's own toolbar
     * margin and colours.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_interesting_evaluation;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // titleBarMarginTop pushes the toolbar below the status bar, and keyboardEnable lets the
        // layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.tb_publish_interesting_evaluation)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.say_publish_interesting_evaluation_title);
        acTvRight.setVisibility(View.VISIBLE);
        acTvRight.setText(R.string.lanbenix_publish_evaluation_sure_text);
        ArrayList<String> categories = new ArrayList<>();
        boolean isOpenHome =
                CacheUtils.getInstance(HQApplication.getAppContext()).getBoolean("home_open");
        categories.add("线上商品");
        // When the flag is true, the list keeps only the first category, so the pager has a single
        // page.
        if (!isOpenHome) {
            categories.add("到店消费");
        }
        vpPublishInterestingEvaluation.setAdapter(new PublishInterestingEvaluationFragmentPagerAdapter(getSupportFragmentManager(), categories));
        // setupWithViewPager creates one tab per adapter page, so the custom views below must be
        // attached after this call and getTabAt(i) is expected to return a tab for each category.
        tlPublishInterestingEvaluation.setupWithViewPager(vpPublishInterestingEvaluation);
        int count = categories.size();
        for (int i = 0; i < count; i++) {
            View view =
                    LayoutInflater.from(this).inflate(R.layout.tab_layout_online_order_item, tlPublishInterestingEvaluation, false);
            TextView tvTabText = view.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(categories.get(i));
            TabLayout.Tab tabAt = tlPublishInterestingEvaluation.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(view);
                // The first tab is styled here because the selection listener is added later and
                // does not fire for the initial selection.
                if (i == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                    view.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }
        }
        // With one category the tab strip is hidden; for example, home_open true gives a count of
        // 1, so the user sees only the single page.
        if (count <= 1) {
            tlPublishInterestingEvaluation.setVisibility(View.GONE);
        }

        // Selection and unselection each restyle only their own tab's custom view, so exactly one
        // tab appears highlighted as long as the initial styling above matched tab 0.
        tlPublishInterestingEvaluation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView tvTabText = view.findViewById(R.id.ac_tv_tab_text);
                        tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                        tvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                        view.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView tvTabText = view.findViewById(R.id.ac_tv_tab_text);
                        tvTabText.setTypeface(Typeface.DEFAULT);
                        tvTabText.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        view.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored, so one burst of taps can post at most one publish event.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                // The activity does not finish after posting the event, so closing the screen is
                // left to whoever handles it.
                postPublishEvent();
            default:
                break;
        }
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    /**
     * Each call posts a new event instance with no payload, so subscribers cannot tell from the
     * event alone which tab was showing.
     */
    public final void postPublishEvent() {
        EventBus.getDefault()
                .post(new LanbeNixEvent.PublishInterestingEvaluation());
    }
}
