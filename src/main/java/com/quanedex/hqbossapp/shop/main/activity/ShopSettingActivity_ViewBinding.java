/*
 * Binds the views of a shop settings screen into the fields of a ShopSettingActivity. It also
 * routes clicks on five of those views to the activity's single onClick(View) handler. The
 * constructor must run on the UI thread with a source view that contains every listed id. unbind
 * later clears the fields and detaches the listeners. The five clickable views are kept in this
 * object only so unbind can reach them, and unbind may be called once, since a second call throws.
 */
package com.quanedex.hqbossapp.shop.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  public ShopSettingActivity target;

  /**
   * The back view and the four views below it are held so unbind can remove their click listeners.
   */
  public View backView;

  public View avatarRootView;

  public View shopNameView;

  public View phoneView;

  public View saveView;

  @UiThread
  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws an exception naming this description if the id is missing from the source
    // layout, so a layout change that drops the view fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // Each listener captures target and passes on the clicked view, so the activity tells the
    // clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
    target.mAcTvAvatar = Utils.findRequiredViewAsType(source, R.id.ac_tv_avatar, "field 'mAcTvAvatar'", AppCompatTextView.class);
    target.mAcIvAvatar = Utils.findRequiredViewAsType(source, R.id.ac_iv_avatar, "field 'mAcIvAvatar'", AppCompatImageView.class);
    target.mAcTvArrow = Utils.findRequiredViewAsType(source, R.id.ac_tv_arrow, "field 'mAcTvArrow'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_avatar_root, "field 'mClAvatarRoot' and method 'onClick'");
    target.mClAvatarRoot = Utils.castView(view, R.id.cl_avatar_root, "field 'mClAvatarRoot'", ConstraintLayout.class);
    avatarRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_shop_name, "field 'mItemShopName' and method 'onClick'");
    target.mItemShopName = Utils.castView(view, R.id.item_shop_name, "field 'mItemShopName'", ImageTextItemView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_phone, "field 'mItemPhone' and method 'onClick'");
    target.mItemPhone = Utils.castView(view, R.id.item_phone, "field 'mItemPhone'", ImageTextItemView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save button gets only a click handler; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.ac_btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingActivity target = this.target;
    // Guards against a second unbind; target is read into a local first because the field is
    // cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mViewTbDivider = null;
    target.mAcTvAvatar = null;
    target.mAcIvAvatar = null;
    target.mAcTvArrow = null;
    target.mClAvatarRoot = null;
    target.mItemShopName = null;
    target.mItemPhone = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    avatarRootView.setOnClickListener(null);
    avatarRootView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
