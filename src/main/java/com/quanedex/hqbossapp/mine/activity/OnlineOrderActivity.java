/*
 * Shows the shop's online orders in a tabbed pager with four pages: all, awaiting payment,
 * awaiting shipment and awaiting receipt. initView binds the views, styles the system bars and
 * title, and subscribes to EventBus; onDestroy removes the subscription. initData builds the pager
 * and the custom tab views, then keeps the selected tab's style in sync through a tab listener. A
 * ShowCancelOrderDialogEvent re-applies the system-bar styling according to its flag, and
 * ShopOrderListPresenter is supplied as the presenter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderFragmentPagerAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.mine.contract.MemberPlaceholderPresenter;
import app.mine.contract.MemberPlaceholderView;
import app.mine.presenter.ShopOrderListPresenter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在线订单
 */
public class OnlineOrderActivity extends MvpActivity<MemberPlaceholderPresenter> implements MemberPlaceholderView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.tl_online_order)
    public TabLayout tlOnlineOrder;
    @BindView(R.id.vp_online_order)
    public ViewPager vpOnlineOrder;
    @BindView(R.id.tb_online_order)
    public Toolbar tbOnlineOrder;
    @BindView(R.id.cl_online_order_root)
    public ConstraintLayout clOnlineOrderRoot;

    /**
     * Uses a plain explicit intent with no extras, so the screen needs no arguments from the
     * caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OnlineOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before the calls below, which touch acTvBack, acTvTitle and
        // tbOnlineOrder.
        ButterKnife.bind(this);
        initImmersionBar(true);
        // Registering here is paired with unregistering in onDestroy, so the subscriber method
        // only receives events while the activity exists.
        EventBus.getDefault().register(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_enjoy_shop_order_title);
        tbOnlineOrder.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns false so the base does not set up the bars itself; initImmersionBar configures them
     * here instead.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    /**
     * Both branches reset the bar, pad under tb_online_order, and give the status bar dark text.
     * true colours the navigation bar and darkens its icons, while false turns navigation-bar
     * handling off.
     */
    public final void initImmersionBar(boolean showCancelReasonDialog) {
        if (showCancelReasonDialog) {
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(R.id.tb_online_order)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                    .navigationBarDarkIcon(true)  //底部虚拟按键图标是深色，不写默认为亮色
                    .init();
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(R.id.tb_online_order)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)  //底部虚拟按键图标是深色，不写默认为亮色
                    .init();

        }
    }

    /**
     * MAIN delivery keeps the ImmersionBar calls on the UI thread. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCancelOrderDialogEvent(MineEvent.ShowCancelOrderDialogEvent showCancelOrderDialogEvent) {
        if (showCancelOrderDialogEvent != null) {
            initImmersionBar(showCancelOrderDialogEvent.isShowCancelReasonDialog);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_order;
    }

    @Override
    public MemberPlaceholderPresenter createPresenter() {
        // ShopOrderListPresenter is returned as a MemberPlaceholderPresenter and receives this
        // activity as its view.
        return new ShopOrderListPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // List order fixes page order. The same list feeds the adapter and the tab loop, so tab i
        // and page i share title i.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        vpOnlineOrder.setAdapter(new OnlineOrderFragmentPagerAdapter(getSupportFragmentManager(), titleList));
        // setupWithViewPager builds the tabs from the adapter, so custom views must be set after
        // this call or they would be replaced.
        tlOnlineOrder.setupWithViewPager(vpOnlineOrder);
        for (int i = 0, size = titleList.size(); i < size; i++) {
            // Inflated with attachToRoot false because the tab, not the TabLayout, takes ownership
            // of the view.
            View tabLayoutItemView = LayoutInflater.from(this).inflate(R.layout.tab_layout_online_order_item, tlOnlineOrder, false);
            TextView textAcTabText = tabLayoutItemView.findViewById(R.id.ac_tv_tab_text);
            textAcTabText.setText(titleList.get(i));
            TabLayout.Tab tab = tlOnlineOrder.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabLayoutItemView);
                // Tab 0 gets the selected styling by hand because the listener is added only after
                // this loop, so it never hears of the initial selection.
                if (i == 0) {
                    textAcTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabLayoutItemView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    textAcTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                }
            }

        }
        // The selected tab gets bold text, the accent colour and a visible divider, and the
        // unselected one reverts. Using INVISIBLE rather than GONE keeps the divider's space, so
        // tab height does not jump.
        tlOnlineOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView acTvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        acTvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                        acTvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView acTvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        acTvTabText.setTypeface(Typeface.DEFAULT);
                        acTvTabText.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Reselecting a tab changes nothing, since its styling is already applied.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

}
