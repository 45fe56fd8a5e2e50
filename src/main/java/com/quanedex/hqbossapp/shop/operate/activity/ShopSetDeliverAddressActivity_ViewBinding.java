/*
 * Binds the deliver-address screen's views into the fields of a ShopSetDeliverAddressActivity and
 * makes the back view call the activity's no-argument onClick. The constructor must run on the UI
 * thread with a source view holding every listed id. unbind clears the fields and the back
 * listener once, and a second unbind throws.
 */
package com.quanedex.hqbossapp.shop.operate.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopSetDeliverAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  public ShopSetDeliverAddressActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  public View backView;

  @UiThread
  public ShopSetDeliverAddressActivity_ViewBinding(final ShopSetDeliverAddressActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, Utils throws with this description, naming the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the back view gets a listener here; it calls onClick(), which closes the activity.
        target.onClick();
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
    target.mAcTvDeliverAddressTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_deliver_address_title, "field 'mAcTvDeliverAddressTitle'", AppCompatTextView.class);
    target.mRvDeliverAddress = Utils.findRequiredViewAsType(source, R.id.rv_deliver_address, "field 'mRvDeliverAddress'", RecyclerView.class);
    target.mSrlDeliverAddress = Utils.findRequiredViewAsType(source, R.id.srl_deliver_address, "field 'mSrlDeliverAddress'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSetDeliverAddressActivity target = this.target;
    // The target is read into a local before the field is cleared, so the rest of unbind can still
    // use it while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mViewTbDivider = null;
    target.mAcTvDeliverAddressTitle = null;
    target.mRvDeliverAddress = null;
    target.mSrlDeliverAddress = null;

    // Dropping the listener releases the anonymous class that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
