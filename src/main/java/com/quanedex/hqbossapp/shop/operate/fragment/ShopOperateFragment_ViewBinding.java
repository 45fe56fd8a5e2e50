/*
 * Connects the fragment's annotated fields to views in its layout and sends clicks on five views
 * to the fragment's onClick. The constructor finds each required view by id, casts it to the
 * field's type and, for the five clickable views, keeps the view and attaches a click listener.
 * unbind reverses this by clearing the fragment's fields and detaching the listeners. It may run
 * only once.
 */
package com.quanedex.hqbossapp.shop.operate.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopOperateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings were already cleared.
   */
  public ShopOperateFragment target;

  /**
   * These five views are kept so unbind can remove the listeners attached to them.
   */
  public View messageView;
  public View settingView;
  public View avatarView;
  public View shopNameView;
  public View backHomeView;

  @UiThread
  public ShopOperateFragment_ViewBinding(final ShopOperateFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from the layout, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ac_iv_message, "field 'mAcIvMessage' and method 'onClick'");
    // The cast fails if the view is not an AppCompatImageView, reusing the same id and field name
    // in its error.
    target.mAcIvMessage = Utils.castView(view, R.id.ac_iv_message, "field 'mAcIvMessage'", AppCompatImageView.class);
    messageView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_iv_setting, "field 'mAcIvSetting' and method 'onClick'");
    target.mAcIvSetting = Utils.castView(view, R.id.ac_iv_setting, "field 'mAcIvSetting'", AppCompatImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept for unbind.
    target.mClTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'mClTitleRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_iv_shop_avatar, "field 'mAcIvShopAvatar' and method 'onClick'");
    target.mAcIvShopAvatar = Utils.castView(view, R.id.ac_iv_shop_avatar, "field 'mAcIvShopAvatar'", AppCompatImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_shop_name, "field 'mAcTvShopName' and method 'onClick'");
    target.mAcTvShopName = Utils.castView(view, R.id.ac_tv_shop_name, "field 'mAcTvShopName'", AppCompatTextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_back_home, "field 'mAcTvBackHome' and method 'onClick'");
    target.mAcTvBackHome = Utils.castView(view, R.id.ac_tv_back_home, "field 'mAcTvBackHome'", AppCompatTextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
    target.mGlAuxiliary = Utils.findRequiredViewAsType(source, R.id.gl_auxiliary, "field 'mGlAuxiliary'", Guideline.class);
    target.mAcTvOperateToolTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_operate_tool_title, "field 'mAcTvOperateToolTitle'", AppCompatTextView.class);
    // The divider is declared as a plain View, so no cast step is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRvOperate = Utils.findRequiredViewAsType(source, R.id.rv_operate, "field 'mRvOperate'", RecyclerView.class);
    target.mSrlOperate = Utils.findRequiredViewAsType(source, R.id.srl_operate, "field 'mSrlOperate'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOperateFragment target = this.target;
    // A second call to unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.mAcIvMessage = null;
    target.mAcIvSetting = null;
    target.mClTitleRoot = null;
    target.mAcIvShopAvatar = null;
    target.mAcTvShopName = null;
    target.mAcTvBackHome = null;
    target.mClTopRoot = null;
    target.mGlAuxiliary = null;
    target.mAcTvOperateToolTitle = null;
    target.mViewLine = null;
    target.mRvOperate = null;
    target.mSrlOperate = null;

    // Detaching each listener stops the views from holding the fragment through the anonymous
    // listeners.
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
