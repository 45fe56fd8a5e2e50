/*
 * Generated ButterKnife binding for AlaCarteDialog. The constructor looks up every annotated id in
 * the source view, assigns the typed views into the dialog's fields and wires the four clickable
 * ones to onViewClicked. It keeps those four views so that unbind can detach their listeners;
 * unbind then clears every field and may be called only once.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlaCarteDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AlaCarteDialog target;

  /**
   * Kept only so unbind can remove its click listener; the other bound views need no cleanup.
   */
  public View popuDeleteView;

  public View shopCartView;

  public View goPayView;

  public View bgView;

  @UiThread
  public AlaCarteDialog_ViewBinding(final AlaCarteDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type. A layout missing any of these ids therefore fails here, not
    // later through a null field.
    target.mTvPopuTitle = Utils.findRequiredViewAsType(source, R.id.tv_popu_title, "field 'mTvPopuTitle'", TextView.class);
    // Clickable views are first looked up with findRequiredView, so one View can be cast for the
    // field, stored for unbind and given a listener. The description names both the field and the
    // method, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_popu_delete, "field 'mTvPopuDelete' and method 'onViewClicked'");
    target.mTvPopuDelete = Utils.castView(view, R.id.tv_popu_delete, "field 'mTvPopuDelete'", TextView.class);
    popuDeleteView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, shared across all
    // such listeners, so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPopuRecycler = Utils.findRequiredViewAsType(source, R.id.popu_recycler, "field 'mPopuRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_shop_cart, "field 'mAcTvShopCart' and method 'onViewClicked'");
    target.mAcTvShopCart = Utils.castView(view, R.id.ac_tv_shop_cart, "field 'mAcTvShopCart'", AppCompatImageView.class);
    shopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAcTvShopCartNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_cart_num, "field 'mAcTvShopCartNum'", AppCompatTextView.class);
    target.mAcTvTotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_total, "field 'mAcTvTotal'", TextView.class);
    target.mAcTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_total_price, "field 'mAcTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_go_pay, "field 'mAcTvGoPay' and method 'onViewClicked'");
    target.mAcTvGoPay = Utils.castView(view, R.id.ac_tv_go_pay, "field 'mAcTvGoPay'", AppCompatTextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mClGoodsDetailBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail_bottom_root, "field 'mClGoodsDetailBottomRoot'", ConstraintLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.include_popuwindow, "field 'mLinearLayout'", LinearLayout.class);
    target.mImDialogButtom = Utils.findRequiredViewAsType(source, R.id.im_dialog_buttom, "field 'mImDialogButtom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_bg, "field 'mImBg' and method 'onViewClicked'");
    target.mImBg = Utils.castView(view, R.id.im_bg, "field 'mImBg'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLyDialogBg = Utils.findRequiredViewAsType(source, R.id.ly_dialog_bg, "field 'mLyDialogBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlaCarteDialog target = this.target;
    // Throws if the bindings were already cleared, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the target.
    this.target = null;

    target.mTvPopuTitle = null;
    target.mTvPopuDelete = null;
    target.mPopuRecycler = null;
    target.mAcTvShopCart = null;
    target.mAcTvShopCartNum = null;
    target.mAcTvTotal = null;
    target.mAcTvTotalPrice = null;
    target.mAcTvGoPay = null;
    target.mClGoodsDetailBottomRoot = null;
    target.mLinearLayout = null;
    target.mImDialogButtom = null;
    target.mImBg = null;
    target.mLyDialogBg = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the dialog reachable.
    popuDeleteView.setOnClickListener(null);
    popuDeleteView = null;
    shopCartView.setOnClickListener(null);
    shopCartView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    bgView.setOnClickListener(null);
    bgView = null;
  }
}
