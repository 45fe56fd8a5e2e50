/*
 * Connects BusinessAdPositionActivity's view fields to an inflated view tree and releases them in
 * unbind. Each required view is looked up by id and cast to its field's type. Only the back text
 * gets a click listener, a debouncing one that calls the no-argument onViewClicked. unbind clears
 * all eight fields and that listener, and a second call throws.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessAdPositionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  public BusinessAdPositionActivity target;

  /**
   * Held so that unbind can remove the back click listener.
   */
  public View backView;

  @UiThread
  public BusinessAdPositionActivity_ViewBinding(BusinessAdPositionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is missing from the layout or its
    // view has the wrong type.
    target.mAcImShopTopBg = Utils.findRequiredViewAsType(source, R.id.ac_im_shop_top_bg, "field 'mAcImShopTopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // Debouncing drops a click that follows another too closely, so a double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", Toolbar.class);
    target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", RecyclerView.class);
    target.mSrlShopCommodity = Utils.findRequiredViewAsType(source, R.id.srl_shop_commodity, "field 'mSrlShopCommodity'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are, so any later unbind call sees null and throws.
    final BusinessAdPositionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAcImShopTopBg = null;
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mToolbarTitle = null;
    target.mAblCommodity = null;
    target.mRecyclerShop = null;
    target.mSrlShopCommodity = null;

    // Detaching the listener keeps the back view from calling into the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
