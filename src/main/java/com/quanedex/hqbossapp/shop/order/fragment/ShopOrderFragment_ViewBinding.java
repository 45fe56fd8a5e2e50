/*
 * Connects ShopOrderFragment to its inflated layout: the constructor looks up each of the 22 bound
 * views by id, assigns them to the fragment's fields, and attaches click listeners to the 10
 * clickable ones, all forwarding to target.onClick. The clickable views are also kept in fields of
 * this class so that unbind can later detach their listeners. unbind reverses the constructor by
 * clearing the fragment's fields, detaching listeners and dropping every reference, and it may run
 * only once per binding.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An instance is the Unbinder that ButterKnife.bind returns to ShopOrderFragment.initViews, which
 * releases it in onDestroy.
 */
public class ShopOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  public ShopOrderFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the nine view
   * fields below.
   */
  public View waitPayCountView;

  public View waitPayTextView;

  public View waitDeliverCountView;

  public View waitDeliverTextView;

  public View hasDeliverCountView;

  public View hasDeliverTextView;

  public View messageView;

  public View settingView;

  public View shopAvatarView;

  public View backHomeView;

  /**
   * Must run on the UI thread with source as the fragment's inflated root; every lookup is
   * required, so a layout lacking any of these ids or holding a view of another type fails here
   * with an exception rather than later.
   */
  @UiThread
  public ShopOrderFragment_ViewBinding(final ShopOrderFragment target, View source) {
    this.target = target;

    // The description string only feeds the message of the exception thrown when the id is absent
    // or the view has another type.
    target.mAcTvTodayTotalAmountText = Utils.findRequiredViewAsType(source, R.id.ac_tv_today_total_amount_text, "field 'mAcTvTodayTotalAmountText'", AppCompatTextView.class);
    target.mAcTvTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_today_total_amount, "field 'mAcTvTodayTotalAmount'", AppCompatTextView.class);
    target.mAcTvTodayPayOrderCountText = Utils.findRequiredViewAsType(source, R.id.ac_tv_today_pay_order_count_text, "field 'mAcTvTodayPayOrderCountText'", AppCompatTextView.class);
    target.mAcTvTodayPayOrderCount = Utils.findRequiredViewAsType(source, R.id.ac_tv_today_pay_order_count, "field 'mAcTvTodayPayOrderCount'", AppCompatTextView.class);
    target.mClTodayInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_today_info_root, "field 'mClTodayInfoRoot'", ConstraintLayout.class);
    // view is reused for each clickable view: found untyped, cast for the fragment's field, stored
    // for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ac_tv_wait_pay_count, "field 'mAcTvWaitPayCount' and method 'onClick'");
    target.mAcTvWaitPayCount = Utils.castView(view, R.id.ac_tv_wait_pay_count, "field 'mAcTvWaitPayCount'", AppCompatTextView.class);
    waitPayCountView = view;
    // DebouncingOnClickListener suppresses a click arriving right after another, so a double tap
    // does not open two screens; doClick passes the tapped view so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text label and its count share onClick and the same branch there, so tapping either
    // opens the same status list.
    view = Utils.findRequiredView(source, R.id.ac_tv_wait_pay_text, "field 'mAcTvWaitPayText' and method 'onClick'");
    target.mAcTvWaitPayText = Utils.castView(view, R.id.ac_tv_wait_pay_text, "field 'mAcTvWaitPayText'", AppCompatTextView.class);
    waitPayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_wait_deliver_count, "field 'mAcTvWaitDeliverCount' and method 'onClick'");
    target.mAcTvWaitDeliverCount = Utils.castView(view, R.id.ac_tv_wait_deliver_count, "field 'mAcTvWaitDeliverCount'", AppCompatTextView.class);
    waitDeliverCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_wait_deliver_text, "field 'mAcTvWaitDeliverText' and method 'onClick'");
    target.mAcTvWaitDeliverText = Utils.castView(view, R.id.ac_tv_wait_deliver_text, "field 'mAcTvWaitDeliverText'", AppCompatTextView.class);
    waitDeliverTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_has_deliver_count, "field 'mAcTvHasDeliverCount' and method 'onClick'");
    target.mAcTvHasDeliverCount = Utils.castView(view, R.id.ac_tv_has_deliver_count, "field 'mAcTvHasDeliverCount'", AppCompatTextView.class);
    hasDeliverCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_has_deliver_text, "field 'mAcTvHasDeliverText' and method 'onClick'");
    target.mAcTvHasDeliverText = Utils.castView(view, R.id.ac_tv_has_deliver_text, "field 'mAcTvHasDeliverText'", AppCompatTextView.class);
    hasDeliverTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers, the list and the refresh layout are bound without listeners; mRvOrderList and
    // mSrlOrderList are configured afterwards in initViews.
    target.mClOrderClassifyRoot = Utils.findRequiredViewAsType(source, R.id.cl_order_classify_root, "field 'mClOrderClassifyRoot'", ConstraintLayout.class);
    target.mAcTvOrderListTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_list_title, "field 'mAcTvOrderListTitle'", AppCompatTextView.class);
    target.mRvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRvOrderList'", RecyclerView.class);
    target.mSrlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'mSrlOrderList'", SmartRefreshLayout.class);
    // The message icon is wired to onClick the same way as the counters.
    view = Utils.findRequiredView(source, R.id.ac_iv_message, "field 'mAcIvMessage' and method 'onClick'");
    target.mAcIvMessage = Utils.castView(view, R.id.ac_iv_message, "field 'mAcIvMessage'", AppCompatImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_iv_setting, "field 'mAcIvSetting' and method 'onClick'");
    target.mAcIvSetting = Utils.castView(view, R.id.ac_iv_setting, "field 'mAcIvSetting'", AppCompatImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'mClTitleRoot'", ConstraintLayout.class);
    // The avatar is wired to onClick as well; the field is also what showOnlineShopId loads the
    // image into.
    view = Utils.findRequiredView(source, R.id.ac_iv_shop_avatar, "field 'mAcIvShopAvatar' and method 'onClick'");
    target.mAcIvShopAvatar = Utils.castView(view, R.id.ac_iv_shop_avatar, "field 'mAcIvShopAvatar'", AppCompatImageView.class);
    shopAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAcTvShopName = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_name, "field 'mAcTvShopName'", AppCompatTextView.class);
    // The back-home label's click reaches onClick, which finishes the hosting activity.
    view = Utils.findRequiredView(source, R.id.ac_tv_back_home, "field 'mAcTvBackHome' and method 'onClick'");
    target.mAcTvBackHome = Utils.castView(view, R.id.ac_tv_back_home, "field 'mAcTvBackHome'", AppCompatTextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderFragment target = this.target;
    // A second unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes the check above fire on every later call.
    this.target = null;

    // Clearing every bound field means the fragment no longer holds its views; any later read of
    // these fields in the fragment gives null.
    target.mAcTvTodayTotalAmountText = null;
    target.mAcTvTodayTotalAmount = null;
    target.mAcTvTodayPayOrderCountText = null;
    target.mAcTvTodayPayOrderCount = null;
    target.mClTodayInfoRoot = null;
    target.mAcTvWaitPayCount = null;
    target.mAcTvWaitPayText = null;
    target.mAcTvWaitDeliverCount = null;
    target.mAcTvWaitDeliverText = null;
    target.mAcTvHasDeliverCount = null;
    target.mAcTvHasDeliverText = null;
    target.mClOrderClassifyRoot = null;
    target.mAcTvOrderListTitle = null;
    target.mRvOrderList = null;
    target.mSrlOrderList = null;
    target.mAcIvMessage = null;
    target.mAcIvSetting = null;
    target.mClTitleRoot = null;
    target.mAcIvShopAvatar = null;
    target.mAcTvShopName = null;
    target.mAcTvBackHome = null;
    target.mClTopRoot = null;

    // Each stored view loses its listener before its reference is dropped; the listener captures
    // target, so this also stops the view from reaching the fragment.
    waitPayCountView.setOnClickListener(null);
    waitPayCountView = null;
    waitPayTextView.setOnClickListener(null);
    waitPayTextView = null;
    waitDeliverCountView.setOnClickListener(null);
    waitDeliverCountView = null;
    waitDeliverTextView.setOnClickListener(null);
    waitDeliverTextView = null;
    hasDeliverCountView.setOnClickListener(null);
    hasDeliverCountView = null;
    hasDeliverTextView.setOnClickListener(null);
    hasDeliverTextView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shopAvatarView.setOnClickListener(null);
    shopAvatarView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
