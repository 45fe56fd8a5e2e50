/*
 * Hosts the say page: a toolbar title, a TabLayout bound to a ViewPager with one tab, and a
 * draggable publish button. initViews builds the pager and custom tab views, styles tab selection
 * changes and registers with EventBus. The scroll-state events from the list slide the publish
 * button aside while the list scrolls and back when it is idle. loadData sets up the immersive
 * status bar, and onDestroy unbinds and unregisters.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.animation.ObjectAnimator;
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
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.lanbenix.activity.PublishInterestingEvaluationActivity;
import com.quanedex.hqbossapp.lanbenix.adapter.MainSayFragmentPagerAdapter;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.widget.DragTextView;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.base.HqConfig;
import lanbenix.presenter.PlaceholderListPresenter;
import lanbenix.presenter.PlaceholderListView;
import lanbenix.presenter.impl.PlaceholderListPresenterImpl;
import app.ui.helpers.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSayFragment extends MvpLazyLoadImmersionFragment<PlaceholderListPresenter> implements PlaceholderListView{

  @BindView(R.id.tb_main_say)
  public Toolbar tbMainSay;
  @BindView(R.id.ac_tv_title)
  public AppCompatTextView acTvTitle;
  @BindView(R.id.tl_say)
  public TabLayout tlSay;
  @BindView(R.id.vp_say)
  public ViewPager vpSay;
  @BindView(R.id.ac_tv_publish)
  public DragTextView acTvPublish;

  public Unbinder unbinder;


  /**
   * The inflated layout must contain every id bound above, including the DragTextView publish
   * button.
   */
  @Override
  public int getLayoutId() {
    return R.layout.fragment_main_say;
  }

  /**
   * titleBar pads the toolbar by the status bar height so it sits below the transparent status
   * bar.
   */
  @Override
  public void loadData() {
    //透明状态栏
    ImmersionBar.with(this)
            .titleBar(R.id.tb_main_say)
            .navigationBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .init();

  }


  @Override
  public void initViews(View view) {
    unbinder = ButterKnife.bind(this, view);
    // Receives the LanbeNixPageState events posted by the list's scroll listener; onDestroy
    // unregisters it.
    EventBus.getDefault().register(this);

    acTvTitle.setText(R.string.enjoy_say_title);
    acTvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));

    //初始化title
    ArrayList<String> mTabTitles = new ArrayList<>();
    mTabTitles.add("趣评");

    // The child fragment manager is used because the pages are fragments nested inside this one.
    // setupWithViewPager then creates tabs from the pager adapter, so getTabAt below can find them
    // by index.
    MainSayFragmentPagerAdapter pagerAdapter = new MainSayFragmentPagerAdapter(getChildFragmentManager(), mTabTitles);
    vpSay.setAdapter(pagerAdapter);
    tlSay.setupWithViewPager(vpSay);

    //创建TabItem
    int tabCount = mTabTitles.size();
    // Each tab gets a custom view inflated with tlSay as parent but not attached; the
    // onTabSelected and onTabUnselected handlers later look up its text and divider.
    for (int i = 0; i <tabCount; i++) {
      //加载每个Tab的自定义布局
      View inflate = LayoutInflater.from(context).inflate(R.layout.tab_layout_online_order_item, tlSay, false);

      //获取Tab中的文字控件
      TextView tabText = inflate.findViewById(R.id.ac_tv_tab_text);
      //获取TabLayout中对应的Tab
      TabLayout.Tab tab = tlSay.getTabAt(i);
      if (tab != null) {
        //给Tab设置自定义布局
        tab.setCustomView(inflate);
        // The selection listener is added after this loop, so the first tab's bold, selected look
        // is set here by hand.
        if (i == 0) {
          tabText.setTypeface(Typeface.DEFAULT_BOLD);
          tabText.setTextColor(activity.getResources().getColor(R.color.color_FFFFFF));
        }
      }


    }

    //Tab选择状态的监测
    tlSay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      // Selected and unselected tabs both keep white text; they differ only in bold weight and in
      // whether the divider is visible or invisible.
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
          View tabView = tab.getCustomView();
          if (tabView != null) {
            //获取当前Tab的文字控件
            TextView textTab = tabView.findViewById(R.id.ac_tv_tab_text);
            textTab.setTypeface(Typeface.DEFAULT_BOLD);
            textTab.setTextColor(activity.getResources().getColor(R.color.color_FFFFFF));
            tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
          View tabView = tab.getCustomView();
          if (tabView != null) {
            TextView textTab = tabView.findViewById(R.id.ac_tv_tab_text);
            textTab.setTypeface(Typeface.DEFAULT);
            textTab.setTextColor(activity.getResources().getColor(R.color.color_FFFFFF));
            tabView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
          }

        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

    // The publish button's top spacing is the status bar height plus 44dp.
    int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
    //设置发布按钮位置
    acTvPublish.setTopSpacing(statusBarHeight + DensityUtils.dp2px(context, 44));

  }

  /**
   * A tap is ignored with a toast when logged out, and ignored while the button is being dragged,
   * so a drag does not also open the publish screen.
   */
  @OnClick(R.id.ac_tv_publish)
  public void onViewClicked() {
    // 判断是否已登录
    if (!HqConfig.isLoggedIn()) {
      showLongToastRes(R.string.show_toast_login);
      return;
    }
    // 防止拖动的同时也执行了发布
    if (!acTvPublish.isDragging()) {
      // 发布评论页面
      PublishInterestingEvaluationActivity.start(context);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * Animates from the current offset to 0 when the list is idle, or to 65dp to the right while it
   * scrolls, so repeated events in the same state leave the button in place.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void translationPublishView(LanbeNixEvent.LanbeNixPageState event) {
    ObjectAnimator.ofFloat(acTvPublish, "translationX", event.mIsIdle ? 0: DensityUtils.dp2px(context, 65)).start();
  }

  /**
   * The presenter is created but none of this fragment's shown methods call it.
   */
  @Override
  public PlaceholderListPresenter createPresenter() {
    return new PlaceholderListPresenterImpl(this);
  }
}
